/*
 * View lists what the presenter can ask of the main screen: set up the bottom bar, manage the
 * messaging counter, swap fragments, open tabs, screens or a browser page, and show the
 * notification counter. Presenter lists the events the screen passes on, such as tab clicks, inbox
 * counts and launches from a notification.
 */
package com.oblera.android.rocket.features.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.android.rocket.base.BasePresenter
import com.oblera.android.rocket.base.BaseView
import com.oblera.android.rocket.notifications.BaseNotification

/**
 * Pairs the main screen (the bottom-bar tabs) with its presenter.
 */
interface NavigationContract {

    interface View : BaseView {
        fun initBottomBar()

        fun initMessagingCounterPresenter()

        fun updateMessagingCounter()

        fun pauseMessagingCounter()

        fun terminateMessagingCounter()

        fun checkIfLaunchedFromNotification()

        fun replaceFragment(newFragment: Fragment, tag: String)

        fun resetBottomBarSelection()

        fun showDiscovery(intent: Intent?)

        fun showHelp(helpCenterEnabled: Boolean)

        fun showInbox()

        fun showInboxNotSupported()

        fun showProfile()

        fun showProfileAd(adId: String)

        fun showNotificationCounter(count: String)

        fun showStepByStepPostListing()

        fun startPostListing(openPostListingDialogOnResume: Boolean)

        fun openWebBrowser(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun onCreateAdTabClicked()

        fun onStartPostListing(isFromBottomBar: Boolean)

        fun onHelpTabClicked()

        fun onShowInbox()

        fun onShowProfile()

        fun onShowProfileAd(adId: String)

        fun onInAppNotificationClicked(baseNotification: BaseNotification)

        fun onNewInboxCount(newCount: Long)

        fun launchedFromNotification(tag: String)

        fun refreshPusherToken()

        /**
         * The presenter supplies empty defaults for onStart and onStop, so an implementation
         * overrides them only if it reacts to them.
         */
        override fun onStart() {}

        override fun onStop() {}
    }
}
