/*
 * Holds at most one selected conversation in memory and answers whether a given conversation, or a
 * given server id, is that selection. clear, isEmpty and both isConversationSelected overloads all
 * read or write the single conversationSelected field through its getter and setter. Replacing the
 * value with setConversationSelected therefore changes every later answer, and nothing here
 * synchronizes access to it.
 */
package com.oblera.domain.messaging.ui;

import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public class MemCacheSelectedConversation implements MessagingMemCacheSelectedConversation {

    /**
     * Public and mutable; null means nothing is selected, which isEmpty reports and clear
     * restores.
     */
    public ConversationModel conversationSelected;

    @Override
    public void clear() {
        setConversationSelected(null);
    }

    @Override
    public ConversationModel getConversationSelected() {
        return conversationSelected;
    }

    @Override
    public boolean isConversationSelected(ConversationModel conversationModel) {
        if (conversationModel == null) {
            Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
            throw null;
        }

        ConversationModel conversationSelected = getConversationSelected();
        // Matches when the two server ids are equal under Intrinsics.areEqual (two null ids count
        // as equal). Otherwise, when isNull holds for either server id, it falls back to requiring
        // that item id, item type and partner id all agree.
        return conversationSelected != null
                && (Intrinsics.areEqual(conversationSelected.getConversationServerId(), conversationModel.getConversationServerId())
                || (MessagingExtensionsKt.isNull(conversationSelected.getConversationServerId()) || MessagingExtensionsKt.isNull(conversationModel.getConversationServerId()))
                && Intrinsics.areEqual(conversationSelected.getItemId(), conversationModel.getItemId())
                && Intrinsics.areEqual(conversationSelected.getItemType(), conversationModel.getItemType())
                && conversationSelected.getPartnerId() == conversationModel.getPartnerId());
    }

    @Override
    public boolean isEmpty() {
        return getConversationSelected() == null;
    }

    @Override
    public void setConversationSelected(ConversationModel conversationModel) {
        conversationSelected = conversationModel;
    }

    @Override
    public boolean isConversationSelected(String conversationId) {
        if (conversationId == null) {
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            throw null;
        }

        ConversationModel conversationSelected = getConversationSelected();
        // Compares server ids only. With nothing selected it returns false, and a selected model
        // whose server id is null never equals the non-null argument.
        return (conversationSelected != null ? Intrinsics.areEqual(conversationSelected.getConversationServerId(), conversationId) : false);
    }
}
