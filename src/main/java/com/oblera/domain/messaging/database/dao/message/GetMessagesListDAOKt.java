package com.oblera.domain.messaging.database.dao.message;

/**
 * Holds the status set that both getIdleMessages queries filter on.
 */
public final class GetMessagesListDAOKt
{
    // Message statuses that count as idle.
    public static final int[] IDLE_MESSAGE_STATUS
        = new int[]{
            1,
            5
    };
}
