/*
 * Builds VerifyPhonePresenter instances from a phone number String, a PhoneFormatChecker and an
 * IsUserPhoneVerifiedUseCase, each taken from its own provider. get() queries all three providers
 * again on every call and invokes the constructor, so repeated calls return separate presenters.
 */
package com.oblera.android.rocket.features.verifyphone;

import com.oblera.android.rocket.phoneverification.IsUserPhoneVerifiedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  public final Provider<String> phoneNumberProvider;

  public final Provider<PhoneFormatChecker> phoneFormatCheckerProvider;

  public final Provider<IsUserPhoneVerifiedUseCase> isUserPhoneVerifiedUseCaseProvider;

  public VerifyPhonePresenter_Factory(Provider<String> phoneNumberProvider,
      Provider<PhoneFormatChecker> phoneFormatCheckerProvider,
      Provider<IsUserPhoneVerifiedUseCase> isUserPhoneVerifiedUseCaseProvider) {
    this.phoneNumberProvider = phoneNumberProvider;
    this.phoneFormatCheckerProvider = phoneFormatCheckerProvider;
    this.isUserPhoneVerifiedUseCaseProvider = isUserPhoneVerifiedUseCaseProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order: phone number, then format checker, then the use case.
    return newInstance(phoneNumberProvider.get(), phoneFormatCheckerProvider.get(), isUserPhoneVerifiedUseCaseProvider.get());
  }

  public static VerifyPhonePresenter_Factory create(Provider<String> phoneNumberProvider,
      Provider<PhoneFormatChecker> phoneFormatCheckerProvider,
      Provider<IsUserPhoneVerifiedUseCase> isUserPhoneVerifiedUseCaseProvider) {
    return new VerifyPhonePresenter_Factory(phoneNumberProvider, phoneFormatCheckerProvider, isUserPhoneVerifiedUseCaseProvider);
  }

  // Static entry point that builds the presenter from ready values, without a factory or
  // providers.
  public static VerifyPhonePresenter newInstance(String phoneNumber,
      PhoneFormatChecker phoneFormatChecker,
      IsUserPhoneVerifiedUseCase isUserPhoneVerifiedUseCase) {
    return new VerifyPhonePresenter(phoneNumber, phoneFormatChecker, isUserPhoneVerifiedUseCase);
  }
}
