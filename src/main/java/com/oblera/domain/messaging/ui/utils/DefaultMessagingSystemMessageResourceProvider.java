/*
 * Supplies style, color and drawable resource ids for system messages. Every method ignores
 * subType and returns one fixed resource, so all subtypes look the same. Because the class is not
 * final, a subclass can override individual methods to vary them per subtype.
 */
package com.oblera.domain.messaging.ui.utils;

import com.oblera.domain.messaging.ui.R;

public class DefaultMessagingSystemMessageResourceProvider implements MessagingSystemMessageResourceProvider {
    @Override
    public int getImageColor(String subType) {
        // A color resource id, not a resolved color value; the caller must resolve it through
        // resources.
        return R.color.mc_system_message_image_color;
    }

    @Override
    public int getTextStyle(String subType) {
        return R.style.mcConversationSystemMessageText;
    }

    @Override
    public int getSubTextStyle(String subType) {
        return R.style.mcConversationSystemMessageSubText;
    }

    @Override
    public int getHeaderStyle(String subType) {
        return R.style.mcConversationSystemMessageHeader;
    }

    @Override
    public int getLinkStyle(String subType) {
        return R.style.mcConversationSystemMessageLink;
    }

    @Override
    public int getLinearLayoutBackgroundDrawable(String subType) {
        // The drawable for the message container, distinct from the link's own background below.
        return R.drawable.mc_conversation_system_message_background;
    }

    @Override
    public int getLinkBackgroundDrawable(String subType) {
        return R.drawable.mc_conversation_system_message_link_background;
    }
}
