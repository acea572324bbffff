/*
 * Wraps UserPackageKt.toUserPackage as a one-argument Kotlin function, so getPacks can turn each
 * PackagesHistoryFragment.UserPackage into the rest-model UserPackage. getName, getOwner and
 * getSignature only describe the referenced function for Kotlin reflection; invoke does the
 * conversion.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.rest.model.paidads.UserPackageKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NetworkPaidAdsDataSource$getPacks$4 extends FunctionReference implements Function1 {
    public static final NetworkPaidAdsDataSource$getPacks$4 INSTANCE = new NetworkPaidAdsDataSource$getPacks$4();

    @Override
    public final String getName() {
        return "toUserPackage";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(UserPackageKt.class, "app_tayaraRelease");
    }

    @Override
    public final String getSignature() {
        return "toUserPackage(Lcom/oblera/android/rocket/features/paidads/fragment/PackagesHistoryFragment$UserPackage;)Lcom/oblera/android/rocket/rest/model/paidads/UserPackage;";
    }

    NetworkPaidAdsDataSource$getPacks$4() {
        // The arity of 1 passed to FunctionReference matches the single parameter of
        // toUserPackage.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Reached through the adapter's apply for each emitted entry. The cast throws
        // ClassCastException if an element is not a PackagesHistoryFragment.UserPackage.
        return invoke((PackagesHistoryFragment.UserPackage) p1);
    }

    public final UserPackage invoke(PackagesHistoryFragment.UserPackage userPackage) {
        Intrinsics.checkParameterIsNotNull(userPackage, "p1");
        return UserPackageKt.toUserPackage(userPackage);
    }
}
