package com.oblera.domain.messaging.ui.utils;

import com.oblera.domain.messaging.model.HighlightModel;
import com.oblera.domain.messaging.utils.MessagingHighlightProvider;

/**
 * No highlight is shown unless the app configures one.
 */
public class DefaultMessagingHighlightProvider implements MessagingHighlightProvider {

    @Override
    public HighlightModel getHighlightModel() {
        return null;
    }
}
