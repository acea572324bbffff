/*
 * Gson model of a location lookup response: result items under "results" and an optional
 * "error_message" string. getResults returns the list, which stays null when the key is missing.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationApiResult {

    @SerializedName("results")
    public final List<LocationApiResultItem> resultList;

    @SerializedName("error_message")
    public final String errorMessage;

    public LocationApiResult(List<LocationApiResultItem> resultList, String errorMessage) {
        this.resultList = resultList;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<LocationApiResultItem> getResults() {
        return resultList;
    }
}
