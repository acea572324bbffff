package app.trust.reputation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.trust.sdk.profile.R;
import app.ui.theme.TextTheme;

import com.fenlelia.trust.profile.reputation.ReputationProfileView;

import ui.extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * One category row of the reputation view: the category title, its score and a bar filled to the
 * score's share of the full width.
 */
public final class RatingBarView extends ConstraintLayout {

    /**
     * Property metadata for the lazily resolved views, in the order of the delegates below.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] array = new KProperty[5];
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingBarView.class), "title", "getTitle()Landroid/widget/TextView;");
        Reflection.property1(titleProperty);
        array[0] = titleProperty;
        PropertyReference1Impl scoreProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingBarView.class), "score", "getScore()Landroid/widget/TextView;");
        Reflection.property1(scoreProperty);
        array[1] = scoreProperty;
        PropertyReference1Impl barBackgroundProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingBarView.class), "barBackground", "getBarBackground()Landroid/view/View;");
        Reflection.property1(barBackgroundProperty);
        array[2] = barBackgroundProperty;
        PropertyReference1Impl barFillProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingBarView.class), "barFill", "getBarFill()Landroid/view/View;");
        Reflection.property1(barFillProperty);
        array[3] = barFillProperty;
        PropertyReference1Impl fillGuidelineProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingBarView.class), "fillGuideline", "getFillGuideline()Landroidx/constraintlayout/widget/Guideline;");
        Reflection.property1(fillGuidelineProperty);
        array[4] = fillGuidelineProperty;
        properties = array;
    }

    public final Lazy titleDelegate = ViewExtensions.bindView(this, R.id.title);

    public final Lazy scoreDelegate = ViewExtensions.bindView(this, R.id.score);

    public final Lazy barBackgroundDelegate = ViewExtensions.bindView(this, R.id.bar_background);

    public final Lazy barFillDelegate = ViewExtensions.bindView(this, R.id.bar_fill);

    public final Lazy fillGuidelineDelegate = ViewExtensions.bindView(this, R.id.fill_guideline);

    public RatingBarView(Context context) {
        super(context);
        inflateLayout();
    }

    public final void inflateLayout() {
        // Attaching to this view makes the inflated children direct children of this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.trust_category_rating_bar_view, this, true);
    }

    /**
     * The fill ends at the guideline, which is placed at the score's share of the width; a score
     * outside 0 to 1 is held to that range.
     */
    public final void setViewModel(CategoryItem model) {
        getTitle().setText(model.title);
        getScore().setText(model.formattedScore);
        getFillGuideline().setGuidelinePercent(Math.min(1.0f, Math.max(0.0f, model.score)));
        setContentDescription(getContext().getString(R.string.trust_content_desc_category_overall_rating, model.title, model.formattedScore, 10));
    }

    /**
     * Texts take the score theme's body style. The fill takes the primary colour and the bar's
     * background the rating bar background colour; a null colour keeps the layout's own.
     */
    public final void applyTheme(ReputationProfileView.ViewTheme viewTheme) {
        TextTheme scoreTheme = viewTheme.scoreTheme;
        ViewExtensions.applyFontStyle(getTitle(), scoreTheme != null ? scoreTheme.bodyFontStyle : null);
        ViewExtensions.applyFontStyle(getScore(), scoreTheme != null ? scoreTheme.bodyFontStyle : null);
        ViewExtensions.applyTint(getBarFill().getBackground(), viewTheme.primaryColor);
        ViewExtensions.applyTint(getBarBackground().getBackground(), viewTheme.ratingBarBackgroundColor);
    }

    private final TextView getTitle() {
        return (TextView) titleDelegate.getValue();
    }

    private final TextView getScore() {
        return (TextView) scoreDelegate.getValue();
    }

    private final View getBarBackground() {
        return (View) barBackgroundDelegate.getValue();
    }

    private final View getBarFill() {
        return (View) barFillDelegate.getValue();
    }

    private final Guideline getFillGuideline() {
        return (Guideline) fillGuidelineDelegate.getValue();
    }
}
