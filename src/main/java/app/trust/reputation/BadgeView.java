/*
 * Shows a single badge as a horizontal row, inflating its own layout on construction, then
 * displays a BadgeModel's icon and title and restyles them from a profile theme. The icon and
 * title children are reached through two Lazy delegates, so setViewModel and applyTheme resolve
 * them on first use, after the constructor has run inflateLayout.
 */
package app.trust.reputation;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.trust.sdk.common.theme.ElementTheme;
import app.trust.sdk.common.theme.TextStyle;
import app.trust.sdk.profile.R;

import com.fenlelia.trust.profile.reputation.ReputationProfileView;

import ui.extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BadgeView extends LinearLayout {

    /**
     * Property metadata for the two lazily resolved views: index 0 is the icon, index 1 the title.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] array = new KProperty[2];
        // Each entry records the property name and getter signature, and its array position must
        // match the order stated above.
        PropertyReference1Impl iconProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BadgeView.class), "icon", "getIcon()Landroid/widget/ImageView;");
        Reflection.property1(iconProperty);
        array[0] = iconProperty;
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BadgeView.class), "title", "getTitle()Landroid/widget/TextView;");
        Reflection.property1(titleProperty);
        array[1] = titleProperty;
        properties = array;
    }

    /**
     * getIcon casts this value to ImageView, so badge_icon must name an ImageView in the inflated
     * layout or the cast fails.
     */
    public final Lazy iconDelegate = ViewExtensions.bindView(this, R.id.badge_icon);

    public final Lazy titleDelegate = ViewExtensions.bindView(this, R.id.badge_title);

    public BadgeView(Context context) {
        super(context);
        inflateLayout();
    }

    public final void inflateLayout() {
        // Passing true attaches the layout's children directly to this view, where the ids
        // badge_icon and badge_title are expected to be found.
        LayoutInflater.from(getContext()).inflate(R.layout.trust_category_badge_view, this, true);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * The model holds only resource ids, so the text and image are resolved here against this
     * view's context.
     */
    public final void setViewModel(BadgeModel model) {
        getIcon().setImageResource(model.iconRes);
        getTitle().setText(model.titleRes);
    }

    public final void applyTheme(ReputationProfileView.ViewTheme viewTheme) {
        // Stays null unless both badgeTheme and its textStyle exist, and a null is handed to
        // setTintColor as is.
        Integer iconColor = null;
        TextView title = getTitle();
        ElementTheme badgeTheme = viewTheme.badgeTheme;
        // A missing badge theme still calls applyTextStyle, passing null instead of skipping the
        // call.
        ViewExtensions.applyTextStyle(title, badgeTheme != null ? badgeTheme.textStyle : null);
        ImageView icon = getIcon();
        ElementTheme iconTheme = viewTheme.badgeTheme;
        if (iconTheme != null) {
            TextStyle textStyle = iconTheme.textStyle;
            if (textStyle != null) {
                iconColor = textStyle.textColor;
            }
        }
        // The icon takes the colour of the badge text.
        ViewExtensions.setTintColor(icon, iconColor);
    }

    private final ImageView getIcon() {
        return (ImageView) iconDelegate.getValue();
    }

    private final TextView getTitle() {
        return (TextView) titleDelegate.getValue();
    }
}
