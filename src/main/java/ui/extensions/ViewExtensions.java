package ui.extensions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;

import app.trust.sdk.common.theme.TextStyle;
import app.ui.lookup.ViewFinder;
import app.ui.theme.FontStyle;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * View helpers of the trust widgets. The methods that end in an int mask are the default-argument
 * forms: each set bit of the mask replaces the matching argument (counted from 0 after the
 * receiver) with its default value.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /**
     * A lazy lookup of the child with the given id, done on first read; null when the view does
     * not hold that id.
     */
    public static Lazy bindView(View view, int id) {
        return LazyKt.lazy(new ViewFinder(view, id));
    }

    /**
     * Shows the view, or gives it the invisibility (View.INVISIBLE or View.GONE) when not visible.
     */
    public static void setVisible(View view, boolean visible, int invisibility) {
        view.setVisibility(visible ? View.VISIBLE : invisibility);
    }

    /**
     * Bit 2 of the mask makes the invisibility View.GONE.
     */
    public static void setVisible(View view, boolean visible, int invisibility, int mask) {
        if ((mask & 2) != 0) {
            invisibility = View.GONE;
        }
        setVisible(view, visible, invisibility);
    }

    /**
     * Sets each property the style holds; a null style, or a null property, leaves the text view
     * as it is. The size is in pixels.
     */
    public static void applyFontStyle(TextView textView, FontStyle fontStyle) {
        if (fontStyle == null) {
            return;
        }
        if (fontStyle.typeface != null) {
            textView.setTypeface(fontStyle.typeface);
        }
        if (fontStyle.size != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontStyle.size.floatValue());
        }
        if (fontStyle.color != null) {
            textView.setTextColor(fontStyle.color.intValue());
        }
    }

    /**
     * Sets the text colour of the style; a null style or colour leaves the text view as it is.
     */
    public static void applyTextStyle(TextView textView, TextStyle textStyle) {
        if (textStyle != null && textStyle.textColor != null) {
            textView.setTextColor(textStyle.textColor.intValue());
        }
    }

    /**
     * Tints the image; a null colour keeps the tint the layout gave it.
     */
    public static void setTintColor(ImageView imageView, Integer color) {
        if (color != null) {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color.intValue()));
        }
    }

    /**
     * Tints the drawable; a null drawable or colour leaves it as it is.
     */
    public static void applyTint(Drawable drawable, Integer color) {
        if (drawable != null && color != null) {
            DrawableCompat.setTint(drawable, color.intValue());
        }
    }

    /**
     * The colour at index, or the default when the attribute is not set. Bit 2 of the mask makes
     * the default null.
     */
    public static Integer getColorOrNull(TypedArray typedArray, int index, Integer defaultValue, int mask) {
        if ((mask & 2) != 0) {
            defaultValue = null;
        }
        return typedArray.hasValue(index) ? Integer.valueOf(typedArray.getColor(index, 0)) : defaultValue;
    }

    /**
     * The resource id at index, or the default when the attribute is not set or holds no
     * reference. Bit 2 of the mask makes the default null.
     */
    public static Integer getResourceIdOrNull(TypedArray typedArray, int index, Integer defaultValue, int mask) {
        if ((mask & 2) != 0) {
            defaultValue = null;
        }
        int resourceId = typedArray.getResourceId(index, 0);
        return resourceId != 0 ? Integer.valueOf(resourceId) : defaultValue;
    }

    /**
     * The dimension at index in whole pixels, or the default when the attribute is not set. Bit 2
     * of the mask makes the default null.
     */
    public static Integer getDimensionOrNull(TypedArray typedArray, int index, Integer defaultValue, int mask) {
        if ((mask & 2) != 0) {
            defaultValue = null;
        }
        return typedArray.hasValue(index) ? Integer.valueOf(typedArray.getDimensionPixelSize(index, 0)) : defaultValue;
    }

    /**
     * The font at index: a font resource, or else a font file path in the assets. Without the
     * attribute the default path is loaded, and null is returned when there is none. Bit 4 of the
     * mask makes the default null.
     */
    public static Typeface getFontOrNull(TypedArray typedArray, Context context, int index, String defaultFont, int mask) {
        if ((mask & 4) != 0) {
            defaultFont = null;
        }
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0 && "font".equals(context.getResources().getResourceTypeName(resourceId))) {
                return ResourcesCompat.getFont(context, resourceId);
            }
            String path = typedArray.getString(index);
            if (path != null) {
                return Typeface.createFromAsset(context.getAssets(), path);
            }
        }
        return defaultFont != null ? Typeface.createFromAsset(context.getAssets(), defaultFont) : null;
    }
}
