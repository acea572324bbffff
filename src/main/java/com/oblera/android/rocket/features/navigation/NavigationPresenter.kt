/*
 * Presents the main navigation screen with its bottom bar. It turns tab clicks, in-app
 * notification clicks and inbox count updates into view calls, gated by remote config flags and
 * login checks. Login-gated actions go through AuthNavigator.validateAuthentication, which shows
 * the target screen on success and resets the bottom bar selection on failure. The view is
 * NULL_VIEW until init and again after onDestroy, so init must come before any other call. The
 * inbox login check is an Rx subscription kept in a CompositeDisposable that onDestroy disposes.
 */
package com.oblera.android.rocket.features.navigation

import io.reactivex.rxkotlin.addTo

import android.content.res.Resources

import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthEntryPoint
import com.oblera.android.rocket.features.auth.AuthNavigator
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.notifications.BaseNotification
import com.oblera.android.rocket.notifications.ChangeAdStateNotification
import com.oblera.android.rocket.notifications.FirebaseCampaignNotification
import com.oblera.android.rocket.notifications.NewMessageNotification
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase
import com.oblera.android.rocket.notifications.NotificationsManager
import com.oblera.android.rocket.notifications.ReplyReminderNotification
import com.oblera.android.rocket.utils.NullView
import com.oblera.android.rocket.utils.analytics.AnalyticUtils

import io.reactivex.disposables.CompositeDisposable

class NavigationPresenter(
        private val houstonConfigs: HoustonConfigs,
        private val notificationsManager: NotificationsManager,
        private val analyticUtils: AnalyticUtils,
        private val appTracker: AppTracker,
        private val authNavigator: AuthNavigator,
        private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
        private val notificationReceivedUseCase: NotificationReceivedUseCase,
        private val resources: Resources) : NavigationContract.Presenter {

    /**
     * Holds the subscriptions made by onShowInbox. Once disposed in onDestroy, any subscription
     * added later is disposed as soon as it is added.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Calls made before init or after onDestroy go to this placeholder instead of a real view.
     */
    private var view: NavigationContract.View = NULL_VIEW
    /**
     * Set to true in onResume and back to false in onPause and onDestroy.
     */
    var isResumed = false;

    override fun init(view: NavigationContract.View) {
        this.view = view
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * A bottom bar click passes true, so the ad creation analytics label becomes "tabBar".
     */
    override fun onCreateAdTabClicked() {
        onStartPostListing(true)
    }

    override fun onStartPostListing(isFromBottomBar: Boolean) {
        authNavigator.validateAuthentication(
                AuthEntryPoint.CreateAd,
                successListener = {
                    startPostListing(isFromBottomBar)
                },
                errorListener = {
                    view.resetBottomBarSelection()
                })
    }

    override fun onHelpTabClicked() {
        view.showHelp(houstonConfigs.appNativeHelpCenterEnabled)
    }

    override fun onShowInbox() {
        // When messaging is disabled by remote config, the not-supported message is shown and no
        // login check runs.
        if (houstonConfigs.enableMessaging) {

            val disposable = isUserLoggedInUseCase.execute()
                    .subscribe({ isUserLogged ->
                        if (isUserLogged) view.showInbox()
                        else validateAuthentication()
                    }, {
                        // A failed login check is treated like a logged-out user and falls back to
                        // the inbox auth flow.
                        validateAuthentication()
                    })
            // Keep the subscription in the presenter's composite disposable
            disposable.addTo(compositeDisposable)
        } else {
            view.showInboxNotSupported()
        }
    }

    override fun onShowProfile() {
        authNavigator.validateAuthentication(
                AuthEntryPoint.Profile,
                successListener = {
                    view.showProfile()
                },
                errorListener = {
                    view.resetBottomBarSelection()
                })
    }

    override fun onShowProfileAd(adId: String) {
        authNavigator.validateAuthentication(
                AuthEntryPoint.ProfileAd,
                successListener = {
                    view.showProfileAd(adId)
                },
                errorListener = {
                    view.resetBottomBarSelection()
                })
    }

    override fun onResume() {
        isResumed = true
        view.checkIfLaunchedFromNotification()
        view.updateMessagingCounter()
    }

    override fun onPause() {
        isResumed = false
        view.pauseMessagingCounter()
    }

    override fun onInAppNotificationClicked(baseNotification: BaseNotification) {
        // New message and reply reminder notifications both take the same login-checked inbox
        // path. Notification types not listed here are ignored.
        when (baseNotification) {
            is NewMessageNotification -> onShowInbox()
            is ReplyReminderNotification -> onShowInbox()
            is ChangeAdStateNotification -> onShowProfileAd(baseNotification.adId)
            is FirebaseCampaignNotification -> view.openWebBrowser(baseNotification.urlToRedirect)
        }
    }

    private fun startPostListing(isFromBottomBar: Boolean) {
        // The label is "tabBar" for the bottom bar and "profileSlot" otherwise. Both trackers fire
        // before the post listing flow is shown.
        analyticUtils.sendAdCreationStartedClickEvent(
                if (isFromBottomBar) "tabBar" else "profileSlot")
        appTracker.track(Event.TrackEvent("ad_insert_start"))
        view.showStepByStepPostListing()
    }

    /**
     * Uses the Inbox entry point. It is reached only when the login check reports no user or
     * fails.
     */
    private fun validateAuthentication() {
        authNavigator.validateAuthentication(
                AuthEntryPoint.Inbox,
                successListener = {
                    view.showInbox()
                },
                errorListener = {
                    view.resetBottomBarSelection()
                })
    }

    override fun onNewInboxCount(newCount: Long) {
        // Examples: 0 gives an empty label, 7 gives "7", and 150 gives the capped string resource.
        // A negative count falls through to the last branch and is shown as is, for example "-1".
        when {
            newCount == 0L -> view.showNotificationCounter("")

            newCount >= 100 -> view.showNotificationCounter(resources.getString(R.string.bottom_bar_max_notification_counter))

            else -> view.showNotificationCounter(newCount.toString())
        }
    }

    override fun launchedFromNotification(tag: String) {
        notificationReceivedUseCase.sendClickedEvent(tag)
    }

    override fun refreshPusherToken() {
        notificationsManager.checkIfNeedsToSendFCMTokenToPusher()
    }


    override fun onDestroy() {
        isResumed = false
        view.terminateMessagingCounter()
        // The counter is terminated while the real view is still set. The view is then swapped for
        // the placeholder before the subscriptions are disposed.
        view = NULL_VIEW
        compositeDisposable.dispose()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Builds the bottom bar before setting up the messaging counter presenter.
     */
    override fun initUI() {
        view.initBottomBar()
        view.initMessagingCounterPresenter()
    }

    companion object {
        /**
         * Created once for the class and shared by every presenter instance.
         */
        val NULL_VIEW: NavigationContract.View = NullView.createFor(NavigationContract.View::class.java)
    }
}
