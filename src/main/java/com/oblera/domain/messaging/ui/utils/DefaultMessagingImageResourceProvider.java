/*
 * Supplies the library's packaged drawable ids for each image slot of the messaging screens. Each
 * getter returns a fixed resource id and holds no state.
 */
package com.oblera.domain.messaging.ui.utils;

import com.oblera.domain.messaging.ui.R;

/**
 * The library's own drawables, used unless the app configures others.
 */
public class DefaultMessagingImageResourceProvider implements MessagingImageResourceProvider {

    @Override
    public int getPlaceHolderAvatar() {
        return R.drawable.mc_placeholder_avatar;
    }

    @Override
    public int getPlaceHolderAd() {
        return R.drawable.mc_placeholder_ad;
    }

    @Override
    public int getPlaceHolderAttachment() {
        return R.drawable.mc_placeholder_attachment;
    }

    /**
     * The fallback shares the placeholder's drawable, so the loading placeholder and the fallback
     * look the same.
     */
    @Override
    public int getFallbackAttachment() {
        return R.drawable.mc_placeholder_attachment;
    }

    @Override
    public int getBrokenAttachment() {
        return R.drawable.mc_broken_attachment;
    }

    @Override
    public int getDownloadAttachment() {
        return R.drawable.mc_download_attachment;
    }

    /**
     * Incoming and outgoing attachments get separate drawables.
     */
    @Override
    public int getAttachmentIn() {
        return R.drawable.mc_attachment_in;
    }

    @Override
    public int getAttachmentOut() {
        return R.drawable.mc_attachment_out;
    }

    @Override
    public int getUserBlockedImage() {
        return R.drawable.mc_user_blocked;
    }
}
