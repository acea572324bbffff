/*
 * Describes one message with its date, direction, participants, text and attachments; only the
 * read and partnerRead flags can change after construction. Identity is the id: equals and
 * hashCode ignore every other field. isFresh always returns true, so a message never reports
 * itself out of date.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.crossdomain.sources.DataSourceDTO;

import java.util.Date;
import java.util.List;

public class MessageDTO implements DataSourceDTO {

    private final Date date;
    private final String direction;
    private final String fromName;
    /**
     * Not final, so setRead can mark the message read in place.
     */
    private boolean read;
    private final String subject;
    private final String text;
    private final String toName;
    private final String id;
    private final List<AttachmentDTO> attachments;

    private boolean partnerRead;

    public MessageDTO(Date date, String direction, String fromName, boolean read, String subject, String text,
                      String toName, String id, List<AttachmentDTO> attachments, boolean partnerRead) {
        this.date = date;
        this.direction = direction;
        this.fromName = fromName;
        this.read = read;
        this.subject = subject;
        this.text = text;
        this.toName = toName;
        this.id = id;
        this.attachments = attachments;
        this.partnerRead = partnerRead;
    }


    public Date getDate() {
        return date;
    }

    public String getDirection() {
        return direction;
    }

    public String getFromName() {
        return fromName;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public String getToName() {
        return toName;
    }

    public String getId() {
        return id;
    }

    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }

    public boolean hasAttachments() {
        // Treats a null list the same as an empty one, so callers can test this before calling
        // getAttachments.
        return attachments != null && !attachments.isEmpty();
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, so hashing never throws.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        // A message whose id is null equals nothing, not even itself. Otherwise any MessageDTO
        // with the same id matches, whatever its text or flags.
        if (MessageDTO.class.isInstance(object) && id != null) {
            MessageDTO message = MessageDTO.class.cast(object);
            return id.equals(message.id);
        } else {
            return false;
        }
    }

    @Override
    public boolean isFresh() {
        return true;
    }

    public boolean getPartnerRead() {
        return partnerRead;
    }

    public void setPartnerRead(boolean partnerRead) {
        this.partnerRead = partnerRead;
    }
}
