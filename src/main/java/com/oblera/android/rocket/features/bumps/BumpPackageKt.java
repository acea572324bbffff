/*
 * Converts one bump from the user bumps query into a BumpPackage, flattening its optional category
 * into id, parent id and name fields and copying the remaining bump fields as they are.
 */
package com.oblera.android.rocket.features.bumps;

import kotlin.jvm.internal.Intrinsics;

public final class BumpPackageKt {
    public static final BumpPackage toBumpPackage(GetUserBumpsQuery.Bump bump) {
        if (bump != null) {
            String packageId = bump.packageId();
            // packageId() must not be null; the check throws if it is, so every BumpPackage built
            // here has a package id.
            Intrinsics.checkExpressionValueIsNotNull(packageId, "packageId()");
            GetUserBumpsQuery.Category category = bump.category();
            String categoryId = category != null ? category.id() : null;
            // A missing category or category id becomes an empty string, so categoryId is never
            // null; parentId gets no such default and may stay null.
            if (categoryId == null) {
                categoryId = "";
            }
            GetUserBumpsQuery.Category categoryForParentId = bump.category();
            String parentId = categoryForParentId != null ? categoryForParentId.parentId() : null;
            GetUserBumpsQuery.Category categoryForName = bump.category();
            String name = categoryForName != null ? categoryForName.name() : null;
            // The name gets the same empty-string default as categoryId, so a bump without a
            // category yields "" for both.
            if (name == null) {
                name = "";
            }
            return new BumpPackage(packageId, categoryId, parentId, name, bump.available(), bump.consumed(), bump.createdAt(), bump.createdBy(), bump.expirationDate(), bump.deleted());
        }
        // Reached only for a null receiver, where the check throws before the throw null line.
        Intrinsics.checkParameterIsNotNull(bump, "$this$toBumpPackage");
        throw null;
    }
}
