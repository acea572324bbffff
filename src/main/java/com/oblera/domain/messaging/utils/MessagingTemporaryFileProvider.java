/*
 * Creates temporary files in one directory under one name prefix, with the suffix taken either
 * from an extension or from the extension the content-type provider gives for a MIME type; the
 * MIME path resolves that extension and then reuses the extension path.
 */
package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;

import java.io.File;
import java.io.IOException;

public class MessagingTemporaryFileProvider implements TemporaryFileProvider {

    public final File directory;
    public final ContentTypeProvider contentTypeProvider;
    public final String filePrefix;

    public MessagingTemporaryFileProvider(final File directory,
                                          final ContentTypeProvider contentTypeProvider,
                                          final String filePrefix) {
        this.directory = directory;
        this.contentTypeProvider = contentTypeProvider;
        this.filePrefix = filePrefix;
    }

    @Override
    public File provideTemporaryFileWithExtension(String extension) throws IOException {
        // A non-empty extension that lacks a leading dot gets one, so "jpg" becomes ".jpg" while
        // ".png" is kept as is.
        String finalExtension = MessagingExtensionsKt.isNotEmpty(extension) && !extension.startsWith(".") ? "." + extension : extension;

        return File.createTempFile(filePrefix, finalExtension, directory);
    }

    @Override
    public File provideTemporaryFileWithMimeType(String mimeType) throws IOException {
        String extension = contentTypeProvider.getExtensionFromMimeType(mimeType);

        return provideTemporaryFileWithExtension(extension);
    }
}
