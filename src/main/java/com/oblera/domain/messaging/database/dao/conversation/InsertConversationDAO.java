/*
 * Inserts a conversation and returns the stored row as an Observable, a Single or an immediate
 * Optional. Each variant passes the same generateConversation step to its handler as a function of
 * the DAO, so the insert and the read-back run together inside one handler call. Instances come
 * from the AutoValue builder, whose build fails if any of the three handlers was not set.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Observable;
import io.reactivex.Single;

@AutoValue
public abstract class InsertConversationDAO {

    public abstract ObservableDatabaseHandler observableDatabaseHandler();

    public abstract SingleDatabaseHandler singleDatabaseHandler();

    public abstract AtomicDatabaseHandler atomicDatabaseHandler();

    public Observable<Optional<ConversationModel>> executeObservable(final ConversationModel conversation) {
        // The lambda captures the conversation; the handler supplies the DAO and wraps the
        // returned model in Optional.
        return observableDatabaseHandler().executeConversation(dao -> {
                    return generateConversation(conversation, dao);
                }
        );
    }

    public Single<Optional<ConversationModel>> executeSingle(final ConversationModel conversation) {
        return singleDatabaseHandler().executeConversation(dao -> {
                    return generateConversation(conversation, dao);
                }
        );
    }

    public Optional<ConversationModel> executeAtomic(final ConversationModel conversation) {
        return atomicDatabaseHandler().executeConversation(dao ->
                generateConversation(conversation, dao)
        );
    }

    public ConversationModel generateConversation(final ConversationModel conversation, final MessagingConversationDAO dao) {
        // The insert returns the new row id, and reading the row back by that id gives callers the
        // model as stored rather than the object passed in; both calls use the same DAO and must
        // run in this order.
        long id = dao.insertConversation(conversation);
        ConversationModel returnedConversation = dao.getConversation(id);

        return returnedConversation;
    }

    public static InsertConversationDAO.Builder builder() {
        return new AutoValue_InsertConversationDAO.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder observableDatabaseHandler(ObservableDatabaseHandler value);

        public abstract Builder singleDatabaseHandler(SingleDatabaseHandler value);

        public abstract Builder atomicDatabaseHandler(AtomicDatabaseHandler value);

        public abstract InsertConversationDAO build();
    }
}
