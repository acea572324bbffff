/*
 * Null-tolerant readers over DisplayConversationMessages. Each conversation-based helper returns
 * null, or false for the has checks, when no conversation is attached, and otherwise reads the
 * matching field of the conversation. extractLastMessageId works differently and scans the message
 * list.
 */
package com.oblera.domain.messaging;

import com.oblera.crossdomain.StringUtils;

import java.util.List;

public class DisplayConversationMessagesUtil {

  public static String extractConversationId(DisplayConversationMessages displayConversationMessages) {
    return displayConversationMessages.getConversation() != null ? displayConversationMessages.getConversation().getConversationId() : null;
  }

  /**
   * Stricter than extractConversationId, because an empty id also counts as absent, so
   * hasConversationId can be false while extractConversationId still returns that empty id.
   */
  public static boolean hasConversationId(DisplayConversationMessages displayConversationMessages) {
    return displayConversationMessages.getConversation() != null && !StringUtils.isEmpty(displayConversationMessages.getConversation().getConversationId());
  }

  public static boolean hasPartnerId(DisplayConversationMessages displayConversationMessages) {
    return displayConversationMessages.getConversation() != null && !StringUtils.isEmpty(displayConversationMessages.getConversation().getPartnerId());
  }

  public static String extractPartnerId(DisplayConversationMessages displayConversationMessages) {
    return displayConversationMessages.getConversation() != null ? displayConversationMessages.getConversation().getPartnerId() : null;
  }

  public static String extractUserProfilePicture(DisplayConversationMessages displayConversationMessages) {
    return displayConversationMessages.getConversation() != null ? displayConversationMessages.getConversation().getUserProfilePictureUrl() : null;
  }

  /**
   * Walks the messages in list order and returns the id of the first one whose status is COMPLETED
   * or READ and that is also marked first. It returns null for an empty list or when no message
   * qualifies. Example: a READ message not marked first followed by a COMPLETED message marked
   * first yields the second message's id.
   */
  public static String extractLastMessageId(DisplayConversationMessages displayConversationMessages) {
    List<DisplayMessage> messages = displayConversationMessages.getMessages();
    if (!messages.isEmpty()) {
      for (DisplayMessage message : messages) {
        if (message.getStatus().equals(DisplayMessage.Status.COMPLETED) || message.getStatus().equals(DisplayMessage.Status.READ)) {
          if (message.isFirst()){
            return message.getId();
          }
        }
      }
    }
    return null;
  }

  public static DisplayRtmContext extractRtmContext(DisplayConversationMessages displayConversationMessages) {
    return displayConversationMessages.getConversation() != null ? displayConversationMessages.getConversation().getDisplayRtmContext() : null;
  }

  public static String extractPartnerName(DisplayConversationMessages displayConversationMessages) {
    return displayConversationMessages.getConversation() != null ? displayConversationMessages.getConversation().getPartnerName() : null;
  }

  public static String extractPartnerProfilePictureUrl(DisplayConversationMessages displayConversationMessages) {
    return displayConversationMessages.getConversation() != null ? displayConversationMessages.getConversation().getPartnerProfilePictureUrl() : null;
  }
}
