package com.oblera.android.rocket.features.launcher

import android.content.SharedPreferences
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.UpdateAvailability
import com.oblera.android.rocket.Tenant
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthEntryPoint
import com.oblera.android.rocket.features.auth.AuthNavigator
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class LaunchPresenter(
    private val isThereInternetConnection: IsThereInternetConnection,
    private val authNavigator: AuthNavigator,
    private val trackFirstOpenUseCase: TrackFirstOpenUseCase,
    private val appUpdateManager: AppUpdateManager,
    private val installStateUpdatedListener: InstallStateUpdatedListener,
    private val tenant: Tenant,
    private val currentVersionCode: Int,
    private val sharedPreferences: SharedPreferences,
    private val appTracker: AppTracker
) : LaunchContract.Presenter {

    // region Private properties
    private var view: LaunchContract.View? = null
    private val availableVersionCodeLD = MutableLiveData<Int>()
    private val compositeDisposable = CompositeDisposable()
    private val launchScreen: MutableLiveData<LaunchScreen> = MutableLiveData()
    // endregion

    // region LaunchContract.Presenter methods

    override fun checkIfFirebaseCampaignNotificationIntent(map: Map<String, *>?) {
        // A missing map, or a key mapped to null, counts as no redirect.
        val urlData = map?.get("url_to_redirect")
        // With a redirect URL, no update check runs and proceed is never reached.
        urlData?.let {
            // if the app launch was actually a firebase campaign notification
            // redirect the user to the url the notification carries
            view?.openWebBrowser(urlData.toString())
        } ?: run {
            view?.configureStartingScreen()
            requestAppUpdateInfo()
        }
    }

    override fun configureStartingScreen(screen: LaunchScreen?) {
        // A null screen falls back to Discovery, which proceed also uses if this was never called.
        launchScreen.value = screen ?: LaunchScreen.Discovery()
    }

    override fun init(view: LaunchContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        // Callbacks that arrive later go through view?. and do nothing.
        view = null
    }

    override fun onFlexibleUpdateReceived(accepted: Boolean) {
        if (accepted) {
            appTracker.track(Event.TrackEvent("flexible_update_accepted"), getVersionMap())
            proceed()
        } else {
            appTracker.track(Event.TrackEvent("flexible_update_declined"), getVersionMap())
            // Save user choice to avoid asking again every session
            with (sharedPreferences.edit()) {
                // The stored value is never read; startUpdateDownload only checks that the key
                // exists.
                putBoolean(getNeedsUpdateKey(), true)
                apply()
            }
            proceed()
        }
    }

    override fun onImmediateUpdateDeclined() {
        // Only tracked; unlike acceptance this does not proceed.
        appTracker.track(Event.TrackEvent("immediate_update_declined"), getVersionMap())
    }

    override fun onImmediateUpdateReceived() {
        appTracker.track(Event.TrackEvent("immediate_update_accepted"), getVersionMap())
        // Onwards
        proceed()
    }

    override fun requestAppUpdateInfo() {
        val disposable = isThereInternetConnection.execute()
            .subscribe({ state ->
                if (state) {
                    // Returns a task that you use to check for an update.
                    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                    appUpdateInfoTask.addOnSuccessListener(::onAppUpdateInfoReceived)
                    appUpdateInfoTask.addOnFailureListener(::onAppUpdateInfoError)
                } else {
                    // Offline only shows the snackbar; proceed is not called, so navigation waits
                    // for a new request.
                    view?.showInternetSnackbar()
                }
            }, {
                // A failure of the connectivity check is logged and the normal flow goes on.
                Timber.d(it)
                proceed()
            })
        compositeDisposable.add(disposable)
    }
    // endregion

    // region Private methods
    /**
     * Called when the Task fails.
     *
     * @param exception  the error produced by the call, provided for debugging purposes.
     */
    private fun onAppUpdateInfoError(exception: Exception) {
        // If the app update info fails to retrieve
        // Just proceed to the normal flow
        // TODO: Log this exception
        proceed()
    }

    /**
     * Callback that is invoked when the AppUpdateInfoTask completes successfully.
     *
     * @param appUpdateInfo the result of AppUpdateInfoTask
     */
    private fun onAppUpdateInfoReceived(appUpdateInfo: AppUpdateInfo) {
        when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UNKNOWN -> {
                proceed()
            }
            // Update is available, let's see what kind of update is
            UpdateAvailability.UPDATE_AVAILABLE -> {
                startUpdateDownload(appUpdateInfo)
            }
            // No update available, proceed to app launch
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                proceed()
            }
            // If there is an update in progress then we have to resume it, depending on the type of update
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                resumeUpdateDownload(appUpdateInfo)
            }
            else -> {
                // Any other availability value goes straight on, like UNKNOWN.
                proceed()
            }
        }
    }

    private fun proceed() {
        trackFirstOpenUseCase.appOpened()

        val launchValue: LaunchScreen = launchScreen.value ?: LaunchScreen.Discovery()

        when (launchValue) {
            is LaunchScreen.Discovery -> {
                view?.navigateToDiscovery(launchValue.searchParams)
            }
            is LaunchScreen.AdView -> {
                view?.navigateToAdView(launchValue.adId)
            }
            is LaunchScreen.Profile -> {
                view?.navigateToProfile(launchValue.userId)
            }
            is LaunchScreen.Shop -> {
                view?.navigateToShop(launchValue.shopId)
            }
            is LaunchScreen.EditAd -> {
                // The authenticated screens all fall back to Discovery when login is needed.
                authNavigator.validateAuthentication(AuthEntryPoint.EditAd,
                    {
                        view?.navigateToEditAd(launchValue.adId)
                    },
                    {
                        view?.navigateToDiscovery()
                    }
                )
            }
            LaunchScreen.EditUser -> {
                authNavigator.validateAuthentication(AuthEntryPoint.EditUser,
                    {
                        view?.navigateToEditUser()
                    },
                    {
                        view?.navigateToDiscovery()
                    }
                )
            }
            LaunchScreen.Preferences -> {
                authNavigator.validateAuthentication(AuthEntryPoint.Preferences,
                    {
                        view?.navigateToPreferences()
                    },
                    {
                        view?.navigateToDiscovery()
                    }
                )
            }
            LaunchScreen.Registration -> {
                // Both outcomes open Discovery; only the authentication check differs.
                authNavigator.validateAuthentication(AuthEntryPoint.Registration,
                    {
                        view?.navigateToDiscovery()
                    },
                    {
                        view?.navigateToDiscovery()
                    }
                )
            }
            LaunchScreen.AdInsertion -> {
                authNavigator.validateAuthentication(AuthEntryPoint.CreateAd,
                    {
                        view?.navigateToAdInsertion()
                    },
                    {
                        view?.navigateToDiscovery()
                    }
                )
            }
        }
    }

    private fun resumeUpdateDownload(appUpdateInfo: AppUpdateInfo) {
        // Type 1 is requested as the immediate update and type 0 as the flexible one, as the
        // tracked events show. Immediate wins when both are allowed.
        if (appUpdateInfo.isUpdateTypeAllowed(1)) {
            // Start an update.
            view?.startUpdate(appUpdateManager, appUpdateInfo, 1)
        } else if (appUpdateInfo.isUpdateTypeAllowed(0)) {
            // Since we are going to ask a flexible update, register a listener and proceed accordingly
            appUpdateManager.registerListener(installStateUpdatedListener)

            view?.startUpdate(appUpdateManager, appUpdateInfo, 0)
        } else {
            // Neither type is allowed, so the resume is dropped and the launch goes on.
            proceed()
        }
    }

    private fun startUpdateDownload(appUpdateInfo: AppUpdateInfo) {
        val updateVersion: Int = when(tenant) {
            is Tenant.Tayara -> appUpdateInfo.availableVersionCode()
            is Tenant.Corotos -> appUpdateInfo.availableVersionCode() - 965
            else -> appUpdateInfo.availableVersionCode() // Tenant.Rocket
        }
        val localVersion = when(tenant) {
            is Tenant.Tayara -> currentVersionCode
            is Tenant.Corotos -> currentVersionCode - 965
            else -> currentVersionCode // Tenant.Rocket
        }

        // Current live data value will be used by tracking events
        availableVersionCodeLD.value = updateVersion

        // There is an update available
        // Check if apply immediate update based on major version
        if (updateVersion/1000 > localVersion/1000 &&
            appUpdateInfo.isUpdateTypeAllowed(1)) {
            view?.startUpdate(appUpdateManager, appUpdateInfo, 1)
            // Tracking purpose
            appTracker.track(Event.TrackEvent("immediate_update_requested"), getVersionMap())
        }
        // Flexible update
        else if(updateVersion/10 > localVersion/10 &&
                // Only ask if user didn't decline to previous update
                !sharedPreferences.contains(getNeedsUpdateKey()) &&
                appUpdateInfo.isUpdateTypeAllowed(0)) {
            // Since we are going to ask a flexible update, register a listener and proceed accordingly
            appUpdateManager.registerListener(installStateUpdatedListener)

            view?.startUpdate(appUpdateManager, appUpdateInfo, 0)
            // Tracking purpose
            appTracker.track(Event.TrackEvent("flexible_update_requested"), getVersionMap())
        } else {
            proceed()
        }
    }

    private fun getNeedsUpdateKey(): String {
        // One key per available/current pair, e.g. "2352-2345". A decline is remembered only for
        // that pair, so a newer available code or an installed update asks again. An unset
        // available code gives 0.
        return "${availableVersionCodeLD.value ?: 0}-$currentVersionCode"
    }

    private fun getVersionMap(): Map<String, Any> {
        // Tracking gets an empty string when no available code was recorded, e.g. on the resume
        // path.
        val availableVersionCode: Any = availableVersionCodeLD.value ?: ""
        return mapOf(
            "current_version_code" to currentVersionCode,
            "available_version_code" to availableVersionCode
        )
    }

    // endregion

}
