package com.oblera.android.rocket.component.advertising;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * View helpers shared by the banner views: the vertical containers they stack their ads in, and
 * the detaching of an ad view from a previous parent before it is added again.
 */
public final class BannerViewsUtils {

    private BannerViewsUtils() {
    }

    /**
     * A full-width, wrap-content vertical LinearLayout.
     */
    public static LinearLayout makeVerticalLinearLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    /**
     * Full-width, wrap-content parameters with the given margin above and below.
     */
    public static LinearLayout.LayoutParams makeLayoutParams(int verticalMargin) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
        return layoutParams;
    }

    /**
     * A view can have only one parent: removes it from the one it has, if any.
     */
    public static void removeParentView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
