/*
 * Builds and fills an ad card view whose child views, presenter and style constants come from
 * CardBaseView. The nested Builder collects settings into one AdCardParams object. build() then
 * creates the card, gives it an image loader and attaches either a supplied presenter or a new
 * AdCardPresenter made from those params. After that it calls show() or hide(), and load() if
 * asked. In showNormalState the card first resets price and title to their default look, then
 * copies texts and visibility flags from the presenter, so the presenter's values win.
 */
package com.oblera.android.rocket.northstarui.components.adcard;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.R;

public class AdCard extends CardBaseView {

    /**
     * Needed because setTextAppearance in switchToDefaultAppearance takes a Context. Each
     * constructor stores it only after super() returns.
     */
    public Context context;

    public AdCard(Context context) {
        super(context);
        this.context = context;
    }

    public AdCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AdCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_adcard_view;
    }

    @Override
    public void showNormalState() {
        // Order matters: switchToDefaultAppearance forces the price, short title and placeholder
        // visible, and the presenter's flags are applied on top of that. Swapped, a presenter that
        // hides the price would have it shown again.
        switchToDefaultAppearance();
        getPropertiesFromPresenter();

        // The normal state always shows the avatar and hides the error indicator. It reads no
        // avatar flag from the presenter.
        avatarView.setVisibility(VISIBLE);
        errorIndicator.setVisibility(GONE);
        circleContainer.setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public void switchToDefaultAppearance() {
        // Undoes the loading look: the real price and title views are shown and the loading text
        // views are hidden, styles go back to the DEFAULT_* appearances and backgrounds are
        // cleared to transparent.
        priceTextView.setVisibility(VISIBLE);
        shortTitleTextView.setVisibility(VISIBLE);

        loadingPriceTextView.setVisibility(GONE);
        loadingShortTitleTextView.setVisibility(GONE);

        priceTextView.setTextAppearance(context, DEFAULT_PRICE_STYLE);
        shortTitleTextView.setTextAppearance(context, DEFAULT_SHORT_TITLE_STYLE);

        priceTextView.setBackgroundResource(android.R.color.transparent);
        shortTitleTextView.setBackgroundResource(android.R.color.transparent);

        // The placeholder is shown here but may be hidden again when presenter flags are applied.
        adPlaceholderImageView.setVisibility(VISIBLE);
    }

    private void getPropertiesFromPresenter () {

        // Each boolean from the presenter becomes VISIBLE or GONE. GONE also removes the view from
        // layout, unlike INVISIBLE.
        priceTextView.setText(presenter.getPrice());
        shortTitleTextView.setText(presenter.getShortTitle());

        badgeTextView.setText(presenter.getBadgeText());
        highlightTextView.setText(presenter.getHighlightText());
        labelTextView.setText(presenter.getLabelText());

        priceTextView.setVisibility(presenter.isPriceVisible() ? VISIBLE : GONE);
        shortTitleTextView.setVisibility(presenter.isShortTitleVisible() ? VISIBLE : GONE);
        badgeTextView.setVisibility(presenter.isBadgeVisible() ? VISIBLE : GONE);
        highlightTextView.setVisibility(presenter.isHighlightVisible() ? VISIBLE : GONE);
        labelTextView.setVisibility(presenter.isLabelVisible() ? VISIBLE : GONE);

        // Exactly one of the ad image and its placeholder ends visible: true shows adImageView,
        // false shows the placeholder.
        if (!presenter.isAdImageVisible()) {
            adImageView.setVisibility(View.GONE);
            adPlaceholderImageView.setVisibility(View.VISIBLE);
        } else {
            adImageView.setVisibility(View.VISIBLE);
            adPlaceholderImageView.setVisibility(View.GONE);
        }

        // Own ads replace the circle container with an action button and always hide the badge,
        // overriding the badge flag set above. For example, badgeVisible true on an own ad still
        // ends GONE.
        if (presenter.isOwnAd()) {
            circleContainer.setVisibility(GONE);
            // The button is shown only when getActionButtonText() is non-empty. TextUtils.isEmpty
            // treats both null and "" as empty.
            actionButton.setVisibility(TextUtils.isEmpty(getActionButtonText()) ? GONE : VISIBLE);
            actionButton.setText(presenter.getActionButtonText());
            badgeTextView.setVisibility(GONE);
        } else {
            circleContainer.setVisibility(VISIBLE);
            // For other ads the action button stays hidden, even if a text was set.
            actionButton.setVisibility(GONE);
        }
    }

    /**
     * Fluent builder. Each setter writes into the current params object and returns this so calls
     * chain, and nothing reaches a card until build().
     */
    public static class Builder {

        public Context context;
        public AdCardParams params;
        public CardContract.Presenter presenter;
        public ImageLoader.Client imageLoader;

        /**
         * Its loadImage does nothing and never invokes the callback, so no image is loaded through
         * this default.
         */
        public ImageLoader.Client emptyImageLoader = new ImageLoader.Client() {
            @Override
            public void loadImage(ImageView view, Uri uri, int placeholderRes, ImageLoader.Callback callback) {

            }
        };

        public Builder(Context context) {
            this.context = context;
            // Fresh params start with every visibility and show/load flag false and label type
            // LABEL_NONE. Use withDefaults() for the usual visible set.
            params = AdCardParams.getNewInstance();
            imageLoader = emptyImageLoader;
        }

        public AdCard build() {
            // The card is created from the context alone; no attributes or style are passed.
            AdCard adCard = new AdCard(context);

            // Set before any presenter exists, so a fallback AdCardPresenter receives this same
            // loader.
            adCard.setImageLoader(imageLoader);

            // A presenter given through setPresenter is used as is and never receives params.
            // Params then only decide the show/hide and load steps below.
            CardContract.Presenter cardPresenter = presenter;
            if (cardPresenter == null) {
                cardPresenter = new AdCardPresenter(adCard, params, imageLoader);
            }
            adCard.attachPresenter(cardPresenter);

            // With fresh params both flags are false, so the card is hidden and not loaded unless
            // show(true), load(true) or withDefaults() was called.
            if (params.showInstantly()) {
                adCard.show();
            } else {
                adCard.hide();
            }

            if (params.loadInstantly()) {
                adCard.load();
            }

            return adCard;
        }

        public Builder from(CardCompat.AdViewModel adViewModel) {
            params.setAdViewModel(adViewModel);
            return this;
        }

        public Builder setLabelTextColor (int textColor) {
            params.setLabelTextColor(textColor);
            return this;
        }

        public Builder setHighlightColor (int highlightColor) {
            params.setHighlightColor(highlightColor);
            return this;
        }

        public Builder setLabelText(String labelText) {
            params.setLabelText(labelText);
            return this;
        }

        public Builder setActionButtonText(String text) {
            params.setActionButtonText(text);
            return this;
        }

        /**
         * Replaces the whole params object, so values from earlier setters are lost. The object is
         * not copied, so later setters write into the caller's instance.
         */
        public Builder setParams(AdCardParams params) {
            this.params = params;
            return this;
        }

        public Builder setBadgeText(String text) {
            params.setBadgeText(text);
            return this;
        }

        public Builder setBadgeBackgroundColor(int color) {
            params.setBadgeBackgroundColor(color);
            return this;
        }

        public Builder setBadgeTextColor(int color) {
            params.setBadgeTextColor(color);
            return this;
        }

        public Builder setHighlightText(String text) {
            params.setHighlightText(text);
            return this;
        }

        public Builder setPlaceholderRes(int placeholderRes) {
            params.setPlaceholderRes(placeholderRes);
            return this;
        }

        /**
         * The three label methods only record one of the AdCardParams label constants.
         */
        public Builder hideLabel () {
            params.setLabelType(AdCardParams.LABEL_NONE);
            return this;
        }

        public Builder setWarningLabel () {
            params.setLabelType(AdCardParams.LABEL_WARNING);
            return this;
        }

        public Builder setErrorLabel () {
            params.setLabelType(AdCardParams.LABEL_ERROR);
            return this;
        }

        public Builder setPresenter (CardContract.Presenter presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder setPrice(String price) {
            params.setPrice(price);
            return this;
        }

        public Builder setShortTitle(String shortTitle) {
            params.setShortTitle(shortTitle);
            return this;
        }

        public Builder setAvatarView(View view) {
            params.setAvatarView(view);
            return this;
        }

        public Builder setImageUri(Uri uri) {
            params.setImageUri(uri);
            return this;
        }

        public Builder isOwnAd(boolean isOwnAd) {
            params.setOwnAd(isOwnAd);
            return this;
        }

        public Builder showPrice(boolean priceVisible) {
            params.showPrice(priceVisible);
            return this;
        }

        public Builder showShortTitle(boolean shortTitleVisible) {
            params.showShortTitle(shortTitleVisible);
            return this;
        }

        public Builder showBadge(boolean badgeVisible) {
            params.showBadge(badgeVisible);
            return this;
        }

        public Builder showHighlight(boolean highlightVisible) {
            params.showHighlight(highlightVisible);
            return this;
        }

        public Builder showAvatar(boolean avatarVisible) {
            params.showAvatar(avatarVisible);
            return this;
        }

        public Builder showAdImage(boolean adImageVisible) {
            params.showAdImage(adImageVisible);
            return this;
        }

        /**
         * Only records the flag; build() reads it to choose between show() and hide().
         */
        public Builder show(boolean showInstantly) {
            params.showInstantly(showInstantly);
            return this;
        }

        public Builder load(boolean loadInstantly) {
            params.loadInstantly(loadInstantly);
            return this;
        }

        public Builder withDefaults() {
            // Overwrites nine settings, so call it before individual setters. For example,
            // showPrice(false).withDefaults() ends with the price visible.
            params.showPrice(true);
            params.showShortTitle(true);
            params.showBadge(true);
            params.showHighlight(false);
            // Defaults include the error label type, with the highlight hidden.
            params.setLabelType(AdCardParams.LABEL_ERROR);
            params.showAvatar(true);
            params.showAdImage(true);
            params.showInstantly(true);
            params.loadInstantly(true);

            return this;
        }

        /**
         * Replaces the empty loader; it must be set before build() to reach the card and a
         * fallback presenter.
         */
        public Builder setImageLoader (ImageLoader.Client imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }
    }
}
