/*
 * Maps the Apollo response of the user-packages query to its raw list of package-history entries.
 * getPacks runs this step right after its error log. One shared INSTANCE serves every call, and
 * since the class holds no fields, nothing carries over between calls or threads.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.UserPackagesQuery;
import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NetworkPaidAdsDataSource$getPacks$2<T, R> implements Function {
    public static final NetworkPaidAdsDataSource$getPacks$2 INSTANCE = new NetworkPaidAdsDataSource$getPacks$2<>();

    /**
     * This is the untyped bridge that RxJava's Function calls. The argument is cast to Response,
     * so any other type throws ClassCastException before the typed overload runs.
     */
    @Override
    public Object apply(Object o) {
        return apply((Response) o);
    }

    /**
     * Walks data → userPackages → fragments → packagesHistoryFragment → userPackages. A null at any
     * level returns the CollectionsKt.emptyList() fallback, so a partial response never fails the
     * stream here.
     */
    public final List<PackagesHistoryFragment.UserPackage> apply(Response<UserPackagesQuery.Data> response) {
        List<PackagesHistoryFragment.UserPackage> list;
        // Only the response itself must be non-null: a null here throws at once, while nulls
        // inside it fall back to an empty list.
        Intrinsics.checkParameterIsNotNull(response, "dataResponse");
        UserPackagesQuery.Data data = response.data();
        if (data == null) {
            return CollectionsKt.emptyList();
        }
        UserPackagesQuery.UserPackages userPackages = data.userPackages();
        if (userPackages == null) {
            return CollectionsKt.emptyList();
        }
        UserPackagesQuery.UserPackages.Fragments fragments = userPackages.fragments();
        if (fragments == null) {
            return CollectionsKt.emptyList();
        }
        PackagesHistoryFragment packagesHistoryFragment = fragments.packagesHistoryFragment();
        if (packagesHistoryFragment == null) {
            return CollectionsKt.emptyList();
        }
        // A present list, even an empty one, is returned as the same reference, so an empty list
        // from the server and a missing list look alike to the caller.
        List<PackagesHistoryFragment.UserPackage> userPackages2 = packagesHistoryFragment.userPackages();
        if (userPackages2 == null) {
            list = CollectionsKt.emptyList();
        } else {
            list = userPackages2;
        }
        return list;
    }
}
