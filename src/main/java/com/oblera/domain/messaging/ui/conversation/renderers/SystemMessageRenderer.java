/*
 * Shows one system message in the conversation list as a view holder that also serves as its
 * presenter's Ui. The presenter, set through bind, receives each message from initialise or render
 * and calls back into the setters. Each setter fills one child view and styles it by the message
 * subtype through the resource provider. A header image loads asynchronously with Glide into a
 * target kept in a field, so the next initialise can cancel it before the view is reused. A click
 * on the link goes to whichever presenter is bound at click time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.presenters.SystemMessagePresenter;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.oblera.domain.messaging.ui.utils.ViewHolderExtensionsKt;

public final class SystemMessageRenderer extends ViewHolderWithPresenter<Message, SystemMessagePresenter> implements SystemMessagePresenter.Ui, RendererFactory.Renderer<Message> {
    /**
     * The inflated item root; every child view below is looked up inside it.
     */
    public final View container;
    public final RequestManager glideRequestManager;
    public final MessagingSystemMessageResourceProvider messagingSystemMessageResourceProvider;
    public final LinearLayout mcSystemMessageViewLinearLayout;
    public final TextView mcSystemMessageViewHeader;
    public final TextView mcSystemMessageViewText;
    public final TextView mcSystemMessageViewSubtext;
    public final TextView mcSystemMessageLink;
    public final TextView mcSystemMessageDate;
    /**
     * Null until the first setMessageImage; afterwards it holds only the most recent image target.
     */
    private SimpleTarget<Bitmap> headerImageTarget;

    /**
     * Adds nothing of its own: the call goes straight to the interface's default method.
     */
    @Override
    public void showGenericError(UiError item) {
        SystemMessagePresenter.Ui.super.showGenericError(item);
    }

    /**
     * Resolves the six child views once, so the setters never search the hierarchy. A missing id
     * fails here with the lookup named in the exception, and a view of another type fails the
     * cast.
     */
    public SystemMessageRenderer(View view, RequestManager glideRequestManager, MessagingSystemMessageResourceProvider messagingSystemMessageResourceProvider) {
        super(view);
        this.container = view;
        this.glideRequestManager = glideRequestManager;
        this.messagingSystemMessageResourceProvider = messagingSystemMessageResourceProvider;
        View findViewById = this.container.findViewById(R.id.mc_system_message_linear_layout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "container.findViewById(R…em_message_linear_layout)");
        this.mcSystemMessageViewLinearLayout = (LinearLayout) findViewById;
        findViewById = this.container.findViewById(R.id.mc_system_message_view_header);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "container.findViewById(R…stem_message_view_header)");
        this.mcSystemMessageViewHeader = (TextView) findViewById;
        findViewById = this.container.findViewById(R.id.mc_system_message_view_text);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "container.findViewById(R…system_message_view_text)");
        this.mcSystemMessageViewText = (TextView) findViewById;
        findViewById = this.container.findViewById(R.id.mc_system_message_view_subtext);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "container.findViewById(R…tem_message_view_subtext)");
        this.mcSystemMessageViewSubtext = (TextView) findViewById;
        findViewById = this.container.findViewById(R.id.mc_system_message_link);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "container.findViewById(R…d.mc_system_message_link)");
        this.mcSystemMessageLink = (TextView) findViewById;
        findViewById = this.container.findViewById(R.id.mc_system_message_date);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "container.findViewById(R…d.mc_system_message_date)");
        this.mcSystemMessageDate = (TextView) findViewById;
        // The listener reads the presenter when the click happens rather than capturing it now. A
        // presenter set later by bind, or replaced on rebind, therefore receives the click
        // together with the holder's context.
        this.mcSystemMessageLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SystemMessageRenderer.this.getMessagePresenter().onLinkClicked(ViewHolderExtensionsKt.getContext(SystemMessageRenderer.this));
            }
        });
    }

    /**
     * Must run before initialise, render or a link click, since each of them goes through the
     * stored presenter.
     */
    public final void bind(@NotNull SystemMessagePresenter systemMessagePresenter) {
        Intrinsics.checkParameterIsNotNull(systemMessagePresenter, "messagePresenterLocal");
        setMessagePresenter(systemMessagePresenter);
    }

    @Override
    public void initialise(@NotNull Message message) {
        Intrinsics.checkParameterIsNotNull(message, "item");
        // The adapter rebinds through here, so the previous header image load is cancelled first,
        // once for every message: one without an image never reaches setMessageImage. Otherwise
        // initialise and render do the same thing; render ignores its position argument.
        if (this.headerImageTarget != null) {
            this.glideRequestManager.clear(this.headerImageTarget);
        }
        getMessagePresenter().render(message);
    }

    @Override
    public void render(@NotNull Message message, int position) {
        // Unlike initialise, this leaves any pending header image load in place.
        Intrinsics.checkParameterIsNotNull(message, "message");
        getMessagePresenter().render(message);
    }

    @Override
    public void setMessageDateText(@NotNull String publishedText) {
        Intrinsics.checkParameterIsNotNull(publishedText, "publishedText");
        // Only the date is parsed as HTML, so markup in publishedText is rendered; the other
        // setters show their text as given.
        this.mcSystemMessageDate.setText(Html.fromHtml(publishedText));
    }

    @Override
    public void setMessageHeader(@Nullable String header, boolean visible, @NotNull String subtype) {
        Intrinsics.checkParameterIsNotNull(subtype, "subtype");
        TextView textView = this.mcSystemMessageViewHeader;
        // The text is set even when visible is false, so the hidden view still holds the latest
        // value.
        textView.setText(header);
        // GONE also frees the space the header takes.
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Restyled on every call, so the view never keeps the style chosen for the previous
        // message's subtype.
        TextViewCompat.setTextAppearance(textView, this.messagingSystemMessageResourceProvider.getHeaderStyle(subtype));
    }

    @Override
    public void setMessageImage(@NotNull String image, @NotNull final String subtype) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(subtype, "subtype");
        RequestBuilder<Bitmap> asBitmap = this.glideRequestManager.asBitmap();
        Intrinsics.checkExpressionValueIsNotNull(asBitmap, "glideRequestManager.asBitmap()");
        // Loads into a square box whose side comes from a dimension resource. fitCenter scales the
        // bitmap to fit inside that box while keeping its aspect ratio.
        int dimensionPixelSize = this.container.getResources().getDimensionPixelSize(R.dimen.mc_conversation_system_message_header_image_size);
        BaseRequestOptions baseRequestOptions = new RequestOptions().override(dimensionPixelSize, dimensionPixelSize).fitCenter();
        Intrinsics.checkExpressionValueIsNotNull(baseRequestOptions, "RequestOptions()\n       …ize)\n        .fitCenter()");
        // Overwrites the stored target, so initialise only ever cancels the latest load.
        this.headerImageTarget = new SimpleTarget<Bitmap>() {
            // Shows the loaded image left of the header, tinted with the subtype's colour.
            @Override
            public void onResourceReady(@NotNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                Intrinsics.checkParameterIsNotNull(bitmap, "resource");
                SystemMessageRenderer.this.mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(ViewHolderExtensionsKt.getContext(SystemMessageRenderer.this)
                        .getResources(), bitmap), null, null, null);
                // getCompoundDrawables returns left, top, right and bottom in that order, so index
                // 0 is the bitmap just set on the left.
                Drawable[] compoundDrawables = SystemMessageRenderer.this.mcSystemMessageViewHeader.getCompoundDrawables();
                Intrinsics.checkExpressionValueIsNotNull(compoundDrawables, "mcSystemMessageViewHeader.compoundDrawables");
                if (compoundDrawables[0] != null) {
                    // SRC_ATOP paints the colour only over the bitmap's opaque pixels, so the
                    // image's shape and transparency survive while its colours are replaced.
                    compoundDrawables[0].setColorFilter(ContextCompat.getColor(ViewHolderExtensionsKt.getContext(SystemMessageRenderer.this),
                            SystemMessageRenderer.this.messagingSystemMessageResourceProvider.getImageColor(subtype)),
                            PorterDuff.Mode.SRC_ATOP);
                }
            }
        };
        asBitmap.load(image).apply(baseRequestOptions).into(this.headerImageTarget);
    }

    @Override
    public void setMessageLayoutBackground(@NotNull String subtype) {
        Intrinsics.checkParameterIsNotNull(subtype, "subtype");
        // The background drawable id comes from the provider for this subtype and replaces
        // whatever the reused layout showed before.
        this.mcSystemMessageViewLinearLayout.setBackgroundResource(this.messagingSystemMessageResourceProvider.getLinearLayoutBackgroundDrawable(subtype));
    }

    @Override
    public void setMessageLink(@Nullable String link, boolean visible, @NotNull String subtype) {
        Intrinsics.checkParameterIsNotNull(subtype, "subtype");
        TextView textView = this.mcSystemMessageLink;
        // Text, visibility, text style and background all follow the same subtype, and all four
        // are reset on every call.
        textView.setText(link);
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        TextViewCompat.setTextAppearance(this.mcSystemMessageLink, this.messagingSystemMessageResourceProvider.getLinkStyle(subtype));
        this.mcSystemMessageLink.setBackgroundResource(this.messagingSystemMessageResourceProvider.getLinkBackgroundDrawable(subtype));
    }

    @Override
    public void setMessageSubText(@Nullable String subText, boolean visible, @NotNull String subtype) {
        Intrinsics.checkParameterIsNotNull(subtype, "subtype");
        TextView textView = this.mcSystemMessageViewSubtext;
        // Same pattern as the header: the text is kept even when hidden, and the style is picked
        // by subtype.
        textView.setText(subText);
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        TextViewCompat.setTextAppearance(this.mcSystemMessageViewSubtext, this.messagingSystemMessageResourceProvider.getSubTextStyle(subtype));
    }

    @Override
    public void setMessageText(@NotNull String text, @NotNull String subtype) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(subtype, "subtype");
        // Takes no visibility argument, so the body text's visibility is never changed here.
        this.mcSystemMessageViewText.setText(text);
        TextViewCompat.setTextAppearance(this.mcSystemMessageViewText, this.messagingSystemMessageResourceProvider.getTextStyle(subtype));
    }

    // Checks the arguments and inflates the item layout before the delegating constructor runs.
    @NotNull
    private static View inflateMessageView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @NotNull RequestManager glideRequestManager, @NotNull MessagingSystemMessageResourceProvider messagingSystemMessageResourceProvider) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentView");
        Intrinsics.checkParameterIsNotNull(glideRequestManager, "glideRequestManager");
        Intrinsics.checkParameterIsNotNull(messagingSystemMessageResourceProvider, "messagingSystemMessageResourceProvider");
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it here.
        View inflate = layoutInflater.inflate(R.layout.mc_system_message, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "layoutInflater.inflate(R…ssage, parentView, false)");
        return inflate;
    }

    public SystemMessageRenderer(LayoutInflater layoutInflater, ViewGroup viewGroup, RequestManager glideRequestManager, MessagingSystemMessageResourceProvider messagingSystemMessageResourceProvider) {
        // Inflation runs in the static helper because a delegating constructor must call this(...)
        // before any other statement.
        this(inflateMessageView(layoutInflater, viewGroup, glideRequestManager, messagingSystemMessageResourceProvider), glideRequestManager, messagingSystemMessageResourceProvider);
    }
}
