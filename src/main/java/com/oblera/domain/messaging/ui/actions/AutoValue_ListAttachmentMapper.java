/*
 * An immutable value holder pairing required camera and file attachment providers with an optional
 * list of further providers. Equality, hashing and toString cover all three fields, and the list
 * is allowed to be null.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;

import java.util.List;

public final class AutoValue_ListAttachmentMapper extends ListAttachmentMapper {

  public final AttachmentProvider cameraProvider;

  public final AttachmentProvider fileProvider;

  public final List<AttachmentProvider> otherProviders;

  public AutoValue_ListAttachmentMapper(
      AttachmentProvider cameraProvider,
      AttachmentProvider fileProvider,
      List<AttachmentProvider> otherProviders) {
    // Camera and file providers are checked in that order, so when both are null the message names
    // cameraProvider; otherProviders may be null.
    if (cameraProvider == null) {
      throw new NullPointerException("Null cameraProvider");
    }
    this.cameraProvider = cameraProvider;
    if (fileProvider == null) {
      throw new NullPointerException("Null fileProvider");
    }
    this.fileProvider = fileProvider;
    this.otherProviders = otherProviders;
  }

  @Override
  public AttachmentProvider getCameraProvider() {
    return cameraProvider;
  }

  @Override
  public AttachmentProvider getFileProvider() {
    return fileProvider;
  }

  @Override
  public List<AttachmentProvider> getOtherProviders() {
    return otherProviders;
  }

  @Override
  public String toString() {
    return "ListAttachmentMapper{"
        + "cameraProvider=" + cameraProvider + ", "
        + "fileProvider=" + fileProvider + ", "
        + "otherProviders=" + otherProviders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListAttachmentMapper) {
      ListAttachmentMapper that = (ListAttachmentMapper) o;
      // Matches any ListAttachmentMapper through its getters. Two null otherProviders count as
      // equal, while one null and one non-null do not.
      return this.cameraProvider.equals(that.getCameraProvider())
          && this.fileProvider.equals(that.getFileProvider())
          && (this.otherProviders == null ? that.getOtherProviders() == null : this.otherProviders.equals(that.getOtherProviders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order as h = ((1000003 ^ camera) * 1000003 ^ file) * 1000003 ^ others,
    // with a null list contributing 0. Because of the ordering, swapping camera and file usually
    // changes the hash.
    int h = 1000003;
    h ^= cameraProvider.hashCode();
    h *= 1000003;
    h ^= fileProvider.hashCode();
    h *= 1000003;
    h ^= (otherProviders == null) ? 0 : otherProviders.hashCode();
    return h;
  }

}
