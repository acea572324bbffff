/*
 * Animates a view's height open or shut over half a second by rewriting its layout height on each
 * animation frame.
 */
package com.oblera.domain.messaging.ui.utils.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

public class ExpanderAnimation {

    public static final int DURATION_MILLIS = 500;

    public static void collapse(@NonNull View view) {
        // Starts from the current measured height, so the view must already have been measured.
        int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is hidden rather than sized to 0; its layout height stays at
                // the last frame's value.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // E.g. 200 px at time 0.25 gives 200 - 50 = 150.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION_MILLIS);
        view.startAnimation(animation);
    }

    public static void expand(@NonNull View view) {
        // Measures with the parent's exact width and unbounded height to find the full content
        // height; the parent must already have a width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(),
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        final int targetHeight = view.getMeasuredHeight();

        // Starts at 1 px before becoming visible so the view opens from nearly closed instead of
        // showing at full size.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Ends on WRAP_CONTENT so later content changes can resize the view; e.g. a 200 px
                // target at time 0.25 gives 50.
                view.getLayoutParams().height = (interpolatedTime == 1) ?
                        ViewGroup.LayoutParams.WRAP_CONTENT :
                        (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(DURATION_MILLIS);
        view.startAnimation(animation);
    }
}
