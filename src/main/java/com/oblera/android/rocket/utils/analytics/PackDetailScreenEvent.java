/*
 * A screen event whose id comes from the caller and must be non-null, or the constructor throws;
 * the name is always package_detail.
 */
package com.oblera.android.rocket.utils.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class PackDetailScreenEvent extends ScreenEvent {

  private final String id;
  private final String name;

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public PackDetailScreenEvent(String id) {
    super(null);
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.name = "package_detail";
  }
}
