/*
 * Appends a callback URL to a target URL as the mc_callback_url query parameter. Uri.Builder
 * encodes the value and keeps any existing query, so a query "a=1" becomes "a=1&mc_callback_url="
 * followed by the encoded callback.
 */
package com.oblera.domain.messaging.ui.actions;

import android.net.Uri;

public class GenerateIntegrationWebViewUrl {

    public static final String INTEGRATION_CALLBACK_KEY = "mc_callback_url";

    public static GenerateIntegrationWebViewUrl create() {
        return new GenerateIntegrationWebViewUrl();
    }

    public String execute(String toUrl, String callback) {
        return Uri.parse(toUrl)
                .buildUpon()
                .appendQueryParameter(INTEGRATION_CALLBACK_KEY, callback)
                .build()
                .toString();
    }

}
