/*
 * Holds optional font styles for five text roles (header, body, detail, button and total score).
 * The companion's fromAttributes reads a font, size and color for each role from the TrustBaseView
 * styled attributes and builds a FontStyle from them. A style with all three unset is stored as
 * null, so a role the layout did not style stays null. equals, hashCode and toString make the
 * theme a value type over the five styles.
 */
package app.ui.theme;

import app.res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ui.extensions.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextTheme {
    public static final Companion Companion = new Companion(null);
    /**
     * Each of the five styles may be null, meaning no attribute set any property for that role.
     */
    public final FontStyle bodyFontStyle;
    public final FontStyle buttonFontStyle;
    public final FontStyle detailFontStyle;
    public final FontStyle headerFontStyle;
    public final FontStyle totalScoreFontStyle;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The argument must not be null. An all-null style becomes null, so the theme does not
         * hold empty styles.
         */
        public final FontStyle nullIfEmpty(FontStyle fontStyle) {
            if (fontStyle.typeface == null && fontStyle.size == null && fontStyle.color == null) {
                return null;
            }
            return fontStyle;
        }

        /**
         * A null attribute set returns no theme at all, not an empty one; a null context throws.
         */
        public final TextTheme fromAttributes(Context context, AttributeSet attributeSet) {
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            } else if (attributeSet == null) {
                return null;
            } else {
                // Passing 0 for the default style attribute and the default style resource means
                // values come only from the attribute set and the context's theme.
                TypedArray typedArrayFromAttrSet = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.TrustBaseView, 0, 0);
                Intrinsics.checkExpressionValueIsNotNull(typedArrayFromAttrSet, "a");
                // Each role's style is built from its own font, size and color attributes; a value
                // that is missing is passed to FontStyle as null.
                FontStyle headerStyle = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_headerFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_headerFontSize, null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_headerFontColor, null, 2));
                FontStyle bodyStyle = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_bodyFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_bodyFontSize, null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_bodyFontColor, null, 2));
                FontStyle detailStyle = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_detailFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_detailFontSize, null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_detailFontColor, null, 2));
                FontStyle buttonStyle = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_buttonFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_buttonFontSize, null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_buttonFontColor, null, 2));
                FontStyle totalScoreStyle = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_totalScoreFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_totalScoreFontSize, null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_totalScoreFontColor, null, 2));
                // Recycled only after all five roles are read, because a TypedArray must not be
                // read after recycle.
                typedArrayFromAttrSet.recycle();
                // The argument order must match the constructor: header, body, detail, button and
                // then total score.
                return new TextTheme(nullIfEmpty(headerStyle), nullIfEmpty(bodyStyle), nullIfEmpty(detailStyle), nullIfEmpty(buttonStyle), nullIfEmpty(totalScoreStyle));
            }
        }
    }

    /**
     * A theme with every role unset.
     */
    public TextTheme() {
        this(null, null, null, null, null);
    }

    public TextTheme(FontStyle headerFontStyle, FontStyle bodyFontStyle, FontStyle detailFontStyle, FontStyle buttonFontStyle, FontStyle totalScoreFontStyle) {
        this.headerFontStyle = headerFontStyle;
        this.bodyFontStyle = bodyFontStyle;
        this.detailFontStyle = detailFontStyle;
        this.buttonFontStyle = buttonFontStyle;
        this.totalScoreFontStyle = totalScoreFontStyle;
    }

    /**
     * Equal when all five styles are equal or both null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextTheme)) {
            return false;
        }
        TextTheme textTheme = (TextTheme) obj;
        return Intrinsics.areEqual(this.headerFontStyle, textTheme.headerFontStyle) && Intrinsics.areEqual(this.bodyFontStyle, textTheme.bodyFontStyle) && Intrinsics.areEqual(this.detailFontStyle, textTheme.detailFontStyle) && Intrinsics.areEqual(this.buttonFontStyle, textTheme.buttonFontStyle) && Intrinsics.areEqual(this.totalScoreFontStyle, textTheme.totalScoreFontStyle);
    }

    /**
     * Uses the same factor-31 scheme as FontStyle, taking the styles in constructor order, and a
     * null style adds 0, so an empty theme hashes to 0.
     */
    @Override
    public int hashCode() {
        FontStyle headerStyle = this.headerFontStyle;
        int totalScoreHash = 0;
        int afterHeader = (headerStyle != null ? headerStyle.hashCode() : 0) * 31;
        FontStyle bodyStyle = this.bodyFontStyle;
        int afterBody = (afterHeader + (bodyStyle != null ? bodyStyle.hashCode() : 0)) * 31;
        FontStyle detailStyle = this.detailFontStyle;
        int afterDetail = (afterBody + (detailStyle != null ? detailStyle.hashCode() : 0)) * 31;
        FontStyle buttonStyle = this.buttonFontStyle;
        int afterButton = (afterDetail + (buttonStyle != null ? buttonStyle.hashCode() : 0)) * 31;
        FontStyle totalScoreStyle = this.totalScoreFontStyle;
        if (totalScoreStyle != null) {
            totalScoreHash = totalScoreStyle.hashCode();
        }
        return afterButton + totalScoreHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TextTheme(headerFontStyle=");
        builder.append(this.headerFontStyle);
        builder.append(", bodyFontStyle=");
        builder.append(this.bodyFontStyle);
        builder.append(", detailFontStyle=");
        builder.append(this.detailFontStyle);
        builder.append(", buttonFontStyle=");
        builder.append(this.buttonFontStyle);
        builder.append(", totalScoreFontStyle=");
        builder.append(this.totalScoreFontStyle);
        builder.append(")");
        return builder.toString();
    }
}
