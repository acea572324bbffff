/*
 * Holds the four collaborators a location click listener needs, rejects null for any of them, and
 * gives the listener value semantics over them. The abstract base reads them back through the
 * getters to validate a message, extract its coordinates and title, build the map URI and launch
 * the intent. equals, hashCode and toString all work from the same four fields.
 */
package com.oblera.domain.messaging.ui.location;

import util.text.Strings;

import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;

public final class AutoValue_LocationMessageClickListener extends LocationMessageClickListener {
  public final LocationMessageValidator locationMessageValidator;
  public final LatLngUtil latLngUtil;
  public final UriProviderWrapper uri;
  public final LocationMessageClickListener.IntentOpener intentOpener;

  /**
   * Checks and assigns each argument in turn, so a null one throws NullPointerException naming
   * that argument and no instance is created.
   */
  public AutoValue_LocationMessageClickListener(
      LocationMessageValidator locationMessageValidator,
      LatLngUtil latLngUtil,
      UriProviderWrapper uri,
      LocationMessageClickListener.IntentOpener intentOpener) {
    if (locationMessageValidator == null) {
      throw new NullPointerException("Null locationMessageValidator");
    }
    this.locationMessageValidator = locationMessageValidator;
    if (latLngUtil == null) {
      throw new NullPointerException("Null latLngUtil");
    }
    this.latLngUtil = latLngUtil;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    if (intentOpener == null) {
      throw new NullPointerException("Null intentOpener");
    }
    this.intentOpener = intentOpener;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LocationMessageClickListener, not only this class, and compares through its
    // getters, so two listeners built from equal collaborators are equal.
    if (o instanceof LocationMessageClickListener) {
      LocationMessageClickListener listener = (LocationMessageClickListener) o;
      return locationMessageValidator.equals(listener.getLocationMessageValidator())
          && latLngUtil.equals(listener.getLatLngUtil())
          && uri.equals(listener.getUri())
          && intentOpener.equals(listener.getIntentOpener());
    }
    return false;
  }

  @Override
  public LocationMessageClickListener.IntentOpener getIntentOpener() {
    return intentOpener;
  }

  @Override
  public LatLngUtil getLatLngUtil() {
    return latLngUtil;
  }

  @Override
  public LocationMessageValidator getLocationMessageValidator() {
    return locationMessageValidator;
  }

  @Override
  public UriProviderWrapper getUri() {
    return uri;
  }

  @Override
  public int hashCode() {
    // Folds the four field hashes in the same order that equals compares them, multiplying by
    // 1000003 between steps, so equal listeners give equal hashes.
    return (((locationMessageValidator.hashCode() ^ 0xf4243) * 1000003 ^ latLngUtil.hashCode()) * 1000003
        ^ uri.hashCode()) * 1000003 ^ intentOpener.hashCode();
  }

  @Override
  public String toString() {
    // Lists the four fields in declaration order inside braces after the type name.
    return Strings.builder("LocationMessageClickListener{locationMessageValidator=")
        .append(locationMessageValidator)
        .append(", latLngUtil=").append(latLngUtil)
        .append(", uri=").append(uri)
        .append(", intentOpener=").append(intentOpener)
        .append("}").toString();
  }
}
