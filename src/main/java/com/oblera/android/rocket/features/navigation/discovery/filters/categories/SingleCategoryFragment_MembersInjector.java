/*
 * Fills the injectable fields of a SingleCategoryFragment from two providers. injectMembers first
 * sets the Android injector inherited from the Dagger dialog fragment base, then sets the category
 * presenter. Each call pulls a value from each provider, so whether instances are shared depends
 * on how those providers are bound.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SingleCategoryFragment_MembersInjector implements MembersInjector<SingleCategoryFragment> {
  /**
   * Source of the DispatchingAndroidInjector that the dialog fragment base class needs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<SingleCategoryPresenter> singleCategoryPresenterProvider;

  public SingleCategoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SingleCategoryPresenter> singleCategoryPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.singleCategoryPresenterProvider = singleCategoryPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SingleCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SingleCategoryPresenter> singleCategoryPresenterProvider) {
    return new SingleCategoryFragment_MembersInjector(
        androidInjectorProvider, singleCategoryPresenterProvider);
  }

  public void injectMembers(SingleCategoryFragment instance) {
    // The base-class field is set first, through the base class's own injector helper.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSingleCategoryPresenter(instance, singleCategoryPresenterProvider.get());
  }

  /**
   * Writes the field directly without a provider, so it can be used on its own when the presenter
   * is already at hand.
   */
  public static void injectSingleCategoryPresenter(SingleCategoryFragment instance,
      SingleCategoryPresenter singleCategoryPresenter) {
    instance.singleCategoryPresenter = singleCategoryPresenter;
  }
}
