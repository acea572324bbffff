/*
 * Tints an image button with one of two colors according to its enabled state. Each constructor
 * calls init, which loads both colors from resources into the public fields. setEnabled then
 * applies the matching color as an SRC_IN filter, so the icon keeps its shape and alpha while its
 * color is replaced.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.oblera.domain.messaging.ui.R;

/**
 * This class is in charge of paint the icon in enable or disable state depending of the widget.
 */
public class SendImageButton extends AppCompatImageButton {

    public int enableColor;
    public int disableColor;

    public SendImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    public SendImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SendImageButton(Context context) {
        super(context);

        init(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        setColorFilter(enabled ? enableColor : disableColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Only loads the colors and applies no filter. Because the fields are public, a changed value
     * takes effect on the next setEnabled call.
     */
    private void init(Context context) {
        this.enableColor = ContextCompat.getColor(context, R.color.mc_send_message_enabled_color);
        this.disableColor = ContextCompat.getColor(context, R.color.mc_send_message_disabled_color);
    }
}
