/*
 * Delegates straight to the inbox agent to fetch the newest conversation list, returning its
 * Single<Boolean> unchanged and holding no state of its own.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.InboxAgent;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class GetNewConversationList {

  public final InboxAgent inboxAgent;

  public GetNewConversationList(InboxAgent inboxAgent) {
    Intrinsics.checkParameterIsNotNull(inboxAgent, "inboxAgent");
    this.inboxAgent = inboxAgent;
  }

  public final Single<Boolean> execute() {
    return this.inboxAgent.getNewConversationList();
  }
}
