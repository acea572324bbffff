/*
 * Gates an action on authentication. If the user is already logged in, the success listener fires
 * right away; otherwise the sign-up activity is started for a result, and the outcome goes to the
 * success listener or the error listener. The two-argument overload passes a null error listener,
 * so failed sign-ups then reach no listener.
 */
package com.oblera.android.rocket.features.signup;

import android.app.Activity;
import android.content.Intent;

import com.oblera.android.rocket.features.signup.usecase.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

public class SignupNavigator {
  private final Activity activity;
  private final ActivityResultHelper activityResultHelper;
  private final IsUserLoggedInUseCase isUserLoggedInUseCase;

  public SignupNavigator(Activity activity,
      ActivityResultHelper activityResultHelper,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    this.activity = activity;
    this.activityResultHelper = activityResultHelper;
    this.isUserLoggedInUseCase = isUserLoggedInUseCase;
  }

  public void validateAuthentication(SignupEntryPoint signupEntryPoint,
      final SignupSuccessListener signupSuccessListener) {
    validateAuthentication(signupEntryPoint, signupSuccessListener, null);
  }

  public void validateAuthentication(SignupEntryPoint signupEntryPoint,
      final SignupSuccessListener signupSuccessListener,
      final SignupErrorListener signupErrorListener) {
    // The logged-in check runs inline, so onSuccess can fire before this method returns.
    if (isUserLoggedInUseCase.executeSync()) {
      signupSuccessListener.onSuccess();
    } else {
      ActivityResultHelper.Callback callback = (resultCode, data) -> {
        // Any result other than RESULT_OK counts as failure, including RESULT_CANCELED when the
        // user backs out.
        if (resultCode == Activity.RESULT_OK) {
          signupSuccessListener.onSuccess();
        } else {
          if (signupErrorListener != null) {
            signupErrorListener.onError(
                new UserAuthenticationException("User didn't authenticate successfully"));
          }
        }
      };

      final Intent signupActivityIntent =
          SignupActivity.createIntent(this.activity, signupEntryPoint);
      // The callback is handed to the helper with the intent, which delivers the activity result
      // to it.
      activityResultHelper.startActivityForResult(signupActivityIntent, callback);
    }
  }

  public interface SignupSuccessListener {
    void onSuccess();
  }

  public interface SignupErrorListener {
    void onError(Throwable throwable);
  }
}
