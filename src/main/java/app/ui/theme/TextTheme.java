package app.ui.theme;

import app.res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ui.extensions.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Five optional font styles for header, body, detail, button and total score text. Null means no
 * style was given.
 */
public final class TextTheme {
    public static final Companion Companion = new Companion(null);
    public final FontStyle bodyFontStyle;
    public final FontStyle buttonFontStyle;
    public final FontStyle detailFontStyle;
    public final FontStyle headerFontStyle;
    public final FontStyle totalScoreFontStyle;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Turns a style with all three properties null into null, so an unset style compares equal
         * to no style. The argument must be non-null.
         */
        public final FontStyle nullIfEmpty(FontStyle fontStyle) {
            if (fontStyle.typeface == null && fontStyle.size == null && fontStyle.color == null) {
                return null;
            }
            return fontStyle;
        }

        /**
         * Returns null when no attribute set is given, so callers get no theme rather than an
         * all-null one.
         */
        public final TextTheme fromAttributes(Context context, AttributeSet attributeSet) {
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            } else if (attributeSet == null) {
                return null;
            } else {
                // defStyleAttr and defStyleRes of 0 mean only the attribute set and the theme
                // supply values.
                TypedArray typedArrayFromAttrSet = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.TrustBaseView, 0, 0);
                Intrinsics.checkExpressionValueIsNotNull((Object) typedArrayFromAttrSet, "a");
                // Each style reads three attributes in the constructor's order: font, size, color.
                FontStyle fontStyle = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_headerFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_headerFontSize, (Integer) null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_headerFontColor, (Integer) null, 2));
                FontStyle fontStyle2 = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_bodyFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_bodyFontSize, (Integer) null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_bodyFontColor, (Integer) null, 2));
                FontStyle fontStyle3 = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_detailFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_detailFontSize, (Integer) null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_detailFontColor, (Integer) null, 2));
                FontStyle fontStyle4 = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_buttonFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_buttonFontSize, (Integer) null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_buttonFontColor, (Integer) null, 2));
                FontStyle fontStyle5 = new FontStyle(ViewExtensions.getFontOrNull(typedArrayFromAttrSet, context, Styleables.TrustBaseView_trust_totalScoreFont, null, 4), ViewExtensions.getDimensionOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_totalScoreFontSize, (Integer) null, 2), ViewExtensions.getColorOrNull(typedArrayFromAttrSet, Styleables.TrustBaseView_trust_totalScoreFontColor, (Integer) null, 2));
                // Recycled only after all five styles are read. The array must not be used after
                // this.
                typedArrayFromAttrSet.recycle();
                // The order must match the constructor: header, body, detail, button, total score.
                return new TextTheme(nullIfEmpty(fontStyle), nullIfEmpty(fontStyle2), nullIfEmpty(fontStyle3), nullIfEmpty(fontStyle4), nullIfEmpty(fontStyle5));
            }
        }
    }

    public TextTheme() {
        this((FontStyle) null, (FontStyle) null, (FontStyle) null, (FontStyle) null, (FontStyle) null);
    }

    /**
     * Parameters are positional in the order header, body, detail, button, total score, and any of
     * them may be null.
     */
    public TextTheme(FontStyle fontStyle, FontStyle fontStyle2, FontStyle fontStyle3, FontStyle fontStyle4, FontStyle fontStyle5) {
        this.headerFontStyle = fontStyle;
        this.bodyFontStyle = fontStyle2;
        this.detailFontStyle = fontStyle3;
        this.buttonFontStyle = fontStyle4;
        this.totalScoreFontStyle = fontStyle5;
    }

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

    @Override
    public int hashCode() {
        FontStyle fontStyle = this.headerFontStyle;
        int i = 0;
        // Null styles hash as 0, consistent with equals treating two nulls as equal.
        int hashCode = (fontStyle != null ? fontStyle.hashCode() : 0) * 31;
        FontStyle fontStyle2 = this.bodyFontStyle;
        int hashCode2 = (hashCode + (fontStyle2 != null ? fontStyle2.hashCode() : 0)) * 31;
        FontStyle fontStyle3 = this.detailFontStyle;
        int hashCode3 = (hashCode2 + (fontStyle3 != null ? fontStyle3.hashCode() : 0)) * 31;
        FontStyle fontStyle4 = this.buttonFontStyle;
        int hashCode4 = (hashCode3 + (fontStyle4 != null ? fontStyle4.hashCode() : 0)) * 31;
        FontStyle fontStyle5 = this.totalScoreFontStyle;
        if (fontStyle5 != null) {
            i = fontStyle5.hashCode();
        }
        return hashCode4 + i;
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
