package com.oblera.domain.messaging.ui.conversation.renderers;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.ui.utils.views.ExpanderAnimation;

/**
 * Instance access to the static ExpanderAnimation, so a renderer can be given its own (or a fake)
 * animation for the date and status rows it shows and hides.
 */
public class ExpanderAnimationWrapper {

    public void collapse(@NonNull View view) {
        ExpanderAnimation.collapse(view);
    }

    public void expand(@NonNull View view) {
        ExpanderAnimation.expand(view);
    }
}
