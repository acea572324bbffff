/*
 * Builds InputCodePresenter instances from eight providers. They supply a phone number String, a
 * show-number Boolean, profile-update, code-validation and code-generation use cases, two
 * analytics helpers and Android Resources. The providers are kept as fields and read only inside
 * get(), each exactly once per call. newInstance then passes the values straight to the presenter
 * constructor. get() does no caching, so every call yields a new presenter.
 */
package com.oblera.android.rocket.features.verifyphone.inputcode;

import android.content.res.Resources;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.phoneverification.GenerateOTCUseCase;
import com.oblera.android.rocket.phoneverification.ValidateOTCUseCase;
import com.oblera.android.rocket.profile.edit.UpdateProfileUseCase;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputCodePresenter_Factory implements Factory<InputCodePresenter> {
  public final Provider<String> phoneNumberProvider;

  // Feeds the primitive isShowPhoneNumberEnabled parameter; get() unboxes the Boolean, so a null
  // from this provider would throw NullPointerException before the presenter is built.
  public final Provider<Boolean> isShowPhoneNumberEnabledProvider;

  public final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public final Provider<ValidateOTCUseCase> validateOTCUseCaseProvider;

  public final Provider<GenerateOTCUseCase> generateOTCUseCaseProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<Resources> resProvider;

  // Stores the providers only; nothing is resolved until get() runs, so building this factory
  // queries none of its dependencies.
  public InputCodePresenter_Factory(Provider<String> phoneNumberProvider,
      Provider<Boolean> isShowPhoneNumberEnabledProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<ValidateOTCUseCase> validateOTCUseCaseProvider,
      Provider<GenerateOTCUseCase> generateOTCUseCaseProvider,
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppTracker> appTrackerProvider,
      Provider<Resources> resProvider) {
    this.phoneNumberProvider = phoneNumberProvider;
    this.isShowPhoneNumberEnabledProvider = isShowPhoneNumberEnabledProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.validateOTCUseCaseProvider = validateOTCUseCaseProvider;
    this.generateOTCUseCaseProvider = generateOTCUseCaseProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public InputCodePresenter get() {
    // Arguments are evaluated left to right, so the providers are read in field order, phone
    // number first and Resources last; if one provider throws, the providers after it are not
    // read.
    return newInstance(phoneNumberProvider.get(), isShowPhoneNumberEnabledProvider.get(), updateProfileUseCaseProvider.get(), validateOTCUseCaseProvider.get(), generateOTCUseCaseProvider.get(), analyticUtilsProvider.get(), appTrackerProvider.get(), resProvider.get());
  }

  public static InputCodePresenter_Factory create(Provider<String> phoneNumberProvider,
      Provider<Boolean> isShowPhoneNumberEnabledProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<ValidateOTCUseCase> validateOTCUseCaseProvider,
      Provider<GenerateOTCUseCase> generateOTCUseCaseProvider,
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppTracker> appTrackerProvider,
      Provider<Resources> resProvider) {
    return new InputCodePresenter_Factory(phoneNumberProvider, isShowPhoneNumberEnabledProvider, updateProfileUseCaseProvider, validateOTCUseCaseProvider, generateOTCUseCaseProvider, analyticUtilsProvider, appTrackerProvider, resProvider);
  }

  // Takes plain values so a presenter can be built without providers; the arguments are passed
  // positionally, in the same order as the InputCodePresenter constructor's parameters.
  public static InputCodePresenter newInstance(String phoneNumber,
      boolean isShowPhoneNumberEnabled, UpdateProfileUseCase updateProfileUseCase,
      ValidateOTCUseCase validateOTCUseCase, GenerateOTCUseCase generateOTCUseCase,
      AnalyticUtils analyticUtils, AppTracker appTracker, Resources res) {
    return new InputCodePresenter(phoneNumber, isShowPhoneNumberEnabled, updateProfileUseCase, validateOTCUseCase, generateOTCUseCase, analyticUtils, appTracker, res);
  }
}
