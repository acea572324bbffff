/*
 * Path-parameter names used by the MessageApiRest annotations; each value must equal the
 * placeholder text in those URL templates.
 */
package com.oblera.domain.messaging.repositories.source.message;

public final class MessageApiRestKt {

  public static final String USER_ID = "userId";

  public static final String ITEM_TYPE = "itemType";

  public static final String ITEM_ID = "itemId";

  public static final String PARTNER_ID = "partnerId";

  public static final String CONVERSATION_ID = "conversationId";

  public static final String MESSAGE_ID = "messageId";
}
