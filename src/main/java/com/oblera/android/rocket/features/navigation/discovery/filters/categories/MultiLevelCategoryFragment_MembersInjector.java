package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import j.MembersInjector;
import j.c.e;

import n.a.Provider;

/**
 * Fills the fragment's injected fields. getMultiLevelPresenter returns the presenter field as it
 * is, so the field must be set before the fragment uses it.
 */
public final class MultiLevelCategoryFragment_MembersInjector implements MembersInjector<MultiLevelCategoryFragment> {
  public final Provider<e<Object>> androidInjectorProvider;

  public final Provider<MultiLevelCategoryPresenter> multiLevelCategoryPresenterProvider;

  public MultiLevelCategoryFragment_MembersInjector(
      Provider<e<Object>> androidInjectorProvider,
      Provider<MultiLevelCategoryPresenter> multiLevelCategoryPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.multiLevelCategoryPresenterProvider = multiLevelCategoryPresenterProvider;
  }

  @Override
  public void injectMembers(MultiLevelCategoryFragment instance) {
    // Each injectMembers call asks both providers again.
    instance.androidInjector = androidInjectorProvider.get();
    injectMultiLevelCategoryPresenter(instance, multiLevelCategoryPresenterProvider.get());
  }

  public static MembersInjector<MultiLevelCategoryFragment> create(
      Provider<e<Object>> androidInjectorProvider,
      Provider<MultiLevelCategoryPresenter> multiLevelCategoryPresenterProvider) {
    return new MultiLevelCategoryFragment_MembersInjector(androidInjectorProvider, multiLevelCategoryPresenterProvider);
  }

  /**
   * Static, so the presenter can be assigned without an injector instance.
   */
  public static void injectMultiLevelCategoryPresenter(MultiLevelCategoryFragment instance,
      MultiLevelCategoryPresenter multiLevelCategoryPresenter) {
    instance.multiLevelCategoryPresenter = multiLevelCategoryPresenter;
  }
}
