package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counterpart of ObservableDatabaseHandler built on getDatabaseSingle. No method here invokes its
 * extractor directly; each passes it to a function object that runs it once given a database.
 */
public final class SingleDatabaseHandler {
    public final MessagingDatabaseOwner owner;

    public SingleDatabaseHandler(MessagingDatabaseOwner owner) {
        // The owner is required; throw null still ends with a NullPointerException if the call
        // above returns.
        if (owner == null) {
            Intrinsics.checkParameterIsNotNull(owner, "owner");
            throw null;
        }
        this.owner = owner;
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingUserDAO} object.
     *
     * The extractor function extracts one object from the database.
     *
     * The result is wrapped as a {@link Single} of {@link Optional}.
     */
    public final <T> Single<Optional<T>> executeUser(Function1<? super MessagingUserDAO, ? extends T> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        // The function object also turns errors of type b from its Optional Single into an empty
        // Optional, so a lookup can yield no value instead of failing.
        return owner.getDatabaseSingle().flatMap(new SingleDatabaseHandler$executeUser$1(extractor));
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingPartnerDAO} object.
     *
     * The extractor function extracts one object from the database.
     *
     * The result is wrapped as a {@link Single} of {@link Optional}.
     */
    public final <T> Single<Optional<T>> executePartner(Function1<? super MessagingPartnerDAO, ? extends T> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        return owner.getDatabaseSingle().flatMap(new SingleDatabaseHandler$executePartner$1(extractor));
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingPartnerDAO} object.
     *
     * The extractor returns a {@link Single}, so the applied logic may be asynchronous
     * and/or able to return an error. Its value is wrapped as an {@link Optional}.
     */
    public final <T> Single<Optional<T>> executePartnerSingle(Function1<? super MessagingPartnerDAO, ? extends Single<T>> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        // There are three steps in this order: obtain the extractor's Single, wrap its value with
        // Optional.ofNullable, then turn b errors into an empty Optional while re-emitting other
        // errors.
        return owner.getDatabaseSingle().flatMap(new SingleDatabaseHandler$executePartnerSingle$1(extractor))
                .map(SingleDatabaseHandler$executePartnerSingle$2.INSTANCE)
                .onErrorResumeNext(SingleDatabaseHandler$executePartnerSingle$3.INSTANCE);
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingConversationDAO} object.
     *
     * The extractor function extracts one object from the database.
     *
     * The result is wrapped as a {@link Single} of {@link Optional}.
     */
    public final <T> Single<Optional<T>> executeConversation(Function1<? super MessagingConversationDAO, ? extends T> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        // As in executeUser, the extractor gets the conversation DAO and b errors become an empty
        // Optional.
        return owner.getDatabaseSingle().flatMap(new SingleDatabaseHandler$executeConversation$1(extractor));
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingConversationDAO} object.
     *
     * The extractor returns a {@link Single}, so the applied logic may be asynchronous
     * and/or able to return an error. Its value is wrapped as an {@link Optional}.
     */
    public final <T> Single<Optional<T>> executeConversationSingle(Function1<? super MessagingConversationDAO, ? extends Single<T>> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        // This is the same chain as executePartnerSingle; the value comes from the extractor's own
        // Single rather than from a direct return.
        return owner.getDatabaseSingle().flatMap(new SingleDatabaseHandler$executeConversationSingle$1(extractor))
                .map(SingleDatabaseHandler$executeConversationSingle$2.INSTANCE)
                .onErrorResumeNext(SingleDatabaseHandler$executeConversationSingle$3.INSTANCE);
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingMessageDAO} object.
     *
     * The extractor function extracts one object from the database.
     *
     * The result is wrapped as a {@link Single} of {@link Optional}.
     */
    public final <T> Single<Optional<T>> executeMessage(Function1<? super MessagingMessageDAO, ? extends T> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        return owner.getDatabaseSingle().flatMap(new SingleDatabaseHandler$executeMessage$1(extractor));
    }

    /**
     * Executes a custom extractor, passing in the {@link MessagingMessageDAO} object.
     *
     * The extractor returns a {@link Single}, so the applied logic may be asynchronous
     * and/or able to return an error. Its value is wrapped as an {@link Optional}.
     */
    public final <T> Single<Optional<T>> executeMessageSingle(Function1<? super MessagingMessageDAO, ? extends Single<T>> extractor) {
        if (extractor == null) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            throw null;
        }
        // This is the same three-step chain, here with the message DAO.
        return owner.getDatabaseSingle().flatMap(new SingleDatabaseHandler$executeMessageSingle$1(extractor))
                .map(SingleDatabaseHandler$executeMessageSingle$2.INSTANCE)
                .onErrorResumeNext(SingleDatabaseHandler$executeMessageSingle$3.INSTANCE);
    }
}
