/*
 * Binds the numeric range filter fragment's views: a label and an editor for the minimum, the same
 * pair for the maximum, and the header, each found by id in the root view; unbind clears all five
 * fields.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.numeric;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;

public class NumericRangeFilterFragment_ViewBinding implements Unbinder {

    private NumericRangeFilterFragment target;

    public NumericRangeFilterFragment_ViewBinding(NumericRangeFilterFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or holds a view of another
        // type, so a layout without all five ids fails while binding.
        target.minValue = Utils.findRequiredViewAsType(source, R.id.numeric_range_min_label, "field 'minValue'", TextInputField.class);
        target.minValueEditor = Utils.findRequiredViewAsType(source, R.id.numeric_range_min_editor, "field 'minValueEditor'", EditText.class);
        target.maxValue = Utils.findRequiredViewAsType(source, R.id.numeric_range_max_label, "field 'maxValue'", TextInputField.class);
        target.maxValueEditor = Utils.findRequiredViewAsType(source, R.id.numeric_range_max_editor, "field 'maxValueEditor'", EditText.class);
        target.collapisbleHeader = Utils.findRequiredViewAsType(source, R.id.numeric_range_header, "field 'collapisbleHeader'", AppBarHeader.class);
    }

    @Override
    public void unbind() {
        NumericRangeFilterFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that a repeated unbind hits the check above and throws.
        this.target = null;

        target.minValue = null;
        target.minValueEditor = null;
        target.maxValue = null;
        target.maxValueEditor = null;
        target.collapisbleHeader = null;
    }

}
