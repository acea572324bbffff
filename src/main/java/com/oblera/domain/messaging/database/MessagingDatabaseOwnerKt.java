/*
 * Holds the file name Room uses to store the messaging database.
 */
package com.oblera.domain.messaging.database;

public final class MessagingDatabaseOwnerKt {
    public static final String DATABASE_NAME = "messaging_db";
}
