/*
 * Room database for messaging, exposing one DAO each for conversations, messages, partners and
 * users; Room builds the concrete subclass.
 */
package com.oblera.domain.messaging.database;

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;

import androidx.room.RoomDatabase;

public abstract class MessagingDatabase extends RoomDatabase {
    /**
     * Callers reach these getters on the instance that the owner builds and caches.
     */
    public abstract MessagingConversationDAO getConversationDAO();

    public abstract MessagingMessageDAO getMessageDAO();

    public abstract MessagingPartnerDAO getPartnerDAO();

    public abstract MessagingUserDAO getUserDAO();
}
