/*
 * Holds the image MIME prefix that MessagingContentTypeProvider.isImage matches against.
 */
package com.oblera.domain.messaging.attachment;

public final class MessagingContentTypeProviderKt {
    public static final String IMAGE_CONTENT_TYPE = "image/";
}
