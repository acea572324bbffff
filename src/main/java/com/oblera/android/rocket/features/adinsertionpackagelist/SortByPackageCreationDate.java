/*
 * Comparator that orders ad insertion packages newest purchase first. It turns each package's
 * purchase date into a Date with TimeUtils.formatDate and then compares the second date with the
 * first, which reverses natural date order. A null package, or a purchase date that formats to
 * null, makes the Kotlin intrinsic checks throw.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;
import com.oblera.android.rocket.utils.TimeUtils;

import java.util.Comparator;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SortByPackageCreationDate implements Comparator<AdInsertionPackage> {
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

    Date dateStart = TimeUtils.formatDate(package1.getPurchaseDate());
    // If formatDate returns null, this check throws with the expression text as its message, so
    // the comparison never runs on a null Date.
    Intrinsics.checkExpressionValueIsNotNull(dateStart, "TimeUtils.formatDate(package1.purchaseDate)");

    Date dateEnd = TimeUtils.formatDate(package2.getPurchaseDate());
    Intrinsics.checkExpressionValueIsNotNull(dateEnd, "TimeUtils.formatDate(package2.purchaseDate)");

    // Arguments are swapped on purpose. If package1 was bought earlier than package2,
    // dateEnd.compareTo(dateStart) is positive, so package1 sorts after package2 and the newest
    // purchase comes first.
    return dateEnd.compareTo(dateStart);
  }

}
