/*
 * Maps a user package from the package-history fragment, and its category, into AdInsertionPackage
 * and AdInsertionPackageCategory models. toAdInsertionPackage calls toPacksCategory for the nested
 * category, copies the counts, dates and transaction id, and resolves the status string against
 * AdInsertionPackageStatus names. The required strings are checked non-null, but expiredAt is
 * allowed to be null.
 */
package com.oblera.android.rocket.rest.model.paidads;

import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdInsertionPackageKt {
    public static final AdInsertionPackage toAdInsertionPackage(PackagesHistoryFragment.UserPackage userPackage) {
        // Stays null until the loop finds a matching name, which is how the check after the loop
        // detects an unrecognised status.
        AdInsertionPackageStatus adInsertionPackageStatus = null;
        if (userPackage == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$toAdInsertionPackage");
            throw null;
        }
        String packageId = userPackage.packageId();
        Intrinsics.checkExpressionValueIsNotNull((Object) packageId, "packageId()");
        PackagesHistoryFragment.Category category = userPackage.category();
        Intrinsics.checkExpressionValueIsNotNull((Object) category, "category()");
        AdInsertionPackageCategory packsCategory = toPacksCategory(category);
        // Both counts are primitives and are copied unchanged, with no range check.
        int remainingAds = userPackage.remainingAds();
        int consumedAds = userPackage.consumedAds();
        String purchaseDate = userPackage.purchaseDate();
        Intrinsics.checkExpressionValueIsNotNull((Object) purchaseDate, "purchaseDate()");
        String expiredAt = userPackage.expiredAt();
        String transactionId = userPackage.transactionId();
        Intrinsics.checkExpressionValueIsNotNull((Object) transactionId, "transactionId()");
        String status = userPackage.status();
        Intrinsics.checkExpressionValueIsNotNull((Object) status, "status()");
        // The match is exact and case-sensitive, unlike the ad-state conversion. For example,
        // "ACTIVE" maps to ACTIVE, but "active" matches nothing and ends up as UNKNOWN. The scan
        // stops at the first hit.
        for (AdInsertionPackageStatus value : AdInsertionPackageStatus.values()) {
            if (Intrinsics.areEqual((Object) value.name(), (Object) status)) {
                adInsertionPackageStatus = value;
                break;
            }
        }
        if (adInsertionPackageStatus == null) {
            adInsertionPackageStatus = AdInsertionPackageStatus.UNKNOWN;
        }
        return new AdInsertionPackage(packageId, packsCategory, remainingAds, consumedAds, purchaseDate, expiredAt, transactionId, adInsertionPackageStatus);
    }

    /**
     * Copies the parent id and name and the category's own id and name. Both names must be
     * non-null, and the ids are primitives.
     */
    public static final AdInsertionPackageCategory toPacksCategory(PackagesHistoryFragment.Category category) {
        if (category == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$toPacksCategory");
            throw null;
        }
        int parentId = category.parentId();
        String parentName = category.parentName();
        Intrinsics.checkExpressionValueIsNotNull((Object) parentName, "parentName()");
        int id = category.id();
        String name = category.name();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "name()");
        return new AdInsertionPackageCategory(parentId, parentName, id, name);
    }
}
