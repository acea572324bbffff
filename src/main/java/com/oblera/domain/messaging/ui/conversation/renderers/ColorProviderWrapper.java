/*
 * Resolves a color resource id to a color int through ContextCompat, behind an instance method
 * that a subclass can override.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorProviderWrapper {

    public static ColorProviderWrapper create() {
        return new ColorProviderWrapper();
    }

    public int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

}
