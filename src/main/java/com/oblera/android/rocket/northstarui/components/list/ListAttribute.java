/*
 * Shows one label and value pair by inflating its row layout into itself. The two text views are
 * exposed as fields and through getters, and setLabel and setValue set their text.
 */
package com.oblera.android.rocket.northstarui.components.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.android.rocket.northstarui.R;

public final class ListAttribute extends LinearLayout {

    public final TextView labelAttribute;
    public final TextView valueAttribute;

    public ListAttribute(Context context) {
        super(context);
        // Passing true attaches the inflated row to this view, so the findViewById calls below
        // find its text views.
        LayoutInflater.from(context)
                .inflate(R.layout.layout_list_attribute, this, true);
        labelAttribute = findViewById(R.id.list_attribute_label);
        valueAttribute = findViewById(R.id.list_attribute_value);
    }

    public final TextView getLabelAttribute() {
        return labelAttribute;
    }

    public final TextView getValueAttribute() {
        return valueAttribute;
    }

    public final void setLabel(String text) {
        labelAttribute.setText(text);
    }

    public final void setValue(String text) {
        valueAttribute.setText(text);
    }
}
