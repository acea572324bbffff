/*
 * Wraps each BumpPackage in an adapter row item, so an Rx map step can turn domain packages into
 * list rows; the single shared INSTANCE holds no state.
 */
package com.oblera.android.rocket.features.bumps;

import com.oblera.android.rocket.features.bumps.holders.BumpPackageAdapterItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BumpPackageItemMapper<T, R> implements Function<BumpPackage, BumpPackageAdapterItem.BumpPackageItem> {
    public static final BumpPackageItemMapper INSTANCE = new BumpPackageItemMapper();

    @Override
    public final BumpPackageAdapterItem.BumpPackageItem apply(BumpPackage bumpPackage) {
        // A null package makes checkParameterIsNotNull throw, so the throw below is never reached.
        if (bumpPackage != null) {
            return new BumpPackageAdapterItem.BumpPackageItem(bumpPackage);
        }
        Intrinsics.checkParameterIsNotNull(bumpPackage, "it");
        throw null;
    }
}
