/*
 * An image button whose enabled state and visibility depend on three flags: a client switch, a
 * server switch and whether the reply box is enabled. setEnabled(true) is ignored unless all three
 * flags are true, while setEnabled(false) always goes through. The tint swaps between the enable
 * and disable colours only when the state actually flips. setVisibility remembers each request
 * but, while the server or client flag is off, applies only non-VISIBLE values, so the button can
 * be hidden but not shown. setEnableFromServer later reapplies the remembered visibility once the
 * server turns the feature on.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.oblera.domain.messaging.ui.R;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

public class AttachmentIconImageButton extends AppCompatImageButton {

    /**
     * isEnableInClient starts true, and subclasses overwrite it during construction. The server
     * and reply-box flags start false, so the button stays disabled until both setters are called
     * with true.
     */
    public boolean isEnableInClient = true;
    public boolean isEnableFromServer;
    public boolean isReplyBoxEnable;
    public int enableAttachmentColor;
    public int disableAttachmentColor;
    /**
     * Holds the last visibility requested and defaults to VISIBLE. A server enable therefore shows
     * the button unless a different value was asked for.
     */
    public int visibleOnceEnableFromServer = View.VISIBLE;
    public boolean changeColorWhenEnable = true;

    public AttachmentIconImageButton(Context context) {
        super(context);
        init(context);
    }

    public AttachmentIconImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttachmentIconImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
       enableAttachmentColor = ContextCompat.getColor(context, R.color.mc_add_attachment_enable_icon_color);
       disableAttachmentColor = ContextCompat.getColor(context, R.color.mc_add_attachment_disable_icon_color);
    }

    private void setColorFilterLollipopAndPreviousVersions(boolean enable) {
        if (getDrawable() != null) {
            // mutate() gives this button its own drawable state, so tinting it leaves other views
            // that share the drawable unchanged. Alpha 255 is used when enabled and 128 when
            // disabled.
            Drawable drawable = getDrawable().mutate();
            drawable.setColorFilter(enable ? enableAttachmentColor : disableAttachmentColor, PorterDuff.Mode.SRC_IN);
            drawable.setAlpha(enable ? 255 : 128);
        }
    }

    public boolean isEnableFromServer() {
        return isEnableFromServer;
    }

    public void setChangeColorWhenEnable(boolean changeColorWhenEnable) {
        this.changeColorWhenEnable = changeColorWhenEnable;
    }

    /**
     * The flag is stored first so that the following setEnabled and setVisibility calls see it.
     * When disabling, super.setVisibility(GONE) bypasses the override, so the remembered
     * visibility survives for a later re-enable.
     */
    public void setEnableFromServer(boolean enableFromServer) {
        this.isEnableFromServer = enableFromServer;
        setEnabled(enableFromServer);
        if (enableFromServer) {
            setVisibility(visibleOnceEnableFromServer);
        } else {
            super.setVisibility(View.GONE);
        }
    }

    /**
     * Turning the client flag off disables and hides the button. Its setVisibility(GONE) also
     * records GONE as the remembered visibility. Turning the flag on only stores it and neither
     * enables nor shows the button.
     */
    public void setEnableInClient(boolean enableInClient) {
        this.isEnableInClient = enableInClient;
        if (!isEnableInClient) {
            setEnabled(false);
            setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Example: server true, client true, reply box false. A setEnabled(true) call returns here
        // and changes nothing.
        if (enabled && (!isEnableFromServer || !isEnableInClient || !isReplyBoxEnable)) {
            return;
        }
        // `!isEnabled() == enabled` is true only when the state changes, for example from disabled
        // to enabled, so repeated calls skip recolouring. On API 21 and below the drawable is
        // tinted directly; on later versions the view's own colour filter is used.
        if (changeColorWhenEnable && !isEnabled() == enabled) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                setColorFilterLollipopAndPreviousVersions(enabled);
            } else {
                setColorFilter(enabled ? enableAttachmentColor : disableAttachmentColor, PorterDuff.Mode.SRC_IN);
            }
        }
        super.setEnabled(enabled);
    }

    public void setReplyBoxEnable(boolean enable) {
        isReplyBoxEnable = enable;
        setEnabled(enable);
    }

    @Override
    public void setVisibility(int visibility) {
        // The request is recorded before the gate. A blocked VISIBLE request is therefore still
        // remembered, and setEnableFromServer(true) applies it later.
        visibleOnceEnableFromServer = visibility;
        if (!isEnableFromServer || !isEnableInClient) {
            if (visibility != View.VISIBLE) {
                super.setVisibility(visibility);
            }
            return;
        }
        super.setVisibility(visibility);
    }

    public void setVisibleOnceEnableFromServer(int visibleOnceEnableFromServer) {
        this.visibleOnceEnableFromServer = visibleOnceEnableFromServer;
        setVisibility(visibleOnceEnableFromServer);
    }
}
