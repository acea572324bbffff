/*
 * Dagger factory for GetUserPreferencesCategoriesUseCase that holds providers for its two agents.
 * get() asks both providers for their current values and builds a new use case on every call, with
 * no caching here. create() wraps the providers in a factory, and newInstance() builds the use
 * case directly from already resolved agents.
 */
package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.profile.ProfileAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPreferencesCategoriesUseCase_Factory implements Factory<GetUserPreferencesCategoriesUseCase> {
  public final Provider<ProfileAgent> profileAgentProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public GetUserPreferencesCategoriesUseCase_Factory(
      Provider<ProfileAgent> profileAgentProvider,
      Provider<CategoriesAgent> categoriesAgentProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
  }

  @Override
  public GetUserPreferencesCategoriesUseCase get() {
    // The providers are asked again on each call, so whether the agents are shared depends on how
    // those providers are scoped.
    return newInstance(profileAgentProvider.get(), categoriesAgentProvider.get());
  }

  public static GetUserPreferencesCategoriesUseCase_Factory create(
      Provider<ProfileAgent> profileAgentProvider,
      Provider<CategoriesAgent> categoriesAgentProvider) {
    return new GetUserPreferencesCategoriesUseCase_Factory(profileAgentProvider, categoriesAgentProvider);
  }

  public static GetUserPreferencesCategoriesUseCase newInstance(ProfileAgent profileAgent,
      CategoriesAgent categoriesAgent) {
    return new GetUserPreferencesCategoriesUseCase(profileAgent, categoriesAgent);
  }
}
