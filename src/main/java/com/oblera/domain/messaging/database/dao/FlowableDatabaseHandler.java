/*
 * Builds Flowables of Optional from the messaging database or one of its DAOs, following the same
 * steps in every method. First it reads the database from the owner. If that database is present,
 * it calls the extractor once, immediately, to get the source flowable. Then it maps each item
 * through Optional.of and recovers with the matching error function. Unlike AtomicDatabaseHandler,
 * no creation flag is checked: only a null database counts as missing. Each method pairs with its
 * own map and recovery singletons. Those are behaviourally identical, so a change to one should be
 * copied to all of them.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.MessagingDatabase;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class FlowableDatabaseHandler {

    public final MessagingDatabaseOwner owner;

    /**
     * The owner is read on every call, so a database that appears later is picked up by later
     * calls.
     */
    public FlowableDatabaseHandler(MessagingDatabaseOwner messagingDatabaseOwner) {
        this.owner = messagingDatabaseOwner;
    }

    public final <T> Flowable<Optional<T>> executeMessage(Function1<? super MessagingMessageDAO, ? extends Flowable<T>> extractor) {

        Flowable<Optional<T>> flowable;
        MessagingDatabase db = owner.getDatabase();
        if (db != null) {
            // The extractor runs at call time, not at subscription, so any exception it throws
            // reaches the caller directly.
            Flowable extracted = extractor.invoke(db.getMessageDAO());
            if (extracted != null) {
                Flowable mapped = extracted.map(FlowableDatabaseHandler$executeMessage$2.INSTANCE);
                if (mapped != null) {
                    flowable = mapped.onErrorResumeNext(FlowableDatabaseHandler$executeMessage$3.INSTANCE);
                    if (flowable != null) {
                        return flowable;
                    }
                }
            }
        }
        // Reached when there is no database or when the extractor returns null; the caller then
        // gets Optional.emptyFlowable instead of null.
        flowable = Optional.emptyFlowable();
        return flowable;
    }

    /**
     * Same steps as executeMessage, applied to the partner DAO.
     */
    public final <T> Flowable<Optional<T>> executePartner(Function1<? super MessagingPartnerDAO, ? extends Flowable<T>> extractor) {

        Flowable<Optional<T>> flowable;
        MessagingDatabase db = owner.getDatabase();
        if (db != null) {
            Flowable extracted = extractor.invoke(db.getPartnerDAO());
            if (extracted != null) {
                Flowable mapped = extracted.map(FlowableDatabaseHandler$executePartner$2.INSTANCE);
                if (mapped != null) {
                    flowable = mapped.onErrorResumeNext(FlowableDatabaseHandler$executePartner$3.INSTANCE);
                    if (flowable != null) {
                        return flowable;
                    }
                }
            }
        }
        flowable = Optional.emptyFlowable();
        return flowable;
    }

    /**
     * Same steps as executeMessage, applied to the user DAO.
     */
    public final <T> Flowable<Optional<T>> executeUser(Function1<? super MessagingUserDAO, ? extends Flowable<T>> extractor) {

        Flowable<Optional<T>> flowable;
        MessagingDatabase db = owner.getDatabase();
        if (db != null) {
            Flowable extracted = extractor.invoke(db.getUserDAO());
            if (extracted != null) {
                Flowable mapped = extracted.map(FlowableDatabaseHandler$executeUser$2.INSTANCE);
                if (mapped != null) {
                    flowable = mapped.onErrorResumeNext(FlowableDatabaseHandler$executeUser$3.INSTANCE);
                    if (flowable != null) {
                        return flowable;
                    }
                }
            }
        }
        flowable = Optional.emptyFlowable();
        return flowable;
    }

    /**
     * Same steps as executeMessage, applied to the conversation DAO.
     */
    public final <T> Flowable<Optional<T>> executeConversation(Function1<? super MessagingConversationDAO, ? extends Flowable<T>> extractor) {

        Flowable<Optional<T>> flowable;

        MessagingDatabase db = owner.getDatabase();
        if (db != null) {
            Flowable extracted = extractor.invoke(db.getConversationDAO());
            if (extracted != null) {
                Flowable mapped = extracted.map(FlowableDatabaseHandler$executeConversation$2.INSTANCE);
                if (mapped != null) {
                    flowable = mapped.onErrorResumeNext(FlowableDatabaseHandler$executeConversation$3.INSTANCE);
                    if (flowable != null) {
                        return flowable;
                    }
                }
            }
        }

        flowable = Optional.emptyFlowable();
        return flowable;
    }

    /**
     * Example: if the extractor's flowable emits an item and then fails with
     * EmptyResultSetException, the subscriber sees Optional.of of that item. It then sees whatever
     * Optional.emptyFlowable emits. Any other error ends the stream with onError.
     */
    public final <T> Flowable<Optional<T>> execute(Function1<? super MessagingDatabase, ? extends Flowable<T>> extractor) {

        Flowable<Optional<T>> flowable;

        MessagingDatabase it = owner.getDatabase();
        if (it != null) {
            Flowable extracted = extractor.invoke(it);
            if (extracted != null) {
                Flowable mapped = extracted.map(FlowableDatabaseHandler$execute$2.INSTANCE);
                if (mapped != null) {
                    flowable = mapped.onErrorResumeNext(FlowableDatabaseHandler$execute$3.INSTANCE);
                    if (flowable != null) {
                        return flowable;
                    }
                }
            }
        }

        // Here the extractor receives the whole database, not a DAO; the fallback works as in the
        // DAO-specific methods.
        flowable = Optional.emptyFlowable();
        return flowable;

    }


}
