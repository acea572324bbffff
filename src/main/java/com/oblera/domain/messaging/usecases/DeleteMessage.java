/*
 * Deletes one message by id through the messaging agent and returns the agent's Single unchanged.
 * Instances are AutoValue values made through create.
 */
package com.oblera.domain.messaging.usecases;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.base.Optional;

import io.reactivex.Single;

@AutoValue public abstract class DeleteMessage {

  public static DeleteMessage create(MessagingAgent messagingAgent) {
    return new AutoValue_DeleteMessage(messagingAgent);
  }

    public abstract MessagingAgent messagingAgent();

  public Single<Optional<Boolean>> execute(long id) {
    return messagingAgent().deleteMessage(id);
  }

}
