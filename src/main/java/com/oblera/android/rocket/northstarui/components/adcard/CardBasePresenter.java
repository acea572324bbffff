/*
 * Holds the display data for an ad card, pushes it into a CardContract.View, and runs the card's
 * loading, normal and error states around an image load. Construction attaches the presenter to
 * the view, fills fields from the params' view model or from the params directly, then writes
 * text, colors, label kind and visibility to the view. The setters only store values; the view
 * sees them when from() re-applies properties, and sees state changes when setState runs. Entering
 * LOADING shows the loading view and starts the image request, and the image loader's callback
 * moves the card to NORMAL whether the load succeeds or fails.
 */
package com.oblera.android.rocket.northstarui.components.adcard;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.R;

public abstract class CardBasePresenter implements CardContract.Presenter {

  public String price;
  public String shortTitle;
  public boolean isOwnAd;

  public boolean hasImage;
  public int placeholderRes;
  public Uri imageUri;

  public String badgeText;
  public String highlightText;
  public String labelText;

  /**
   * Holds the value last passed to doStateChange; getState returns it without touching the view.
   */
  @AdCardState
  public int state;

  public int imageRes;
  public int badgeTextColor;
  public int badgeBackgroundColor;
  public int labelTextColor;
  public int labelBackgroundColor;
  /**
   * applyPropertiesToView compares this with the literals 101 and 102, while setWarningLabel,
   * setErrorLabel and hideLabel store AdCardParams constants.
   */
  public int labelType;
  public int highlightColor;
  public String actionButtonText;

  public boolean highlightVisible;
  public boolean labelVisible;
  public boolean badgeVisible;
  public boolean priceVisible;
  public boolean shortTitleVisible;
  public boolean avatarVisible;
  public boolean adImageVisible;

  public boolean isHighlightTitleFullWidth;
  /**
   * In the config path this is computed before applyPropertiesToView swaps a zero placeholderRes
   * for the default drawable, so it can be false while placeholderRes is non-zero.
   */
  public boolean hasPlaceholderImage;

  public CardContract.View view;
  public CardListener.OnAdCardClickListener clickListener;
  public CardListener.OnImageLoadListener imageLoadListener;
  public CardListener.OnStateChangeListener stateChangeListener;
  public CardListener.OnActionButtonClickListener actionButtonClickListener;

  public ImageLoader.Client imageLoaderClient;

  /**
   * May be null; then setupProperties fills nothing and applyPropertiesToView pushes no visibility
   * to the view.
   */
  public AdCardParams config;

  /**
   * Set only by from(); the constructor path reads the config's view model without storing it
   * here.
   */
  public CardCompat.AdViewModel adViewModel;

  public CardBasePresenter(CardContract.View view, AdCardParams config,
                           ImageLoader.Client imageLoaderClient) {
    // The constructor leaves state at LOADING without calling doStateChange, so no loading view or
    // image request happens until setState or from-driven state changes occur.
    state = AdCardState.LOADING;
    this.view = view;
    this.config = config;
    this.imageLoaderClient = imageLoaderClient;
    this.init();
  }

  private void init() {
    this.view.attachPresenter(this);
    // setupProperties must run before applyPropertiesToView, because the latter only pushes the
    // fields the former fills.
    this.setupProperties();
    this.applyPropertiesToView();
  }

  private void applyPropertiesToView() {
    view.setPrice(price);
    view.setShortTitle(shortTitle);
    view.setBadgeText(badgeText);
    view.setHighlightText(highlightText);
    view.setLabelText(labelText);

    // A zero placeholder means none was given, so the library's default drawable is stored and
    // later passed to the image loader.
    if (placeholderRes == 0) {
      placeholderRes = R.drawable.ic_ad_image_placeholder;
    }
    // A color of 0 is treated as unset and skipped, so the view keeps its own color; a fully
    // transparent color (0) cannot be applied this way.
    if (badgeTextColor != 0) {
      view.setBadgeTextColor(badgeTextColor);
    }
    if (badgeBackgroundColor != 0) {
      view.setBadgeBackgroundColor(badgeBackgroundColor);
    }
    if (labelTextColor != 0) {
      view.setLabelTextColor(labelTextColor);
    }
    // 102: error label, 101: warning label, anything else: no label
    if (labelType == 102) {
      view.setErrorLabel();
    } else if (labelType == 101) {
      view.setWarningLabel();
    } else {
      view.hideLabel();
    }

    // Visibility comes from config, not from the presenter's fields, so the visibility setters and
    // applyDefaults have no effect here while config is non-null.
    if (config != null) {
      view.setBadgeVisible(config.isBadgeVisible());
      view.setHighlighted(config.isHighlightVisible());
      view.setLabelVisible(config.isLabelVisible());
      view.setPriceVisible(config.isPriceVisible());
      view.setShortTitleVisible(config.isShortTitleVisible());
      view.setAdImageVisible(config.isAdImageVisible());
      view.setAvatarVisible(config.isAvatarVisible());
    }
  }

  private void setupProperties() {
    // The view null check matters because setupAvatarView calls this.view directly.
    if (view != null && config != null) {
      if (config.getAdViewModel() != null) {
        loadFromViewModel(config.getAdViewModel());
      } else {
        loadFromConfig();
      }

      // These run after either branch, so config values replace any the view model path left at
      // defaults, and highlightColor is assigned twice on the config path.
      badgeTextColor = config.getBadgeTextColor();
      badgeBackgroundColor = config.getBadgeBackgroundColor();
      badgeVisible = config.isBadgeVisible();
      labelTextColor = config.getLabelTextColor();
      labelType = config.getLabelType();
      highlightColor = config.getHighlightColor();
      highlightVisible = config.isHighlightVisible();
      labelVisible = config.isLabelVisible();
      priceVisible = config.isPriceVisible();
      shortTitleVisible = config.isShortTitleVisible();
      avatarVisible = config.isAvatarVisible();
      adImageVisible = config.isAdImageVisible();
      actionButtonText = config.getActionButtonText();
      // The avatar view is handed to the card view only when config supplies one; a null avatar
      // leaves the card view unchanged.
      setupAvatarView(config.getAvatarView());
    }
  }

  private void loadFromViewModel(CardCompat.AdViewModel viewModel) {
    price = viewModel.getPrice();
    shortTitle = viewModel.getShortTitle();
    badgeText = viewModel.getBadgeText();
    highlightText = viewModel.getHighlightText();
    labelText = viewModel.getLabelText();
    isOwnAd = viewModel.isOwnAd();
    hasImage = viewModel.hasImage();
    hasPlaceholderImage = viewModel.hasPlaceholder();
    imageUri = viewModel.getImageUrl();
    placeholderRes = viewModel.getImagePlaceholder();
  }

  /**
   * For example, a config with no image URI and placeholder 0 gives hasImage false and
   * hasPlaceholderImage false, and placeholderRes later becomes the default drawable.
   */
  private void loadFromConfig() {
    price = config.getPrice();
    shortTitle = config.getShortTitle();
    badgeText = config.getBadgeText();
    highlightText = config.getHighlightText();
    highlightColor = config.getHighlightColor();
    labelText = config.getLabelText();
    isOwnAd = config.isOwnAd();
    imageUri = config.getImageUri();
    hasImage = imageUri != null;
    placeholderRes = config.getImagePlaceholderRes();
    hasPlaceholderImage = placeholderRes != 0;
  }

  /**
   * Only the price, title, avatar and image flags are reset; badge, label and highlight flags keep
   * their values.
   */
  public void applyDefaults() {
    priceVisible = true;
    shortTitleVisible = true;
    avatarVisible = true;
    adImageVisible = true;
  }

  @Override public final void setView(CardContract.View view) {
    this.view = view;
  }

  @Override public void setBadgeText(String text) {
    this.badgeText = text;
  }

  @Override public void setBadgeTextColor(int color) {
    this.badgeTextColor = color;
  }

  @Override public void setBadgeBackgroundColor(int color) {
    this.badgeBackgroundColor = color;
  }

  @Override public void setBadgeVisible(boolean visible) {
    this.badgeVisible = visible;
  }

  @Override public void setLabelVisible(boolean visible) {
    this.labelVisible = visible;
  }

  @Override public void setLabelText(String text) {
    this.labelText = text;
  }

  @Override public void setLabelTextColor(int color) {
    this.labelTextColor = color;
  }

  @Override public void setLabelBackgroundColor(int color) {
    this.labelBackgroundColor = color;
  }

  /**
   * Like the other setters, this only stores the value; the view changes when
   * applyPropertiesToView next runs, which among the shown methods happens only through from().
   */
  @Override public void setWarningLabel() {
    this.labelType = AdCardParams.LABEL_WARNING;
  }

  @Override public void setErrorLabel() {
    this.labelType = AdCardParams.LABEL_ERROR;
  }

  @Override public void hideLabel() {
    this.labelType = AdCardParams.LABEL_NONE;
  }

  @Override public void setHighlightVisible(boolean visible) {
    this.highlightVisible = visible;
  }

  @Override public void setHighlightText(String text) {
    this.highlightText = text;
  }

  @Override public void setHighlightTitleFullWidth(boolean fullWidth) {
    isHighlightTitleFullWidth = fullWidth;
  }

  @Override public void setHighlightColor(int color) {
    this.highlightColor = color;
  }

  @Override public void setPrice(String price) {
    this.price = price;
  }

  @Override public void setPriceVisibile(boolean visible) {
    this.priceVisible = visible;
  }

  @Override public void setShortTitle(String title) {
    this.shortTitle = title;
  }

  @Override public void setShortTitleVisibile(boolean visible) {
    this.shortTitleVisible = visible;
  }

  @Override public void setState(@AdCardState int state) {
    this.doStateChange(state);
  }

  /**
   * In this class only setState can pass ERROR here; the image callbacks and the null-URI path
   * always pass NORMAL.
   */
  public void doStateChange(@AdCardState int state) {
    this.state = state;
    // States other than these three change nothing on the view, but the listener is still
    // notified.
    switch (state) {
      case AdCardState.LOADING:
        view.showLoadingState();
        // With a null imageUri this calls doStateChange(NORMAL), so the listener is told LOADING
        // first and then NORMAL.
        if (stateChangeListener != null) {
          stateChangeListener.onStateChanged(state);
        }
        startLoadingImage();
        // Returning here skips the listener call at the end, so LOADING is reported once, before
        // the image request starts.
        return;

      case AdCardState.ERROR:
        view.showErrorState();
        break;

      case AdCardState.NORMAL:
        view.showNormalState();
        break;
    }

    if (stateChangeListener != null) {
      stateChangeListener.onStateChanged(state);
    }
  }

  /**
   * When imageUri is non-null, imageLoaderClient must already be set through the constructor or
   * setImageLoader.
   */
  public void startLoadingImage() {
    if (imageUri != null) {
      imageLoaderClient.loadImage(view.getAdImageView(), imageUri, placeholderRes,
          imageLoaderCallback);
    } else {
      // The normal view is shown and the listener notified before the image view is hidden.
      doStateChange(AdCardState.NORMAL);
      view.hideAdImage();
    }
  }

  @Override public void setAvatarVisible(boolean visible) {
    this.avatarVisible = visible;
  }

  /**
   * The parameter shadows the field, so this.view is the card view and view is the avatar view.
   */
  private void setupAvatarView(View view) {
    if (view != null) {
      this.view.setAvatarView(view);
    }
  }

  @Override public void setAdImage(Uri imageUri) {
    this.imageUri = imageUri;
  }

  @Override public void setAdPlaceholderImage(int placeholderRes) {
    this.placeholderRes = placeholderRes;
  }

  @Override public void setAdImageVisible(boolean visible) {
    this.adImageVisible = visible;
  }

  @Override public void setImageLoader(ImageLoader.Client client) {
    this.imageLoaderClient = client;
  }

  @Override public void setOwnAd(boolean isOwnAd) {
    this.isOwnAd = isOwnAd;
  }

  @Override public boolean isOwnAd() {
    return isOwnAd;
  }

  @Override public void setOnClickListener(CardListener.OnAdCardClickListener clickedListener) {
    this.clickListener = clickedListener;
  }

  @Override @AdCardState public int getState() {
    return state;
  }

  @Override public boolean hasImage() {
    return hasImage;
  }

  @Override public String getBadgeText() {
    return badgeText;
  }

  @Override public boolean isBadgeVisible() {
    // For example, badgeVisible true with badgeText "" gives false; the text must be non-empty as
    // well as the flag set.
    return !TextUtils.isEmpty(badgeText) && badgeVisible;
  }

  @Override public int getHighlightColor() {
    return highlightColor;
  }

  @Override public boolean isHighlightVisible() {
    return !TextUtils.isEmpty(highlightText) && highlightVisible;
  }

  @Override public int getLabelBackgroundColor() {
    return labelBackgroundColor;
  }

  @Override public boolean isLabelVisible() {
    return !TextUtils.isEmpty(labelText) && labelVisible;
  }

  @Override public boolean isPriceVisible() {
    return priceVisible;
  }

  @Override public boolean isShortTitleVisible() {
    return shortTitleVisible;
  }

  @Override public boolean isAvatarVisible() {
    return avatarVisible;
  }

  @Override public void setOnImageLoadListener(CardListener.OnImageLoadListener listener) {
    this.imageLoadListener = listener;
  }

  @Override public void setOnStateChangeListener(CardListener.OnStateChangeListener listener) {
    this.stateChangeListener = listener;
  }

  @Override public boolean isAdImageVisible() {
    return adImageVisible;
  }

  @Override public void setOnActionButtonClickListener(
      CardListener.OnActionButtonClickListener listener) {
    this.actionButtonClickListener = listener;
  }

  @Override public void setActionButtonText(String text) {
    this.actionButtonText = text;
  }

  @Override public boolean isHighlightTitleFullWidth() {
    return isHighlightTitleFullWidth;
  }

  /**
   * Unlike construction, this does not reread config colors or label type, and it does not start
   * an image load; call setState(LOADING) afterwards to load the new image.
   */
  @Override public void from(CardCompat.AdViewModel adViewModel) {
    this.adViewModel = adViewModel;
    loadFromViewModel(this.adViewModel);
    // Forces the four visibility flags to true after loading, whatever the previous values were.
    this.applyDefaults();
    this.applyPropertiesToView();
  }

  @Override public String getPrice() {
    return price;
  }

  @Override public String getHighlightText() {
    return highlightText;
  }

  @Override public String getLabelText() {
    return labelText;
  }

  @Override public String getShortTitle() {
    return shortTitle;
  }

  @Override public String getActionButtonText() {
    return actionButtonText;
  }

  /**
   * The image loader holds this callback; each completion runs the state change before the image
   * listener is notified.
   */
  public ImageLoader.Callback imageLoaderCallback = new ImageLoader.Callback() {
    @Override public void onError() {
      // A failed load still ends in NORMAL, not ERROR; only the image load listener learns of the
      // failure.
      doStateChange(AdCardState.NORMAL);
      notifyImageLoadListenerOnError();
    }

    @Override public void onSuccess() {
      doStateChange(AdCardState.NORMAL);
      notifyImageLoadListenerOnSuccess();
    }
  };

  private void notifyImageLoadListenerOnError() {
    if (imageLoadListener != null) {
      imageLoadListener.onError();
    }
  }

  private void notifyImageLoadListenerOnSuccess() {
    if (imageLoadListener != null) {
      imageLoadListener.onSuccess();
    }
  }
}
