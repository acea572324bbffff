/*
 * Wraps the toSearchFilterEntity conversion as a one-argument Kotlin function reference, so
 * getAllById can map each query filter to a SearchFilterEntity through INSTANCE::invoke. getName,
 * getOwner and getSignature give the reflective description of the referenced function, with its
 * owner resolved as a package from SearchFilterEntityKt.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.features.data.SearchFiltersQuery;
import com.oblera.android.rocket.rest.model.ads.SearchFilterEntity;
import com.oblera.android.rocket.rest.model.ads.SearchFilterEntityKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

class SearchFilterToEntity extends FunctionReference {
    final static SearchFilterToEntity INSTANCE = new SearchFilterToEntity();

    SearchFilterToEntity() {
        // The 1 is the referenced function's arity: it takes one SearchFilter.
        super(1);
    }

    @Override
    public final String getName() {
        return "toSearchFilterEntity";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(SearchFilterEntityKt.class, "app_tayaraRelease");
    }

    @Override
    public final String getSignature() {
        return "toSearchFilterEntity(Lcom/oblera/android/rocket/features/data/SearchFiltersQuery$SearchFilter;)Lcom/oblera/android/rocket/rest/model/ads/SearchFilterEntity;";
    }

    public final SearchFilterEntity invoke(SearchFiltersQuery.SearchFilter searchFilter) {
        return SearchFilterEntityKt.toSearchFilterEntity(searchFilter);
    }
}
