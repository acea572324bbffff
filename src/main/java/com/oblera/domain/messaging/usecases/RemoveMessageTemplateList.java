/*
 * Use case that removes the message template list from a conversation, but only when the feature
 * flag given at construction is on. When it is off, a Single of an empty Optional comes back and
 * the DAO is never called.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveMessageTemplateList {

    public final UpdateConversationDAO updateConversationDAO;

    /**
     * Fixed at construction. It picks between the DAO call and the empty result on every execute.
     */
    public final boolean isActiveMessageTemplate;

    public final Single<Optional<Boolean>> execute(ConversationRequest conversationRequest) {
        if (conversationRequest == null) {
            Intrinsics.checkParameterIsNotNull(conversationRequest, "conversationRequest");
            throw null;
        }
        // For example, with the flag false any non-null request yields emptySingleOptional() and
        // leaves storage untouched. With the flag true, the DAO's Single is returned as is.
        return this.isActiveMessageTemplate ? this.updateConversationDAO.removeMessageTemplateList(conversationRequest) : MessagingExtensionsKt.emptySingleOptional();
    }

    public RemoveMessageTemplateList(UpdateConversationDAO updateConversationDAO, boolean isActiveMessageTemplate) {
        if (updateConversationDAO == null) {
            Intrinsics.checkParameterIsNotNull(updateConversationDAO, "updateConversationDAO");
            throw null;
        }
        this.updateConversationDAO = updateConversationDAO;
        this.isActiveMessageTemplate = isActiveMessageTemplate;
    }
}
