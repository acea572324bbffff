package com.oblera.domain.messaging.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that tells when the soft keyboard opens or closes: the keyboard resizes the
 * window, so a height drop larger than a quarter of the screen means it is shown, and getting that
 * height back means it is hidden.
 */
public class KeyboardAwareRelativeLayout extends RelativeLayout {

    public interface Listener {
        void onKeyboardVisibilityChanged(boolean keyboardIsShown);
    }

    private Listener listener;
    private boolean keyboardShown;

    public KeyboardAwareRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardAwareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardAwareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (oldHeight == 0 || width != oldWidth) {
            return;
        }
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        boolean shown;
        if (oldHeight - height > threshold) {
            shown = true;
        } else if (height - oldHeight > threshold) {
            shown = false;
        } else {
            return;
        }
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (listener != null) {
                listener.onKeyboardVisibilityChanged(shown);
            }
        }
    }
}
