package com.oblera.domain.messaging.ui.utils;

/**
 * The colours, styles and backgrounds of a system message, by its subtype.
 */
public interface MessagingSystemMessageResourceProvider {

    int getImageColor(String subType);

    int getTextStyle(String subType);

    int getSubTextStyle(String subType);

    int getHeaderStyle(String subType);

    int getLinkStyle(String subType);

    int getLinearLayoutBackgroundDrawable(String subType);

    int getLinkBackgroundDrawable(String subType);
}
