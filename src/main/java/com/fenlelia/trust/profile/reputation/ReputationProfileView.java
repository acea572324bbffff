/*
 * Shows a user's reputation summary in an inflated layout: a score, a level label, a review count,
 * and an optional list of category rating bars or badges. A theme is chosen once during
 * construction. A theme passed in code wins, then one read from XML attributes, then a lazily
 * built default with no categories. applyTheme styles the fixed children and restyles any category
 * views already present. Data arrives as a TrustSummary through bind, either from the repository
 * callbacks or from unbind, which binds a placeholder summary. bind reads the current theme to
 * decide which category views to build, so a theme must be applied before any bind.
 */
package com.fenlelia.trust.profile.reputation;

import app.ui.theme.FontStyle;
import app.ui.theme.TextTheme;
import app.ui.widget.CallbackViewModelView;
import app.trust.sdk.profile.DimenIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.Styleables;
import app.res.ids.ViewIds;
import app.user.profile.UserProfile;
import app.user.profile.UserProfileRepository;
import app.trust.reputation.BadgeModel;
import app.trust.reputation.BadgeView;
import app.trust.reputation.CategoryItem;
import app.trust.reputation.RatingBarView;
import app.trust.reputation.TrustSummary;
import app.trust.sdk.common.theme.ElementTheme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import ui.extensions.ViewExtensions;

public final class ReputationProfileView extends CallbackViewModelView<String, UserProfile, TrustSummary> {

    /**
     * Holds six property references, indexed 0 to 5 in the order the getters below read them:
     * level text, score container, score text, reviews text, categories container and default
     * theme.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * The theme currently in force. Only applyTheme sets it, and bind reads it to choose category
     * views, so a bind before any applyTheme would find it null; initialize applies one during
     * construction.
     */
    public ReputationProfileView.ViewTheme viewTheme;
    /**
     * Child views are resolved on first access, which comes only after initialize has inflated the
     * layout into this view.
     */
    public final Lazy userLevelText$delegate = ViewExtensions.bindView(this, ViewIds.user_level);
    public final Lazy userScoreContainer$delegate = ViewExtensions.bindView(this, ViewIds.score_container);
    public final Lazy userScoreText$delegate = ViewExtensions.bindView(this, ViewIds.user_score);
    public final Lazy numOfReviewsText$delegate = ViewExtensions.bindView(this, ViewIds.number_of_reviews);
    public final Lazy categoriesContainer$delegate = ViewExtensions.bindView(this, ViewIds.categories_container);
    /**
     * Built on first use by the shared factory, so each view gets its own default theme with
     * display type NONE. It is consulted only when neither a constructor theme nor an attribute
     * theme exists.
     */
    public final Lazy defaultViewTheme$delegate = LazyKt.lazy(ReputationProfileView$DefaultViewThemeFactory.instance);
    /**
     * Repository results arrive here: a loaded profile becomes a TrustSummary passed to
     * setViewModel, and a failure passes null.
     */
    public final UserProfileRepository callbacks = new ReputationProfileView$ProfileCallback(this);
    /**
     * Theme read from XML attributes. Only the attribute-taking constructors set it, and it is
     * null when no attribute set was given.
     */
    public ReputationProfileView.ViewTheme attributeViewTheme;
    /**
     * Theme passed in code, which wins over the attribute theme in initialize; null means none was
     * given.
     */
    public ReputationProfileView.ViewTheme constructorViewTheme;

    // Property references describing the lazily bound views and the default theme.
    static {
        KProperty[] properties = new KProperty[6];
        PropertyReference1Impl userLevelTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReputationProfileView.class), "userLevelText",
                "getUserLevelText()Landroid/widget/TextView;");
        Reflection.property1(userLevelTextProperty);
        properties[0] = userLevelTextProperty;
        PropertyReference1Impl userScoreContainerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReputationProfileView.class), "userScoreContainer",
                "getUserScoreContainer()Landroid/widget/FrameLayout;");
        Reflection.property1(userScoreContainerProperty);
        properties[1] = userScoreContainerProperty;
        PropertyReference1Impl userScoreTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReputationProfileView.class), "userScoreText",
                "getUserScoreText()Landroid/widget/TextView;");
        Reflection.property1(userScoreTextProperty);
        properties[2] = userScoreTextProperty;
        PropertyReference1Impl numOfReviewsTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReputationProfileView.class), "numOfReviewsText",
                "getNumOfReviewsText()Landroid/widget/TextView;");
        Reflection.property1(numOfReviewsTextProperty);
        properties[3] = numOfReviewsTextProperty;
        PropertyReference1Impl categoriesContainerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReputationProfileView.class), "categoriesContainer",
                "getCategoriesContainer()Landroid/widget/LinearLayout;");
        Reflection.property1(categoriesContainerProperty);
        properties[4] = categoriesContainerProperty;
        PropertyReference1Impl defaultViewThemeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReputationProfileView.class), "defaultViewTheme",
                "getDefaultViewTheme()Lcom/fenlelia/trust/profile/reputation/ReputationProfileView$ViewTheme;");
        Reflection.property1(defaultViewThemeProperty);
        properties[5] = defaultViewThemeProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Every constructor calls this after setting its theme field, because it inflates the layout,
     * picks the theme from those fields and then binds the placeholder summary.
     */
    public final void initialize() {
        // Inflation comes first because applyTheme styles child views of this layout, which must
        // already exist.
        LayoutInflater.from(getContext()).inflate(LayoutIds.trust_reputation_profile_view, this, true);
        // Precedence is the constructor theme, then the attribute theme, then the default. For
        // example, a view inflated from XML with no attribute set gets the default, and its NONE
        // display type hides the categories container.
        ReputationProfileView.ViewTheme themeToUse = this.constructorViewTheme;
        if (themeToUse == null) {
            themeToUse = this.attributeViewTheme;
        }

        if (themeToUse == null) {
            themeToUse = this.getDefaultViewTheme();
        }

        this.applyTheme(themeToUse);
        // In design-tool previews isInEditMode is true, so the placeholder bind is skipped and the
        // inflated layout shows as designed. At run time unbind binds a summary built without
        // profile data.
        if (!this.isInEditMode()) {
            this.unbind();
        }

    }

    /**
     * May be called again at any time. It restyles the fixed children and every RatingBarView or
     * BadgeView already in the categories container, while views that bind creates later are
     * themed when they are built.
     */
    public final void applyTheme(ReputationProfileView.ViewTheme newViewTheme) {
        this.viewTheme = newViewTheme;
        TextView userLevelText = this.getUserLevelText();
        FontStyle.Companion fontStyles = FontStyle.Companion;
        TextTheme scoreTheme = newViewTheme.scoreTheme;
        // The level label merges the score theme's body style with a style that carries only the
        // label typeface; with no score theme the first argument is null.
        ViewExtensions.applyFontStyle(userLevelText, fontStyles.merge(scoreTheme != null ? scoreTheme.bodyFontStyle : null, new FontStyle(newViewTheme.labelTypeface, null, null, 6)));
        TextView userScoreText = this.getUserScoreText();
        scoreTheme = newViewTheme.scoreTheme;
        // With no score theme, the score text gets a null style.
        ViewExtensions.applyFontStyle(userScoreText, scoreTheme != null ? scoreTheme.totalScoreFontStyle : null);
        Drawable background = this.getUserScoreContainer().getBackground();
        // Tints the score container's existing background with the primary colour, which may be
        // null.
        ViewExtensions.applyTint(background, newViewTheme.primaryColor);
        TextView numOfReviewsText = this.getNumOfReviewsText();
        fontStyles = FontStyle.Companion;
        scoreTheme = newViewTheme.scoreTheme;
        ViewExtensions.applyFontStyle(numOfReviewsText, fontStyles.merge(scoreTheme != null ? scoreTheme.detailFontStyle : null, new FontStyle(null, null, newViewTheme.numberOfReviewsLabelColor, 3)));
        // Hides the container for NONE. For BARS or BADGES it is shown here, but setCategoryViews
        // hides it again when a later bind adds no views.
        ViewExtensions.setVisible(this.getCategoriesContainer(), newViewTheme.categoriesDisplayType != ReputationProfileView.ViewTheme.CategoriesDisplayType.NONE, 0, 2);
        // Copies the children into a list by index, from 0 to childCount - 1. With no children the
        // range is empty and the loop below does nothing.
        Iterable childIndices = RangesKt.until(0, this.getCategoriesContainer().getChildCount());
        ArrayList<View> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childIndices, 10));
        Iterator iterator = childIndices.iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            categories.add(this.getCategoriesContainer().getChildAt(index));
        }

        // Children of any other type are left untouched.
        for (View element : categories) {
            if (element instanceof RatingBarView) {
                ((RatingBarView) element).applyTheme(newViewTheme);
                continue;
            }
            if (element instanceof BadgeView) {
                ((BadgeView) element).applyTheme(newViewTheme);
            }
        }

    }

    /**
     * Null until applyTheme first runs.
     */
    public final ReputationProfileView.ViewTheme getViewTheme() {
        return this.viewTheme;
    }

    @Override
    public UserProfileRepository getCallbacks() {
        return this.callbacks;
    }

    /**
     * The whole view is shown only when isVisible is true, and its children only when alwaysVisible
     * is false. Text and category views are filled only when both hold, so other summaries leave the
     * previous content in place behind the hidden views.
     */
    @Override
    public void bind(TrustSummary viewModel) {
        // Stays null when the summary has no list for the chosen display type, and that null then
        // clears the container.
        List<? extends View> categoryViews = null;
        // Children are hidden whenever alwaysVisible is set, even when the view itself is visible.
        this.setChildrenVisible(!viewModel.alwaysVisible, 4);
        ViewExtensions.setVisible(this, viewModel.isVisible, 0, 2);
        if (!viewModel.alwaysVisible && viewModel.isVisible) {
            this.getUserScoreText().setText(viewModel.formattedScore);
            this.getUserLevelText().setText(viewModel.scoreLabel);
            // The level label stays hidden when the summary has no score label, even though its
            // text is still set.
            ViewExtensions.setVisible(this.getUserLevelText(), viewModel.hasScoreLabel, 0, 2);
            this.getNumOfReviewsText().setText(viewModel.reviewsText);
            // The display type comes from the current theme, not from the summary. A summary that
            // carries badges under a BARS theme therefore shows none of its badges.
            switch (this.getViewTheme().categoriesDisplayType) {
                case BARS: {
                    Iterable<CategoryItem> categories = viewModel.categories;
                    if (categories != null) {
                        // Each bind builds fresh views, and setCategoryViews drops the previous
                        // ones.
                        Collection<RatingBarView> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                        for (CategoryItem category : categories) {
                            Object properties = RatingBarView.properties;
                            Context context = this.getContext();
                            RatingBarView ratingBarView = new RatingBarView(context);
                            // Each bar gets its category and the current theme before it is added,
                            // so these new views need no later applyTheme.
                            ratingBarView.setViewModel(category);
                            ratingBarView.applyTheme(this.getViewTheme());
                            views.add(ratingBarView);
                        }
                        categoryViews = CollectionsKt.toList(views);
                    }
                    // A null list clears and hides the container, for example a summary whose
                    // categories are null under a BARS theme.
                    this.setCategoryViews(categoryViews);
                    break;
                }
                case BADGES: {
                    Iterable<BadgeModel> badges = viewModel.badges;
                    if (badges != null) {
                        Collection<BadgeView> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
                        for (BadgeModel badge : badges) {
                            Object properties = BadgeView.properties;
                            Context context = this.getContext();
                            BadgeView badgeView = new BadgeView(context);
                            // As with bars, each badge is given its model and the current theme
                            // before it is collected.
                            badgeView.setViewModel(badge);
                            badgeView.applyTheme(this.getViewTheme());
                            views.add(badgeView);
                        }
                        categoryViews = CollectionsKt.toList(views);
                    }
                    this.setCategoryViews(categoryViews);
                    break;
                }
                // NONE removes any category views and hides the container.
                case NONE:
                    this.setCategoryViews(null);
                    break;
                default:
                    break;
            }

            // The content description read by accessibility services comes from a string resource,
            // with the formatted score and the constant 10 as format arguments. It is refreshed on
            // each full bind.
            this.getUserScoreText().setContentDescription(this.getContext().getString(StringResources.trust_content_desc_overall_rating, viewModel.formattedScore, 10));
        }

    }

    @Override
    public void unbind() {
        Context context = this.getContext();
        // Binds a placeholder summary built from the context with no profile data, and bind then
        // decides from that summary's flags which parts stay visible. initialize also calls this,
        // so each view starts bound to the placeholder at run time.
        this.bind(new TrustSummary(context, null, null, null, null, true, 30));
    }

    /**
     * Replaces the container's content. Null or an empty list leaves it empty; otherwise each view
     * is stacked at full width and wrap-content height.
     */
    private final void setCategoryViews(List<? extends View> views) {
        // Removing first means repeated binds never pile up views.
        this.getCategoriesContainer().removeAllViews();
        if (views != null) {
            Iterator<? extends View> iterator = views.iterator();

            while (iterator.hasNext()) {
                View view = iterator.next();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The dimension is in pixels, and the int cast drops the fraction, so 24.75
                // becomes 24. Every view gets this top margin, including the first.
                layoutParams.topMargin = (int) this.getResources().getDimension(DimenIds.trust_spacing_double);
                view.setLayoutParams(layoutParams);
                this.getCategoriesContainer().addView(view);
            }
        }

        LinearLayout categoriesContainer = this.getCategoriesContainer();
        // Visibility follows the final child count and overrides what applyTheme set: with BARS
        // and zero views, the container ends up hidden.
        ViewExtensions.setVisible(categoriesContainer, this.getCategoriesContainer().getChildCount() > 0, 0, 2);
    }

    /**
     * Each getter returns its lazily bound child cast to the type the layout is expected to hold,
     * and the first call performs the lookup.
     */
    private final TextView getUserLevelText() {
        Lazy delegate = this.userLevelText$delegate;
        KProperty property = $$delegatedProperties[0];
        return (TextView) delegate.getValue();
    }

    private final FrameLayout getUserScoreContainer() {
        Lazy delegate = this.userScoreContainer$delegate;
        KProperty property = $$delegatedProperties[1];
        return (FrameLayout) delegate.getValue();
    }

    private final TextView getUserScoreText() {
        Lazy delegate = this.userScoreText$delegate;
        KProperty property = $$delegatedProperties[2];
        return (TextView) delegate.getValue();
    }

    private final TextView getNumOfReviewsText() {
        Lazy delegate = this.numOfReviewsText$delegate;
        KProperty property = $$delegatedProperties[3];
        return (TextView) delegate.getValue();
    }

    private final LinearLayout getCategoriesContainer() {
        Lazy delegate = this.categoriesContainer$delegate;
        KProperty property = $$delegatedProperties[4];
        return (LinearLayout) delegate.getValue();
    }

    /**
     * Built once per view on its first call; only initialize asks for it, and only when no other
     * theme exists.
     */
    private final ReputationProfileView.ViewTheme getDefaultViewTheme() {
        Lazy delegate = this.defaultViewTheme$delegate;
        KProperty property = $$delegatedProperties[5];
        return (ReputationProfileView.ViewTheme) delegate.getValue();
    }

    // Default-argument bridge: bit 2 of the mask means no theme was passed.
    public ReputationProfileView(Context context, ReputationProfileView.ViewTheme viewTheme, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : viewTheme);
    }

    /**
     * The theme may be null, and then the default applies because no attributes exist. The field
     * is set before initialize, which reads it.
     */
    public ReputationProfileView(Context context, ReputationProfileView.ViewTheme constructorViewTheme) {
        super(context);
        this.constructorViewTheme = constructorViewTheme;
        this.initialize();
    }

    /**
     * Used for XML inflation. The attribute theme is read before initialize so that initialize can
     * pick it.
     */
    public ReputationProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attributeViewTheme = ReputationProfileView.ViewTheme.Companion.fromAttributes(context, attrs);
        this.initialize();
    }

    /**
     * Works like the two-argument form but passes defStyle to the superclass. fromAttributes still
     * reads with no default style.
     */
    public ReputationProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attributeViewTheme = ReputationProfileView.ViewTheme.Companion.fromAttributes(context, attrs);
        this.initialize();
    }

    /**
     * An immutable set of optional styling values. Any field may be null, and applyTheme passes
     * those nulls on to the styling helpers.
     */
    public static final class ViewTheme {
        public static final ReputationProfileView.ViewTheme.Companion Companion = new ReputationProfileView.ViewTheme.Companion(null);
        /**
         * NONE is used by the no-argument constructor and the default factory, and whenever the
         * attribute is missing or holds an unknown value.
         */
        public static final ReputationProfileView.ViewTheme.CategoriesDisplayType defaultDisplayType = ReputationProfileView.ViewTheme.CategoriesDisplayType.NONE;
        public final TextTheme scoreTheme;
        public final Integer primaryColor;
        public final Typeface labelTypeface;
        public final Integer ratingBarBackgroundColor;
        public final ReputationProfileView.ViewTheme.CategoriesDisplayType categoriesDisplayType;
        public final Integer numberOfReviewsLabelColor;
        /**
         * Styling of the badges. No attribute of this view sets one, so it stays null and the badges
         * keep the style of their layout.
         */
        public final ElementTheme badgeTheme;

        public ViewTheme(TextTheme scoreTheme, Integer primaryColor, Typeface labelTypeface, Integer ratingBarBackgroundColor, ReputationProfileView.ViewTheme.CategoriesDisplayType categoriesDisplayType, Integer numberOfReviewsLabelColor) {
            this.scoreTheme = scoreTheme;
            this.primaryColor = primaryColor;
            this.labelTypeface = labelTypeface;
            this.ratingBarBackgroundColor = ratingBarBackgroundColor;
            this.categoriesDisplayType = categoriesDisplayType;
            this.numberOfReviewsLabelColor = numberOfReviewsLabelColor;
            this.badgeTheme = null;
        }

        public ViewTheme() {
            this(null, null, null, null, defaultDisplayType, null);
        }

        /**
         * Each value must be unique, because fromAttributes maps the XML integer to a constant
         * through these values: 1 selects BARS and 2 selects BADGES.
         */
        public enum CategoriesDisplayType {
            NONE(0),
            BARS(1),
            BADGES(2);

            public final int value;

            CategoriesDisplayType(int value) {
                this.value = value;
            }
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public final ReputationProfileView.ViewTheme.CategoriesDisplayType getDefaultDisplayType() {
                return ReputationProfileView.ViewTheme.defaultDisplayType;
            }

            /**
             * Returns null when there are no attributes, so initialize falls back to the default
             * theme. Otherwise the colours and the font are each read with a null fallback, so
             * unset attributes leave those fields null.
             */
            public final ReputationProfileView.ViewTheme fromAttributes(Context context, AttributeSet attrs) {
                if (attrs == null) {
                    return null;
                } else {
                    ReputationProfileView.ViewTheme.Companion.getDefaultDisplayType();
                    // No default style attribute or resource is used; only the attribute set and
                    // the context theme supply values.
                    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.TrustReputationProfileView, 0, 0);
                    // The score text theme is read by its own helper from the raw attribute set,
                    // not from this typed array.
                    TextTheme scoreTheme = TextTheme.Companion.fromAttributes(context, attrs);
                    Integer primaryColor = ViewExtensions.getColorOrNull(typedArray, Styleables.TrustReputationProfileView_trust_primaryColor, null, 2);
                    Typeface labelTypeface = ViewExtensions.getFontOrNull(typedArray, context, Styleables.TrustReputationProfileView_trust_textualScoreLabelFont, null, 4);
                    Integer ratingBarBackgroundColor = ViewExtensions.getColorOrNull(typedArray, Styleables.TrustReputationProfileView_trust_ratingBarBackgroundColor, null, 2);
                    Integer numberOfReviewsLabelColor = ViewExtensions.getColorOrNull(typedArray, Styleables.TrustReputationProfileView_trust_numberOfReviewsLabelColor, null, 2);
                    // A missing display type attribute yields NONE's value, 0.
                    int displayTypeValue = typedArray.getInteger(Styleables.TrustReputationProfileView_trust_categoriesDisplayType, defaultDisplayType.value);
                    ReputationProfileView.ViewTheme.CategoriesDisplayType[] displayTypes = ReputationProfileView.ViewTheme.CategoriesDisplayType.values();
                    int capacity = MapsKt.mapCapacity(displayTypes.length);
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // The lookup map holds three entries, and its capacity is never below 16.
                    Map<Integer, ReputationProfileView.ViewTheme.CategoriesDisplayType> displayTypesByValue = new LinkedHashMap<>(initialCapacity);

                    for (ReputationProfileView.ViewTheme.CategoriesDisplayType type : displayTypes) {
                        displayTypesByValue.put(type.value, type);
                    }

                    // An unknown integer such as 5 finds no entry and falls back to NONE instead
                    // of failing.
                    ReputationProfileView.ViewTheme.CategoriesDisplayType displayType = displayTypesByValue.get(displayTypeValue);
                    if (displayType == null) {
                        displayType = defaultDisplayType;
                    }

                    // Recycled only after every read from the typed array, since reads after
                    // recycle are not allowed.
                    typedArray.recycle();
                    return new ReputationProfileView.ViewTheme(scoreTheme, primaryColor, labelTypeface, ratingBarBackgroundColor, displayType, numberOfReviewsLabelColor);
                }
            }
        }
    }
}
