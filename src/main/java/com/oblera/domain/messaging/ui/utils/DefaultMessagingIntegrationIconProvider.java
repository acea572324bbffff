package com.oblera.domain.messaging.ui.utils;

import com.oblera.domain.messaging.ui.model.IntegrationIcon;

import java.util.Collections;
import java.util.List;

/**
 * No icons: integrations then show the icon their configuration points at.
 */
public class DefaultMessagingIntegrationIconProvider implements MessagingIntegrationIconProvider {

    @Override
    public List<IntegrationIcon> getIntegrationIcons() {
        return Collections.emptyList();
    }
}
