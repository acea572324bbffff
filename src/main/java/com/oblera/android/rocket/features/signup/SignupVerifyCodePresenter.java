/*
 * Runs the screen where the user enters the signup verification code. It tracks each step, runs a
 * 60-second resend countdown and, when SMS listening is active, fills in and submits a code read
 * from an SMS. Once the code is validated it moves to the next screen. The expected order is
 * setView, then start, then user actions (submit, resend, edit), with resetView ending the
 * session. Each asynchronous result goes to whatever view is current at the time, and each
 * subscription is kept in one CompositeDisposable so resetView can cancel them all at once.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.features.signup.otp.PhoneOTPAgent;
import com.oblera.android.rocket.features.signup.usecase.AcceptTermsUseCase;
import com.oblera.android.rocket.features.signup.usecase.ResendCodeUseCase;
import com.oblera.android.rocket.features.signup.usecase.ValidateCodeUseCase;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.utils.NullView;
import com.oblera.login.model.User;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public class SignupVerifyCodePresenter implements SignupContract.PresenterVerifyCode {

    /**
     * Seconds before resend is allowed again, and also the number of countdown ticks that
     * runResendCounter takes.
     */
    static final long RESEND_COUNTDOWN_SECONDS = 60L;
    private static final String ANONYMOUS_NAME = "anonymous";
    /**
     * The view field starts with this object and goes back to it on resetView, so callbacks that
     * arrive with no screen attached call into it and not into a null reference.
     */
    private static final SignupContract.ViewVerifyCode NULL_VIEW = NullView.createFor(
        SignupContract.ViewVerifyCode.class);
    private final SignupAgent signupAgent;
    private final ProfileAgent profileAgent;
    private final NotificationsManager notificationsManager;
    private final SignupTracker signupTracker;
    private final PhoneOTPAgent phoneOTPAgent;
    private final Scheduler resendCodeScheduler;
    private final AcceptTermsUseCase acceptTermsUseCase;
    private final ValidateCodeUseCase validateCodeUseCase;
    private final ResendCodeUseCase resendCodeUseCase;
    /**
     * Counts resend requests over this presenter's lifetime. It is incremented before each report,
     * so the first report carries 1, and resetView does not reset it.
     */
    private int resendCounter;
    /**
     * Holds every subscription this presenter starts. clear() in resetView disposes them all and
     * leaves the container usable for the next start.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SignupContract.ViewVerifyCode view = NULL_VIEW;

    SignupVerifyCodePresenter(
        SignupAgent signupAgent,
        ProfileAgent profileAgent,
        NotificationsManager notificationsManager,
        SignupTracker signupTracker,
        PhoneOTPAgent phoneOTPAgent,
        Scheduler resendCodeScheduler,
        AcceptTermsUseCase acceptTermsUseCase,
        ValidateCodeUseCase validateCodeUseCase,
        ResendCodeUseCase resendCodeUseCase) {
        this.signupAgent = signupAgent;
        this.profileAgent = profileAgent;
        this.notificationsManager = notificationsManager;
        this.signupTracker = signupTracker;
        this.phoneOTPAgent = phoneOTPAgent;
        this.resendCodeScheduler = resendCodeScheduler;
        this.acceptTermsUseCase = acceptTermsUseCase;
        this.validateCodeUseCase = validateCodeUseCase;
        this.resendCodeUseCase = resendCodeUseCase;
    }

    /**
     * Runs once validation has produced a user, and asks the notifications manager for an FCM
     * token.
     */
    private void doRegisterPusherToken(User user) {
        notificationsManager.requestFCMToken();
    }

    /**
     * Last step of a successful validation, reached whether or not accepting the terms worked. An
     * empty or anonymous display name leads to the user-info screen, and any other name leads to
     * app start.
     */
    private void onTermsAccepted(String userName) {
        if (shouldShowAskUserInfo(userName)) {
            view.goScreenUserInfo();
        } else {
            view.goScreenStartApp();
        }
    }

    /**
     * Restores the submit button and clears loading first so the user can retry, then picks the
     * message from the error type. Parameter errors are also logged.
     */
    private void onValidateCodeError(Throwable error) {
        view.enableSubmit(true);
        view.setLoading(false);

        if (error instanceof InvalidCodeException) {
            view.showErrorInvalidCode();
        } else if (error instanceof NetworkErrorException) {
            view.showDialogNetworkError();
        } else if (error instanceof NullParamException
            || error instanceof ParamPropertyException) {
            timber.log.Timber.e(error);
            view.showDialogGenericError();
        } else {
            view.showDialogGenericError();
        }
    }

    /**
     * Accepting the terms is attempted but not required. On failure the tracker records it and
     * navigation goes on exactly as on success.
     */
    private void onValidateCodeSuccess(String userName) {
        Disposable acceptTermsDisposable = acceptTermsUseCase.execute()
            .subscribe(() -> onTermsAccepted(userName),
                throwable -> {
                    signupTracker.sendAcceptTermsFailed();
                    onTermsAccepted(userName);
                });

        compositeDisposable.add(acceptTermsDisposable);
    }

    private void runResendCounter() {
        view.enableResendCodeButton(false);
        view.updateCounter(RESEND_COUNTDOWN_SECONDS);

        // Example: the display shows 60 at once. interval then emits 0..59 once per second, which
        // map to 59..0, so after 60 seconds it reads 0 and completion re-enables resend. Ticks run
        // on the injected scheduler, while view updates run on the main thread.
        Disposable subscribe = Observable.interval(1L, TimeUnit.SECONDS, resendCodeScheduler)
            .take(RESEND_COUNTDOWN_SECONDS)
            .map(counter -> RESEND_COUNTDOWN_SECONDS - counter - 1)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                counter -> view.updateCounter(counter),
                error -> view.enableResendCodeButton(true),
                () -> view.enableResendCodeButton(true)
            );

        compositeDisposable.add(subscribe);
    }

    /**
     * True for an empty name or for "anonymous" in any letter case, such as "ANONYMOUS". userName
     * must not be null.
     */
    private static boolean shouldShowAskUserInfo(String userName) {
        return userName.isEmpty() || userName.equalsIgnoreCase(ANONYMOUS_NAME);
    }

    @Override
    public void editIdentifier() {
        signupTracker.sendVerifyCodeEditPrimaryId();
        view.goScreenPrimaryId();
    }

    /**
     * The tracker gets the running click count when the request is subscribed. On success the
     * countdown restarts and an info message appears; on failure a network or generic dialog is
     * shown. doFinally clears loading in either case.
     */
    @Override
    public void resendCode() {
        Disposable subscribe = resendCodeUseCase.execute()
            .doOnSubscribe((Consumer<Disposable>) disposable -> signupTracker.sendResendClicked(++resendCounter))
            .doOnError((Consumer<Throwable>) throwable -> signupTracker.sendVerifyCodeFailed())
            .doFinally((Action) () -> view.setLoading(false))
            .subscribe(() -> {
                runResendCounter();
                view.showCodeResentInfo();
            }, (error) -> {
                if (error instanceof NetworkErrorException) {
                    view.showDialogNetworkError();
                } else {
                    view.showDialogGenericError();
                }
            });

        compositeDisposable.add(subscribe);
    }

    @Override
    public void resetView() {
        // Disposes every pending request, countdown and SMS subscription before the view is
        // detached, so none of them can reach the old view.
        compositeDisposable.clear();
        view = NULL_VIEW;
    }

    @Override
    public void start(String phoneNumber) {
        signupTracker.sendVerifyCode();

        view.enableSubmit(true);
        view.setLoading(false);

        // Automatic entry needs both an active SMS receiver and a non-empty phone number. The
        // phone number is then passed on as the logKey of the submission.
        if (phoneOTPAgent.isListening() && !phoneNumber.isEmpty()) {
            view.showAutomaticValidationEnabled();
            Disposable subscribe = phoneOTPAgent.getCode()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(authCode -> {
                        timber.log.Timber.d("Received automatically token from SMS");
                        view.setCode(authCode);
                        // Submits with no user action, exactly as if the user had pressed submit
                        // with this code.
                        submitVerificationCode(phoneNumber, authCode);
                    }, throwable -> timber.log.Timber.d("Error receiving token from SMS")
                );

            compositeDisposable.add(subscribe);
        } else {
            view.requestFocusOnCodeField();
        }

        // The countdown starts in both branches, so resend stays disabled for the first 60
        // seconds.
        runResendCounter();
    }

    @Override
    public void submitVerificationCode(String logKey, String authCode) {
        signupTracker.sendVerifyCodeSubmitted();

        // Submit stays disabled until onValidateCodeError re-enables it; on success it stays
        // disabled while navigation happens.
        view.enableSubmit(false);
        view.setLoading(true);

        // signupAgent.validateCode runs first, and if it throws, the rest is skipped. Next, the
        // use case validates logKey and code and yields a User, and after that the FCM token is
        // requested. The display name is then looked up on the io scheduler, and a failed lookup
        // becomes "", which leads to the user-info screen. The name is saved locally before
        // onValidateCodeSuccess, and any earlier failure is tracked and goes to
        // onValidateCodeError.
        final Disposable subscribe = io.reactivex.Completable
            .fromAction(() -> signupAgent.validateCode(authCode))
            .andThen(validateCodeUseCase.execute(new ValidateCodeUseCase.Param(logKey, authCode)))
            .doAfterSuccess((Consumer<User>) this::doRegisterPusherToken)
            .flatMap((Function<User, SingleSource<String>>) user -> profileAgent.getUserDisplayName(user.getSubjectId())
                .onErrorReturnItem("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
            .doOnSuccess(profileAgent::saveDisplayNameLocally)
            .doOnError(throwable -> signupTracker.sendVerifyCodeFailed())
            .subscribe((Consumer<String>) this::onValidateCodeSuccess,
                this::onValidateCodeError);

        compositeDisposable.add(subscribe);
    }

    @Override
    public void setView(SignupContract.ViewVerifyCode view) {
        this.view = view;
    }
}
