/*
 * String constants naming the path and query parameters of the followups endpoint. The Retrofit
 * annotations spell the same names as literals.
 */
package com.oblera.domain.messaging.repositories.source.messagetemplate;

public final class MessageTemplateApiRestKt {
    public static final String USER_ID = "userId";
    public static final String CONVERSATION_ID = "conversationId";
    public static final String MESSAGE_ID = "messageId";
    public static final String LOCALE = "locale";
    public static final String CLICKED_ID = "clickedId";
}
