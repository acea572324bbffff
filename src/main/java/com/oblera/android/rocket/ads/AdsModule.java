/*
 * Dagger module method that builds a fresh AdsAgent from the two dependencies it is given.
 */
package com.oblera.android.rocket.ads;

public final class AdsModule {
    public final AdsAgent providesAdsAgent$app_tayaraRelease(NetworkAdsDataSource networkAdsDataSource, RequestParamsBuilderMapper requestParamsBuilderMapper) {
        return new AdsAgent(networkAdsDataSource, requestParamsBuilderMapper);
    }
}
