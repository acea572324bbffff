/*
 * Source of message templates that also closes sessions through CloseSession.
 * getMessageTemplateList has a default that emits nothing and completes immediately, while
 * populateMessageTemplateList must be implemented. DefaultImpls gathers static fallbacks that
 * implementers call explicitly to forward these methods, as MessageTemplateApiClient does.
 */
package com.oblera.domain.messaging.repositories.source.messagetemplate;

import com.oblera.domain.messaging.model.MessageTemplate;
import com.oblera.domain.messaging.model.MessageTemplateRequest;
import com.oblera.domain.messaging.usecases.CloseSession;

import java.util.List;

import io.reactivex.Observable;

public interface MessageTemplateDataSource extends CloseSession {
    default Observable<List<MessageTemplate>> getMessageTemplateList(String userId, MessageTemplateRequest messageTemplateRequest) { return DefaultImpls.getMessageTemplateList(this, userId, messageTemplateRequest); }

    void populateMessageTemplateList(List<MessageTemplate> messageTemplateList, String conversationId);


    final class DefaultImpls {
        public static Observable<List<MessageTemplate>> getMessageTemplateList(MessageTemplateDataSource source, String userId, MessageTemplateRequest messageTemplateRequest) {
            // Completes with no items, so subscribers of a source that does not override the
            // method receive no list at all.
            return Observable.empty();
        }


        public static void populateMessageTemplateList(MessageTemplateDataSource source, List<MessageTemplate> messageTemplateList, String conversationId) {
            // Nothing to populate by default.
        }



        /**
         * Hands the source over to CloseSession's own default.
         */
        public static void closeSession(MessageTemplateDataSource source) {
            CloseSession.DefaultImpls.closeSession(source);
        }
    }
}
