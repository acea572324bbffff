/*
 * Carries one conversation's summary (item, partner, last message, unseen count, presence context)
 * and tracks its own freshness for the data source layer. Identity is the conversationId alone,
 * which both equals and hashCode use, so two instances with different contents but the same id are
 * equal in sets and maps. update copies the changing fields of a newer copy in place and restarts
 * the freshness clock that isFresh checks against timeToLive.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.crossdomain.sources.DataSourceDTO;
import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;

import java.util.Date;

public class ConversationDTO implements DataSourceDTO {
    /**
     * Shared placeholder with empty strings, zero counts, UNDEFINED presence and a date taken when
     * the class loads. Its empty conversationId makes it equal to any other instance whose id is
     * also empty.
     */
    public static final ConversationDTO EMPTY = new ConversationDTO(ConversationItemDTO.EMPTY, "",
            "", new Date(), "", "", 0, "", "", "", "", RealTimeContextDTO.UNDEFINED, 0);
    /**
     * Field initializers run before the constructor body, so the constructor always stamps
     * lastUpdate with this default provider.
     */
    private TimeProvider timeProvider = new SystemTimeProvider();
    /**
     * Freshness window of 30 000 in whatever unit timeProvider.getTime returns; setTimeToLive can
     * replace it.
     */
    private long timeToLive = 1000 * 30;
    private long lastUpdate = 0;


    private ConversationItemDTO item;
    private final String conversationId;
    private String subject;
    private Date lastMessageDate;
    private String lastMessageId;
    private String partnerName;
    private Integer unseenCounter;
    private final String partnerId;
    private String partnerProfilePictureUrl;
    private String userProfilePictureUrl;
    private String lastMessagePreview;
    private RealTimeContextDTO realTimeContextDTO;
    private int lastMessageAttachmentsCount;

    public ConversationDTO(ConversationItemDTO item, String conversationId, String subject, Date lastMessageDate, String lastMessageId, String partnerName, Integer unseenCounter, String partnerId, String partnerProfilePictureUrl, String userProfilePictureUrl, String lastMessagePreview, RealTimeContextDTO realTimeContextDTO, int lastMessageAttachmentsCount) {
        this.item = item;
        this.conversationId = conversationId;
        this.subject = subject;
        this.lastMessageDate = lastMessageDate;
        this.lastMessageId = lastMessageId;
        this.partnerName = partnerName;
        this.unseenCounter = unseenCounter;
        this.partnerId = partnerId;
        this.partnerProfilePictureUrl = partnerProfilePictureUrl;
        this.userProfilePictureUrl = userProfilePictureUrl;
        this.lastUpdate = timeProvider.getTime();
        this.lastMessagePreview = lastMessagePreview;
        this.realTimeContextDTO = realTimeContextDTO;
        this.lastMessageAttachmentsCount = lastMessageAttachmentsCount;
    }

    @Override
    public int hashCode() {
        // Requires a non-null conversationId, as does equals. Hashing the same key that equals
        // compares keeps the two consistent.
        return getConversationId().hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ConversationDTO) {
            ConversationDTO other = ConversationDTO.class.cast(object);
            return getConversationId().equals(other.getConversationId());
        }
        return false;
    }

    public ConversationItemDTO getItem() {
        return item;
    }

    public void setItem(ConversationItemDTO item) {
        this.item = item;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Date getLastMessageDate() {
        return lastMessageDate;
    }

    public void setLastMessageDate(Date lastMessageDate) {
        this.lastMessageDate = lastMessageDate;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public Integer getUnseenCounter() {
        return unseenCounter;
    }

    public void setUnseenCounter(Integer unseenCounter) {
        this.unseenCounter = unseenCounter;
    }

    public String getPartnerId() {
        return partnerId;
    }

    @Override
    public boolean isFresh() {
        // Example: with lastUpdate 1 000 and the default window of 30 000, a reading of 30 999 is
        // fresh and 31 000 is stale.
        return (timeProvider.getTime() - lastUpdate) < timeToLive;
    }

    /**
     * Refreshes only the fields that change as messages arrive. Subject, item, lastMessagePreview
     * and lastMessageAttachmentsCount keep their current values, and the id fields are final.
     * Resets lastUpdate so isFresh counts from now.
     */
    public void update(ConversationDTO conversationDTO) {
        this.lastMessageDate = conversationDTO.lastMessageDate;
        this.lastMessageId = conversationDTO.lastMessageId;
        this.partnerName = conversationDTO.partnerName;
        this.unseenCounter = conversationDTO.unseenCounter;
        this.lastUpdate = timeProvider.getTime();
        this.userProfilePictureUrl = conversationDTO.userProfilePictureUrl;
        this.partnerProfilePictureUrl = conversationDTO.partnerProfilePictureUrl;
        this.realTimeContextDTO = conversationDTO.realTimeContextDTO;
    }

    /**
     * Swapping the clock does not restamp lastUpdate, so readings from the new provider are
     * compared with a time taken from the old one.
     */
    public void setTimeProvider(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    /**
     * The argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setTimeToLive(Long aLong) {
        this.timeToLive = aLong;
    }

    public String getPartnerProfilePictureUrl() {
        return partnerProfilePictureUrl;
    }

    public String getUserProfilePictureUrl() {
        return userProfilePictureUrl;
    }

    public String getLastMessagePreview() {
        return lastMessagePreview;
    }

    public void setLastMessagePreview(String lastMessagePreview) {
        this.lastMessagePreview = lastMessagePreview;
    }

    public RealTimeContextDTO getRealTimeContextDTO() {
        return realTimeContextDTO;
    }

    public void setRealTimeContextDTO(RealTimeContextDTO realTimeContextDTO) {
        this.realTimeContextDTO = realTimeContextDTO;
    }

    public int getLastMessageAttachmentsCount() {
        return lastMessageAttachmentsCount;
    }
}
