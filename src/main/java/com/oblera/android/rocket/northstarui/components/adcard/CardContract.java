/*
 * Defines the two sides of the ad card's presenter and view as interfaces built from the pieces
 * under Internal. Presenter and View both extend Properties and Events, so each value setter and
 * listener setter exists on both sides; CardBaseView forwards each call to its presenter and also
 * applies it to a widget. Only the presenter extends Logic, which stores the visibility flags, and
 * only the view extends Visibility, whose show and hide calls drive those flags. A view gets its
 * presenter through attachPresenter, and the presenter gets its view through setView.
 */
package com.oblera.android.rocket.northstarui.components.adcard;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.oblera.android.rocket.northstarui.ImageLoader;

@SuppressWarnings("WeakerAccess")
public interface CardContract {
  /**
   * Adds what only the presenter needs: an image loader, its view and a hasImage check.
   */
  interface Presenter extends Internal.Logic, Internal.Properties, Internal.Events {
    boolean hasImage();

    void setImageLoader(ImageLoader.Client imageLoader);

    void setView(CardContract.View view);
  }

  interface View extends Internal.Visibility, Internal.Properties, Internal.Events {
    void attachPresenter(CardContract.Presenter presenter);

    android.view.View getActionButtonView();

    ImageView getAdImageView();

    android.view.View getBadgeView();

    /**
     * Matches the method every android.view.View already has, so an Android view subclass fulfils
     * it without extra code.
     */
    Context getContext();

    android.view.View getLabelView();

    android.view.View getPriceView();

    android.view.View getShortTitleView();

    void load();

    void setAvatarView(android.view.View avatarView);

    void showErrorState();

    void showLoadingState();

    /**
     * Pairs with the error and loading variants; CardBaseView implements only those two.
     */
    void showNormalState();

    void switchToDefaultAppearance();

    void switchToErrorAppearance();

    void switchToLoadingAppearance();
  }

  interface Internal {
    interface Visibility {
      void hide();

      void hideAdImage();

      void hideAvatar();

      void hideBadge();

      void hideHighlight();

      void hideLabel();

      void hidePrice();

      void hideShortTitle();

      void setAdImageVisible(boolean adImageVisible);

      void setAvatarVisible(boolean avatarVisible);

      void setBadgeVisible(boolean badgeVisible);

      void setHighlighted(boolean highlighted);

      void setLabelVisible(boolean labelVisible);

      void setPriceVisible(boolean priceVisible);

      void setShortTitleVisible(boolean shortTitleVisible);

      void show();

      void showAdImage();

      void showAvatar();

      void showBadge();

      void showHighlight();

      void showLabel();

      void showPrice();

      void showShortTitle();
    }

    interface Properties {
      void from(CardCompat.AdViewModel adViewModel);

      @Nullable
      String getActionButtonText();

      @Nullable
      String getBadgeText();

      @ColorRes
      int getHighlightColor();

      @Nullable
      String getHighlightText();

      @ColorRes
      int getLabelBackgroundColor();

      @Nullable
      String getLabelText();

      @Nullable
      String getPrice();

      @Nullable
      String getShortTitle();

      /**
       * The returned value is one of the AdCardState constants.
       */
      @AdCardState
      int getState();

      void hideLabel();

      boolean isHighlightTitleFullWidth();

      boolean isOwnAd();

      void setActionButtonText(String actionButtonText);

      void setAdImage(Uri adImageUri);

      void setAdPlaceholderImage(@DrawableRes int adPlaceholderImage);

      void setBadgeBackgroundColor(@ColorRes int backgroundColor);

      void setBadgeText(String badgeText);

      void setBadgeTextColor(@ColorRes int badgeTextColor);

      void setErrorLabel();

      void setHighlightColor(@ColorRes int highlightColor);

      void setHighlightText(String highlightText);

      void setHighlightTitleFullWidth(boolean isHighlightTitleFullWidth);

      void setLabelBackgroundColor(@ColorRes int backgroundColor);

      void setLabelText(String labelText);

      void setLabelTextColor(@ColorRes int labelTextColor);

      void setOwnAd(boolean ownAd);

      void setPrice(String price);

      void setShortTitle(String shortTitle);

      void setState(@AdCardState int state);

      void setWarningLabel();
    }

    /**
     * CardBaseView passes the two click listeners directly to its widgets as well as to the
     * presenter.
     */
    interface Events {
      void setOnActionButtonClickListener(CardListener.OnActionButtonClickListener listener);

      void setOnClickListener(CardListener.OnAdCardClickListener listener);

      void setOnImageLoadListener(CardListener.OnImageLoadListener onImageLoadListener);

      void setOnStateChangeListener(CardListener.OnStateChangeListener onStateChangeListener);
    }

    /**
     * setPriceVisibile and setShortTitleVisibile have different names from the view's
     * setPriceVisible and setShortTitleVisible, so they are separate methods; CardBaseView calls
     * these names on its presenter.
     */
    interface Logic {
      boolean isAdImageVisible();

      boolean isAvatarVisible();

      boolean isBadgeVisible();

      boolean isHighlightVisible();

      boolean isLabelVisible();

      boolean isPriceVisible();

      boolean isShortTitleVisible();

      void setAdImageVisible(boolean isAdImageVisibile);

      void setAvatarVisible(boolean isAvatarVisibile);

      void setBadgeVisible(boolean isBadgeVisibile);

      void setHighlightVisible(boolean isHighlightVisibile);

      void setLabelVisible(boolean isLabelVisibile);

      void setPriceVisibile(boolean isPriceVisibile);

      void setShortTitleVisibile(boolean isShortTitleVisibile);
    }
  }

}
