package com.oblera.domain.messaging.model;

/**
 * A file attached to a message: where it is on the server, its MIME type, and where it is on the
 * device (null or empty until it has been downloaded or when it was never stored locally).
 */
public class Attachment {

    private final String remotePath;
    private final String contentType;
    private final String localPath;

    public Attachment(String remotePath, String contentType, String localPath) {
        this.remotePath = remotePath;
        this.contentType = contentType;
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public String getContentType() {
        return contentType;
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String toString() {
        return "Attachment{remotePath=" + remotePath + ", contentType=" + contentType + ", localPath=" + localPath + "}";
    }
}
