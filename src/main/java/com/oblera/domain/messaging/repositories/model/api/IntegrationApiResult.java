/*
 * Gson model of one available integration. The snake_case keys icons_url, html, display_name and
 * initial_cta_text map to camelCase fields, and name is read from the key "name".
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

public final class IntegrationApiResult {

    public final String name;

    @SerializedName("icons_url")
    public final String iconUrl;

    /**
     * This is a Boolean wrapper, so it is null when the key is missing, and callers of isHtml()
     * must handle null before unboxing.
     */
    @SerializedName("html")
    public final Boolean isHtml;

    @SerializedName("display_name")
    public final String displayName;

    @SerializedName("initial_cta_text")
    public final String initialCtaText;

    public IntegrationApiResult(String name,
                       String iconUrl,
                       Boolean isHtml,
                       String displayName,
                       String initialCtaText) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.isHtml = isHtml;
        this.displayName = displayName;
        this.initialCtaText = initialCtaText;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getInitialCtaText() {
        return initialCtaText;
    }

    public final String getName() {
        return name;
    }

    public final Boolean isHtml() {
        return isHtml;
    }

}
