/*
 * Drives the name-entry step of signup. It validates typed names through SignupAgent, sends the
 * submitted name through ProfileAgent and tells the attached view what to show. setView attaches a
 * view, and resetView swaps in a placeholder and cancels any pending update.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.UpdateProfileException;
import com.oblera.android.rocket.utils.NullView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SignupUserInfoPresenter implements SignupContract.PresenterUserInfo {

  private static final SignupContract.ViewUserInfo NULL_VIEW = NullView.createFor(
      SignupContract.ViewUserInfo.class);

  private final SignupAgent signupAgent;
  private final ProfileAgent profileAgent;
  private final SignupTracker signupTracker;
  private SignupContract.ViewUserInfo view = NULL_VIEW;
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  SignupUserInfoPresenter(SignupAgent signupAgent, ProfileAgent profileAgent, SignupTracker signupTracker) {
    this.signupAgent = signupAgent;
    this.profileAgent = profileAgent;
    this.signupTracker = signupTracker;
  }

  private void handleError(Throwable throwable) {
    Timber.e(throwable, "SignupUserInfoPresenter submitName");
    view.setLoading(false);
    view.enableSubmit(true);

    // An UpdateProfileException gets the invalid-name dialog, and any other failure gets the
    // generic dialog.
    if (throwable instanceof UpdateProfileException) {
      view.showDialogInvalidNameError();
    } else {
      view.showDialogGenericError();
    }
  }

  @Override
  public void resetView() {
    view = NULL_VIEW;
    // clear() disposes pending subscriptions but keeps the container usable, so submitName still
    // works after a later setView.
    compositeDisposable.clear();
  }

  @Override
  public void start() {
    signupTracker.sendUserInfo();
    // Submit starts disabled, and validateName enables it once SignupAgent accepts the text.
    view.enableSubmit(false);
    view.setLoading(false);
  }

  @Override
  public void submitName(String fullName) {
    signupTracker.sendUserInfoSubmitted();
    view.enableSubmit(false);
    view.setLoading(true);
    // The update runs on the io scheduler, and its result is observed on the main thread, where
    // the view calls happen.
    Disposable disposable =
        profileAgent.updateUserName(fullName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> view.goScreenStartApp(), this::handleError);

    compositeDisposable.add(disposable);
  }

  @Override
  public void validateName(String desiredName) {
    view.enableSubmit(signupAgent.isUserInfoValid(desiredName));
  }

  @Override
  public void setView(SignupContract.ViewUserInfo view) {
    this.view = view;
  }
}
