package com.oblera.domain.messaging.utils;

import java.io.File;
import java.io.IOException;

/**
 * Creates new empty files for attachments, named by extension or by mime type.
 */
public interface TemporaryFileProvider {

    File provideTemporaryFileWithExtension(String extension) throws IOException;

    File provideTemporaryFileWithMimeType(String mimeType) throws IOException;
}
