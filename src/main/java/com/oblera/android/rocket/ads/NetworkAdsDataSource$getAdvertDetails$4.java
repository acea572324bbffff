/*
 * Wraps the toAdvertDetail mapper as a one-argument Kotlin function reference, held in the single
 * INSTANCE. getName, getOwner and getSignature describe the target for Kotlin reflection, and
 * invoke takes a ListingQuery.Listing and returns the mapper's AdvertDetail.
 */
package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.features.data.ListingQuery;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.ListingQueryMapperKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NetworkAdsDataSource$getAdvertDetails$4 extends FunctionReference implements Function1 {
    public static final NetworkAdsDataSource$getAdvertDetails$4 INSTANCE = new NetworkAdsDataSource$getAdvertDetails$4();

    public NetworkAdsDataSource$getAdvertDetails$4() {
        super(1);
    }

    @Override
    public final String getName() {
        return "toAdvertDetail";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(ListingQueryMapperKt.class, "app_tayaraRelease");
    }

    @Override
    public final String getSignature() {
        return "toAdvertDetail(Lcom/oblera/android/rocket/features/data/ListingQuery$Listing;)Lcom/oblera/android/rocket/rest/model/ads/AdvertDetail;";
    }

    @Override
    public Object invoke(Object p1) {
        // Because of this cast, an argument that is not a ListingQuery.Listing fails with a
        // ClassCastException before the mapper runs.
        return invoke((ListingQuery.Listing) p1);
    }

    public final AdvertDetail invoke(ListingQuery.Listing listing) {
        if (listing != null) {
            return ListingQueryMapperKt.toAdvertDetail(listing);
        }
        // Null input reaches this check, which throws and names the parameter "p1", so
        // toAdvertDetail never sees null.
        Intrinsics.checkParameterIsNotNull(null, "p1");
        throw null;
    }
}
