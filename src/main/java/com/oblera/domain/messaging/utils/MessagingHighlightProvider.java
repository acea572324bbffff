package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.model.HighlightModel;

/**
 * Tells which highlight the reply bar shows, or null for none.
 */
public interface MessagingHighlightProvider {

    HighlightModel getHighlightModel();
}
