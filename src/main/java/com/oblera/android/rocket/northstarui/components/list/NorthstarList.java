/*
 * Renders each map entry as a ListAttribute added directly to this LinearLayout, in the map's
 * iteration order, with no collapsing.
 */
package com.oblera.android.rocket.northstarui.components.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * List of items
 */
public final class NorthstarList extends LinearLayout implements NorthstarListInterface{

    public NorthstarList(Context context) {
        super(context);
    }

    public NorthstarList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NorthstarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setContent(@NonNull Map<String, String> content) {
        // Existing children are not cleared, so a second call appends its rows after the first
        // call's rows.
        for (Map.Entry<String, String> entry : content.entrySet()) {
            String label = entry.getKey();
            String value = entry.getValue();
            ListAttribute listAttribute = new ListAttribute(getContext());
            listAttribute.setLabel(label);
            listAttribute.setValue(value);
            addView(listAttribute);
        }
    }
}
