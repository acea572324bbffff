/*
 * Builds a DisplayConversation from a Conversation. Most values are taken directly, the realtime
 * context is converted with DisplayRtmContextMapper, and the bulk selection source is asked
 * whether the conversation is already selected. The ad image, price and owner are not set here.
 */
package com.oblera.domain.messaging;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.model.Conversation;

/**
 * This is MAPPER to convert a {@link Conversation} (Model) to a {@link DisplayConversation} (UI)
 */
public class DisplayConversationMapper implements Function<Conversation, DisplayConversation> {


    private final BulkSelectionDataSource dataSource;

    public DisplayConversationMapper(BulkSelectionDataSource dataSource){
        this.dataSource = dataSource;
    }

    /**
     * This method forwards to {@link #apply(Conversation)}
     */
    public DisplayConversation map(Conversation conversation){
        return apply(conversation);
    }

    @Override
    public DisplayConversation apply(Conversation conversation) {
        DisplayRtmContext displayRtmContext = DisplayRtmContextMapper.map(conversation.getRealTimeContext());
        // conversation.getItem() is read twice and must be non-null. Its type and id become the ad
        // type and the ad id, and ConversationAdsMerger matches ads by that ad id.
        return new DisplayConversation(
                conversation.getConversationId(),
                conversation.getLastMessageId(),
                conversation.getPartnerName(),
                conversation.getLastMessageDate(),
                conversation.getItem().getType(),
                conversation.getItem().getId(),
                conversation.getItemTitle(),
                conversation.getUnseenCounter(),
                conversation.getPartnerId(),
                conversation.getPartnerProfilePictureUrl(),
                conversation.getUserProfilePictureUrl(),
                conversation.getLastMessagePreview(),
                displayRtmContext,
                dataSource.contains(conversation.getConversationId()),
                conversation.getLastMessageAttachmentsCount()

        );
    }
}
