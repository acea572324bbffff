/*
 * Builds InputPhonePresenter instances from six providers: a phone number string, a Boolean flag,
 * the format checker, the code-generation use case, the tracker and Android Resources. get()
 * resolves every provider at the moment it is called. create only stores the providers, and
 * newInstance takes values that are already resolved.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone;

import android.content.res.Resources;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.verifyphone.PhoneFormatChecker;
import com.oblera.android.rocket.phoneverification.GenerateOTCUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPhonePresenter_Factory implements Factory<InputPhonePresenter> {
  public final Provider<String> phoneNumberProvider;

  public final Provider<Boolean> isPhoneVerifiedProvider;

  public final Provider<PhoneFormatChecker> phoneFormatCheckerProvider;

  public final Provider<GenerateOTCUseCase> generateOTCUseCaseProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public InputPhonePresenter_Factory(
      Provider<String> phoneNumberProvider,
      Provider<Boolean> isPhoneVerifiedProvider,
      Provider<PhoneFormatChecker> phoneFormatCheckerProvider,
      Provider<GenerateOTCUseCase> generateOTCUseCaseProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<Resources> resourcesProvider) {
    this.phoneNumberProvider = phoneNumberProvider;
    this.isPhoneVerifiedProvider = isPhoneVerifiedProvider;
    this.phoneFormatCheckerProvider = phoneFormatCheckerProvider;
    this.generateOTCUseCaseProvider = generateOTCUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InputPhonePresenter get() {
    // Each provider is queried once per call, in constructor parameter order, so every presenter
    // receives whatever each binding yields at that moment. A provider that throws stops
    // construction before any presenter exists.
    return new InputPhonePresenter(
        phoneNumberProvider.get(),
        isPhoneVerifiedProvider.get(),
        phoneFormatCheckerProvider.get(),
        generateOTCUseCaseProvider.get(),
        appTrackerProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Same as the constructor, offered as a static factory method.
   */
  public static InputPhonePresenter_Factory create(
      Provider<String> phoneNumberProvider,
      Provider<Boolean> isPhoneVerifiedProvider,
      Provider<PhoneFormatChecker> phoneFormatCheckerProvider,
      Provider<GenerateOTCUseCase> generateOTCUseCaseProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<Resources> resourcesProvider) {
    return new InputPhonePresenter_Factory(
        phoneNumberProvider,
        isPhoneVerifiedProvider,
        phoneFormatCheckerProvider,
        generateOTCUseCaseProvider,
        appTrackerProvider,
        resourcesProvider);
  }

  /** Proxies {@link InputPhonePresenter#InputPhonePresenter(String, Boolean, PhoneFormatChecker, GenerateOTCUseCase, AppTracker, Resources)}. */
  public static InputPhonePresenter newInstance(
      String phoneNumber,
      Boolean isPhoneVerified,
      PhoneFormatChecker phoneFormatChecker,
      GenerateOTCUseCase generateOTCUseCase,
      AppTracker appTracker,
      Resources resources) {
    // For callers that already hold the six values: no providers are involved, and the arguments
    // pass through unchanged, including a null isPhoneVerified.
    return new InputPhonePresenter(
        phoneNumber,
        isPhoneVerified,
        phoneFormatChecker,
        generateOTCUseCase,
        appTracker,
        resources);
  }
}
