/*
 * Wraps the toAdData mapper as a one-argument Kotlin function reference, shared through the single
 * INSTANCE. The name, owner package and JVM signature describe the target for Kotlin reflection,
 * while invoke forwards a SearchAdsQuery.Data to the mapper and returns its AdData.
 */
package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.features.data.SearchAdsQuery;
import com.oblera.android.rocket.rest.model.ads.AdData;
import com.oblera.android.rocket.rest.model.ads.SearchAdsQueryMapperKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NetworkAdsDataSource$getAdsData$4 extends FunctionReference implements Function1 {
    public static final NetworkAdsDataSource$getAdsData$4 INSTANCE = new NetworkAdsDataSource$getAdsData$4();

    public NetworkAdsDataSource$getAdsData$4() {
        super(1);
    }

    @Override
    public final String getName() {
        return "toAdData";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(SearchAdsQueryMapperKt.class, "app_tayaraRelease");
    }

    @Override
    public final String getSignature() {
        return "toAdData(Lcom/oblera/android/rocket/features/data/SearchAdsQuery$Data;)Lcom/oblera/android/rocket/rest/model/ads/AdData;";
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument, so anything other than a SearchAdsQuery.Data
        // fails with a ClassCastException.
        return invoke((SearchAdsQuery.Data) p1);
    }

    public final AdData invoke(SearchAdsQuery.Data data) {
        if (data != null) {
            return SearchAdsQueryMapperKt.toAdData(data);
        }
        // A null argument reaches this check, which throws and names the parameter "p1", so the
        // mapper never receives null.
        Intrinsics.checkParameterIsNotNull(null, "p1");
        throw null;
    }
}
