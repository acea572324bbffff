/*
 * Declares a FragmentScope subcomponent that injects ShopInfoFragment and binds its factory as an
 * AndroidInjector.Factory, so dagger-android can find an injector for that fragment type.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class ShopActivityModule_ShopInfoFragment {

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopInfoFragmentSubcomponent.Factory builder);

	@FragmentScope
	public interface ShopInfoFragmentSubcomponent extends AndroidInjector<ShopInfoFragment> {
		interface Factory extends AndroidInjector.Factory<ShopInfoFragment> {}
	}
}
