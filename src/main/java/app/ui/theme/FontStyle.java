/*
 * Immutable text style with an optional typeface, size and color; null in any of them means "not
 * set". The companion's merge builds a new style, taking each property from an override when it is
 * set and from a base style otherwise. The masked constructor lets callers null out chosen
 * arguments, and equals, hashCode and toString work on all three fields as a value type.
 */
package app.ui.theme;

import android.graphics.Typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontStyle {
    public static final Companion Companion = new Companion(null);
    public final Integer color;
    public final Integer size;
    public final Typeface typeface;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Takes each property from the override when set, otherwise from the base style
        public final FontStyle merge(FontStyle base, FontStyle override) {
            Integer size;
            // Falls back to the base only when the override or its typeface is null; if both are
            // missing the typeface is null.
            Typeface type = (override == null || override.typeface == null) ? base != null ? base.typeface : null : override.typeface;
            Integer color = null;
            if (override == null || override.size == null) {
                size = base != null ? base.size : null;
            } else {
                size = override.size;
            }
            if (override != null && override.color != null) {
                color = override.color;
            } else if (base != null) {
                color = base.color;
            }
            // Never returns null: merge(null, null) gives a style with all three properties null.
            return new FontStyle(type, size, color);
        }
    }

    /**
     * A mask of 7 sets all three bits, so this style has every property null.
     */
    public FontStyle() {
        this(null, null, null, 7);
    }

    public FontStyle(Typeface typeface, Integer size, Integer color) {
        this.typeface = typeface;
        this.size = size;
        this.color = color;
    }

    // Bits of mask mark the arguments that fall back to null
    public FontStyle(Typeface typeface, Integer size, Integer color, int mask) {
        // For example mask = 2 keeps typeface and color and drops size.
        this((mask & 1) != 0 ? null : typeface, (mask & 2) != 0 ? null : size, (mask & 4) != 0 ? null : color);
    }

    /**
     * Two styles are equal when all three properties are equal or both null; the typefaces are
     * compared with their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontStyle)) {
            return false;
        }
        FontStyle fontStyle = (FontStyle) obj;
        return Intrinsics.areEqual(this.typeface, fontStyle.typeface) && Intrinsics.areEqual(this.size, fontStyle.size) && Intrinsics.areEqual(this.color, fontStyle.color);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the factor 31, and a null field adds 0. For example, size 12
        // alone gives (0 * 31 + 12) * 31 + 0 = 372, which agrees with equals.
        Typeface typeface = this.typeface;
        int colorHash = 0;
        int afterTypeface = (typeface != null ? typeface.hashCode() : 0) * 31;
        Integer size = this.size;
        int afterSize = (afterTypeface + (size != null ? size.hashCode() : 0)) * 31;
        Integer color = this.color;
        if (color != null) {
            colorHash = color.hashCode();
        }
        return afterSize + colorHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FontStyle(typeface=");
        builder.append(this.typeface);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(")");
        return builder.toString();
    }
}
