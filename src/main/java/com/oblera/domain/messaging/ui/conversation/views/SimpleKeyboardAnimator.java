package com.oblera.domain.messaging.ui.conversation.views;

import android.view.View;
import android.view.Window;

/**
 * Keeps the window content above the keyboard: the bottom inset the keyboard takes becomes the
 * bottom padding of the decor view.
 */
public final class SimpleKeyboardAnimator extends BaseKeyboardAnimator {

    public SimpleKeyboardAnimator(Window window) {
        super(window);
    }

    @Override
    public View.OnApplyWindowInsetsListener getInsetsListener() {
        return (view, insets) -> {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    insets.getSystemWindowInsetBottom());
            return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), 0);
        };
    }
}
