/*
 * Image button for an integration that shows its icon from a resource or a URL and tints it to
 * show whether it is enabled. init reads the styled activate attribute and both tint colours, then
 * applies the initial enabled state. setEnabled picks one of two tint paths by platform level
 * unless colour changes are turned off. displayIcon loads remote icons through a Glide request
 * manager tied to this view.
 */
package com.oblera.domain.messaging.ui.integration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import com.oblera.domain.messaging.ui.R;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

public class IntegrationImageButton extends AppCompatImageButton {
    public int disableAttachmentColor;
    public int enableAttachmentColor;
    public RequestManager glideRequestManager;
    /**
     * When false, setEnabled changes only the enabled state and leaves the tint alone.
     */
    public boolean changeColorWhenEnable = true;

    public IntegrationImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public IntegrationImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    private final void init(Context context, AttributeSet attributeSet) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.IntegrationImageButton);
        // Both colours must be loaded before the setEnabled call below, because it tints with
        // them.
        this.enableAttachmentColor = ContextCompat.getColor(getContext(), R.color.mc_add_attachment_enable_icon_color);
        this.disableAttachmentColor = ContextCompat.getColor(getContext(), R.color.mc_add_attachment_disable_icon_color);
        // Without the activate attribute, the button starts disabled.
        setEnabled(attributes.getBoolean(R.styleable.IntegrationImageButton_activate, false));
        // The TypedArray is recycled only after every attribute has been read, since it cannot be
        // used afterwards.
        attributes.recycle();
        this.glideRequestManager = Glide.with(this);
    }

    /**
     * Tints only the drawable currently set, so on these levels a button without a drawable gets
     * no tint.
     */
    private final void setColorFilterLollipopAndPreviousVersions(boolean enabled) {
        if (getDrawable() != null) {
            // mutate gives this button its own drawable state, so the tint and alpha do not spread
            // to other users of the same resource.
            Drawable drawable = getDrawable().mutate();
            drawable.setColorFilter(enabled ? this.enableAttachmentColor : this.disableAttachmentColor, PorterDuff.Mode.SRC_IN);
            // Disabled icons are drawn at 128 of 255, about half opacity.
            drawable.setAlpha(enabled ? 255 : 128);
        }
    }

    // Loads the icon from the url when no local resource is given.
    public void displayIcon(String iconUrl, Integer iconResource, String iconUrlExtension) {
        if (iconResource == null) {
            RequestBuilder requestBuilder = this.glideRequestManager.asBitmap();
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.mc_conversation_integration_image_button_size);
            // The request URL is the icon URL with the extension appended, scaled to fit a square
            // of the button-size dimension; a failed load shows the placeholder drawable.
            requestBuilder.load(iconUrl + iconUrlExtension).apply(new RequestOptions().override(dimensionPixelSize, dimensionPixelSize).fitCenter().error(R.drawable.ic_integration_placeholder)).into(this);
            return;
        }
        setImageResource(iconResource.intValue());
    }

    public void setChangeColorWhenEnable(boolean changeColorWhenEnable) {
        this.changeColorWhenEnable = changeColorWhenEnable;
    }

    public void setEnabled(boolean enabled) {
        if (this.changeColorWhenEnable) {
            // API 21 and below tint the drawable directly; later levels use the view's own colour
            // filter.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                setColorFilterLollipopAndPreviousVersions(enabled);
            } else {
                setColorFilter(enabled ? this.enableAttachmentColor : this.disableAttachmentColor, PorterDuff.Mode.SRC_IN);
            }
        }
        super.setEnabled(enabled);
    }
}
