/*
 * A LinearLayout that inflates its own child layout to show an item's title, price and image. The
 * image resource provider is fetched when the view attaches to a window and dropped when it
 * detaches. The Glide RequestManager must be supplied through setRequestManager. setImage loads
 * through Glide only when both are present and the URL is non-empty; otherwise it shows the
 * placeholder, and while detached it does nothing.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public class ConversationItemView extends LinearLayout {

    public TextView itemTitle;
    public TextView itemPrice;
    public ImageView imageView;

    public RequestManager requestManager;
    public MessagingImageResourceProvider uiOptions;

    public ConversationItemView(Context context) {
        super(context);
        initializeViews(context);
    }

    public ConversationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public ConversationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        // If no inflater is returned, no children are added and the later findViewById lookups
        // return null.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null)
            inflater.inflate(R.layout.mc_custom_item_view, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        uiOptions = MessagingUI.INSTANCE.getImageResourceProvider();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        uiOptions = null;
    }

    /**
     * This runs only when the view itself is inflated from XML. The setters below depend on these
     * fields, so the view is meant to be created that way.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        itemTitle = findViewById(R.id.mc_item_title);
        itemPrice = findViewById(R.id.mc_conversation_partner_name);
        imageView = findViewById(R.id.mc_conversation_item_image);
        // Before attachment uiOptions is null, so this call normally changes nothing. When
        // uiOptions is set, it shows the placeholder.
        setImage(null);
    }

    public void setEmpty() {
        itemTitle.setText(R.string.mc_conversation_no_ad_title);
        itemPrice.setText("");
        // INVISIBLE rather than GONE keeps the price's space in the layout. setPrice makes it
        // visible again.
        itemPrice.setVisibility(View.INVISIBLE);
        if (uiOptions != null) {
            imageView.setImageResource(uiOptions.getPlaceHolderAd());
        }
    }

    /**
     * Example: attached, requestManager set and url non-empty, so Glide centre-crops the bitmap
     * and shows the placeholder while loading. If requestManager is missing or url is empty, the
     * placeholder is set directly. If the view is detached, nothing changes.
     */
    public void setImage(String url) {
        if (MessagingExtensionsKt.isNotNull(uiOptions)) {
            if (MessagingExtensionsKt.isNotNull(requestManager) && MessagingExtensionsKt.isNotEmpty(url)) {
                RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(uiOptions.getPlaceHolderAd())
                        .fallback(uiOptions.getPlaceHolderAd());

                requestBuilder.load(url).apply(options).into(imageView);
            } else {
                imageView.setImageResource(uiOptions.getPlaceHolderAd());
            }
        }
    }

    public void setPrice(String price) {
        itemPrice.setText(price);
        itemPrice.setVisibility(View.VISIBLE);
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setTitle(String title) {
        itemTitle.setText(title);
    }
}
