/*
 * Declares a FragmentScope subcomponent that injects ShopAdsFragment and binds its factory as an
 * AndroidInjector.Factory, so dagger-android can find an injector for that fragment type.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class ShopActivityModule_ShopAdsFragment {

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopAdsFragmentSubcomponent.Factory builder);

	@FragmentScope
	public interface ShopAdsFragmentSubcomponent extends AndroidInjector<ShopAdsFragment> {
		interface Factory extends AndroidInjector.Factory<ShopAdsFragment> {}
	}
}
