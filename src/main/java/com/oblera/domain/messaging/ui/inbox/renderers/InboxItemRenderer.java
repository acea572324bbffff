/*
 * Binds one inbox list row's views and leaves the drawing decisions to a presenter, which calls
 * back through the Ui methods to set text, typefaces, images and selection state. The Builder
 * fills the AutoValue properties and then calls init, which finds the views, loads the animators
 * and obtains the presenter from the MessagingUI object locator. render and every click handler
 * depend on that presenter, so a renderer is usable only after build has returned. Glide loads the
 * item image and the avatar, and onViewRecycled cancels both loads when the row is reused. Bulk
 * selection flips between the avatar and a check mark using two animator sets.
 */
package com.oblera.domain.messaging.ui.inbox.renderers;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterInterface;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider;
import com.oblera.domain.messaging.ui.utils.ScreenUtils;

/**
 * AutoValue generates the subclass that stores the abstract getters and defines equals and
 * hashCode over them only. The view and animator fields below are filled later by init, so they
 * take no part in equality.
 */
@AutoValue
public abstract class InboxItemRenderer implements InboxItemPresenter.Ui {

    protected abstract View getRootView();

    protected abstract RequestManager getRequestManager();

    protected abstract MessagingImageResourceProvider getUiOptions();

    protected abstract String getItemNotAvailableTitle();

    /**
     * When false, animateBulkSelectionStatus also shows the avatar circle container while the row
     * is selected and hides it when the row is not.
     */
    public abstract boolean getAvatarActive();

    protected abstract MessagingInboxTypefaceProvider getTypefaceProvider();

    /**
     * Read on tablets only, so a row is marked selected when its conversation is the one held in
     * this cache.
     */
    protected abstract MessagingMemCacheSelectedConversation getMemCacheSelectedConversation();

    /**
     * Assigned once in init and null before that, which is why the public methods are only safe on
     * a built renderer.
     */
    private InboxItemPresenterInterface presenter;

    private TextView counterBubble;

    private TextView txtViewTitle;

    private ImageView imageView;

    private TextView txtPartnerName;

    private TextView lastMessagePreview;

    private LinearLayout linearLayoutItem;

    private ImageView moreOptionsMenuView;

    private ImageView itemSelectorCheck;

    private ImageView avatar;

    private FrameLayout avatarCircleContainer;

    /**
     * Plays on whichever view is leaving during a bulk selection flip. Its target is reassigned on
     * every call.
     */
    private AnimatorSet mSetRightOut;

    /**
     * Plays on whichever view is arriving during the same flip.
     */
    private AnimatorSet mSetLeftIn;

    public static Builder builder() {
        return new AutoValue_InboxItemRenderer.Builder();
    }

    /**
     * Views are bound before the presenter is created, so every Ui callback already has its target
     * views when the presenter can first call them.
     */
    private void init(InboxItemPresenterBinder binder) {
        bindViews(getRootView());
        presenter = MessagingUI.getInstance().getObjectLocator().provideInboxItemPresenter(this, binder, getRootView().getContext());
    }

    private void preparePopupWindow(final View item, final DisplayConversation displayConversation) {
        presenter.onMenuItemClick(item, displayConversation);
    }

    /**
     * Each cast assumes the layout gives that id this widget type, and a mismatch throws
     * ClassCastException during build. Each renderer loads its own animator sets, so rows never
     * share animation targets.
     */
    private void bindViews(View rootView) {
        linearLayoutItem = (LinearLayout) rootView.findViewById(R.id.mc_item_linear_layout);
        moreOptionsMenuView = (ImageView) rootView.findViewById(R.id.mc_item_view_expand_more);
        txtViewTitle = (TextView) rootView.findViewById(R.id.mc_item_title);
        imageView = (ImageView) rootView.findViewById(R.id.mc_item_image);
        txtPartnerName = (TextView) rootView.findViewById(R.id.mc_conversation_partner_name);
        lastMessagePreview = (TextView) rootView.findViewById(R.id.mc_message_preview);
        counterBubble = (TextView) rootView.findViewById(R.id.mc_counter_bubble);
        itemSelectorCheck = (ImageView) rootView.findViewById(R.id.mc_inbox_item_selected);
        avatar = (ImageView) rootView.findViewById(R.id.mc_image_avatar);
        avatarCircleContainer = (FrameLayout) rootView.findViewById(R.id.mc_inbox_item_circle_container);

        mSetRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(rootView.getContext(), R.animator.out_animation);
        mSetLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(rootView.getContext(), R.animator.in_animation);
    }

    /**
     * On tablets the selected state is restored from the cache on each render, because a recycled
     * row may have been showing a different conversation. The listeners are replaced on every
     * call, so the menu click sends the current displayConversation rather than one from an
     * earlier bind.
     */
    public void render(final DisplayConversation displayConversation) {
        if (ScreenUtils.isTablet(getRootView().getContext())) {
            linearLayoutItem.setSelected(getMemCacheSelectedConversation().isConversationSelected(displayConversation));
        }
        presenter.render(displayConversation);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onConversationClicked();
            }
        });
        moreOptionsMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                preparePopupWindow(view, displayConversation);
            }
        });
        getRootView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {
                presenter.onLongClicked();
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            }
        });
    }

    /**
     * Loads the image as a center-cropped bitmap. The ad placeholder is shown while loading and,
     * through fallback, when imageUrl is null.
     */
    @Override public void showItemImage(String imageUrl) {

        RequestBuilder<Bitmap> request = getRequestManager().asBitmap();

        RequestOptions defaultOptions = new RequestOptions()
            .centerCrop()
            .placeholder(getUiOptions().getPlaceHolderAd())
            .fallback(getUiOptions().getPlaceHolderAd());

        request.load(imageUrl)
            .apply(defaultOptions)
            .into(imageView);
    }

    /**
     * Cancels pending loads on both image views, so a late result cannot land on a row that now
     * shows another conversation.
     */
    public void onViewRecycled() {
        getRequestManager().clear(imageView);
        getRequestManager().clear(avatar);
    }

    @Override public void showItemPlaceholder() {
        imageView.setImageResource(getUiOptions().getPlaceHolderAd());
    }

    @Override public void setTitle(String title) {
        txtViewTitle.setText(title);
    }

    @Override public void setPartnerName(String partnerName) {
        txtPartnerName.setText(partnerName);
    }

    /**
     * Each branch sets the provider's typeface and text style for that state as a pair.
     */
    @Override public void highlightPartnerName(boolean highlightPartnerName) {
        if (highlightPartnerName) {
            txtPartnerName.setTypeface(
                getTypefaceProvider().getHighlightedPartnerTypeFace(txtPartnerName.getContext()),
                getTypefaceProvider().getHighlightedPartnerTextStyle()
            );
        } else {
            txtPartnerName.setTypeface(
                getTypefaceProvider().getDefaultPartnerTypeFace(txtPartnerName.getContext()),
                getTypefaceProvider().getDefaultPartnerTextStyle()
            );
        }
    }

    @Override public void setCounterBubbleText(String text) {
        counterBubble.setText(text);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bubble takes up no space in the layout.
     */
    @Override public void enableCounterBubble(boolean enabled) {
        if (enabled) {
            counterBubble.setVisibility(View.VISIBLE);
        } else {
            counterBubble.setVisibility(View.GONE);
        }
    }

    @Override public void showItemNotAvailableTitle() {
        txtViewTitle.setText(getItemNotAvailableTitle());
    }

    /**
     * Sets its own text color. The two preview methods reset the color through setTextColor, which
     * is needed when a row that showed typing later shows a message.
     */
    @Override public void showIsTyping() {
        lastMessagePreview.setText(R.string.mc_user_typing);
        int color = ContextCompat.getColor(lastMessagePreview.getContext(), R.color.mc_inbox_item_typing_color);
        lastMessagePreview.setTextColor(color);
    }

    /**
     * An empty lastMessage is shown as the attachment label. For example, partnerName "P" with
     * lastMessage "Hi" gives "P - Hi", and with "" gives "P - " followed by that label. A null
     * partnerName throws at concat.
     */
    @Override public void showLastMessagePreview(String partnerName, String lastMessage) {

        String messagePreview;

        if (StringUtils.isEmpty(lastMessage)) {
            messagePreview = getRootView().getContext().getString(R.string.mc_inbox_preview_attachment);
        } else {
            messagePreview = lastMessage;
        }

        String preview = partnerName
            .concat(" - ")
            .concat(messagePreview);

        lastMessagePreview.setText(preview);
        setTextColor();
    }

    /**
     * getQuantityString uses numberOfAttachments both to choose the plural form and as the format
     * argument. For example, 3 selects the form for three and inserts the number 3 into it.
     */
    @Override public void showLastMessagePreviewWithAttachments(String partnerName, int numberOfAttachments) {

        String attachments = getRootView().getContext()
            .getResources().getQuantityString(
                R.plurals.mc_inbox_number_of_attachments,
                numberOfAttachments,
                numberOfAttachments
            );

        String preview = partnerName
            .concat(" - ")
            .concat(attachments);

        lastMessagePreview.setText(preview);
        setTextColor();
    }

    /**
     * Only ever sets the selected state. Clearing it depends on render restoring the state from
     * the cache.
     */
    @Override public void selectItem() {
        if (ScreenUtils.isTablet(getRootView().getContext())) {
            linearLayoutItem.setSelected(true);
        }
    }

    /**
     * The same load pattern as showItemImage, but without centerCrop and with the avatar
     * placeholder.
     */
    @Override public void showRemoteProfileImage(String imageUrl) {

        RequestBuilder<Bitmap> request = getRequestManager().asBitmap();

        RequestOptions defaultOptions = new RequestOptions()
            .placeholder(getUiOptions().getPlaceHolderAvatar())
            .fallback(getUiOptions().getPlaceHolderAvatar());

        request.load(imageUrl)
            .apply(defaultOptions)
            .into(avatar);
    }

    @Override public void showPlaceHolderAvatar() {
        avatar.setImageResource(getUiOptions().getPlaceHolderAvatar());
    }

    /**
     * Both views are made visible so that both halves of the flip can be seen. When selected is
     * true the avatar animates out and the check animates in, and when it is false the roles swap.
     * The container is toggled only when avatars are inactive.
     */
    @Override public void animateBulkSelectionStatus(boolean selected) {
        avatar.setVisibility(View.VISIBLE);
        itemSelectorCheck.setVisibility(View.VISIBLE);
        mSetRightOut.setTarget(selected ? avatar : itemSelectorCheck);
        mSetLeftIn.setTarget(selected ? itemSelectorCheck : avatar);
        mSetLeftIn.start();
        mSetRightOut.start();
        if (!getAvatarActive()) {
            avatarCircleContainer.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    @Override public void showAvatarContainer(boolean visible) {
        avatarCircleContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the final selection state immediately, without animation. setAlpha(1) restores full
     * opacity in case an earlier flip left the avatar partly faded.
     */
    @Override public void syncBulkSelection(boolean selected) {
        if (selected) {
            avatar.setVisibility(View.GONE);
        } else {
            avatar.setVisibility(View.VISIBLE);
            avatar.setAlpha(1);
        }
        itemSelectorCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    private void setTextColor() {
        int color = ContextCompat.getColor(lastMessagePreview.getContext(), R.color.mc_inbox_preview_color);
        lastMessagePreview.setTextColor(color);
    }

    @AutoValue.Builder public abstract static class Builder {

        /**
         * The binder is not an AutoValue property. The builder keeps it and hands it to init.
         */
        InboxItemPresenterBinder binder;

        public abstract Builder setRootView(View rootView);

        public abstract Builder setItemNotAvailableTitle(String itemNotAvailableTitle);

        public abstract Builder setRequestManager(RequestManager requestManager);

        public abstract Builder setUiOptions(MessagingImageResourceProvider uiOptions);

        public abstract Builder setAvatarActive(boolean avatarActive);

        public abstract Builder setTypefaceProvider(MessagingInboxTypefaceProvider messagingInboxTypefaceProvider);

        public abstract Builder setMemCacheSelectedConversation(MessagingMemCacheSelectedConversation memCacheSelectedConversation);

        abstract InboxItemRenderer autoBuild();

        public Builder withBinder(InboxItemPresenterBinder binder) {
            this.binder = binder;
            return this;
        }

        /**
         * autoBuild runs first and rejects any unset AutoValue property. The binder is checked
         * after that, and init only runs once both checks pass.
         */
        public InboxItemRenderer build() {
            InboxItemRenderer renderer = autoBuild();

            if (binder == null) {
                throw new IllegalStateException("InboxItemRenderer requires a InboxItemPresenterBinder to be built.");
            }
            renderer.init(binder);

            return renderer;
        }
    }

}
