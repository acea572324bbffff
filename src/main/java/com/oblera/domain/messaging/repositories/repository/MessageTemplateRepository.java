package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.model.MessageTemplate;
import com.oblera.domain.messaging.model.MessageTemplateRequest;
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateDataSource;

import java.util.List;

import io.reactivex.Single;

/**
 * Fetches the message templates of a conversation. The first source to answer wins, and its list
 * is written into the sources before it (the database), keyed by the conversation id.
 */
public class MessageTemplateRepository {

  public final List<MessageTemplateDataSource> dataSources;
  public final MessagingRepositoryPattern repositoryPattern;

  public MessageTemplateRepository(List<MessageTemplateDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  public Single<List<MessageTemplate>> getMessageTemplateList(final String userId,
      final MessageTemplateRequest messageTemplateRequest) {
    return repositoryPattern.executeSingleQuery(dataSources,
        dataSource -> dataSource.getMessageTemplateList(userId, messageTemplateRequest),
        (dataSource, messageTemplateList) -> dataSource.populateMessageTemplateList(
            messageTemplateList, messageTemplateRequest.getConversationId()));
  }
}
