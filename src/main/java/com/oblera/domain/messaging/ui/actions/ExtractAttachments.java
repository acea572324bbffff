/*
 * Pulls attachments out of an Intent through an AttachmentProvider and checks each file path
 * against the supported MIME types and extensions from the messaging configuration. The work runs
 * inside a map over the configuration stream, so nothing is extracted until the Observable is
 * subscribed. A rejected file therefore reaches subscribers as a FileNotSupportedException error
 * rather than being thrown to the caller of execute.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.Intent;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.exceptions.FileNotSupportedException;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExtractAttachments {

    private final MessagingAgent messagingAgent;
    private final ContentTypeProvider contentTypeProvider;

    public ExtractAttachments(MessagingAgent messagingAgent,
                              ContentTypeProvider contentTypeProvider) {
        this.messagingAgent = messagingAgent;
        this.contentTypeProvider = contentTypeProvider;
    }

    /**
     * Extracts and validates once for each configuration the agent emits. A null or empty
     * attachment map is returned as it is, without validation.
     */
    public Observable<Map<String, String>> execute(final AttachmentProvider attachmentProvider,
                                            final Context context,
                                            final Intent data) {

        return messagingAgent.getConfiguration().map(
                new Function<Configuration, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(final Configuration configuration) {

                        Map<String, String> attachments = attachmentProvider.extractAttachment(context, data);
                        if (attachments != null && !attachments.isEmpty()) {
                            validateSupportedFiles(attachments.keySet(), configuration);
                        }

                        return attachments;
                    }
                });
    }

    /**
     * A path passes if its MIME type matches any configured type, or failing that if its extension
     * matches any configured extension, ignoring case in both checks. For example, a lookup result
     * of image/png passes when the configuration lists IMAGE/PNG. The first path that fails throws
     * and stops the loop, and empty paths are skipped.
     */
    private void validateSupportedFiles(final Set<String> filePaths, final Configuration configuration) {

        for (final String filePath : filePaths) {
            if (StringUtils.isEmpty(filePath)) {
                continue;
            }
            final List<String> mimeTypes = configuration.getMimeTypes();
            final List<String> extensions = configuration.getExtensions();
            String mimeType = contentTypeProvider.getMimeTypeFromExtension(filePath);
            String fileExtension = contentTypeProvider.getFileExtension(filePath);

            boolean supportedFile = false;
            // A null or empty list, or an empty lookup result, skips that check. If both lists are
            // empty, every non-empty path is rejected.
            if (mimeTypes != null && !mimeTypes.isEmpty() && !StringUtils.isEmpty(mimeType)) {
                for (String mimeTypeItem : mimeTypes) {
                    if (mimeType.equalsIgnoreCase(mimeTypeItem)) {
                        supportedFile = true;
                        break;
                    }
                }
            }

            // The extension check runs only when the MIME check did not already accept the file.
            if (!supportedFile && extensions != null && !extensions.isEmpty() && !StringUtils.isEmpty(fileExtension)) {
                for (String extension : extensions) {
                    if (fileExtension.equalsIgnoreCase(extension)) {
                        supportedFile = true;
                        break;
                    }
                }

            }

            if (!supportedFile) {
                throw new FileNotSupportedException();
            }
        }
    }


}
