/*
 * Turns a stored Attachment into a DisplayAttachment and picks its initial status by whether a
 * local copy of the file is recorded.
 */
package com.oblera.domain.messaging;

import android.net.Uri;

import io.reactivex.functions.Function;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.utils.UriProvider;

public class DisplayAttachmentMapper implements Function<Attachment, DisplayAttachment> {

    private final UriProvider uriProvider;

    public DisplayAttachmentMapper(UriProvider uriProvider){
        this.uriProvider = uriProvider;
    }

    @Override public DisplayAttachment apply(Attachment attachment) {
        Uri parsedLocalPath = null;
        // A non-empty local path is converted to a Uri through uriProvider and the result is
        // marked CACHED. Otherwise the result has no local URI and the status IDLE, even if a
        // remote path exists.
        if(!StringUtils.isEmpty(attachment.getLocalPath())) {
            parsedLocalPath = uriProvider.fromFile(attachment.getLocalPath());
            return DisplayAttachment.create(attachment.getRemotePath(), attachment.getContentType(), parsedLocalPath, DisplayAttachment.Status.CACHED);
        }
        return DisplayAttachment.create(attachment.getRemotePath(), attachment.getContentType());
    }
}
