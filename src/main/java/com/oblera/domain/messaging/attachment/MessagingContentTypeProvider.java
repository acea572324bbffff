package com.oblera.domain.messaging.attachment;

import android.webkit.MimeTypeMap;

import kotlin.text.StringsKt;

public final class MessagingContentTypeProvider implements ContentTypeProvider {
    @Override
    public String getExtensionFromMimeType(String str) {
        // Every lookup in this class returns null for null input.
        if (str != null) {
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(str);
        }
        return null;
    }

    @Override
    public String getFileExtension(String str) {
        if (str != null) {
            return MimeTypeMap.getFileExtensionFromUrl(str);
        }
        return null;
    }

    @Override
    public String getMimeTypeFromExtension(String str) {
        if (str != null) {
            // getFileExtension runs first, so a path or URL works here. Unknown extensions give
            // null.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(str));
        }
        return null;
    }

    @Override
    public boolean isImage(String str) {
        // A null or empty content type is never an image.
        return str != null && str.length() > 0 && StringsKt.startsWith(str, MessagingContentTypeProviderKt.IMAGE_CONTENT_TYPE, false);
    }
}
