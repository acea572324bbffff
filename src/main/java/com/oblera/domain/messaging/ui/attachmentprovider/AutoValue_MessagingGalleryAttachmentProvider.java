/*
 * Stores the single TemporaryFileProvider a MessagingGalleryAttachmentProvider is built with and
 * refuses null, so equality, hashing and toString all depend on that provider alone.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import com.oblera.domain.messaging.utils.TemporaryFileProvider;

final class AutoValue_MessagingGalleryAttachmentProvider extends MessagingGalleryAttachmentProvider {

  private final TemporaryFileProvider temporaryFileProvider;

  AutoValue_MessagingGalleryAttachmentProvider(
      TemporaryFileProvider temporaryFileProvider) {
    if (temporaryFileProvider == null) {
      throw new NullPointerException("Null temporaryFileProvider");
    }
    this.temporaryFileProvider = temporaryFileProvider;
  }

  @Override
  protected TemporaryFileProvider getTemporaryFileProvider() {
    return temporaryFileProvider;
  }

  @Override
  public String toString() {
    return "MessagingGalleryAttachmentProvider{"
        + "temporaryFileProvider=" + temporaryFileProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessagingGalleryAttachmentProvider is accepted, and the value its getter returns is
    // compared with this object's field.
    if (o instanceof MessagingGalleryAttachmentProvider) {
      MessagingGalleryAttachmentProvider that = (MessagingGalleryAttachmentProvider) o;
      return (this.temporaryFileProvider.equals(that.getTemporaryFileProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field this works out to 1000003 XOR the provider's hash, so equal providers always
    // give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= temporaryFileProvider.hashCode();
    return h;
  }

}
