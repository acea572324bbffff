/*
 * Dagger members injector for MultiLevelCategoryFragment. It first fills the base dialog
 * fragment's Android injector and then the presenter field, each from its provider. A fragment
 * must pass through injectMembers before its dismiss paths can use the presenter.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MultiLevelCategoryFragment_MembersInjector implements MembersInjector<MultiLevelCategoryFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MultiLevelCategoryPresenter> multiLevelCategoryPresenterProvider;

  public MultiLevelCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MultiLevelCategoryPresenter> multiLevelCategoryPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.multiLevelCategoryPresenterProvider = multiLevelCategoryPresenterProvider;
  }

  @Override
  public void injectMembers(MultiLevelCategoryFragment instance) {
    // Injects the base class first, then this fragment's own field.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Resolves the presenter provider on each injection, so each fragment instance gets whatever
    // the provider returns at that moment.
    injectMultiLevelCategoryPresenter(instance, multiLevelCategoryPresenterProvider.get());
  }

  /**
   * Only stores the providers; injection happens later in injectMembers.
   */
  public static MembersInjector<MultiLevelCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MultiLevelCategoryPresenter> multiLevelCategoryPresenterProvider) {
    return new MultiLevelCategoryFragment_MembersInjector(androidInjectorProvider, multiLevelCategoryPresenterProvider);
  }

  /**
   * Writes the public field directly, so callers can inject a ready presenter without a provider.
   */
  public static void injectMultiLevelCategoryPresenter(MultiLevelCategoryFragment instance,
      MultiLevelCategoryPresenter multiLevelCategoryPresenter) {
    instance.multiLevelCategoryPresenter = multiLevelCategoryPresenter;
  }
}
