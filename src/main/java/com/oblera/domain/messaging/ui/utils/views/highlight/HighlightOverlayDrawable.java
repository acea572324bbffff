/*
 * Paints a filled, anti-aliased circle centred in the drawable's bounds, its diameter equal to the
 * shorter side, in the colour read from the given style. Alpha and colour-filter changes go to the
 * one paint and redraw the drawable.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The round halo drawn over the highlighted view, in the colour (android:color) of the style.
 */
public class HighlightOverlayDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HighlightOverlayDrawable(Context context, int defStyleRes) {
        // The TypedArray holds the single requested attribute at index 0 and is recycled once the
        // colour is read. A built-in default colour is used when the style sets no android:color.
        TypedArray style = context.getTheme().obtainStyledAttributes(defStyleRes, new int[]{android.R.attr.color});
        paint.setColor(style.getColor(0, Color.argb(0x99, 0x2D, 0x7F, 0xF9)));
        style.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // For bounds of 100x60 the radius is 30, so the circle touches the top and bottom edges
        // and stays inside the width.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the circle leaves the corners uncovered and the colour
        // may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
