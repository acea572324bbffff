/*
 * Returns Typeface.DEFAULT for both partner-name states, so only the text style tells them apart:
 * BOLD when highlighted, NORMAL otherwise.
 */
package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The system typeface, bold when highlighted.
 */
public class DefaultMessagingInboxTypefaceProvider implements MessagingInboxTypefaceProvider {

    @Override
    public Typeface getHighlightedPartnerTypeFace(Context context) {
        return Typeface.DEFAULT;
    }

    @Override
    public int getHighlightedPartnerTextStyle() {
        return Typeface.BOLD;
    }

    @Override
    public Typeface getDefaultPartnerTypeFace(Context context) {
        return Typeface.DEFAULT;
    }

    @Override
    public int getDefaultPartnerTextStyle() {
        return Typeface.NORMAL;
    }
}
