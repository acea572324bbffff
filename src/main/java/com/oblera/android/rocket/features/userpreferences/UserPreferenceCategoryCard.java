/*
 * CardView whose background is colorPrimary while it is pressed or activated and white otherwise.
 * The colour is recomputed on every drawable state change.
 */
package com.oblera.android.rocket.features.userpreferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.oblera.android.rocket.R;

import androidx.core.content.ContextCompat;

public class UserPreferenceCategoryCard extends CardView {

    public UserPreferenceCategoryCard(Context context) {
        super(context);
    }

    public UserPreferenceCategoryCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPreferenceCategoryCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        // Either state alone is enough, so a card that is released but still activated keeps the
        // primary colour; the colour is set before calling super.
        setCardBackgroundColor(ContextCompat.getColor(getContext(),
                (isPressed() || isActivated()) ? R.color.colorPrimary : R.color.white));
        super.drawableStateChanged();
    }
}
