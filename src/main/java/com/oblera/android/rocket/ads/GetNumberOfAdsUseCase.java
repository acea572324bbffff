/*
 * Use case that counts ads matching the current search filters. The Unit parameter is ignored, and
 * each build reads the filters from CreateSearchFilters before asking AdsAgent for the count.
 */
package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.Unit;

public final class GetNumberOfAdsUseCase extends RxSingleUseCase<Unit, Integer> {
   public final AdsAgent adsAgent;
   public final CreateSearchFilters createSearchFilters;

   public GetNumberOfAdsUseCase(AdsAgent adsAgent, CreateSearchFilters createSearchFilters, ExecutionSchedulers schedulers) {
      super(schedulers);
      this.adsAgent = adsAgent;
      this.createSearchFilters = createSearchFilters;
   }

   @Override
   public Single<Integer> buildUseCase(Unit params) {
      // Filters are read when the Single is built, not when it is subscribed, so later filter
      // changes need a new build.
      return this.adsAgent.getNumberOfAds(this.createSearchFilters.getSearchFilters());
   }
}
