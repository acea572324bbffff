/*
 * Narrows a list of integration providers to those shown in one numbered area, using the shared
 * IntegrationConfiguration by default. The default area is open-ended: it takes every provider not
 * mapped elsewhere. Any other area takes only providers mapped to it by name.
 */
package com.oblera.domain.messaging.ui.integration;

import com.oblera.domain.messaging.model.IntegrationProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class IntegrationAreaFilter {
    public final IntegrationConfiguration cnf;

    // Without any area mapping, every integration belongs to the default area only.
    public final List<IntegrationProvider> filter(List<? extends IntegrationProvider> list, int area) {
        if (this.cnf.getMapper().isEmpty()) {
            // The caller's own list is returned as is, not copied; any other area gets an
            // immutable empty list.
            return this.cnf.getDefaultArea() == area ? (List<IntegrationProvider>) list : Collections.<IntegrationProvider>emptyList();
        }
        Collection filtered = new ArrayList();
        for (Object next : list) {
            IntegrationProvider integrationProvider = (IntegrationProvider) next;
            // Example with default area 1 and mapping {3: [chat]}: filtering chat and mail for
            // area 1 keeps mail only, and for area 3 keeps chat only.
            boolean inArea = this.cnf.getDefaultArea() == area ? this.cnf.getMapper().isNotConfiguredToDifferentArea(area, integrationProvider.getName()) : this.cnf.getMapper().isConfiguredArea(area, integrationProvider.getName());
            if (inArea) {
                filtered.add(next);
            }
        }
        // A fresh list that keeps the input order.
        return (List) filtered;
    }

    public IntegrationAreaFilter(IntegrationConfiguration integrationConfiguration) {
        this.cnf = integrationConfiguration;
    }

    public IntegrationAreaFilter() {
        this(IntegrationConfiguration.INSTANCE);
    }
}
