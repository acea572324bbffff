package com.oblera.domain.messaging.repositories.source.inbox;

/**
 * Names here must equal the placeholders and query key used in InboxApiRest.
 */
public final class InboxApiRestKt {

    /**
     * Used in {@link InboxApiRest}
     */
    public static final String USER_ID = "userId";

    /**
     * Used in {@link InboxApiRest}
     */
    public static final String CONVERSATION_ID = "conversationId";

    /**
     * Used in {@link InboxApiRest}
     */
    public static final String BULK_REQUEST_ID = "bulkRequestId";
}
