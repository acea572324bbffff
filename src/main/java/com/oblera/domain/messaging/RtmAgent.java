/*
 * Contract for a real-time messaging agent: login and logout hooks, plus sending typing start and
 * stop for a conversation.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface RtmAgent {
  Observable<Boolean> onLogout();

  void onLogin();

  Single<Boolean> sendStartTyping(ConversationRequest conversationRequest);

  Single<Boolean> sendStopTyping(ConversationRequest conversationRequest);
}
