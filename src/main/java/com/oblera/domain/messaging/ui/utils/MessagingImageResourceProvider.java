package com.oblera.domain.messaging.ui.utils;

/**
 * The drawables the messaging screens show for avatars, ads and attachments. The app may give its
 * own through MessagingUiConfiguration.
 */
public interface MessagingImageResourceProvider {

    int getPlaceHolderAvatar();

    int getPlaceHolderAd();

    int getPlaceHolderAttachment();

    int getFallbackAttachment();

    int getBrokenAttachment();

    int getDownloadAttachment();

    int getAttachmentIn();

    int getAttachmentOut();

    int getUserBlockedImage();
}
