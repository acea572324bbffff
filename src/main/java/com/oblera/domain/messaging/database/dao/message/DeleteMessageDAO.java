package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

import io.reactivex.Single;

public abstract class DeleteMessageDAO {

    /**
     * Factory method that returns a DeleteMessageDAO from a SingleDatabaseHandler
     *
     * @param handler The SingleDatabaseHandler
     * @return a DeleteMessageDAO
     */
    public static DeleteMessageDAO create(SingleDatabaseHandler handler) {
        return new AutoValue_DeleteMessageDAO(handler);
    }

    public abstract SingleDatabaseHandler singleDatabaseHandler();

    /**
     * Method that deletes a single message in the database.
     *
     * @param messageId The id of the message that is to be deleted
     * @return Single with an Optional containing true if a message was deleted
     */
    public Single<Optional<Boolean>> execute(long messageId) {
        // Unlike DeleteAllMessagesDAO this is not deferred. The lambda yields false when no row
        // matched the ID and true when one or more rows were removed.
        return singleDatabaseHandler().executeMessage(messagingMessage ->
                messagingMessage.deleteMessage(messageId) > 0);
    }
}
