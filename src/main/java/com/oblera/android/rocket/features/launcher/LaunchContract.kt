/*
 * Declares the launch feature's presenter and view pair: the presenter takes notification extras,
 * an optional LaunchScreen target and in-app update results, and the View lists the navigation,
 * snackbar, browser and update calls that are available to it.
 */
package com.oblera.android.rocket.features.launcher

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.oblera.android.rocket.base.BasePresenter
import com.oblera.android.rocket.base.BaseView
import com.oblera.android.rocket.features.navigation.discovery.SearchParams

class LaunchContract {

    interface Presenter : BasePresenter<View> {
        fun checkIfFirebaseCampaignNotificationIntent(extras: Map<String, *>?)
        /**
         * The target defaults to null, so callers may leave it out.
         */
        fun configureStartingScreen(launchScreen: LaunchScreen? = null)
        fun onFlexibleUpdateReceived(isFlexible: Boolean)
        fun onImmediateUpdateReceived()
        fun onImmediateUpdateDeclined()
        fun requestAppUpdateInfo()
    }

    interface View : BaseView {
        fun configureStartingScreen()
        fun navigateToDiscovery(searchParams: SearchParams? = null)
        fun navigateToAdView(adId: String)
        fun navigateToEditAd(adId: String)
        fun navigateToEditUser()
        fun navigateToShop(shopId: String)
        fun navigateToProfile(userId: String)
        fun navigateToAdInsertion()
        fun navigateToPreferences()
        fun showInternetSnackbar()
        fun openWebBrowser(url: String)
        /**
         * Receives the Play Core update manager, the update info and an integer request code
         * together in one call.
         */
        fun startUpdate(appUpdateInfo: AppUpdateManager, updateOptions: AppUpdateInfo, updateCode: Int)
    }
}
