/*
 * Fetches one page of the current user's own listings. It first gets the current user id. When the
 * id arrives, it builds a request from that id, the caller's cursor, a page size read from
 * HoustonConfigs and a fixed sort order, and passes the request to AdsAgent. The Single that
 * AdsAgent returns becomes the result. The constructor rejects any null dependency before storing
 * anything.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.ads.AdsAgent;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.rest.model.ads.Listings;
import com.oblera.android.rocket.rest.params.GetAdsRequestParams;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class GetMyAdsUseCase extends RxSingleUseCase<String, Listings> {
    public final AuthenticationAgent authenticationAgent;
    public final AdsAgent adsAgent;
    public final HoustonConfigs houstonConfigs;

    public GetMyAdsUseCase(AuthenticationAgent authenticationAgent,
                           AdsAgent adsAgent,
                           HoustonConfigs houstonConfigs,
                           ExecutionSchedulers schedulers) {
        super(schedulers);
        // Each Intrinsics check throws for a null argument and names it, so the throw null after
        // it is never reached and no field is left half set.
        if (authenticationAgent == null) {
            Intrinsics.checkParameterIsNotNull(authenticationAgent, "authenticationAgent");
            throw null;
        }
        if (adsAgent == null) {
            Intrinsics.checkParameterIsNotNull(adsAgent, "adsAgent");
            throw null;
        }
        if (houstonConfigs == null) {
            Intrinsics.checkParameterIsNotNull(houstonConfigs, "houstonConfigs");
            throw null;
        }
        if (schedulers == null) {
            Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
            throw null;
        }
        this.authenticationAgent = authenticationAgent;
        this.adsAgent = adsAgent;
        this.houstonConfigs = houstonConfigs;
    }

    @Override
    public Single<Listings> buildUseCase(final String cursor) {
        // flatMap holds back the ads call until the id is emitted, and an error while getting the
        // id ends the returned Single without calling getAds. Unlike the constructor arguments,
        // cursor is not null-checked and goes to the builder as given.
        Single<Listings> userAds = authenticationAgent.getCurrentUserId().flatMap(new Function<String, Single<Listings>>() {
            @Override
            public Single<Listings> apply(String it) {
                if (it != null) {
                    // The cast narrows the configured page length to int before it becomes the
                    // request count.
                    GetAdsRequestParams.Builder adsBuilder = new GetAdsRequestParams.Builder()
                            .setCount((int) houstonConfigs.getPaginationLength())
                            .setAfterEndCursor(cursor)
                            .setUserId(it)
                            .setSortOrder("CREATED_DESC");

                    Intrinsics.checkExpressionValueIsNotNull(adsBuilder, "GetAdsRequestParams.Buil…tants.SORT_ORDER_CREATED)");

                    return adsAgent.getAds(adsBuilder);
                } else {
                    // A null id makes this check throw inside the mapper, and flatMap reports that
                    // exception as an error of the returned Single.
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    throw null;
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(userAds, "authenticationAgent.getC\u2026amsBuilder)\n            }");
        return userAds;
    }
}
