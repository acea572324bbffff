/*
 * Subscribes caller callbacks to the owner's database stream after it has passed through the
 * SchedulersTransformer. Every method returns the subscription's Disposable, and the caller owns
 * its disposal. Error handling differs by method. The single-argument execute logs errors through
 * a shared consumer. The ExecutionContext overload and executeConversation drop errors silently.
 * executeConversation reads the database once from a single and maps it to the conversation DAO
 * before calling back. The companion builds an instance with the transformer from
 * SchedulersTransformer.Companion.createIo.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.database.MessagingDatabase;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConsumerDatabaseHandler {

    public final MessagingDatabaseOwner owner;

    /**
     * Applied to every stream before subscribing; it decides the schedulers the callbacks run on.
     */
    public final SchedulersTransformer transformer;

    /**
     * Receives every database the flowable emits; errors go to a consumer that logs them.
     */
    public final Disposable execute(Consumer<MessagingDatabase> extractor) {

        return transformer.execute(owner.getDatabaseFlowable()).subscribe(extractor, ConsumerDatabaseHandler$execute$1.INSTANCE);
    }


    /**
     * Uses the single, not the flowable, so the callback fires at most once per call.
     */
    public final Disposable executeConversation(Function1<? super MessagingConversationDAO, Unit> extractor) {

        return transformer.execute(owner.getDatabaseSingle())
                .map(ConsumerDatabaseHandler$executeConversation$1.INSTANCE)
                .subscribe(new ConsumerDatabaseHandler$sam$io_reactivex_functions_Consumer$0(extractor), ConsumerDatabaseHandler$executeConversation$2.INSTANCE);
    }

    /**
     * Same as the logging overload, but the ExecutionContext is handed to the transformer and
     * errors are discarded.
     */
    public final Disposable execute(Consumer<MessagingDatabase> extractor, ExecutionContext ec) {

        return transformer.execute(owner.getDatabaseFlowable(), ec).subscribe(extractor, ConsumerDatabaseHandler$execute$2.INSTANCE);
    }

    public ConsumerDatabaseHandler(MessagingDatabaseOwner owner, SchedulersTransformer transformer) {

        this.owner = owner;
        this.transformer = transformer;
    }

    public static final class Companion {

        /**
         * Convenience factory pairing the given owner with the createIo transformer.
         */
        public final ConsumerDatabaseHandler createIo(MessagingDatabaseOwner creator) {

            return new ConsumerDatabaseHandler(creator, SchedulersTransformer.Companion.createIo());
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }

    }

    public static final Companion Companion = new Companion(null);
}
