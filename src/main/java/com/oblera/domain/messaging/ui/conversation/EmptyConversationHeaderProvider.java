/*
 * Header provider that supplies no header. Clicks are ignored, and the model request returns
 * Optional.emptySingle() whatever conversation, id or partner is passed.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.view.View;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;

import io.reactivex.Single;

public final class EmptyConversationHeaderProvider implements ConversationHeaderProvider {
    @Override
    public void onHeaderClicked(View view, ConversationHeaderModel model) {
    }

    @Override
    public Single<Optional<ConversationHeaderModel>> provideConversationHeaderModel(ConversationItem conversation, String conversationId, String partnerId) {
        return Optional.emptySingle();
    }
}
