/*
 * Mutable UI model of one conversation row. The constructor fixes the identity and last-message
 * data. The ad details (image, price, owner, ItemDataUi) start null and the buyer or seller type
 * starts UNDEFINED; the protected setters, which ConversationAdsMerger in this package calls, fill
 * them in later. The unseen counter, realtime context and bulk-deletion selection can change after
 * creation, so instances are updated in place. Equality and hashing use only the conversation id.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.ItemDataUi;

import java.util.Date;

public class DisplayConversation {

    private String adImage;

    private String price;

    private String adOwner;

    private final String conversationId;

    private final String lastMessageId;

    private String adDescription;

    private final String partnerId;

    public enum Type {
        SELLER, BUYER, UNDEFINED
    }

    /**
     * Stays UNDEFINED until setType is called, because nothing in this class derives it.
     */
    private Type type = Type.UNDEFINED;
    private final String partnerName;
    private Date lastMessageDate;
    private String adType;
    private String adId;
    private String adTitle;
    /**
     * Not final: decrementCounter lowers it in place by one per call.
     */
    private int unseenCounter;
    private final int lastMessageAttachmentsCount;
    private final String partnerProfilePictureUrl;
    private final String userProfilePictureUrl;
    private final String lastMessagePreview;
    private DisplayRtmContext displayRtmContext;
    /**
     * DisplayConversationMapper seeds it from the bulk selection source, and it can change later
     * through setSelectedToBulkDeletion.
     */
    private boolean selectedToBulkDeletion;

    /**
     * Arguments are stored as given, with no null checks. adTitle comes from the seventh argument
     * but can later be replaced by setItemTitle.
     */
    public DisplayConversation(String conversationId, String lastMessageId, String partnerName, Date lastMessageDate, String adType, String adId, String adTitle, int unseenCounter, String partnerId, String partnerProfilePictureUrl, String userProfilePictureUrl, String lastMessagePreview, DisplayRtmContext displayRtmContext, boolean selectedToBulkDeletion, int lastMessageAttachmentsCount) {
        this.conversationId = conversationId;
        this.lastMessageId = lastMessageId;
        this.partnerName = partnerName;
        this.lastMessageDate = lastMessageDate;
        this.adType = adType;
        this.adId = adId;
        this.unseenCounter = unseenCounter;
        this.adTitle = adTitle;
        this.partnerId = partnerId;
        this.partnerProfilePictureUrl = partnerProfilePictureUrl;
        this.userProfilePictureUrl = userProfilePictureUrl;
        this.lastMessagePreview = lastMessagePreview;
        this.displayRtmContext = displayRtmContext;
        this.selectedToBulkDeletion = selectedToBulkDeletion;
        this.lastMessageAttachmentsCount = lastMessageAttachmentsCount;
    }

    protected void setItemImage(String itemMainImage) {
        this.adImage = itemMainImage;
    }


    protected void setItemOwner(String itemOwnerId) {
        this.adOwner = itemOwnerId;
    }


    /**
     * Overwrites the title passed to the constructor, so after an ad merge getAdTitle returns the
     * ad's name.
     */
    protected void setItemTitle(String itemName) {
        this.adTitle = itemName;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public Date getLastMessageDate() {
        return lastMessageDate;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public int getUnseenCounter() {
        return unseenCounter;
    }

    public void decrementCounter() {
        unseenCounter--;
    }

    public String getAdImage() {
        return adImage;
    }

    public String getPrice() {
        return price;
    }

    protected void setPrice(String price) {
        this.price = price;
    }

    public String getAdOwner() {
        return adOwner;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdDescription() {
        return adDescription;
    }

    protected void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }


    public Type getType() {
        return type;
    }

    protected void setType(Type type) {
        this.type = type;
    }

    /**
     * Uses only the conversation id, with 0 for a null id. This agrees with equals, and the hash
     * stays the same while the mutable fields change.
     */
    public int hashCode() {
        return conversationId == null ? 0 : conversationId.hashCode();
    }

    public String getPartnerProfilePictureUrl() {
        return partnerProfilePictureUrl;
    }

    public String getUserProfilePictureUrl() {
        return userProfilePictureUrl;
    }

    /**
     * Compares conversation ids only, so two rows for the same conversation with different
     * counters, ads or selection state are equal, and a refreshed copy matches the older one in
     * sets and lists.
     */
    @Override
    public boolean equals(Object obj) {
        if (!DisplayConversation.class.isInstance(obj) || conversationId == null) {
            return false;
        } else {
            DisplayConversation conversation = DisplayConversation.class.cast(obj);
            return conversationId.equals(conversation.conversationId);
        }
    }

    public DisplayRtmContext getDisplayRtmContext() {
        return displayRtmContext;
    }

    public void setDisplayRtmContext(DisplayRtmContext displayRtmContext) {
        this.displayRtmContext = displayRtmContext;
    }

    public ItemDataUi getItemDataUi() {
        return itemDataUi;
    }

    public void setItemDataUi(ItemDataUi itemDataUi) {
        this.itemDataUi = itemDataUi;
    }

    /**
     * Null until setItemDataUi is called.
     */
    private ItemDataUi itemDataUi;

    public String getLastMessagePreview() {
        return lastMessagePreview;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isSelectedToBulkDeletion() {
        return selectedToBulkDeletion;
    }

    public void setSelectedToBulkDeletion(boolean selectedToBulkDeletion) {
        this.selectedToBulkDeletion = selectedToBulkDeletion;
    }

    public int getLastMessageAttachmentsCount() {
        return lastMessageAttachmentsCount;
    }
}
