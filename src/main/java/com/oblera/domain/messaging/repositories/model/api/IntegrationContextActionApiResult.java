package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * One action offered by an ongoing integration: the label to show and the link it opens.
 */
public class IntegrationContextActionApiResult {

    @SerializedName("label")
    public final String label;

    @SerializedName("href")
    public final String href;

    public IntegrationContextActionApiResult(String label, String href) {
        this.label = label;
        this.href = href;
    }

    public String getHref() {
        return href;
    }

    public String getLabel() {
        return label;
    }
}
