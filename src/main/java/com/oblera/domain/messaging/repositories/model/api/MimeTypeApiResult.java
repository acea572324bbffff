/*
 * One accepted MIME type and its file extensions, filled by Gson from the keys mimeType and
 * extensions.
 */
package com.oblera.domain.messaging.repositories.model.api;

import java.util.List;

public class MimeTypeApiResult {

    public List<String> extensions;
    public String mimeType;

    public List<String> getExtensions() {
        return extensions;
    }

    public String getMimeType() {
        return mimeType;
    }
}
