/*
 * Scoped per activity; injects a ShopAdsFragment.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface ShopAdsComponent {
    void inject(ShopAdsFragment shopAdsFragment);
}
