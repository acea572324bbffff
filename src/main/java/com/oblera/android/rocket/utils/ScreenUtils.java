/*
 * Converts dp to pixels and derives view sizes from the screen. It reads the default display size
 * and computes the height left for the product image after subtracting fixed layout parts. It also
 * sizes a view to the full screen width at a given ratio.
 */
package com.oblera.android.rocket.utils;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.android.rocket.R;

public class ScreenUtils {

    public static int dpToPixel(DisplayMetrics displayMetrics, float value) {
        // densityDpi / 160 is the dp scale, so 16 dp at 480 dpi gives 16 * 3.0 = 48 px; the cast
        // truncates fractions toward zero.
        return (int) (value * (displayMetrics.densityDpi / 160f));
    }

    public static Point getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static Point calculateMainImageDimensions(Activity fragmentActivity) {

        // Measuring an empty, unattached TextView at the title text size with unspecified specs
        // gives the height of one text line.
        TextView textView = new TextView(fragmentActivity);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragmentActivity.getResources()
                .getDimension(R.dimen.detail_product_title_text_size));
        textView.measure(widthMeasureSpec, heightMeasureSpec);

        Point screenSize = getScreenSize(fragmentActivity);

        int navigationBarHeight = 0;
        int resourceId = fragmentActivity.getResources()
                .getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = fragmentActivity.getResources().getDimensionPixelSize(resourceId);
        }

        // Only the height is reduced. For example, 1920 minus a peek of 300, margins of 40 and 20,
        // three lines of 50 and a bar of 126 leaves 1284, and the width is unchanged.
        screenSize.y = screenSize.y -
                fragmentActivity.getResources()
                        .getDimensionPixelSize(R.dimen.detail_product_bottom_sheet_peek_buyer) -
                fragmentActivity.getResources()
                        .getDimensionPixelSize(R.dimen.detail_product_title_margin_top) -
                fragmentActivity.getResources()
                        .getDimensionPixelSize(R.dimen.detail_product_category_margin_top) -
                (textView.getMeasuredHeight() * 3) -
                navigationBarHeight;
        return screenSize;
    }

    /**
     * Calculate the display resolution based on an aspect ratio,
     * related to the screen size.
     *
     * @param view Related view
     * @param xFactor Ratio part for X axis
     * @param yFactor Ratio part for Y axis
     */
    public void setViewAspectRatio(View view, int xFactor, int yFactor, Activity fragmentActivity) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        Point screenSize = ScreenUtils.getScreenSize(fragmentActivity);
        layoutParams.width = screenSize.x;
        // Integer division truncates, so width 1080 at 16:9 gives 9720 / 16 = 607. xFactor must be
        // nonzero, and the view must already have layout params.
        layoutParams.height = (layoutParams.width * yFactor) / xFactor;
        view.setLayoutParams(layoutParams);
    }
}
