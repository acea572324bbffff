/*
 * Lets the user pick an image through the system content picker and turns the returned content URI
 * into a local file. provideIntentToOpenPicker builds the picker request. When the result comes
 * back, extractAttachment asks the temporary-file provider for a file that matches the content's
 * MIME type, copies the stream into it and returns the file's path. A subclass supplies the
 * temporary-file provider through getTemporaryFileProvider, and create builds that subclass.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.oblera.domain.messaging.R;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class MessagingGalleryAttachmentProvider implements AttachmentProvider {

    private static final String MIME_TYPE = "image/*";
    private static final String TAG = "MessagingGalleryAttachmentProvider";
    /**
     * The array is empty, so picking from the gallery asks for no runtime permissions.
     * getRequiredPermissions hands out a clone, so callers cannot change this array.
     */
    private final String[] requiredPermissions = new String[0];

    public static MessagingGalleryAttachmentProvider create(TemporaryFileProvider temporaryFileProvider) {
        return new AutoValue_MessagingGalleryAttachmentProvider(temporaryFileProvider);
    }

    @Override
    public String provideOptionToDisplay(Context context) {
        return context.getResources().getString(R.string.mc_gallery_attachment_provider_message);
    }

    @Override
    public Map<String, String> extractAttachment(Context context, Intent data) {
        // Keys are the absolute paths of the copied files and values are empty strings. The map
        // stays empty when data or context is null, or when an IOException is thrown before the
        // put.
        Map<String, String> attachments = new HashMap<>();

        if (data != null && context != null) {
            Uri uri = data.getData();
            ContentResolver contentResolver = context.getContentResolver();
            File file;
            try {
                file = getTemporaryFileProvider().provideTemporaryFileWithMimeType(contentResolver.getType(uri));
                // copyInputStreamToFile logs its own I/O errors instead of throwing them, so the
                // path is added once the temporary file has been created.
                copyInputStreamToFile(contentResolver.openInputStream(uri), file);
                attachments.put(file.getAbsolutePath(), "");
            } catch (IOException e) {
                Log.e(TAG, "IOException", e);
            }
        }
        return attachments;
    }

    @Override
    public Intent provideIntentToOpenPicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(MIME_TYPE);
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, which
        // extractAttachment needs for openInputStream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        return intent;
    }

    @Override
    public String[] getRequiredPermissions() {
        return requiredPermissions.clone();
    }

    @Override
    public AttachmentType getType() {
        return AttachmentType.PHOTOS_AND_DOCUMENTS;
    }

    protected void copyInputStreamToFile(InputStream in, File file) {
        OutputStream out = null;

        try {
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            // Copies in chunks of up to 1024 bytes and stops once read returns -1 at end of
            // stream.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                    in.close();
                } catch (IOException e) {
                    Log.e(TAG, "copyInputStreamToFile (...) IOException", e);
                }
            }
        }
    }

    @Override
    public int getRequestCode() {
        return 302;
    }

    protected abstract TemporaryFileProvider getTemporaryFileProvider();

}
