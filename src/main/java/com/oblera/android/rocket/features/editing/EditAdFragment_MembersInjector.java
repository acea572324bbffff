/*
 * Fills the dependency fields of an EditAdFragment from Dagger providers. One provider per
 * dependency is stored at construction, and injectMembers pulls a value from each and assigns it.
 * The Android injector goes through the DaggerFragment base-class injector first, then presenter,
 * houstonConfigs, categoriesAgent and gson are set directly on the fragment. The static inject
 * methods each set a single field for callers that already hold the value.
 */
package com.oblera.android.rocket.features.editing;

import com.google.gson.Gson;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditAdFragment_MembersInjector implements MembersInjector<EditAdFragment> {
  /**
   * Supplies the dispatching injector that the DaggerFragment base class needs; injectMembers
   * hands it over before any of the fragment's own fields are set.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<EditAdPresenter> presenterProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<Gson> gsonProvider;

  public EditAdFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditAdPresenter> presenterProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are only stored here, so no dependency is
   * built until injectMembers runs.
   */
  public static MembersInjector<EditAdFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditAdPresenter> presenterProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<Gson> gsonProvider) {
    return new EditAdFragment_MembersInjector(
        androidInjectorProvider,
        presenterProvider,
        houstonConfigsProvider,
        categoriesAgentProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(EditAdFragment instance) {
    // Every provider is asked with get() on each injection, so whether fragments share an instance
    // depends on how each provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.houstonConfigs = houstonConfigsProvider.get();
    instance.categoriesAgent = categoriesAgentProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other fields alone; the assignment is a direct field
   * write, so these fields cannot be private in EditAdFragment.
   */
  public static void injectPresenter(EditAdFragment instance, EditAdPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHoustonConfigs(EditAdFragment instance, HoustonConfigs houstonConfigs) {
    instance.houstonConfigs = houstonConfigs;
  }

  public static void injectCategoriesAgent(EditAdFragment instance, CategoriesAgent categoriesAgent) {
    instance.categoriesAgent = categoriesAgent;
  }

  public static void injectGson(EditAdFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
