/*
 * Dagger factory for UpdateUserPreferencesCategoriesUseCase that holds providers for the profile
 * agent and the analytics helper. get() asks both providers and builds a new use case on every
 * call. create() wraps the providers in a factory, and newInstance() builds the use case from
 * dependencies that are already resolved.
 */
package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserPreferencesCategoriesUseCase_Factory implements Factory<UpdateUserPreferencesCategoriesUseCase> {
  public final Provider<ProfileAgent> profileAgentProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public UpdateUserPreferencesCategoriesUseCase_Factory(
      Provider<ProfileAgent> profileAgentProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public UpdateUserPreferencesCategoriesUseCase get() {
    // Providers are asked on each call, so reuse of the dependencies depends only on how the
    // providers are scoped.
    return newInstance(profileAgentProvider.get(), analyticUtilsProvider.get());
  }

  public static UpdateUserPreferencesCategoriesUseCase_Factory create(
      Provider<ProfileAgent> profileAgentProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new UpdateUserPreferencesCategoriesUseCase_Factory(profileAgentProvider, analyticUtilsProvider);
  }

  public static UpdateUserPreferencesCategoriesUseCase newInstance(ProfileAgent profileAgent,
      AnalyticUtils analyticUtils) {
    return new UpdateUserPreferencesCategoriesUseCase(profileAgent, analyticUtils);
  }
}
