package com.oblera.android.rocket.features.launcher

import a.h.b.f.a.a.a_2
import a.h.b.f.a.a.b
import com.oblera.android.rocket.base.BasePresenter
import com.oblera.android.rocket.base.BaseView
import com.oblera.android.rocket.features.navigation.discovery.SearchParams

class LaunchContract {

    interface Presenter : BasePresenter<View> {
        /**
         * extras is nullable, so implementations must handle a missing map.
         */
        fun checkIfFirebaseCampaignNotificationIntent(extras: Map<String, *>?)
        /**
         * launchScreen defaults to null, so callers with no target screen can omit it.
         */
        fun configureStartingScreen(launchScreen: LaunchScreen? = null)
        fun onFlexibleUpdateReceived(isFlexible: Boolean)
        fun onImmediateUpdateReceived()
        fun onImmediateUpdateDeclined()
        fun requestAppUpdateInfo()
    }

    interface View : BaseView {
        fun configureStartingScreen()
        /**
         * searchParams defaults to null, so Discovery can open without a search.
         */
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
        fun startUpdate(appUpdateInfo: b, updateOptions: a_2, updateCode: Int)
    }
}
