/*
 * Carries the single asyncInsert flag sent with a conversation-creation request.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import com.google.gson.annotations.SerializedName;

public class CreateConversationTransferPolicyRequest {

  /**
   * The Gson annotation fixes the JSON key as asyncInsert, so renaming the Java field does not
   * change the serialised name.
   */
  @SerializedName("asyncInsert")
  public final boolean asyncInsert;

  public CreateConversationTransferPolicyRequest(boolean asyncInsert) {
    this.asyncInsert = asyncInsert;
  }

  public static CreateConversationTransferPolicyRequest create(boolean asyncInsert) {
    return new CreateConversationTransferPolicyRequest(asyncInsert);
  }

  public boolean isAsyncInsert() {
    return asyncInsert;
  }
}
