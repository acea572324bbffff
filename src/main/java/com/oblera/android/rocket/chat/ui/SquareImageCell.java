/*
 * An image view that passes its width measure spec as the height spec as well, so its height is
 * constrained the same way as its width.
 */
package com.oblera.android.rocket.chat.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageCell extends AppCompatImageView {

    public SquareImageCell(Context context) {
        super(context);
    }

    public SquareImageCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height spec the parent passes in is ignored, so a layout height set on this view does
     * not change how it is measured.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width spec is used for both dimensions to keep the cell square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
