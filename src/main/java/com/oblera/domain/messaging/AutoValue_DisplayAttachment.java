/*
 * Immutable holder for the two values DisplayAttachment leaves abstract, the remote path and the
 * content type. DisplayAttachment.create builds it, and toString prints only these two values, not
 * the local URI or the status.
 */
package com.oblera.domain.messaging;

final class AutoValue_DisplayAttachment extends DisplayAttachment {

  private final String remotePath;
  private final String contentType;

  AutoValue_DisplayAttachment(
      String remotePath,
      String contentType) {
    this.remotePath = remotePath;
    this.contentType = contentType;
  }

  @Override
  public String getRemotePath() {
    return remotePath;
  }

  @Override
  public String getContentType() {
    return contentType;
  }

  @Override
  public String toString() {
    return "DisplayAttachment{"
        + "remotePath=" + remotePath + ", "
        + "contentType=" + contentType
        + "}";
  }

}
