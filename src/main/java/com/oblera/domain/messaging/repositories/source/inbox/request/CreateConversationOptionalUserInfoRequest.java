/*
 * Holds an optional profile picture url for a conversation-creation request, stored exactly as
 * passed, null included.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

public class CreateConversationOptionalUserInfoRequest {
  public final String profilePictureUrl;

  public CreateConversationOptionalUserInfoRequest(String profilePictureUrl) {
    this.profilePictureUrl = profilePictureUrl;
  }

  /**
   * Static factory that does the same as the constructor and adds no checks.
   */
  public static CreateConversationOptionalUserInfoRequest create(String profilePictureUrl) {
    return new CreateConversationOptionalUserInfoRequest(profilePictureUrl);
  }

  public String getProfilePictureUrl() {
    return profilePictureUrl;
  }
}
