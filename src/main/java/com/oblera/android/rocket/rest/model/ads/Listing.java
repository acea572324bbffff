/*
 * Mutable wrapper around one AdvertDetail, exposed through getItem and setItem; toString prints
 * the wrapped detail.
 */
package com.oblera.android.rocket.rest.model.ads;

public class Listing {

  public AdvertDetail advertDetail;

  public AdvertDetail getItem() {
    return advertDetail;
  }

  public void setItem(AdvertDetail advertDetail) {
    this.advertDetail = advertDetail;
  }

  @Override public String toString() {
    return "ClassPojo [advertDetail = " + advertDetail + "]";
  }
}
