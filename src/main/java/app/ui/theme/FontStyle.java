package app.ui.theme;

import android.graphics.Typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Optional text styling where a null property means not set. merge fills unset properties from
 * another style.
 */
public final class FontStyle {
    public static final Companion Companion = new Companion(null);
    public final Integer color;
    public final Integer size;
    public final Typeface typeface;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Takes each property from the override when set, otherwise from the base style
        public final FontStyle merge(FontStyle fontStyle, FontStyle fontStyle2) {
            Integer valueOf;
            // Either argument may be null. With both null the result is an all-null style, never
            // null itself.
            Typeface type = (fontStyle2 == null || fontStyle2.typeface == null) ? fontStyle != null ? fontStyle.typeface : null : fontStyle2.typeface;
            Integer num = null;
            if (fontStyle2 == null || fontStyle2.size == null) {
                valueOf = fontStyle != null ? fontStyle.size : null;
            } else {
                valueOf = fontStyle2.size;
            }
            if (fontStyle2 != null && fontStyle2.color != null) {
                num = fontStyle2.color;
            } else if (fontStyle != null) {
                num = fontStyle.color;
            }
            return new FontStyle(type, valueOf, num);
        }
    }

    public FontStyle() {
        // Mask 7 is 1|2|4, so all three properties are null.
        this((Typeface) null, (Integer) null, (Integer) null, 7);
    }

    public FontStyle(Typeface typeface, Integer num, Integer num2) {
        this.typeface = typeface;
        this.size = num;
        this.color = num2;
    }

    // Bits of i mark the arguments that fall back to null
    public FontStyle(Typeface typeface, Integer num, Integer num2, int i) {
        // For example i = 2 keeps typeface and color and drops size.
        this((i & 1) != 0 ? null : typeface, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : num2);
    }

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
        Typeface typeface = this.typeface;
        int i = 0;
        // Null fields hash as 0, which matches equals treating two nulls as equal.
        int hashCode = (typeface != null ? typeface.hashCode() : 0) * 31;
        Integer num = this.size;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.color;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode2 + i;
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
