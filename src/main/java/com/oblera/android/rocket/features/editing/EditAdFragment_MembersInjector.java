package com.oblera.android.rocket.features.editing;

import com.google.gson.Gson;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;

import j.b;
import j.c.e;

import n.a.a_2;

/**
 * Copies the fragment's injected dependencies out of the providers passed at construction; the
 * providers are kept, not their values.
 */
public final class EditAdFragment_MembersInjector implements b<EditAdFragment> {
  public final a_2<e<Object>> androidInjectorProvider;

  public final a_2<EditAdPresenter> presenterProvider;

  public final a_2<HoustonConfigs> houstonConfigsProvider;

  public final a_2<CategoriesAgent> categoriesAgentProvider;

  public final a_2<Gson> gsonProvider;

  public EditAdFragment_MembersInjector(
      a_2<e<Object>> androidInjectorProvider,
      a_2<EditAdPresenter> presenterProvider,
      a_2<HoustonConfigs> houstonConfigsProvider,
      a_2<CategoriesAgent> categoriesAgentProvider,
      a_2<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.gsonProvider = gsonProvider;
  }

  public static b<EditAdFragment> create(
      a_2<e<Object>> androidInjectorProvider,
      a_2<EditAdPresenter> presenterProvider,
      a_2<HoustonConfigs> houstonConfigsProvider,
      a_2<CategoriesAgent> categoriesAgentProvider,
      a_2<Gson> gsonProvider) {
    return new EditAdFragment_MembersInjector(
        androidInjectorProvider,
        presenterProvider,
        houstonConfigsProvider,
        categoriesAgentProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(EditAdFragment instance) {
    // Each call asks all five providers again, so injecting the same fragment twice overwrites
    // every field, presenter included.
    instance.androidInjector = androidInjectorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.houstonConfigs = houstonConfigsProvider.get();
    instance.categoriesAgent = categoriesAgentProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * These static setters assign a single field and leave the others untouched; androidInjector has
   * no setter of this kind.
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
