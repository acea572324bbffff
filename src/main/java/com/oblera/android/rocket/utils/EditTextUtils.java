package com.oblera.android.rocket.utils;

import com.google.android.material.textfield.TextInputLayout;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Caps the text length of an EditText with a LengthFilter and can show a matching character
 * counter.
 */
public class EditTextUtils {
    public static void setEditTextLimit(EditText editText, TextInputLayout textInputLayout, int limit, boolean displayCounter) {
        // A limit of zero or less leaves both the field and the counter unchanged.
        if (limit > 0) {
            if (editText != null) {
                // Replaces any filters already set on the field with this single length filter.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
            }

            if (displayCounter && textInputLayout != null) {
                textInputLayout.setCounterEnabled(true);
                textInputLayout.setCounterMaxLength(limit);
            }
        }
    }

    public static void setEditTextLimit(EditText editText, int limit) {
        if (editText != null && limit > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        }
    }
}
