package com.oblera.domain.messaging.repositories.model.dto;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.UserModel;

/**
 * Everything needed to ask the server for a new conversation: the item, the partner, the subject
 * and the first message. Only the message is required; the others may stay null.
 */
@AutoValue
public abstract class CreateConversationDTO {

    public static Builder builder() {
        return new AutoValue_CreateConversationDTO.Builder();
    }

    public abstract UserModel getUser();

    public abstract PartnerModel getPartner();

    public abstract String getItemType();

    public abstract String getItemId();

    public abstract String getPartnerId();

    public abstract String getSubject();

    public abstract MessageModel getMessage();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder user(UserModel user);

        public abstract Builder partner(PartnerModel partner);

        public abstract Builder itemType(String itemType);

        public abstract Builder itemId(String itemId);

        public abstract Builder partnerId(String partnerId);

        public abstract Builder subject(String subject);

        public abstract Builder message(MessageModel message);

        public abstract CreateConversationDTO build();
    }
}
