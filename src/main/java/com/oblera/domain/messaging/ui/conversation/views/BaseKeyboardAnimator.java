/*
 * A base for keyboard animations driven by window-inset changes. A subclass supplies the listener,
 * start installs it on the window's decor view, and stop removes it.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseKeyboardAnimator {

    public final Window window;

    /**
     * This is called on each start(), so a subclass that returns a new object each time installs a
     * different listener on every start.
     */
    public abstract View.OnApplyWindowInsetsListener getInsetsListener();

    public final void start() {
        this.window.getDecorView().setOnApplyWindowInsetsListener(getInsetsListener());
    }

    public final void stop() {
        // Passing null clears whatever insets listener the decor view holds, including one set by
        // other code.
        this.window.getDecorView().setOnApplyWindowInsetsListener(null);
    }

    public BaseKeyboardAnimator(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        this.window = window;
        // The window resizes for the keyboard, so insets reach the listener installed by
        // start().
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
