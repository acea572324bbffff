/*
 * Runs an action only once the user is logged in. It asks IsUserLoggedInUseCase and calls
 * successListener straight away when the answer is true. Otherwise it starts AuthActivity for a
 * result and picks a listener based on the result code. A failure of the use case also reaches
 * errorListener, as a UserAuthenticationException. Subscriptions are collected in
 * compositeDisposable.
 */
package com.oblera.android.rocket.features.auth

import android.app.Activity
import com.oblera.android.rocket.di.Mockable
import com.oblera.android.rocket.features.auth.exceptions.UserAuthenticationException
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase
import com.oblera.android.rocket.utils.ActivityResultHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

@Mockable
open class AuthNavigator(
  private val activity: Activity,
  private val activityResultHelper: ActivityResultHelper,
  private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {

  private val compositeDisposable = CompositeDisposable()

  open fun validateAuthentication(
    authEntryPoint: AuthEntryPoint,
    successListener: () -> Unit,
    errorListener: ((Throwable) -> Unit)? = null
  ) {
    isUserLoggedInUseCase.execute()
      .subscribe(
        { isUserLoggedIn ->
          if (isUserLoggedIn) {
            successListener.invoke()
          } else {
            // Only RESULT_OK counts as success; a cancel or any other code goes to errorListener,
            // which is skipped when null.
            activityResultHelper.startActivityForResult(AuthActivity.createIntent(activity, authEntryPoint)) { resultCode, _ ->
              if (resultCode != Activity.RESULT_OK) {
                errorListener?.invoke(UserAuthenticationException("User didn't authenticate successfully"))
              } else {
                successListener.invoke()
              }
            }
          }
        },
        {
          errorListener?.invoke(UserAuthenticationException("User didn't authenticate successfully"))
        }
      ).addTo(compositeDisposable)
  }
}
