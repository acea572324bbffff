/*
 * getFile only computes a path inside the directory, and exist checks that path on disk. save
 * checks the storage permission, creates the directory if needed and copies the stream to that
 * same path, so a later getFile or exist with the same remote path and content type finds it.
 * closeSession removes the plain files that carry the prefix.
 */
package com.oblera.domain.messaging.attachment.download;

import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.attachment.MissingPermissionException;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps the attachments in one directory. A cached file is named from the file prefix and the
 * remote path (every character other than letters, digits, dots, dashes and underscores becomes an
 * underscore), plus the extension of its content type. Writing needs the storage permission.
 */
public class SimpleFileManager implements FileManager {

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public final File directory;
    public final PermissionResolver permissionResolver;
    public final ContentTypeProvider contentTypeProvider;
    public final String filePrefix;

    public SimpleFileManager(File directory, PermissionResolver permissionResolver,
                             ContentTypeProvider contentTypeProvider, String filePrefix) {
        this.directory = directory;
        this.permissionResolver = permissionResolver;
        this.contentTypeProvider = contentTypeProvider;
        this.filePrefix = filePrefix;
    }

    @Override
    public File getFile(String remotePath, String contentType) throws IOException {
        // Example: prefix "att_" and remote path "a/b c.png" give "att_a_b_c.png". If the provider
        // maps the content type to "png", the endsWith check keeps a second ".png" off. Paths that
        // differ only in replaced characters, such as "a/b" and "a b", map to the same name.
        String name = (filePrefix != null ? filePrefix : "") + remotePath.replaceAll("[^A-Za-z0-9._-]", "_");
        String extension = contentTypeProvider.getExtensionFromMimeType(contentType);
        if (MessagingExtensionsKt.isNotEmpty(extension) && !name.endsWith("." + extension)) {
            name = name + "." + extension;
        }
        return new File(directory, name);
    }

    @Override
    public boolean exist(String remotePath, String contentType) throws IOException {
        return getFile(remotePath, contentType).exists();
    }

    @Override
    public File save(String remotePath, String contentType, InputStream inputStream) throws IOException {
        // The permission is checked before the directory is created, so a missing permission
        // leaves the disk untouched.
        if (!permissionResolver.isPermissionGranted(WRITE_EXTERNAL_STORAGE)) {
            throw new MissingPermissionException(WRITE_EXTERNAL_STORAGE);
        }
        // exists is checked first because mkdirs returns false for a directory that is already
        // there.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = getFile(remotePath, contentType);
        MessagingExtensionsKt.copyInputStreamToFile(inputStream, file);
        return file;
    }

    @Override
    public void closeSession() {
        File[] files = directory.listFiles();
        // listFiles gives null when the directory does not exist or cannot be listed, and then
        // there is nothing to delete.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // With a null prefix every plain file in the directory is deleted; subdirectories are
            // always kept.
            if (file.isFile() && (filePrefix == null || file.getName().startsWith(filePrefix))) {
                file.delete();
            }
        }
    }
}
