/*
 * Scoped per activity; injects both the shop info fragment and the shop activity.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface ShopComponent {

    void inject(ShopInfoFragment shopInfoFragment);

    void inject(ShopActivity shopActivity);
}
