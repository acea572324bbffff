/*
 * A screen event with a fixed id and name, free_limit_reached, that also carries category,
 * subcategory, userId and userType. The constructor passes null to ScreenEvent, then throws on any
 * null argument before storing the four values. The getters only return what was stored, and
 * nothing changes after construction because every field is final.
 */
package com.oblera.android.rocket.utils.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class FreeLimitAdsScreenEvent extends ScreenEvent {

  private final String category;
  private final String subcategory;
  private final String userId;
  private final String userType;
  private final String id;
  private final String name;

  public final String getCategory() {
    return this.category;
  }

  public final String getSubcategory() {
    return this.subcategory;
  }

  public final String getUserId() {
    return this.userId;
  }

  public final String getUserType() {
    return this.userType;
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public FreeLimitAdsScreenEvent(String category, String subcategory, String userId, String userType) {
    super(null);
    Intrinsics.checkNotNullParameter(category, "category");
    Intrinsics.checkNotNullParameter(subcategory, "subcategory");
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(userType, "userType");
    this.category = category;
    this.subcategory = subcategory;
    this.userId = userId;
    this.userType = userType;
    this.id = "free_limit_reached";
    this.name = "free_limit_reached";
  }
}
