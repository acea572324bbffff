/*
 * Holds the area settings that IntegrationAreaFilter reads. Its state is static, so every
 * instance, INSTANCE included, shares one default area and one mapper.
 */
package com.oblera.domain.messaging.ui.integration;

public final class IntegrationConfiguration {
    /**
     * Stays 0 until setDefaultArea is called.
     */
    public static int defaultArea;
    public static final IntegrationConfiguration INSTANCE = new IntegrationConfiguration();
    public static final IntegrationAreaMapper mapper = new IntegrationAreaMapper();

    public final void add(int area, String integrationName) {
        mapper.add(area, integrationName);
    }

    public final int getDefaultArea() {
        return defaultArea;
    }

    public final IntegrationAreaMapper getMapper() {
        return mapper;
    }

    public final void setDefaultArea(int area) {
        defaultArea = area;
    }
}
