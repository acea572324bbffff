/*
 * An attachment button whose client switch comes from the agent configuration's
 * send-message-attachments flag. All other enable and visibility gating is inherited.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.util.AttributeSet;

import com.oblera.domain.messaging.ui.MessagingUI;

public class CameraGalleryImageButton extends AttachmentIconImageButton {

    public CameraGalleryImageButton(Context context) {
        super(context);
        init();
    }

    public CameraGalleryImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraGalleryImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This runs after the superclass constructor and overwrites the default true. When the
        // flag is off, the setVisibility(GONE) call also stores GONE as the remembered visibility,
        // so a later server enable keeps the button hidden.
        isEnableInClient = MessagingUI.INSTANCE.getObjectLocator().provideMessagingAgentConfiguration()
                .getActiveSendMessageAttachments();

        if (!isEnableInClient)
            setVisibility(GONE);
    }
}
