package com.oblera.domain.messaging.ui.utils;

import android.view.View;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;

import io.reactivex.Single;

/**
 * Implementations supply both the header data and what happens when the header is tapped.
 */
public interface ConversationHeaderProvider {
    /**
     * Fetches all the information needed to show in the conversation top section.
     */
    Single<Optional<ConversationHeaderModel>>
        provideConversationHeaderModel(ConversationItem conversationItem, String conversationId, String partnerId);

    /**
     * Header click handler.
     */
    void onHeaderClicked(View view, ConversationHeaderModel headerModel);
}
