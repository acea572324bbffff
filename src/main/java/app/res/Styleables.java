/*
 * Groups each trust widget's styleable array with the positions of that widget's attributes inside
 * it, so view code reads XML attributes through these names. An array is what goes to
 * obtainStyledAttributes, and an index only picks the right value from the TypedArray built from
 * the array that shares its prefix; mixing prefixes reads another attribute or none. Four arrays
 * appear, with fifteen, nine, five and one indices.
 */
package app.res;

import app.res.ids.R;

/**
 * Styleable arrays of the trust widgets and the index of each attribute in them, read from R like
 * the R.id entries of ViewIds. The arrays hold attr ids, which aapt assigns, so no value is fixed
 * here.
 */
@SuppressWarnings("ALL")
public final class Styleables {

  /**
   * Array for five text roles (header, body, detail, button and total score), each taking a font,
   * a size and a colour; the fifteen indices that follow, in that role order, point into it.
   */
  public final static int[] TrustBaseView = R.styleable.TrustBaseView;

  public final static int TrustBaseView_trust_headerFont = R.styleable.TrustBaseView_trust_headerFont;

  public final static int TrustBaseView_trust_headerFontSize = R.styleable.TrustBaseView_trust_headerFontSize;

  public final static int TrustBaseView_trust_headerFontColor = R.styleable.TrustBaseView_trust_headerFontColor;

  public final static int TrustBaseView_trust_bodyFont = R.styleable.TrustBaseView_trust_bodyFont;

  public final static int TrustBaseView_trust_bodyFontSize = R.styleable.TrustBaseView_trust_bodyFontSize;

  public final static int TrustBaseView_trust_bodyFontColor = R.styleable.TrustBaseView_trust_bodyFontColor;

  public final static int TrustBaseView_trust_detailFont = R.styleable.TrustBaseView_trust_detailFont;

  public final static int TrustBaseView_trust_detailFontSize = R.styleable.TrustBaseView_trust_detailFontSize;

  public final static int TrustBaseView_trust_detailFontColor = R.styleable.TrustBaseView_trust_detailFontColor;

  public final static int TrustBaseView_trust_buttonFont = R.styleable.TrustBaseView_trust_buttonFont;

  public final static int TrustBaseView_trust_buttonFontSize = R.styleable.TrustBaseView_trust_buttonFontSize;

  public final static int TrustBaseView_trust_buttonFontColor = R.styleable.TrustBaseView_trust_buttonFontColor;

  public final static int TrustBaseView_trust_totalScoreFont = R.styleable.TrustBaseView_trust_totalScoreFont;

  public final static int TrustBaseView_trust_totalScoreFontSize = R.styleable.TrustBaseView_trust_totalScoreFontSize;

  public final static int TrustBaseView_trust_totalScoreFontColor = R.styleable.TrustBaseView_trust_totalScoreFontColor;

  /**
   * Array for the identity profile attributes: a layout type, two icons each with its own tint,
   * the name label's colour and font, the profile image size and a showDescription switch; its
   * nine indices follow.
   */
  public final static int[] TrustIdentityProfileView = R.styleable.TrustIdentityProfileView;

  public final static int TrustIdentityProfileView_trust_layoutType = R.styleable.TrustIdentityProfileView_trust_layoutType;

  /**
   * Each icon index is paired with a separate tint index, so an icon and its tint are read as two
   * attributes.
   */
  public final static int TrustIdentityProfileView_trust_verifiedIcon = R.styleable.TrustIdentityProfileView_trust_verifiedIcon;

  public final static int TrustIdentityProfileView_trust_verifiedIconTint = R.styleable.TrustIdentityProfileView_trust_verifiedIconTint;

  public final static int TrustIdentityProfileView_trust_editAvatarIcon = R.styleable.TrustIdentityProfileView_trust_editAvatarIcon;

  public final static int TrustIdentityProfileView_trust_editAvatarIconTint = R.styleable.TrustIdentityProfileView_trust_editAvatarIconTint;

  public final static int TrustIdentityProfileView_trust_nameLabelColor = R.styleable.TrustIdentityProfileView_trust_nameLabelColor;

  public final static int TrustIdentityProfileView_trust_nameLabelFont = R.styleable.TrustIdentityProfileView_trust_nameLabelFont;

  public final static int TrustIdentityProfileView_trust_profileImageSize = R.styleable.TrustIdentityProfileView_trust_profileImageSize;

  public final static int TrustIdentityProfileView_trust_showDescription = R.styleable.TrustIdentityProfileView_trust_showDescription;

  /**
   * Array for the reputation profile attributes, whose five indices cover colours, a label font
   * and how categories are displayed.
   */
  public final static int[] TrustReputationProfileView = R.styleable.TrustReputationProfileView;

  public final static int TrustReputationProfileView_trust_primaryColor = R.styleable.TrustReputationProfileView_trust_primaryColor;

  public final static int TrustReputationProfileView_trust_textualScoreLabelFont = R.styleable.TrustReputationProfileView_trust_textualScoreLabelFont;

  public final static int TrustReputationProfileView_trust_ratingBarBackgroundColor = R.styleable.TrustReputationProfileView_trust_ratingBarBackgroundColor;

  public final static int TrustReputationProfileView_trust_numberOfReviewsLabelColor = R.styleable.TrustReputationProfileView_trust_numberOfReviewsLabelColor;

  public final static int TrustReputationProfileView_trust_categoriesDisplayType = R.styleable.TrustReputationProfileView_trust_categoriesDisplayType;

  /**
   * Array with a single attribute, so the one index after it is the only valid position in its
   * TypedArray.
   */
  public final static int[] TrustStatsProfileView = R.styleable.TrustStatsProfileView;

  public final static int TrustStatsProfileView_trust_replyTimeIcon = R.styleable.TrustStatsProfileView_trust_replyTimeIcon;
}
