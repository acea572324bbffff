/*
 * Answers MIME type and file extension questions through Android's MimeTypeMap, and returns null
 * for a null input without calling it.
 */
package com.oblera.domain.messaging.attachment;

import android.webkit.MimeTypeMap;

import kotlin.text.StringsKt;

public final class MessagingContentTypeProvider implements ContentTypeProvider {
    @Override
    public String getExtensionFromMimeType(String mimeType) {
        if (mimeType != null) {
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        return null;
    }

    @Override
    public String getFileExtension(String path) {
        if (path != null) {
            return MimeTypeMap.getFileExtensionFromUrl(path);
        }
        return null;
    }

    @Override
    public String getMimeTypeFromExtension(String path) {
        if (path != null) {
            // The extension is taken from the path first, so a path such as photos/cat.png is
            // looked up as png.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path));
        }
        return null;
    }

    @Override
    public boolean isImage(String contentType) {
        // The match is a case-sensitive prefix test against image/, so image/png gives true and
        // text/plain or an empty string gives false.
        return contentType != null && contentType.length() > 0 && StringsKt.startsWith(contentType, MessagingContentTypeProviderKt.IMAGE_CONTENT_TYPE, false);
    }
}
