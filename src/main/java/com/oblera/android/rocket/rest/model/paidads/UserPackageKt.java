/*
 * Converts package-history query types into model objects. toUserPackage copies each field of a
 * history package, converts its category through toPacksCategory and maps its status string onto
 * PackageStatus. Both methods take their source as the first argument. They throw when that
 * argument, any required string or the category is null.
 */
package com.oblera.android.rocket.rest.model.paidads;

import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserPackageKt {
   public static final PacksCategory toPacksCategory(PackagesHistoryFragment.Category $this$toPacksCategory) {
      Intrinsics.checkNotNullParameter($this$toPacksCategory, "$this$toPacksCategory");
      // The ids are ints and are copied as they are; only the strings and the category are checked
      // for null.
      int parentId = $this$toPacksCategory.parentId();
      String parentName = $this$toPacksCategory.parentName();
      Intrinsics.checkExpressionValueIsNotNull((Object)parentName, "parentName()");
      int id = $this$toPacksCategory.id();
      String name = $this$toPacksCategory.name();
      Intrinsics.checkExpressionValueIsNotNull((Object)name, "name()");
      PacksCategory packsCategory = new PacksCategory(parentId, parentName, id, name);
      return packsCategory;
   }

   public static final UserPackage toUserPackage(PackagesHistoryFragment.UserPackage $this$toUserPackage) {
      Intrinsics.checkNotNullParameter($this$toUserPackage, "$this$toUserPackage");
      String packageId = $this$toUserPackage.packageId();
      Intrinsics.checkExpressionValueIsNotNull((Object)packageId, "packageId()");
      PackagesHistoryFragment.Category category = $this$toUserPackage.category();
      Intrinsics.checkExpressionValueIsNotNull(category, "category()");
      PacksCategory packsCategory = toPacksCategory(category);
      int remainingAds = $this$toUserPackage.remainingAds();
      int consumedAds = $this$toUserPackage.consumedAds();
      String purchaseDate = $this$toUserPackage.purchaseDate();
      Intrinsics.checkExpressionValueIsNotNull((Object)purchaseDate, "purchaseDate()");
      String transactionId = $this$toUserPackage.transactionId();
      Intrinsics.checkExpressionValueIsNotNull((Object)transactionId, "transactionId()");
      String statusString = $this$toUserPackage.status();
      Intrinsics.checkExpressionValueIsNotNull((Object)statusString, "status()");
      // Stays null until a constant's name equals the string exactly, case included.
      PackageStatus status = null;
      PackageStatus[] statuses = PackageStatus.values();
      int length = statuses.length;
      int index = 0;

      // Match the status by enum name, falling back to UNKNOWN
      while(index < length) {
         PackageStatus it = statuses[index];
         // The match is made on name(), not getStatus(), so setStatus has no effect on this
         // mapping.
         if (Intrinsics.areEqual((Object)it.name(), (Object)statusString)) {
            status = it;
            break;
         }

         ++index;
      }

      // For example, "CONSUMED" maps to CONSUMED, while "consumed" or "EXPIRED" matches no name
      // and becomes UNKNOWN.
      status = status != null ? status : PackageStatus.UNKNOWN;
      return new UserPackage(packageId, packsCategory, remainingAds, consumedAds, purchaseDate, transactionId, status);
   }
}
