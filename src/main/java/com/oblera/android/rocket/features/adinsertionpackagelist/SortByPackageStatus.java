/*
 * Comparator that puts ACTIVE packages before packages of every other status. A one-entry map
 * gives ACTIVE priority 0. Any status missing from the map falls back to DEFAULT_PRIORITY 1, and
 * the two priorities are compared in ascending order. Packages with equal priority compare as 0,
 * so a stable sort such as Collections.sort keeps their earlier relative order.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageStatus;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SortByPackageStatus implements Comparator<AdInsertionPackage> {

  /**
   * Priority for any status that has no entry in priorityPackageMap. It must stay above ACTIVE's 0
   * for active packages to stay first.
   */
  public static final int DEFAULT_PRIORITY = 1;

  /**
   * ACTIVE is the only status listed. Add an entry here to lift another status above the default.
   */
  public static final Map<AdInsertionPackageStatus, Integer> priorityPackageMap =
      MapsKt.mapOf(new Pair[]{new Pair<>(AdInsertionPackageStatus.ACTIVE, 0)});

  /**
   * Holds no state or members. Only the instance is exposed.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @Override
  public int compare(AdInsertionPackage package1,
      AdInsertionPackage package2) {

    if (package1 == null) {
      Intrinsics.checkParameterIsNotNull(package1, "package1");
      throw null;
    }

    if (package2 == null) {
      Intrinsics.checkParameterIsNotNull(package2, "package2");
      throw null;
    }

    int priority1;
    // A null result means the status has no map entry, so the default priority is used.
    Integer status = priorityPackageMap.get(package1.getStatus());
    if (status != null) {
      priority1 = status.intValue();
    } else {
      priority1 = DEFAULT_PRIORITY;
    }

    int priority2;
    status = priorityPackageMap.get(package2.getStatus());
    if (status != null) {
      priority2 = status.intValue();
    } else {
      priority2 = DEFAULT_PRIORITY;
    }

    // Example: ACTIVE against EXPIRED gives 0 against 1, a negative result, so the ACTIVE package
    // comes first. Two EXPIRED packages give 1 against 1, which is 0.
    return Intrinsics.compare(priority1, priority2);
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
