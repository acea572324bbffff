package com.oblera.android.rocket.features.navigation.discovery.usecase;

import com.oblera.android.rocket.features.navigation.discovery.agent.GalleryAdsAgent;
import com.oblera.android.rocket.rest.model.GalleryAd;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import java.util.List;

import io.reactivex.Single;

/**
 * UseCase implementation to provide the necessary details to work with the agent underneath
 * in order to keep the layers decoupled.
 */
public final class GetGalleryAdsUseCase
        extends RxSingleUseCase<Integer, List<GalleryAd>> {

    /**
     * Source of the gallery ads; this use case adds no logic of its own.
     */
    public final GalleryAdsAgent galleryAdsAgent;

    public GetGalleryAdsUseCase(GalleryAdsAgent galleryAdsAgent,
                                ExecutionSchedulers executionSchedulers) {
        // The schedulers are handed to RxSingleUseCase and are not used here.
        super(executionSchedulers);
        this.galleryAdsAgent = galleryAdsAgent;
    }

    @Override
    public Single<List<GalleryAd>> buildUseCase(Integer param) {
        // The Integer parameter goes to the agent unchanged, null included.
        return galleryAdsAgent.getGalleryAds(param);
    }
}
