package com.oblera.domain.messaging.ui.utils.views.highlight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.oblera.domain.messaging.ui.R;

/**
 * Image view that draws a HighlightOverlayDrawable and reads a layout margin, in pixels, from the
 * style resource it was built with.
 */
public class HighlightOverlay extends AppCompatImageView {

    public int margins;

    public HighlightOverlay(Context context) {
        this(context, null);
    }

    public HighlightOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.HighlightOverlayDefaultStyle);
    }

    public HighlightOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads from the default overlay style whatever defStyleAttr is; only the four-argument
        // constructor uses a caller-given style resource.
        init(context, R.style.HighlightOverlayDefaultStyle);
    }

    public HighlightOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, defStyleRes);
    }

    private void init(Context context, int defStyleRes) {
        setImageDrawable(new HighlightOverlayDrawable(context, defStyleRes));

        // Attributes come from the style resource through the theme, not from the constructor's
        // attrs, so a margin set in layout XML is not read here.
        TypedArray style = context.getTheme().obtainStyledAttributes(defStyleRes,
                R.styleable.HighlightOverlay);

        // Falls back to 0 px when the style defines no margin.
        margins = style.getDimensionPixelSize(R.styleable.HighlightOverlay_android_layout_margin, 0);

        style.recycle();
    }

    /**
     * @return Margins set on this overlay.
     */
    public int getLayoutMargins() {
        return margins;
    }
}
