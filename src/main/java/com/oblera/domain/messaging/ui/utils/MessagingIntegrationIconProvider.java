package com.oblera.domain.messaging.ui.utils;

import com.oblera.domain.messaging.ui.model.IntegrationIcon;

import java.util.List;

/**
 * The icons of the integrations the app knows, by integration name.
 */
public interface MessagingIntegrationIconProvider {

    List<IntegrationIcon> getIntegrationIcons();
}
