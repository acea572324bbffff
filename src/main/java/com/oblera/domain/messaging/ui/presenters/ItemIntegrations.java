/*
 * Holds, in final fields set once by the constructor, a ConversationModel together with a single
 * boolean that the getters hand back unchanged.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.database.model.ConversationModel;

public final class ItemIntegrations {
    public final ConversationModel conversationModel;
    /**
     * One flag for both conditions; callers cannot tell which of the two failed when it is false.
     */
    public final boolean isUnblockedUserAndAvailableNetwork;

    public ItemIntegrations(ConversationModel conversationModel, boolean isUnblockedUserAndAvailableNetwork) {

        this.conversationModel = conversationModel;
        this.isUnblockedUserAndAvailableNetwork = isUnblockedUserAndAvailableNetwork;
    }

    public final ConversationModel getConversationModel() {
        return conversationModel;
    }

    public final boolean isUnblockedUserAndAvailableNetwork() {
        return isUnblockedUserAndAvailableNetwork;
    }
}
