/*
 * Presenter for the settings screen: it loads the profile off the main thread, runs logout and
 * routes taps to screen actions through its View interface. A screen attaches with setView and
 * detaches with resetView. resetView also disposes every running subscription held in the shared
 * CompositeDisposable.
 */
package com.oblera.android.rocket.features.profile.settings;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.navigation.profile.LogoutUseCase;
import com.oblera.android.rocket.mvp.Presenter;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.utils.NullView;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProfileSettingsPresenter implements Presenter<ProfileSettingsPresenter.View> {

  /**
   * view holds this object whenever no screen is attached, so callbacks are made without a null
   * check.
   */
  public static final ProfileSettingsPresenter.View NULL_VIEW = NullView.createFor(ProfileSettingsPresenter.View.class);

  public final ProfileAgent profileAgent;
  public final LogoutUseCase logoutUseCase;
  public final CompositeDisposable compositeDisposable;
  public ProfileSettingsPresenter.View view = NULL_VIEW;
  public final AppTracker appTracker;
  public final AnalyticUtils analyticUtils;

  @Inject public ProfileSettingsPresenter(ProfileAgent profileAgent, LogoutUseCase logoutUseCase, AppTracker appTracker, AnalyticUtils analyticUtils) {
    this.compositeDisposable = new CompositeDisposable();
    this.profileAgent = profileAgent;
    this.logoutUseCase = logoutUseCase;
    this.appTracker = appTracker;
    this.analyticUtils = analyticUtils;
  }

  @Override public void setView(ProfileSettingsPresenter.View view) {
    this.view = view;
  }

  @Override public void resetView() {
    this.view = NULL_VIEW;
    // clear disposes the current subscriptions but leaves the container usable, so a later start
    // can add to it again.
    compositeDisposable.clear();
  }

  public void start() {
    // The profile is fetched on the io scheduler and delivered on the main thread; success shows
    // it, and any error shows the load-error state instead.
    Disposable disposable = profileAgent.getProfile()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(profile -> view.showProfile(profile),
            throwable -> view.showLoadProfileError());
    compositeDisposable.add(disposable);
  }

  public void tapLogoutOption() {
    view.showLogoutConfirmation();
  }

  public void tapLogoutConfirmationConfirmed() {
    // On completion, the tracker identity is cleared and analytics are updated before restartApp,
    // so the logout is recorded before the app relaunches. A failure only shows the logout error.
    Disposable disposable = logoutUseCase.execute().subscribe(() -> {
          appTracker.clearIdentity();
          analyticUtils.sendEvent("Logout successful");
          analyticUtils.resetUser();
          view.restartApp();
        },
        throwable -> view.showLogoutError());
    compositeDisposable.add(disposable);
  }

  public void tapLogoutConfirmationCancelled() {
    //do nothing
  }

  public void tapPreferencesOption() {
    view.showPreferences();
  }

  public interface View {
    void showProfile(Profile profile);

    void showLoadProfileError();

    void showLogoutConfirmation();

    void showLogoutError();

    void showPreferences();

    void restartApp();
  }
}
