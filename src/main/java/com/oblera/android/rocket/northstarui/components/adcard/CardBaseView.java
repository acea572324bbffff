/*
 * Base Android view for an ad card: it inflates a layout chosen by the subclass, finds its child
 * widgets by id, and keeps a CardContract.Presenter in step with them. Most setters and show or
 * hide calls first write the value or visibility flag to the presenter and then apply it to the
 * matching widget. Getters for texts, colors and state read back from the presenter instead.
 * Construction inflates the layout, shows the loading look and attaches a default presenter that
 * uses a no-op image loader; setImageLoader later gives both this view and the presenter a real
 * loader. The loading and error looks only toggle widgets, and subclasses must supply
 * showNormalState and switchToDefaultAppearance.
 */
package com.oblera.android.rocket.northstarui.components.adcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.R;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class CardBaseView extends LinearLayout implements CardContract.View {
  public static final int DEFAULT_PRICE_STYLE = R.style.NorthstarH2TextStyle;
  public static final int DEFAULT_SHORT_TITLE_STYLE = R.style.NorthstarSmallTextStyle;
  public ImageView adImageView;
  public ImageView adPlaceholderImageView;
  /**
   * Starts as a detached placeholder View, so show, hide and state calls can set its visibility
   * before setAvatarView supplies a real avatar.
   */
  public View avatarView;
  public ConstraintLayout bottomContainer;
  public Button actionButton;
  public TextView badgeTextView;
  public ConstraintLayout circleContainer;
  public ImageView errorIndicator;
  public TextView highlightTextView;
  public TextView labelTextView;
  /**
   * The loader last handed to the presenter by this view; it starts as emptyImageLoader.
   */
  public ImageLoader.Client imageLoader;
  public TextView loadingPriceTextView;
  public TextView loadingShortTitleTextView;
  /**
   * Assigned only through attachPresenter, which also calls setView on it; init attaches a default
   * one, so it is set once construction ends.
   */
  public CardContract.Presenter presenter;
  public TextView priceTextView;
  public TextView shortTitleTextView;
  // No-op loader used until a real one is set
  public ImageLoader.Client emptyImageLoader = new ImageLoader.Client() {
    @Override
    public void loadImage(ImageView imageView, Uri imageUri, @DrawableRes int placeholderResource,
        ImageLoader.Callback callback) {
    }
  };
  /**
   * Holds what inflate returns when given this card as the parent: the card itself. hide, show and
   * the card click listener therefore act on the whole card.
   */
  public View rootView;
  /**
   * Its background is the highlight frame drawn by showHighlight and setHighlightColor and cleared
   * by hideHighlight.
   */
  public View mediaContainerView;

  public CardBaseView(Context context) {
    this(context, null);
  }

  public CardBaseView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every constructor ends up here, so init runs once per instance, during construction.
   */
  public CardBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Called from the constructor through init, before a subclass's own field initializers have run,
   * so the returned id must not depend on subclass fields.
   */
  @LayoutRes
  public abstract int getLayoutResource();

  /**
   * The layout must contain each id looked up here, because findViewById returns null for a
   * missing one and showLoadingState, which runs right after this in init, dereferences most of
   * these fields.
   */
  private void createView() {
    rootView = inflate(getContext(), getLayoutResource(), this);

    priceTextView = rootView.findViewById(R.id.adcard_price);
    shortTitleTextView = rootView.findViewById(R.id.adcard_short_title);
    adPlaceholderImageView = rootView.findViewById(R.id.adcard_ad_placeholder_image);
    adImageView = rootView.findViewById(R.id.adcard_ad_image);
    badgeTextView = rootView.findViewById(R.id.adcard_badge);
    highlightTextView = rootView.findViewById(R.id.adcard_highlight);
    labelTextView = rootView.findViewById(R.id.adcard_label);
    bottomContainer = rootView.findViewById(R.id.adcard_bottom_container);
    actionButton = rootView.findViewById(R.id.adcard_action_button);
    circleContainer = rootView.findViewById(R.id.adcard_circle_container);
    errorIndicator = rootView.findViewById(R.id.adcard_error_indicator);
    loadingPriceTextView = rootView.findViewById(R.id.loading_price);
    loadingShortTitleTextView = rootView.findViewById(R.id.loading_short_title);
    mediaContainerView = rootView.findViewById(R.id.adcard_media_container);

    // This view is added to no parent; it only becomes visible content once setAvatarView replaces
    // it.
    avatarView = new View(getContext());
  }

  /**
   * Wraps the drawable with DrawableCompat so that the tinting in highlightLabelDrawable also
   * works on older platform versions; a null drawable is passed through as null.
   */
  private Drawable getDrawable(int labelViewDrawableId) {

    Drawable drawable = ContextCompat.getDrawable(getContext(), labelViewDrawableId);

    return drawable != null ? DrawableCompat.wrap(drawable) : null;
  }

  /**
   * Picks the top-radius background when the presenter says the highlight title spans the full
   * width, and the plain one otherwise. It resolves the color resource id to a color int, tints
   * the drawable and sets it on the highlight text.
   */
  private void highlightLabelDrawable(@ColorRes int color) {
    Drawable highlightDrawable = getDrawable(
        presenter.isHighlightTitleFullWidth() ? R.drawable.adcard_highlight_background_top_radius
            : R.drawable.adcard_highlight_background);

    if (highlightDrawable != null) {
      int tintColor = ContextCompat.getColor(getContext(), color);
      highlightDrawable.setTint(tintColor);
      highlightTextView.setBackground(highlightDrawable);
    }
  }

  /**
   * Order matters here: the widgets must exist before showLoadingState touches them.
   * showLoadingState can run before the presenter exists because it never uses the presenter. The
   * default presenter receives emptyImageLoader, so image loads do nothing until setImageLoader is
   * called.
   */
  private void init() {
    createView();
    showLoadingState();
    imageLoader = emptyImageLoader;

    AdCardPresenter defaultPresenter = new AdCardPresenter(this, null, imageLoader);

    attachPresenter(defaultPresenter);
  }

  /**
   * Builds a rectangle with a radius for each corner. GradientDrawable takes eight values as x/y
   * pairs, clockwise from the top-left, so each argument appears twice. With border true the color
   * becomes a stroke of northstar_adcard_highlight_stroke_width and no fill is set; otherwise the
   * color fills the shape. Example: setBadgeBackgroundColor passes 0, r, r, 0, which rounds only
   * the top-right and bottom-right corners.
   */
  private void setBackground(View background, @ColorRes int color, boolean border, float topLeft,
      float topRight, float bottomRight, float bottomLeft) {
    GradientDrawable backgroundDrawable = new GradientDrawable();
    backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
    backgroundDrawable.setCornerRadii(new float[] {
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    });

    if (border) {
      int borderWidth = getResources().getDimensionPixelSize(R.dimen.northstar_adcard_highlight_stroke_width);
      backgroundDrawable.setStroke(borderWidth, ContextCompat.getColor(getContext(), color));
    } else {
      backgroundDrawable.setColor(ContextCompat.getColor(getContext(), color));
    }

    background.setBackground(backgroundDrawable);
  }

  /**
   * Final, so this pairing always happens: the presenter gets this view through setView, then the
   * card falls back to the loading look, whatever it showed before. Neither imageLoader nor any
   * earlier value is passed to the new presenter.
   */
  @Override
  public final void attachPresenter(CardContract.Presenter presenter) {
    this.presenter = presenter;
    this.presenter.setView(this);
    showLoadingState();
  }

  /**
   * Hands the whole model to the presenter; this method itself changes no widget.
   */
  @Override
  public void from(CardCompat.AdViewModel adViewModel) {
    presenter.from(adViewModel);
  }

  /**
   * The text and color getters return what the presenter stored, which is not necessarily what the
   * widgets show, for example after showErrorState overwrites the price text.
   */
  @Override
  public String getActionButtonText() {
    return presenter.getActionButtonText();
  }

  @Override
  public View getActionButtonView() {
    return actionButton;
  }

  @Override
  public ImageView getAdImageView() {
    return adImageView;
  }

  @Override
  public String getBadgeText() {
    return presenter.getBadgeText();
  }

  @Override
  public View getBadgeView() {
    return badgeTextView;
  }

  @Override
  public int getHighlightColor() {
    return presenter.getHighlightColor();
  }

  @Override
  public String getHighlightText() {
    return presenter.getHighlightText();
  }

  @Override
  public int getLabelBackgroundColor() {
    return presenter.getLabelBackgroundColor();
  }

  @Override
  public String getLabelText() {
    return presenter.getLabelText();
  }

  @Override
  public View getLabelView() {
    return labelTextView;
  }

  @Override
  public String getPrice() {
    return presenter.getPrice();
  }

  @Override
  public View getPriceView() {
    return priceTextView;
  }

  @Override
  public String getShortTitle() {
    return presenter.getShortTitle();
  }

  @Override
  public View getShortTitleView() {
    return shortTitleTextView;
  }

  @Override
  @AdCardState
  public int getState() {
    return presenter.getState();
  }

  /**
   * rootView is this card, so the whole card collapses, not just an inner child.
   */
  @Override
  public void hide() {
    rootView.setVisibility(GONE);
  }

  /**
   * Records the flag in the presenter, then swaps the image for the placeholder. showAdImage does
   * the reverse, so after either call exactly one of the two is visible.
   */
  @Override
  public void hideAdImage() {
    presenter.setAdImageVisible(false);
    adImageView.setVisibility(GONE);
    adPlaceholderImageView.setVisibility(VISIBLE);
  }

  @Override
  public void hideAvatar() {
    presenter.setAvatarVisible(false);
    avatarView.setVisibility(GONE);
  }

  @Override
  public void hideBadge() {
    presenter.setBadgeVisible(false);
    badgeTextView.setVisibility(GONE);
  }

  /**
   * Also clears the media container background to transparent, which removes any highlight frame.
   * With the presenter flag now false, later setHighlightColor calls do nothing.
   */
  @Override
  public void hideHighlight() {
    mediaContainerView.setBackgroundResource(android.R.color.transparent);
    presenter.setHighlightVisible(false);
    highlightTextView.setVisibility(GONE);
  }

  @Override
  public void hideLabel() {
    presenter.setLabelVisible(false);
    labelTextView.setVisibility(GONE);
  }

  @Override
  public void hidePrice() {
    presenter.setPriceVisibile(false);
    priceTextView.setVisibility(GONE);
  }

  @Override
  public void hideShortTitle() {
    presenter.setShortTitleVisibile(false);
    shortTitleTextView.setVisibility(GONE);
  }

  @Override
  public boolean isHighlightTitleFullWidth() {
    return presenter.isHighlightTitleFullWidth();
  }

  @Override
  public boolean isOwnAd() {
    return presenter.isOwnAd();
  }

  /**
   * Only sets the presenter state to LOADING; this method changes no widget itself.
   */
  @Override
  public void load() {
    presenter.setState(AdCardState.LOADING);
  }

  @Override
  public void setActionButtonText(String actionButtonText) {
    presenter.setActionButtonText(actionButtonText);
    actionButton.setText(actionButtonText);
  }

  /**
   * Only the presenter receives the URI; this method does not touch adImageView.
   */
  @Override
  public void setAdImage(Uri adImageUri) {
    presenter.setAdImage(adImageUri);
  }

  /**
   * Each set...Visible method, and setHighlighted, dispatches to the matching show or hide method,
   * which updates both the presenter flag and the widget.
   */
  @Override
  public void setAdImageVisible(boolean visible) {
    if (visible) {
      showAdImage();
    } else {
      hideAdImage();
    }
  }

  @Override
  public void setAdPlaceholderImage(@DrawableRes int adPlaceholderImage) {
    presenter.setAdPlaceholderImage(adPlaceholderImage);
    adPlaceholderImageView.setImageResource(adPlaceholderImage);
  }

  /**
   * Inserts the given view as the first child of circleContainer and points avatarView at it, so
   * later show and hide calls act on this view. addView throws if the view already has a parent.
   */
  @Override
  public void setAvatarView(View avatarView) {
    this.avatarView = avatarView;
    circleContainer.addView(this.avatarView, 0);
  }

  @Override
  public void setAvatarVisible(boolean visible) {
    if (visible) {
      showAvatar();
    } else {
      hideAvatar();
    }
  }

  /**
   * Rounds only the right-hand corners (0, r, r, 0), with r taken in pixels from
   * northstar_adcard_radius.
   */
  @Override
  public void setBadgeBackgroundColor(@ColorRes int backgroundColor) {
    presenter.setBadgeBackgroundColor(backgroundColor);
    int cornerRadius = getResources().getDimensionPixelSize(R.dimen.northstar_adcard_radius);

    setBackground(badgeTextView, backgroundColor, false, 0, cornerRadius, cornerRadius, 0);
  }

  @Override
  public void setBadgeText(String badgeText) {
    presenter.setBadgeText(badgeText);
    badgeTextView.setText(badgeText);
  }

  @Override
  public void setBadgeTextColor(@ColorRes int badgeTextColor) {
    presenter.setBadgeTextColor(badgeTextColor);
    badgeTextView.setTextColor(getResources().getColor(badgeTextColor));
  }

  @Override
  public void setBadgeVisible(boolean visible) {
    if (visible) {
      showBadge();
    } else {
      hideBadge();
    }
  }

  /**
   * Replaces the label background with a fixed drawable; that drawable stays until
   * setLabelBackgroundColor is called again.
   */
  @Override
  public void setErrorLabel() {
    presenter.setErrorLabel();
    labelTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.adcard_label_background_error));
  }

  /**
   * Does nothing unless the presenter already reports the highlight as visible, so call
   * showHighlight or setHighlighted(true) first. It draws a stroked frame around the media
   * container with all four corners at northstar_adcard_radius, sizes the highlight text to match
   * parent or wrap content according to the full-width flag, and tints its background. The color
   * is not stored in the presenter here.
   */
  @Override
  public void setHighlightColor(@ColorRes int color) {
    if (presenter.isHighlightVisible()) {
      int cornerRadius = getResources().getDimensionPixelSize(R.dimen.northstar_adcard_radius);

      setBackground(mediaContainerView, color, true, cornerRadius, cornerRadius, cornerRadius, cornerRadius);

      highlightTextView.getLayoutParams().width = presenter.isHighlightTitleFullWidth() ? LayoutParams.MATCH_PARENT
          : LayoutParams.WRAP_CONTENT;

      highlightLabelDrawable(color);
    }
  }

  @Override
  public void setHighlightText(String highlightText) {
    presenter.setHighlightText(highlightText);
    highlightTextView.setText(highlightText);
  }

  /**
   * Only updates the presenter; the width and background shape change the next time
   * setHighlightColor runs.
   */
  @Override
  public void setHighlightTitleFullWidth(boolean isFullWidth) {
    presenter.setHighlightTitleFullWidth(isFullWidth);
  }

  @Override
  public void setHighlighted(boolean visible) {
    if (visible) {
      showHighlight();
    } else {
      hideHighlight();
    }
  }

  /**
   * Reaches only the presenter attached at call time; a presenter attached later does not get this
   * loader from here.
   */
  public void setImageLoader(ImageLoader.Client imageLoader) {
    this.imageLoader = imageLoader;
    presenter.setImageLoader(imageLoader);
  }

  /**
   * Rounds the top-left and bottom-right corners (r, 0, r, 0), leaving the other diagonal pair
   * square.
   */
  @Override
  public void setLabelBackgroundColor(@ColorRes int backgroundColor) {
    presenter.setLabelBackgroundColor(backgroundColor);
    int cornerRadius = getResources().getDimensionPixelSize(R.dimen.northstar_adcard_radius);

    setBackground(labelTextView, backgroundColor, false, cornerRadius, 0, cornerRadius, 0);
  }

  @Override
  public void setLabelText(String labelText) {
    presenter.setLabelText(labelText);
    labelTextView.setText(labelText);
  }

  @Override
  public void setLabelTextColor(@ColorRes int labelTextColor) {
    presenter.setLabelTextColor(labelTextColor);
    labelTextView.setTextColor(getResources().getColor(labelTextColor));
  }

  @Override
  public void setLabelVisible(boolean visible) {
    if (visible) {
      showLabel();
    } else {
      hideLabel();
    }
  }

  /**
   * The listener goes straight to the button as well, which compiles only because
   * CardListener.OnActionButtonClickListener is a View.OnClickListener.
   */
  @Override
  public void setOnActionButtonClickListener(CardListener.OnActionButtonClickListener onActionButtonClickListener) {
    presenter.setOnActionButtonClickListener(onActionButtonClickListener);
    actionButton.setOnClickListener(onActionButtonClickListener);
  }

  /**
   * Overloads View.setOnClickListener with the card listener type and registers the listener on
   * rootView, which is this card.
   */
  @Override
  public void setOnClickListener(CardListener.OnAdCardClickListener onAdCardClickListener) {
    presenter.setOnClickListener(onAdCardClickListener);
    rootView.setOnClickListener(onAdCardClickListener);
  }

  /**
   * The image-load and state-change listeners are stored only in the presenter; nothing in this
   * class calls them.
   */
  @Override
  public void setOnImageLoadListener(CardListener.OnImageLoadListener onImageLoadListener) {
    presenter.setOnImageLoadListener(onImageLoadListener);
  }

  @Override
  public void setOnStateChangeListener(CardListener.OnStateChangeListener onStateChangeListener) {
    presenter.setOnStateChangeListener(onStateChangeListener);
  }

  @Override
  public void setOwnAd(boolean isOwnAd) {
    presenter.setOwnAd(isOwnAd);
  }

  @Override
  public void setPrice(String price) {
    presenter.setPrice(price);
    priceTextView.setText(price);
  }

  @Override
  public void setPriceVisible(boolean visible) {
    if (visible) {
      showPrice();
    } else {
      hidePrice();
    }
  }

  @Override
  public void setShortTitle(String shortTitle) {
    presenter.setShortTitle(shortTitle);
    shortTitleTextView.setText(shortTitle);
  }

  @Override
  public void setShortTitleVisible(boolean visible) {
    if (visible) {
      showShortTitle();
    } else {
      hideShortTitle();
    }
  }

  @Override
  public void setState(@AdCardState int state) {
    presenter.setState(state);
  }

  /**
   * Like setErrorLabel, but with the warning drawable.
   */
  @Override
  public void setWarningLabel() {
    presenter.setWarningLabel();
    labelTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.adcard_label_background_warning));
  }

  @Override
  public void show() {
    rootView.setVisibility(VISIBLE);
  }

  @Override
  public void showAdImage() {
    presenter.setAdImageVisible(true);
    adImageView.setVisibility(VISIBLE);
    adPlaceholderImageView.setVisibility(GONE);
  }

  @Override
  public void showAvatar() {
    presenter.setAvatarVisible(true);
    avatarView.setVisibility(VISIBLE);
  }

  @Override
  public void showBadge() {
    presenter.setBadgeVisible(true);
    badgeTextView.setVisibility(VISIBLE);
  }

  /**
   * Turns price and short title into error message lines in the error color, puts the white circle
   * with the error mark on screen, and hides the image, avatar, button, badge, highlight and
   * label. Presenter visibility flags are left unchanged, so isBadgeVisible and similar calls may
   * still report true.
   */
  @Override
  public void showErrorState() {
    switchToErrorAppearance();

    priceTextView.setText(R.string.adcard_error_message);
    shortTitleTextView.setText(R.string.adcard_error_submessage);
    priceTextView.setVisibility(VISIBLE);
    shortTitleTextView.setVisibility(VISIBLE);

    circleContainer.setBackgroundResource(R.drawable.adcard_indicator_white);
    errorIndicator.setVisibility(VISIBLE);

    adImageView.setVisibility(GONE);
    adPlaceholderImageView.setVisibility(VISIBLE);
    avatarView.setVisibility(GONE);
    actionButton.setVisibility(GONE);
    badgeTextView.setVisibility(GONE);
    highlightTextView.setVisibility(GONE);
    labelTextView.setVisibility(GONE);

    circleContainer.setVisibility(VISIBLE);
  }

  /**
   * Puts the default image background on the media container; a later setHighlightColor call
   * replaces it with the colored frame.
   */
  @Override
  public void showHighlight() {
    mediaContainerView.setBackgroundResource(R.drawable.adcard_image_background);
    presenter.setHighlightVisible(true);
    highlightTextView.setVisibility(VISIBLE);
  }

  @Override
  public void showLabel() {
    presenter.setLabelVisible(true);
    labelTextView.setVisibility(VISIBLE);
  }

  /**
   * Final and uses no presenter, which is what lets init call it before any presenter exists. It
   * hides every optional widget and the error mark and leaves the placeholder image showing.
   */
  @Override
  final public void showLoadingState() {
    switchToLoadingAppearance();

    circleContainer.setBackgroundResource(R.drawable.adcard_indicator_transparent);

    avatarView.setVisibility(GONE);
    badgeTextView.setVisibility(GONE);
    highlightTextView.setVisibility(GONE);
    labelTextView.setVisibility(GONE);
    actionButton.setVisibility(GONE);

    adPlaceholderImageView.setVisibility(VISIBLE);
    adImageView.setVisibility(GONE);

    errorIndicator.setVisibility(GONE);
  }

  @Override
  public void showPrice() {
    presenter.setPriceVisibile(true);
    priceTextView.setVisibility(VISIBLE);
  }

  @Override
  public void showShortTitle() {
    presenter.setShortTitleVisibile(true);
    shortTitleTextView.setVisibility(VISIBLE);
  }

  /**
   * Recolors price and short title with adCardError and clears their backgrounds. Nothing in this
   * class restores the earlier colors or backgrounds.
   */
  @Override
  public void switchToErrorAppearance() {
    loadingPriceTextView.setVisibility(GONE);
    loadingShortTitleTextView.setVisibility(GONE);
    shortTitleTextView.setTextColor(getResources().getColor(R.color.adCardError));
    priceTextView.setTextColor(getResources().getColor(R.color.adCardError));
    priceTextView.setBackgroundResource(android.R.color.transparent);
    shortTitleTextView.setBackgroundResource(android.R.color.transparent);
  }

  /**
   * Only swaps which text views are visible; the text colors are left as they were, including any
   * error color.
   */
  @Override
  final public void switchToLoadingAppearance() {
    loadingPriceTextView.setVisibility(VISIBLE);
    loadingShortTitleTextView.setVisibility(VISIBLE);
    priceTextView.setVisibility(GONE);
    shortTitleTextView.setVisibility(GONE);
  }
}
