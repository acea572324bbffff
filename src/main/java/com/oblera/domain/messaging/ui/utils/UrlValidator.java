package com.oblera.domain.messaging.ui.utils;

import android.util.Patterns;

/**
 * Tells whether a text is a web url. Null and empty texts are not.
 */
public class UrlValidator {

    public boolean isValidUrl(String url) {
        return url != null && !url.isEmpty() && Patterns.WEB_URL.matcher(url).matches();
    }
}
