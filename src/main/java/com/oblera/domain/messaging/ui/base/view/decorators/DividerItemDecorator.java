package com.oblera.domain.messaging.ui.base.view.decorators;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.oblera.domain.messaging.ui.R;

/**
 * Draws the messaging divider between the rows of a list in the given orientation.
 */
public class DividerItemDecorator extends DividerItemDecoration {

    public DividerItemDecorator(Context context, int orientation) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, R.drawable.mc_divider));
    }
}
