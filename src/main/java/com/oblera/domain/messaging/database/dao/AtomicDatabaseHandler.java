/*
 * Runs caller code synchronously against the messaging database or one of its DAOs, but only when
 * the owner reports the database as created. Otherwise the code is skipped. The value-returning
 * methods pass the callback's result, or null when skipped, to Optional.ofNullable. Nothing is
 * cached: each call asks the owner for the flag and the database again.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.MessagingDatabase;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;

import androidx.arch.core.util.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AtomicDatabaseHandler {

    public final MessagingDatabaseOwner owner;

    public AtomicDatabaseHandler(MessagingDatabaseOwner messagingDatabaseOwner) {
        this.owner = messagingDatabaseOwner;
    }

    /**
     * Example: with the flag false the extractor never runs and null is wrapped; with it true, the
     * extractor's return value is wrapped, and that value may itself be null.
     */
    public final <T> Optional<T> execute(Function1<? super MessagingDatabase, ? extends T> extractor) {

        T result = null;
        if (owner.isDatabaseCreatedNow()) {
            MessagingDatabase database = owner.getDatabase();
            // If the flag is true but no database is returned, the call fails here instead of
            // passing null to the extractor.
            if (database == null) {
                throw new NullPointerException();
            }
            result = extractor.invoke(database);
        }
        return Optional.ofNullable(result);
    }

    /**
     * Nothing is returned, so a caller cannot tell whether the consumer ran.
     */
    public final void executeConversationConsumer(Function1<? super MessagingConversationDAO, Unit> unit) {

        if ((owner.isDatabaseCreatedNow())) {
            unit.invoke(owner.getDatabase().getConversationDAO());
        }
    }

    public final <T> Optional<T> executeConversation(Function1<? super MessagingConversationDAO, ? extends T> extractor) {

        // There is no explicit null check here, so a null database throws a NullPointerException
        // at the getConversationDAO call.
        T result = owner.isDatabaseCreatedNow() ? extractor.invoke(owner.getDatabase().getConversationDAO()) : null;
        return Optional.ofNullable(result);
    }


    public final <T> Optional<T> executeMessages(Function1<? super MessagingMessageDAO, ? extends T> extractor) {

        T result = owner.isDatabaseCreatedNow() ? extractor.invoke(owner.getDatabase().getMessageDAO()) : null;
        return Optional.ofNullable(result);
    }

    public final <T> Optional<T> executePartner(Function1<? super MessagingPartnerDAO, ? extends T> extractor) {

        T result = owner.isDatabaseCreatedNow() ? extractor.invoke(owner.getDatabase().getPartnerDAO()) : null;
        return Optional.ofNullable(result);
    }

    /**
     * Takes an androidx Function and calls apply, but otherwise does the same flag check and
     * wrapping as its siblings.
     */
    public final <T> Optional<T> executeUser(Function<MessagingUserDAO, T> extractor) {

        T result = owner.isDatabaseCreatedNow() ? extractor.apply(owner.getDatabase().getUserDAO()) : null;
        return Optional.ofNullable(result);
    }

}
