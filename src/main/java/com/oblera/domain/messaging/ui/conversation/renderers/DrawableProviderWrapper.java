/*
 * Loads a drawable resource through ContextCompat; AbstractMessageRenderer's lazy bubble
 * backgrounds fetch their drawables through it on first use.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableProviderWrapper {

    public Drawable getDrawable(Context context, int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }
}
