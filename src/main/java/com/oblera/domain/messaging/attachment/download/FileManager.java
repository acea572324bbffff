package com.oblera.domain.messaging.attachment.download;

import com.oblera.domain.messaging.usecases.CloseSession;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The disk cache of attachments: one file per remote path, with the extension of its content
 * type. Closing the session deletes the cached files.
 */
public interface FileManager extends CloseSession {

    File getFile(String remotePath, String contentType) throws IOException;

    boolean exist(String remotePath, String contentType) throws IOException;

    File save(String remotePath, String contentType, InputStream inputStream) throws IOException;
}
