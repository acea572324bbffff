/*
 * Applies a conversation row freshly read from the database to one inbox item, using the presenter
 * and cached conversation model held by the parent OptionalConversationConsumer. It first syncs
 * the bulk-deletion selection flag into that cached model, then shows either a typing indicator or
 * the last message preview.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.base.Consumer;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationFromDatabaseConsumer<T> implements Consumer<ConversationModel> {
    public final OptionalConversationConsumer parent;

    public ConversationFromDatabaseConsumer(OptionalConversationConsumer optionalConversationConsumer) {
        this.parent = optionalConversationConsumer;
    }

    public final void accept(ConversationModel conversationFromDatabase) {
        if (conversationFromDatabase == null) {
            Intrinsics.checkParameterIsNotNull(conversationFromDatabase, "conversationFromDatabase");
            throw null;
        }

        // The animation runs only when the stored flag differs from the database value, and the
        // new value is then copied into the parent's model. For example, cached false and database
        // true animates to true and stores true, so a later row still holding true animates
        // nothing.
        if (ObjectsUtilsKt.areNotEquals(parent.conversationModel.getSelectedToBulkDeletion(), conversationFromDatabase.getSelectedToBulkDeletion())) {
            parent.presenter.getUi().animateBulkSelectionStatus(conversationFromDatabase.getSelectedToBulkDeletion());
            parent.conversationModel.setSelectedToBulkDeletion(conversationFromDatabase.getSelectedToBulkDeletion());
        }

        if (conversationFromDatabase.isTyping()) {
            parent.presenter.getUi().showIsTyping();
        } else {
            // The preview is built from the parent's cached model, of which only the
            // bulk-selection flag is updated in this method.
            parent.presenter.showLastMessagePreview(parent.conversationModel);
        }
    }
}
