package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * This use case obtains the paid ads from a list of ad ids.
 * Params: A list of ids with the ids of ads to check
 * Returns: A list of ids which are the ids of the ads that have a paid Ad package associated
 */
public final class IsPaidAdUseCase extends RxSingleUseCase<List<String>, List<String>> {

    public final PaidAdsAgent paidAdsAgent;

    public IsPaidAdUseCase(PaidAdsAgent paidAdsAgent, ExecutionSchedulers schedulers) {
        super(schedulers);
        this.paidAdsAgent = paidAdsAgent;
    }

    @Override
    public Single<List<String>> buildUseCase(List<String> adIds) {
        // A null adIds or a null Single from the agent both end in NullParamException.
        if (adIds != null) {
            Single<List<String>> paidAds = paidAdsAgent.getPaidAds(adIds);
            if (paidAds != null) {
                return paidAds;
            }
        }
        return Single.error(new NullParamException());
    }

    @Override
    public Completable validate(List<String> adIds) {
        if (adIds != null) {
            // An empty list is rejected before the base validation runs.
            if (adIds.isEmpty()) {
                return Completable.error(new NullParamException("adId list can't be empty"));
            }
            Completable validation = super.validate(adIds);
            if (validation != null) {
                return validation;
            }
        }
        // This is also reached when super.validate returns null, so the "null" message can appear
        // for a non-null list.
        return Completable.error(new NullParamException("adId list is null"));
    }

}
