package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typefaces of the partner name in the inbox: highlighted for conversations with unread messages,
 * default for the others.
 */
public interface MessagingInboxTypefaceProvider {

    Typeface getHighlightedPartnerTypeFace(Context context);

    int getHighlightedPartnerTextStyle();

    Typeface getDefaultPartnerTypeFace(Context context);

    int getDefaultPartnerTextStyle();
}
