package com.oblera.domain.messaging.attachment;

/**
 * Mime types and file extensions of attachments.
 */
public interface ContentTypeProvider {

    String getExtensionFromMimeType(String mimeType);

    String getFileExtension(String path);

    String getMimeTypeFromExtension(String path);

    boolean isImage(String contentType);
}
