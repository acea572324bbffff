/*
 * Holds the four values a MessagingCameraAttachmentProvider is built from and refuses null for any
 * of them. The abstract parent reads them back through the overridden getters. Two providers are
 * equal, and hash alike, when all four values match, and toString lists the values in declaration
 * order.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import com.oblera.domain.messaging.utils.TemporaryFileProvider;
import com.oblera.domain.messaging.utils.UriProvider;

final class AutoValue_MessagingCameraAttachmentProvider extends MessagingCameraAttachmentProvider {

  private final UriProvider uriProvider;
  private final String authority;
  private final TemporaryFileProvider temporaryFileProvider;
  private final String cameraFileExtension;

  /**
   * Each argument is checked in parameter order before it is stored, so the first null one is
   * named in the NullPointerException message and no object is left half-built.
   */
  AutoValue_MessagingCameraAttachmentProvider(
      UriProvider uriProvider,
      String authority,
      TemporaryFileProvider temporaryFileProvider,
      String cameraFileExtension) {
    if (uriProvider == null) {
      throw new NullPointerException("Null uriProvider");
    }
    this.uriProvider = uriProvider;
    if (authority == null) {
      throw new NullPointerException("Null authority");
    }
    this.authority = authority;
    if (temporaryFileProvider == null) {
      throw new NullPointerException("Null temporaryFileProvider");
    }
    this.temporaryFileProvider = temporaryFileProvider;
    if (cameraFileExtension == null) {
      throw new NullPointerException("Null cameraFileExtension");
    }
    this.cameraFileExtension = cameraFileExtension;
  }

  @Override
  UriProvider getUriProvider() {
    return uriProvider;
  }

  @Override
  String getAuthority() {
    return authority;
  }

  @Override
  TemporaryFileProvider getTemporaryFileProvider() {
    return temporaryFileProvider;
  }

  @Override
  String getCameraFileExtension() {
    return cameraFileExtension;
  }

  @Override
  public String toString() {
    return "MessagingCameraAttachmentProvider{"
        + "uriProvider=" + uriProvider + ", "
        + "authority=" + authority + ", "
        + "temporaryFileProvider=" + temporaryFileProvider + ", "
        + "cameraFileExtension=" + cameraFileExtension
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessagingCameraAttachmentProvider is accepted, not only this class, and the other side's
    // values are read through its getters, so other subclasses are compared by what they return.
    if (o instanceof MessagingCameraAttachmentProvider) {
      MessagingCameraAttachmentProvider that = (MessagingCameraAttachmentProvider) o;
      return (this.uriProvider.equals(that.getUriProvider()))
           && (this.authority.equals(that.getAuthority()))
           && (this.temporaryFileProvider.equals(that.getTemporaryFileProvider()))
           && (this.cameraFileExtension.equals(that.getCameraFileExtension()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in the same order equals checks them: multiply by 1000003, then XOR in
    // the next field's hash. The order matters, so swapping the values of two fields usually
    // changes the result.
    int h = 1;
    h *= 1000003;
    h ^= uriProvider.hashCode();
    h *= 1000003;
    h ^= authority.hashCode();
    h *= 1000003;
    h ^= temporaryFileProvider.hashCode();
    h *= 1000003;
    h ^= cameraFileExtension.hashCode();
    return h;
  }

}
