package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

import io.reactivex.Single;

public abstract class DeleteAllMessagesDAO {

    /**
     * Factory method that returns a DeleteAllMessagesDAO from a SingleDatabaseHandler
     *
     * @param handler The SingleDatabaseHandler
     * @return a DeleteAllMessagesDAO
     */
    public static DeleteAllMessagesDAO create(SingleDatabaseHandler handler) {
        return new AutoValue_DeleteAllMessagesDAO(handler);
    }

    public abstract SingleDatabaseHandler singleDatabaseHandler();

    /**
     * Method that deletes all messages in the database.
     *
     * @return Single with an Optional containing true once the delete has run
     */
    public Single<Optional<Boolean>> execute() {
        // defer reaches the handler only on subscription, so each subscriber triggers its own
        // delete. The delete's own result is dropped and success always maps to true.
        return Single.defer(() -> singleDatabaseHandler().executeMessage(MessagingMessageDAO::deleteAllMessages)
                .map(messageModelOptional -> Optional.of(true)));
    }
}
