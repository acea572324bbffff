/*
 * Renders an integration message as a view driven by its presenter. bind stores the presenter, and
 * initialise or render hands it the message; the setters here are the Ui methods it uses to fill
 * the row. The header image is loaded as a bitmap, scaled to a fixed square size, and shown tinted
 * at the start of the header text. Its load target is kept so the next initialise can cancel it,
 * and taps on the link are passed back to the presenter with the click UI.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter;

import com.oblera.domain.messaging.ui.utils.ViewHolderExtensionsKt;

public final class IntegrationMessageRenderer extends ViewHolderWithPresenter<Message, IntegrationMessagePresenter> implements IntegrationMessagePresenter.Ui, RendererFactory.Renderer<Message> {
    public final View container;
    public final RequestManager glideRequestManager;
    public final IntegrationClickUi integrationClickUi;
    public final TextView mcMessageDate;
    public final TextView mcMessageLink;
    public final TextView mcMessageViewHeader;
    public final TextView mcMessageViewSubtext;
    public final TextView mcMessageViewText;
    /**
     * Holds the target of the latest image load. It is null until the first setMessageImage call,
     * and each later call replaces it.
     */
    private SimpleTarget<Bitmap> headerImageTarget;

    public IntegrationMessageRenderer(View view, RequestManager glideRequestManager,
                                      IntegrationClickUi integrationClickUi) {
        super(view);
        this.container = view;
        this.glideRequestManager = glideRequestManager;
        this.integrationClickUi = integrationClickUi;
        View findViewById = this.container.findViewById(R.id.mc_message_view_header);
        this.mcMessageViewHeader = (TextView) findViewById;
        findViewById = this.container.findViewById(R.id.mc_message_view_text);
        this.mcMessageViewText = (TextView) findViewById;
        findViewById = this.container.findViewById(R.id.mc_message_view_subtext);
        this.mcMessageViewSubtext = (TextView) findViewById;
        findViewById = this.container.findViewById(R.id.mc_message_link);
        this.mcMessageLink = (TextView) findViewById;
        findViewById = this.container.findViewById(R.id.mc_message_date);
        this.mcMessageDate = (TextView) findViewById;
        // The presenter is fetched when the link is tapped, so the presenter most recently set
        // through bind handles the tap.
        this.mcMessageLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntegrationMessageRenderer.this.getMessagePresenter()
                        .onLinkClicked(IntegrationMessageRenderer.this.integrationClickUi);
            }
        });
    }

    @Override
    public void initialise(Message message) {
        // A rebind first cancels the previous header image load, so it cannot land on this row.
        if (this.headerImageTarget != null) {
            this.glideRequestManager.clear(this.headerImageTarget);
        }
        getMessagePresenter().render(message);
    }

    /**
     * Must be called before initialise or render, because both pass the message to the presenter
     * stored here.
     */
    public final void bind(IntegrationMessagePresenter integrationMessagePresenter) {
        setMessagePresenter(integrationMessagePresenter);
    }

    @Override
    public void setMessageDateText(String dateText) {
        // The date text is parsed as HTML, so any markup in it is rendered as styling rather than
        // shown as plain text.
        this.mcMessageDate.setText(Html.fromHtml(dateText));
    }

    @Override
    public void setMessageHeader(String header) {
        this.mcMessageViewHeader.setText(header);
    }

    @Override
    public void setMessageImage(String image) {
        RequestBuilder<Bitmap> asBitmap = this.glideRequestManager.asBitmap();
        // One dimension is used for both width and height. With a size of 48 pixels, fitCenter
        // scales a 200 by 100 image to 48 by 24, keeping its aspect ratio.
        int dimensionPixelSize = this.container.getResources().getDimensionPixelSize(R.dimen.mc_conversation_integration_message_header_image_size);
        BaseRequestOptions fitCenter = new RequestOptions().override(dimensionPixelSize, dimensionPixelSize).fitCenter();
        // The new target is stored in the same expression that starts the load, so initialise can
        // clear exactly this request when the row is rebound.
        asBitmap.load(image).apply(fitCenter).into(this.headerImageTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The bitmap replaces all four compound drawables, leaving only a start image.
                // Passing the Resources of the holder's context gives the drawable that context's
                // display density.
                IntegrationMessageRenderer.this.mcMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(ViewHolderExtensionsKt.getContext(IntegrationMessageRenderer.this).getResources(), bitmap), null, null, null);
                Drawable[] compoundDrawables = IntegrationMessageRenderer.this.mcMessageViewHeader.getCompoundDrawables();
                // Tint the loaded image placed at the start of the header
                if (compoundDrawables[0] != null) {
                    // SRC_ATOP draws the colour only over the image's non-transparent pixels, so
                    // the image keeps its shape while its colours are replaced.
                    compoundDrawables[0].setColorFilter(ContextCompat.getColor(ViewHolderExtensionsKt.getContext(IntegrationMessageRenderer.this), R.color.mc_integration_message_image_color), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
    }

    @Override
    public void setMessageLink(String linkLabel, boolean visible) {
        TextView textView = this.mcMessageLink;
        textView.setText(linkLabel);
        // The text is set even when hidden.
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMessageSubText(String subText, boolean visible) {
        TextView textView = this.mcMessageViewSubtext;
        textView.setText(subText);
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMessageText(String text) {
        this.mcMessageViewText.setText(text);
    }

    @Override
    public void render(Message message, int position) {
        getMessagePresenter().render(message);
    }

    public IntegrationMessageRenderer(LayoutInflater layoutInflater, ViewGroup parentView,
                                      RequestManager glideRequestManager,
                                      IntegrationClickUi integrationClickUi) {
        // Because attachToRoot is false, the inflated view gets layout parameters from parentView
        // without being added to it.
        this(layoutInflater.inflate(R.layout.mc_integration_message, parentView, false),
                glideRequestManager, integrationClickUi);
    }
}
