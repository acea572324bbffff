/*
 * Turns TextWatcher into a one-method callback that receives the current text on each change. The
 * before and after hooks do nothing.
 */
package com.oblera.android.rocket.features.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangedWatcher implements TextWatcher {

    public TextChanged textChanged;

    public TextChangedWatcher(TextChanged textChanged) {
        this.textChanged = textChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //unused
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null callback is ignored, so the watcher can be attached without a listener.
        if (textChanged != null) {
            textChanged.onTextChanged(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //unused
    }

    public interface TextChanged {
        void onTextChanged(CharSequence s);
    }
}
