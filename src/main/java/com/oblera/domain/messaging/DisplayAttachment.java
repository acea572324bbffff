/*
 * Attachment as shown in the UI: the remote path and content type are fixed at creation, while the
 * local URI and load status can change afterwards. Every create overload funnels into the
 * four-argument one. Identity rests on the remote path alone, so two instances with different
 * status or local URI still compare equal.
 */
package com.oblera.domain.messaging;

import android.net.Uri;

public abstract class DisplayAttachment {

    public abstract String getRemotePath();

    public abstract String getContentType();

    private Uri localUri;

    /**
     * Every instance starts IDLE, and the create overloads change this only when given a non-null
     * status.
     */
    private Status status = Status.IDLE;

    public enum Status {
        LOADING, CACHED, ERROR_FETCHING, UPLOADING, IDLE, ERROR_PERMISSION, CREATED
    }

    public static DisplayAttachment create(String remotePath, String contentType, Uri localUri, Status status) {
        AutoValue_DisplayAttachment displayAttachment = new AutoValue_DisplayAttachment(remotePath, contentType);
        displayAttachment.setLocalUri(localUri);
        // A null status keeps the IDLE default instead of storing null, so getStatus returns null
        // only after an explicit setStatus(null).
        if (status != null) {
            displayAttachment.setStatus(status);
        }
        return displayAttachment;
    }

    public static DisplayAttachment create(String remotePath, String contentType) {
        return create(remotePath, contentType, null, Status.IDLE);
    }

    public static DisplayAttachment create(String remotePath, String contentType, Status status) {
        return create(remotePath, contentType, null, status);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public boolean hasLocalUri(){
        return localUri != null;
    }

    public Status getStatus(){
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        // An attachment without a remote path is equal only to itself.
        if (this == obj) {
            return true;
        }
        if (!DisplayAttachment.class.isInstance(obj) || getRemotePath() == null) {
            return false;
        } else {
            DisplayAttachment attachment = DisplayAttachment.class.cast(obj);
            return getRemotePath().equals(attachment.getRemotePath());
        }
    }

    /**
     * Hashes the remote path when present, which matches equals. Without a path it falls back to
     * the identity hash, in line with such attachments being equal only to themselves.
     */
    @Override
    public int hashCode() {
        return getRemotePath() != null? getRemotePath().hashCode() : super.hashCode();
    }
}
