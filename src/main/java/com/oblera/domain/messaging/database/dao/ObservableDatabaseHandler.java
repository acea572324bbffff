package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.MessagingDatabase;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds reactive results from whatever database the owner holds when a method is called; nothing
 * is cached between calls.
 */
public final class ObservableDatabaseHandler {
    public final MessagingDatabaseOwner owner;

    public ObservableDatabaseHandler(MessagingDatabaseOwner owner) {
        // The owner is required; throw null still ends with a NullPointerException if the call
        // above returns.
        if (owner == null) {
            Intrinsics.checkParameterIsNotNull(owner, "owner");
            throw null;
        }
        this.owner = owner;
    }

    /**
     * Executes a custom extractor, passing in the database object.
     *
     * The extractor function extracts one object from the database.
     *
     * The result is wrapped as an {@link Observable} of {@link Optional}; it is empty
     * when the {@link MessagingDatabaseOwner} has no database.
     */
    public final <T> Observable<Optional<T>> execute(Function1<? super MessagingDatabase, ? extends T> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        // The extractor runs right here on the calling thread when execute is called, not later
        // when the Observable is consumed.
        MessagingDatabase database = owner.getDatabase();
        if (database != null) {
            Observable observable = Optional.ofNullableObservable(extractor.invoke(database));
            // A missing database and a null Observable from ofNullableObservable both end in the
            // same empty-Optional fallback.
            if (observable != null) {
                return observable;
            }
        }
        return MessagingExtensionsKt.emptyObservableOptional();
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingConversationDAO} object.
     *
     * The extractor function extracts one object from the database.
     *
     * The result is wrapped as an {@link Observable} of {@link Optional}; it is empty
     * when the {@link MessagingDatabaseOwner} has no database.
     */
    public final <T> Observable<Optional<T>> executeConversation(Function1<? super MessagingConversationDAO, ? extends T> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        MessagingDatabase database = owner.getDatabase();
        if (database != null) {
            // The timing matches execute: the conversation DAO is read and the extractor is
            // invoked before anything is returned.
            Observable observable = Optional.ofNullableObservable(extractor.invoke(database.getConversationDAO()));
            if (observable != null) {
                return observable;
            }
        }
        return MessagingExtensionsKt.emptyObservableOptional();
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingMessageDAO} object.
     *
     * The extractor function extracts one object from the database.
     *
     * The result is wrapped as an {@link Observable} of {@link Optional}; it is empty
     * when the {@link MessagingDatabaseOwner} has no database.
     */
    public final <T> Observable<Optional<T>> executeMessage(Function1<? super MessagingMessageDAO, ? extends T> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        MessagingDatabase database = owner.getDatabase();
        if (database != null) {
            // The message DAO comes from the database present at call time.
            Observable observable = Optional.ofNullableObservable(extractor.invoke(database.getMessageDAO()));
            if (observable != null) {
                return observable;
            }
        }
        return MessagingExtensionsKt.emptyObservableOptional();
    }
}
