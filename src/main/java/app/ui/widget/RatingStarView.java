/*
 * Draws one rating star filled left to right up to a fraction. An empty-star drawable is painted
 * first, then a full-star drawable wrapped in a horizontal ClipDrawable that reveals the fraction
 * held in percentage. setPercentage clamps the value and invalidates, and onDraw turns it into a
 * clip level. Either drawable can be replaced, and each setter triggers a redraw.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.res.DrawableIds;

import androidx.core.content.ContextCompat;

public final class RatingStarView extends View {

    public Drawable starEmptyDrawable;
    public ClipDrawable starFullDrawable;
    public float percentage;
    public Paint paint;

    public RatingStarView(@NonNull Context context) {
        super(context);
        starEmptyDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.trust_star_empty);

        // getDrawable can return null for a resource, so construction fails at once instead of
        // drawing nothing later.
        if (starEmptyDrawable == null) {
            throw new NullPointerException();
        }
        final Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableIds.trust_star_full);
        if (drawable == null) {
            throw new NullPointerException();
        }
        this.starFullDrawable = new ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        setWillNotDraw(false);

        // Shows a fully filled star in the layout editor preview.
        if (isInEditMode()) {
            setPercentage(1);
        }
    }

    public final float getPercentage() {
        return this.percentage;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // A full star covers the whole area, so the empty background is only painted when part of
        // it can show through.
        if (this.percentage != 1.0f) {
            Drawable drawable = this.starEmptyDrawable;
            drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
            drawable.draw(canvas);
        }

        ClipDrawable drawable = this.starFullDrawable;
        drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
        // ClipDrawable levels run from 0 (fully clipped) to 10000 (fully shown)
        float level = 10000f * this.percentage;
        // NaN passes through setPercentage because Math.max and Math.min return NaN for it, so it
        // is rejected here at draw time.
        if (Float.isNaN(level)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // For 0.35 the level is 3500, so the left 35% of the full star is shown.
        drawable.setLevel(Math.round(level));
        drawable.draw(canvas);
    }

    public final void setPercentage(final float percentage) {
        // Clamps to the range 0 to 1: 1.4 becomes 1 and -0.2 becomes 0.
        float max = Math.max(0.0f, percentage);
        this.percentage = Math.min(1.0f, max);
        this.invalidate();
    }

    public final void setStarEmpty(@NonNull final Drawable drawable) {
        this.starEmptyDrawable = drawable;
        this.invalidate();
    }

    public final void setStarFull(@NonNull final Drawable drawable) {
        // Wrapped anew so the replacement is clipped from the start edge exactly like the
        // constructor's drawable.
        this.starFullDrawable = new ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL);
        this.invalidate();
    }
}
