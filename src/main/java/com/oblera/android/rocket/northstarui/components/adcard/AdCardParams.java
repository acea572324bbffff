/*
 * Holds an ad card's settings as public fields with getters and setters. AdCard's builder fills
 * this object and hands it to the AdCardPresenter it creates. Fields start at Java defaults,
 * except labelType, which starts as LABEL_NONE, and the image placeholder, which starts as the ad
 * placeholder drawable. The no-argument constructor keeps those defaults. The long constructor
 * sets many fields at once and applies two rules: a placeholder of 0 keeps the default, and a null
 * avatar view turns the avatar off.
 */
package com.oblera.android.rocket.northstarui.components.adcard;

import android.net.Uri;
import android.view.View;

import com.oblera.android.rocket.northstarui.R;

public class AdCardParams {

    /**
     * Codes stored in labelType. The builder's hideLabel, setWarningLabel and setErrorLabel each
     * pick one.
     */
    public static final int LABEL_NONE = 100;
    public static final int LABEL_WARNING = 101;
    public static final int LABEL_ERROR = 102;

    /**
     * Read by AdCard.Builder.build(): false means the built card is hidden and not loaded.
     */
    public boolean showInstantly = false;
    public boolean loadInstantly = false;

    public CardCompat.AdViewModel adViewModel;

    /**
     * The long constructor forces this false when it gets a null avatar view, whatever value was
     * passed.
     */
    public boolean avatarVisible;

    public View avatarView;
    public String price;
    public boolean isOwnAd = false;
    public String shortTitle;
    public boolean priceVisible;
    public boolean shortTitleVisible;
    public boolean badgeVisible;
    public boolean highlightVisible;
    public boolean adImageVisible;
    public boolean labelVisible;
    public Uri imageUri;

    public String badgeText;
    /**
     * Colors default to 0. The long constructor takes no colors, so they stay 0 unless a setter is
     * called.
     */
    public int badgeTextColor = 0;
    public int badgeBackgroundColor = 0;
    public String highlightText;
    public int highlightColor;
    public String labelText;
    public int labelTextColor = 0;
    public String actionButtonText;
    /**
     * withDefaults() in the builder changes this to LABEL_ERROR.
     */
    public int labelType = LABEL_NONE;

    /**
     * setPlaceholderRes replaces this default, and the long constructor keeps it when given 0.
     */
    public int imagePlaceholderRes = R.drawable.ic_ad_image_placeholder;

    public AdCardParams() {}

    /**
     * Factory used by AdCard.Builder; it behaves the same as new AdCardParams().
     */
    public static AdCardParams getNewInstance() {
        return new AdCardParams();
    }

    public CardCompat.AdViewModel getAdViewModel() {
        return adViewModel;
    }

    public void setAdViewModel(CardCompat.AdViewModel adViewModel) {
        this.adViewModel = adViewModel;
    }

    public boolean isAdImageVisible() {
        return adImageVisible;
    }

    public boolean isHighlightVisible() {
        return highlightVisible;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public boolean isPriceVisible() {
        return priceVisible;
    }

    public boolean isShortTitleVisible() {
        return shortTitleVisible;
    }

    public boolean isOwnAd() {
        return isOwnAd;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getPrice() {
        return price;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public View getAvatarView() {
        return avatarView;
    }

    public int getBadgeBackgroundColor() {
        return badgeBackgroundColor;
    }

    public int getBadgeTextColor() {
        return badgeTextColor;
    }

    public boolean isAvatarVisible() {
        return avatarVisible;
    }

    public int getLabelTextColor() {
        return labelTextColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public int getLabelType() {
        return labelType;
    }

    public String getLabelText() {
        return labelText;
    }

    public boolean isLabelVisible() {
        return labelVisible;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    public int getImagePlaceholderRes () {
        return imagePlaceholderRes;
    }

    /**
     * Reader and writer share a name: showInstantly() reads the flag and showInstantly(boolean)
     * writes it. loadInstantly follows the same pattern.
     */
    public boolean showInstantly() {
        return showInstantly;
    }

    public boolean loadInstantly() {
        return loadInstantly;
    }

    public void loadInstantly(boolean loadInstantly) {
        this.loadInstantly = loadInstantly;
    }

    public void showInstantly(boolean showInstantly) {
        this.showInstantly = showInstantly;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    /**
     * Final, so a subclass cannot override what the long constructor's call to it does; the same
     * holds for setAvatarView.
     */
    public final void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
    }

    public void setLabelTextColor (int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setImageUri (Uri uri) {
        this.imageUri = uri;
    }

    public void setOwnAd(boolean ownAd) {
        isOwnAd = ownAd;
    }

    public void setPlaceholderRes(int res) {
        this.imagePlaceholderRes = res;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public void setBadgeTextColor(int badgeTextColor) {
        this.badgeTextColor = badgeTextColor;
    }

    public void setBadgeBackgroundColor(int badgeBackgroundColor) {
        this.badgeBackgroundColor = badgeBackgroundColor;
    }

    public final void setAvatarView(View avatarView) {
        this.avatarView = avatarView;
    }

    public void showAvatar(boolean visible) {
        this.avatarVisible = visible;
    }

    public void showAdImage(boolean visible) {
        this.adImageVisible = visible;
    }

    public void showHighlight(boolean visible) {
        this.highlightVisible = visible;
    }

    public void showBadge(boolean visible) {
        this.badgeVisible = visible;
    }

    public void showPrice(boolean visible) {
        this.priceVisible = visible;
    }

    public void showShortTitle(boolean visible) {
        this.shortTitleVisible = visible;
    }

    /**
     * Settings absent from the argument list keep their field defaults. These include the badge,
     * label and highlight colors, labelVisible and both show/load flags.
     */
    public AdCardParams(CardCompat.AdViewModel adViewModel,
                        boolean priceVisible,
                        boolean shortTitleVisible,
                        boolean adImageVisible,
                        boolean avatarVisible,
                        boolean badgeVisible,
                        boolean highlightVisible,
                        int labelType,
                        boolean isOwnAd,
                        String price,
                        String shortTitle,
                        String badgeText,
                        String highlightText,
                        String labelText,
                        Uri imageUri,
                        int imagePlaceholderRes,
                        View avatarView,
                        String actionButtonText) {

        this.adViewModel = adViewModel;
        this.priceVisible = priceVisible;
        this.shortTitleVisible = shortTitleVisible;
        this.adImageVisible = adImageVisible;
        this.avatarVisible = avatarVisible;
        this.badgeVisible = badgeVisible;
        this.highlightVisible = highlightVisible;
        // Stored unchecked, so any int is accepted, not only the three label constants.
        this.labelType = labelType;
        this.isOwnAd = isOwnAd;
        this.price = price;
        this.shortTitle = shortTitle;
        this.imageUri = imageUri;
        this.badgeText = badgeText;
        this.highlightText = highlightText;
        this.labelText = labelText;

        // 0 keeps the default placeholder
        if (imagePlaceholderRes != 0) {
            // For example, a nonzero resource id replaces ic_ad_image_placeholder, while 0 leaves
            // it in place.
            this.imagePlaceholderRes = imagePlaceholderRes;
        }

        // without an avatar view the avatar can't be shown
        if (avatarView != null) {
            // The avatarVisible argument is kept as given only on this branch.
            setAvatarView(avatarView);
        } else {
            // This runs after avatarVisible was assigned from the argument, so a null view wins:
            // avatarVisible true with a null view ends false.
            this.avatarVisible = false;
        }

        // Stored as given, null included.
        setActionButtonText(actionButtonText);
    }
}
