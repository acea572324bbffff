/*
 * Drives the sign-up screen where the user enters a phone number or an email address. It tracks
 * input events, toggles the submit button and validates the identifier, then sends a verification
 * code and stores the identifier in SharedPreferences before moving to the verification screen.
 * The "app.signup.sms.enabled" flag picks mobile or email mode, and "app.signup.closed.enabled"
 * adds a check that an email already exists before any code is sent. setView must come before
 * start and submitForm, because it attaches the view and swaps in a global RxJava error handler
 * that resetView later restores.
 */
package com.oblera.android.rocket.features.signup;

import android.content.SharedPreferences;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.features.signup.usecase.SendCodeUseCase;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.utils.NullView;
import com.oblera.android.rocket.utils.StringUtils;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import timber.log.Timber;

public class SignupIdentityPresenter implements SignupContract.PresenterIdentity {
  /**
   * Stands in for the view before setView and after resetView, so the view field is never null.
   */
  private static final SignupContract.ViewIdentity NULL_VIEW =
      NullView.createFor(SignupContract.ViewIdentity.class);
  private final SignupAgent signupAgent;
  private final HoustonSDK houstonSDK;
  /**
   * Holds every pending send-code subscription so resetView can drop them together.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final SendCodeUseCase sendCodeUseCase;
  private final SignupTracker signupTracker;
  private final SharedPreferences sharedPreferences;
  /**
   * Last submitted identifier, which the async chains and navigation read later; it is overwritten
   * on every submit, even an empty one.
   */
  private String identifier;
  private SignupContract.ViewIdentity view = NULL_VIEW;
  /**
   * Limits the primary-id-entered event to the first text change. It is never reset, so a later
   * resetView and setView on the same instance does not re-arm it.
   */
  private boolean eventRegistrationIdEnteredFired = false;
  /**
   * Process-wide RxJava handler captured in setView so that resetView can put it back.
   */
  private Consumer<? super Throwable> oldErrorHandler;

  SignupIdentityPresenter(SignupAgent signupAgent, HoustonSDK houstonSDK,
      SendCodeUseCase sendCodeUseCase, SignupTracker signupTracker,
      SharedPreferences sharedPreferences) {
    this.signupAgent = signupAgent;
    this.houstonSDK = houstonSDK;
    this.sendCodeUseCase = sendCodeUseCase;
    this.signupTracker = signupTracker;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public void onCountryCodeSelected(String countryCode) {
    signupTracker.sendCountryCodeSelected(countryCode);
  }

  @Override
  public void onInputTextChanged(String text) {
    if (!eventRegistrationIdEnteredFired) {
      signupTracker.sendPrimaryIdEntered();
      eventRegistrationIdEnteredFired = true;
    }
    view.enableSubmit(shouldEnableSubmit(text));
  }

  @Override
  public void onMobileCountryCodeTextChanged() {
    // Only the mobile input has a country prefix, so in email mode a country change is ignored.
    if (isMobileSignup()) {
      view.refreshMobileCountryPrefix();
    }
  }

  @Override
  public void resetView() {
    // clear() disposes pending chains so their callbacks no longer run, but unlike dispose() it
    // leaves the composite usable after a later setView.
    compositeDisposable.clear();
    RxJavaPlugins.setErrorHandler(oldErrorHandler);
    view = NULL_VIEW;
  }

  @Override
  public void selectCountryCode() {
    signupTracker.sendCountryCodeSelector();
    view.showCountryCodeSelector();
  }

  @Override
  public void start(SignupEntryPoint signupEntryPoint, String prefillInput) {
    signupTracker.sendPrimaryId();
    // Only email mode can show the closed-signup label.
    if (isMobileSignup()) {
      view.showMobileInput(signupEntryPoint);
    } else {
      view.showEmailInput(signupEntryPoint);
      showClosedSignupLabel();
    }
    view.setLoading(false);
    // Submit starts enabled only for non-empty prefilled text; for example "a" enables it, while
    // "" or null disables it.
    view.enableSubmit(shouldEnableSubmit(prefillInput));
  }

  @Override
  public void submitForm(String identifier) {
    this.identifier = identifier;
    if (!identifier.isEmpty()) {
      signupTracker.sendPrimaryIdSubmitted();
      submit();
    }
  }

  @Override
  public void setView(SignupContract.ViewIdentity view) {
    this.view = view;
    // Saved before replacing it, so that resetView can restore the previous handler.
    oldErrorHandler = RxJavaPlugins.getErrorHandler();

    // Errors that RxJava cannot deliver anywhere else are logged here instead of going to the
    // previous handler while this view is attached.
    RxJavaPlugins.setErrorHandler(error -> {
      Timber.e(error, "SignupIdentityPresenter ErrorHandler");
    });
  }

  /**
   * Stored under "email" with apply(), so the disk write is queued and the Completable completes
   * once the in-memory edit is made.
   */
  private Completable registerEmail() {
    return Completable.fromAction(() -> sharedPreferences.edit().putString("email", identifier).apply())
        .doOnError((Consumer<Throwable>) throwable -> {
          Timber.e("Error saving email identifier");
        });
  }

  private Completable registerPhoneNumber() {
    return Completable.fromAction(
        () -> sharedPreferences.edit().putString("user_phone", identifier).apply())
        .doOnError((Consumer<Throwable>) throwable -> {
          Timber.e("Error saving phone number identifier");
        });
  }

  /**
   * Locks the form and shows loading before any network work; the success and error paths both
   * re-enable submit.
   */
  private void checkAndSendValidationCode(LoginMode loginMode) {
    view.enableSubmit(false);
    view.setLoading(true);
    // The existence check only runs for email logins while closed signup is on; every other case
    // goes straight to sendCode.
    if (houstonSDK.get("app.signup.closed.enabled", false) && (loginMode == LoginMode.EMAIL)) {
      final String migrationServiceUrl = houstonSDK.get("spid.migrationService.url", "http://");

      // The order is existence check, then saving the email, then sending the code, so here the
      // email is stored before the code request. A missing user becomes
      // ClosedMarketplaceException, is tracked with sendPrimaryIdFailed(true), and skips the later
      // steps.
      Disposable disposable =
          signupAgent.checkIfUserExistsInMarketplace(migrationServiceUrl, identifier)
              .flatMapCompletable(exists -> {
                if (exists) {
                  return Completable.complete();
                }
                return Completable.error(new ClosedMarketplaceException())
                    .doOnError((Consumer<Throwable>) throwable -> {
                      signupTracker.sendPrimaryIdFailed(true);
                    });
              })
              .andThen(registerEmail())
              .andThen(sendCodeUseCase.execute(new SendCodeUseCase.Param(loginMode, identifier))
                  .doOnError((Consumer<Throwable>) throwable -> {
                    // Fires only for send-code failures, because errors from earlier steps end the
                    // chain before this Completable is subscribed.
                    signupTracker.sendPrimaryIdFailed();
                  }))
              .subscribe(() -> {
                view.enableSubmit(true);
                view.goScreenVerifyPassword(loginMode, identifier);
              }, throwable -> handleSendCodeError(throwable));
      compositeDisposable.add(disposable);
    } else {
      sendCode(loginMode);
    }
  }

  /**
   * Unlocks the form and maps each error type to its own dialog. For example,
   * TooManyRequestsException shows the too-many-requests dialog, and any type not listed falls
   * through to the generic dialog.
   */
  private void handleSendCodeError(Throwable throwable) {
    view.enableSubmit(true);
    view.setLoading(false);
    if (throwable instanceof ClosedMarketplaceException) {
      view.showDialogExistingAccountOnly();
    } else if (throwable instanceof TooManyRequestsException) {
      view.showDialogTooManyRequestsError();
    } else if (throwable instanceof NetworkErrorException) {
      view.showDialogNetworkError();
    } else if (throwable instanceof InvalidOrEmptyIdentifierException) {
      // Picks the error message from the sms flag, not from the loginMode that failed.
      if (houstonSDK.get("app.signup.sms.enabled", true)) {
        view.showMobileIdentifierError();
      } else {
        view.showEmailIdentifierError();
      }
    } else {
      // Only parameter errors are logged; other unknown errors just show the generic dialog.
      if (throwable instanceof NullParamException || throwable instanceof ParamPropertyException) {
        Timber.e(throwable);
      }
      view.showDialogGenericError();
    }
  }

  private boolean isMobileSignup() {
    return houstonSDK.get("app.signup.sms.enabled", true);
  }

  /**
   * defer reads the sms flag at subscribe time, which in sendCode is after the code has been sent,
   * not when the chain is built.
   */
  private Completable registerIdentifier() {
    return Completable.defer(() -> {
      if (isMobileSignup()) {
        return registerPhoneNumber();
      }
      return registerEmail();
    });
  }

  private void sendCode(LoginMode loginMode) {
    // The code is sent first and the identifier is saved only after that succeeds, so a failed
    // send leaves SharedPreferences unchanged.
    Disposable disposable =
        sendCodeUseCase.execute(new SendCodeUseCase.Param(loginMode, identifier))
            .doOnError((Consumer<Throwable>) throwable -> {
              signupTracker.sendPrimaryIdFailed();
            })
            .andThen(registerIdentifier())
            .subscribe(() -> {
              view.enableSubmit(true);
              view.goScreenVerifyPassword(loginMode, identifier);
            }, throwable -> handleSendCodeError(throwable));
    compositeDisposable.add(disposable);
  }

  private boolean shouldEnableSubmit(String text) {
    return !StringUtils.isNullOrEmpty(text) && text.length() >= 1;
  }

  private void showClosedSignupLabel() {
    // Uses the same flag pair that turns on the existence check for email logins.
    if (houstonSDK.get("app.signup.closed.enabled", false) && !isMobileSignup()) {
      view.showClosedSignupEmailLabel();
    }
  }

  private void submit() {
    if (isMobileSignup()) {
      submitMobileLogin();
    } else {
      submitEmailLogin();
    }
  }

  private void submitEmailLogin() {
    // An invalid identifier is tracked and reported locally with no network call, and the loading
    // state is left alone.
    if (signupAgent.validateEmail(identifier)) {
      checkAndSendValidationCode(LoginMode.EMAIL);
    } else {
      signupTracker.sendPrimaryIdFailed();
      view.showErrorMessageEmailNotValid();
    }
  }

  private void submitMobileLogin() {
    if (signupAgent.validateMobile(identifier)) {
      checkAndSendValidationCode(LoginMode.MOBILE);
    } else {
      signupTracker.sendPrimaryIdFailed();
      view.showErrorMessageMobileNotValid();
    }
  }

  /**
   * Signals that the email has no existing account; handleSendCodeError turns it into the
   * existing-account-only dialog.
   */
  private static class ClosedMarketplaceException extends Exception {
    // Used only as a signal, so no stack trace is captured.
    @Override
    public synchronized Throwable fillInStackTrace() {
      return this;
    }
  }
}
