/*
 * Requests the message template list for the current session and reports only whether the request
 * succeeded. It also implements CloseSession by delegating to that interface's shared default.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.model.MessageTemplateRequest;
import com.oblera.domain.messaging.repositories.repository.MessageTemplateRepository;
import com.oblera.domain.messaging.usecases.CloseSession;
import com.oblera.domain.messaging.utils.Mockable;

import io.reactivex.Single;

@Mockable
@SuppressWarnings({"unused", "WeakerAccess"})
public class MessageTemplateAgent implements CloseSession {

  public final MessageTemplateRepository messageTemplateRepository;
  public final AuthenticatedAgent authenticatedAgent;

  public MessageTemplateAgent(MessageTemplateRepository messageTemplateRepository,
      AuthenticatedAgent authenticatedAgent) {
    this.messageTemplateRepository = messageTemplateRepository;
    this.authenticatedAgent = authenticatedAgent;
  }

  @Override
  public void closeSession() {
    // The default implementation is reached through DefaultImpls, with this agent passed as the
    // receiver.
    CloseSession.DefaultImpls.closeSession(this);
  }

  public Single<Boolean> getMessageTemplateList(MessageTemplateRequest messageTemplateRequest) {
    // The repository's result is discarded and replaced by true, so a failure surfaces only as an
    // error on the Single.
    return authenticatedAgent.executeSingleWithSession(session -> messageTemplateRepository.getMessageTemplateList(
        session.getId(), messageTemplateRequest)).map(result -> true);
  }
}
