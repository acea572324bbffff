/*
 * Kotlin function reference to UserPackageAdKt.toUserPackageAd. getUserPackageAds applies it
 * through the Rx adapter to turn each UserPackageQuery.Item into a UserPackageAd. getName,
 * getOwner and getSignature only describe the target for reflection; invoke does the work.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.UserPackageQuery;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAdKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NetworkPaidAdsDataSource$getUserPackageAds$4 extends FunctionReference implements Function1 {
    public static final NetworkPaidAdsDataSource$getUserPackageAds$4 INSTANCE = new NetworkPaidAdsDataSource$getUserPackageAds$4();

    @Override
    public final String getName() {
        return "toUserPackageAd";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(UserPackageAdKt.class, "app_tayaraRelease");
    }

    @Override
    public final String getSignature() {
        return "toUserPackageAd(Lcom/oblera/android/rocket/features/paidads/UserPackageQuery$Item;)Lcom/oblera/android/rocket/rest/model/paidads/UserPackageAd;";
    }

    NetworkPaidAdsDataSource$getUserPackageAds$4() {
        // The arity of 1 matches the one parameter of toUserPackageAd.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Receives each item from the adapter's apply. The cast fails with ClassCastException for
        // an element that is not a UserPackageQuery.Item.
        return invoke((UserPackageQuery.Item) p1);
    }

    public final UserPackageAd invoke(UserPackageQuery.Item item) {
        // A null item throws here, before any conversion runs.
        Intrinsics.checkParameterIsNotNull(item, "p1");
        return UserPackageAdKt.toUserPackageAd(item);
    }
}
