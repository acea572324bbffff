/*
 * Use case that loads ad listings. It stamps the avatar size and a load-categories flag onto the
 * request builder, fetches AdData through AdsAgent and saves the categories the response carries.
 * It then unwraps the search listings and logs any error through Timber. A null builder produces
 * an error rather than a thrown exception, in both validate and buildUseCase.
 */
package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.rest.model.ads.AdData;
import com.oblera.android.rocket.rest.model.ads.Listings;
import com.oblera.android.rocket.rest.params.GetAdsRequestParams;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public final class GetAdsUseCase extends RxSingleUseCase<GetAdsRequestParams.Builder, Listings> {
   public final AdsAgent adsAgent;
   public final int avatarSize;
   public final CategoriesAgent categoriesAgent;

   public GetAdsUseCase(AdsAgent adsAgent, CategoriesAgent categoriesAgent, int avatarSize, ExecutionSchedulers schedulers) {
      super(schedulers);
      this.adsAgent = adsAgent;
      this.categoriesAgent = categoriesAgent;
      this.avatarSize = avatarSize;
   }

   @Override
   public Single<Listings> buildUseCase(GetAdsRequestParams.Builder params) {
      // The caller's builder is mutated in place, so the avatar size and the categories flag stay
      // set on it after this call.
      if (params != null) {
         params.setAvatarSize(this.avatarSize);
         // Categories are requested only when the offline store is empty. With categories already
         // cached the flag is false.
         boolean loadCategories = this.categoriesAgent.getCategoriesOffline().isEmpty();
         params.setLoadCategories(loadCategories);
         // Categories are saved before ListingsExtractor runs, so they are stored even when
         // listings are missing and the Single then fails with EmptyListingsException. doOnError
         // logs errors from the fetch, the save or the extraction without swallowing them.
         return this.adsAgent.getAdsData(params).doOnSuccess(new Consumer<AdData>() {
            @Override
            public final void accept(AdData data) {
               GetAdsUseCase.this.categoriesAgent.saveCategories(data.getCategories());
            }
         }).flatMap(ListingsExtractor.INSTANCE).doOnError((Consumer)(new ErrorConsumer(ErrorLogger.INSTANCE)));
      } else {
         return Single.error(new NullParamException("GetAdsRequestParams.Builder is Null"));
      }
   }

   @Override
   public Completable validate(GetAdsRequestParams.Builder params) {
      if (params != null) {
         return super.validate(params);
      } else {
         return Completable.error(new NullParamException("GetAdsRequestParams.Builder is Null"));
      }
   }
}
