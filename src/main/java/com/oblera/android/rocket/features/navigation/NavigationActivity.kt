/*
 * Hosts the app's bottom-navigation shell. It swaps one fragment at a time into
 * fragment_container, forwards tab clicks and lifecycle callbacks to the injected
 * NavigationPresenter, and carries out the view calls that presenter makes back. Launch intents,
 * onNewIntent and notification extras decide the starting tab, a deep-link discovery search or the
 * ad-published dialog. When the help center is enabled, this activity becomes its screen
 * navigator. Help screens are then stacked on the fragment back stack, and back presses unwind
 * them while lowering the library's level. A messaging counter presenter feeds inbox counts
 * through the presenter to the tab badge.
 */
package com.oblera.android.rocket.features.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment
import com.oblera.android.rocket.features.navigation.discovery.SearchParams
import com.oblera.android.rocket.features.navigation.discovery.StatusBarColorChanger
import com.oblera.android.rocket.features.navigation.help.HelpFragment
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedDialogFragment
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary
import com.oblera.android.rocket.helpcenter.ScreenNavigator
import com.oblera.android.rocket.helpcenter.analytics.HelpCenterAnalyticsEventListener
import com.oblera.android.rocket.helpcenter.analytics.HelpCenterAnalyticsScreen
import com.oblera.android.rocket.helpcenter.analytics.HelpScreen
import com.oblera.android.rocket.helpcenter.content.HelpContentFragment
import com.oblera.android.rocket.helpcenter.content.viewholder.HelpContentViewModel
import com.oblera.android.rocket.messaging.MessagingLibrary
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.notifications.BaseNotification
import com.oblera.android.rocket.notifications.NotificationHandler
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.utils.ActivityResultHelper
import com.oblera.android.rocket.utils.Utils
import com.oblera.android.rocket.utils.addFragmentToActivity
import com.oblera.domain.messaging.ui.presenters.CounterPresenter
import com.oblera.pulse.tracker.environment.PulseEnvironment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_navigation.*
import timber.log.Timber

/**
 * Implements the presenter's view contract and several callback interfaces, so other components
 * drive navigation by calling into this activity.
 */
class NavigationActivity : BaseActivity(), CounterPresenter.Ui,
    StatusBarColorChanger,
    NavigationContract.View,
    BackButtonPressContract.Handler,
    ScreenNavigator.Handler,
    NotificationHandler,
    HelpCenterAnalyticsEventListener {

    /**
     * Gets tab clicks, lifecycle events and notification data; its isResumed flag gates all
     * back-press handling.
     */
    @Inject
    lateinit var presenter: NavigationPresenter

    @Inject
    lateinit var activityResultHelper: ActivityResultHelper

    @Inject
    lateinit var pulseEnvironment: PulseEnvironment

    @Inject
    lateinit var messagingLibrary: MessagingLibrary

    @Inject
    lateinit var helpCenterLibrary: HelpCenterLibrary

    /**
     * Stays null until initMessagingCounterPresenter runs, so pause, update and terminate do
     * nothing before then.
     */
    @JvmField
    var messagingCounterPresenter: CounterPresenter? = null
    /**
     * Gets the first chance at a back press; a true return stops the activity's own handling.
     */
    @JvmField
    var backButtonPressListener: BackButtonPressContract.Listener? = null

    @Inject
    lateinit var appTracker: AppTracker

    object RequestCodes {
        const val ACTIVITY_DETAILS_CODE = 6500
    }

    companion object {
        /**
         * SHOW_PROFILE is always written, false by default, while search params are added only
         * when non-null; processIntent and showDiscovery read both back.
         */
        fun createIntent(
            context: Context,
            showProfile: Boolean = false,
            params: SearchParams? = null
        ): Intent = Intent(context, NavigationActivity::class.java)
            .apply {
                putExtra(Extras.SHOW_PROFILE, showProfile)
                params?.let { putExtra(Extras.DEEP_LINK_SEARCH_PARAMS, it) }
            }
    }

    object Extras {
        /**
         * Only the key's presence is checked, never its value, and it is removed once handled.
         */
        const val OPENED_FROM_NOTIFICATION = "opened_from_notification"
        const val SHOW_PROFILE = "show_profile"
        const val SHOW_AD_PUBLISHED_DIALOG = "show_ad_published_dialog"
        /**
         * Holds a SearchParams parcelable, which showDiscovery reads with getParcelableExtra.
         */
        const val DEEP_LINK_SEARCH_PARAMS = "deep_link_uri"
        const val AD_ID = "ad_id"
    }

    /**
     * Used as fragment tags when a tab's fragment is placed in the container.
     */
    object FragmentTags {
        const val DISCOVERY = "DISCOVERY"
        const val PROFILE = "PROFILE"
        const val MESSAGING = "MESSAGING"
        const val HELP = "HELP"
    }

    /**
     * The presenter receives this view before initUI and the token refresh run, and the intent is
     * processed last so the bottom bar and presenter are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init(this)
        presenter.initUI()
        presenter.refreshPusherToken()
        processIntent(intent)
    }

    /**
     * The argument is a color resource id, resolved to an actual color through ContextCompat.
     */
    override fun changeStatusBarColor(@ColorRes color: Int) {
        val sdkInt = Build.VERSION.SDK_INT
        // Lets the window draw the status bar background
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //Changing color of status bar with the given color
        window?.statusBarColor = ContextCompat.getColor(this, color)
    }

    override fun checkIfLaunchedFromNotification() {
        if (intent != null && intent.hasExtra(Extras.OPENED_FROM_NOTIFICATION)) {
            onExternalNotificationReceived()
        }
    }

    override fun goToNextScreen(
        viewModel: HelpContentViewModel,
        modelId: String
    ) {
        helpCenterLibrary.goToNextScreen(viewModel, modelId)
    }

    override fun goToPreviousScreen() {
        helpCenterLibrary.goToPreviousScreen()
    }

    override fun goToSubmitRequestScreen(from: Fragment) {
        helpCenterLibrary.goToSubmitRequestScreen(from)

        // Tracked after the library has been asked to navigate, once per submit-request screen
        // opened.
        appTracker.track(Event.ScreenEvent.ContactUsScreenEvent)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_navigation

    /**
     * Selecting the search tab reuses the activity's current intent, so a deep link it carries is
     * applied again.
     */
    override fun initBottomBar() {
        bottomNavigationView?.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bottomBarItemCreate -> presenter.onCreateAdTabClicked()
                R.id.bottomBarItemHelp -> presenter.onHelpTabClicked()
                R.id.bottomBarItemInbox -> presenter.onShowInbox()
                R.id.bottomBarItemProfile -> presenter.onShowProfile()
                R.id.bottomBarItemSearch -> showDiscovery(intent)
            }

            // Returning false for the create tab keeps the previous tab highlighted while the
            // presenter starts ad creation; every other tab becomes selected.
            return@setOnNavigationItemSelectedListener R.id.bottomBarItemCreate != item.itemId
        }

        // Reselecting profile or search rebuilds that tab's fragment; reselecting help, create or
        // inbox is ignored.
        bottomNavigationView?.setOnNavigationItemReselectedListener { item ->
            when (item.itemId) {
                R.id.bottomBarItemProfile -> presenter.onShowProfile()

                R.id.bottomBarItemSearch -> showDiscovery(intent)
                R.id.bottomBarItemHelp,
                R.id.bottomBarItemCreate,
                R.id.bottomBarItemInbox -> Unit
            }
        }
    }

    override fun initMessagingCounterPresenter() {
        // This activity is passed as the counter's Ui, so counts come back through newInboxCount.
        messagingCounterPresenter = messagingLibrary.provideCounterPresenter(this)
    }

    override fun newInboxCount(counter: Long) {
        presenter.onNewInboxCount(counter)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the framework so the helper sees every result, including those from
        // DETAILS-type requests.
        activityResultHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is ignored unless the presenter is resumed. On the help tab, a help center that can go
     * back pops the top fragment and lowers its level, and otherwise the activity finishes. Every
     * other tab finishes straight away.
     */
    override fun onBackPressed() {
        if (presenter.isResumed) {
            val consumed = backButtonPressListener?.onBackPressed() ?: false

            if (!consumed) {
                when (bottomNavigationView.selectedItemId) {
                    R.id.bottomBarItemHelp -> {
                        if (!helpCenterLibrary.canGoBack()) {
                            finish()
                        } else {
                            super.onBackPressed()
                            // the depth drops with each screen popped, by the device's back or the toolbar's
                            helpCenterLibrary.level--
                        }
                    }
                    else -> finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Lets the presenter release its work while the activity is still alive, before super
        // tears it down.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Picks one tab in priority order. For example, extras holding both CONVERSATION_ID and
     * url_to_redirect open the inbox only, with no browser. Setting selectedItemId fires the
     * selection listener, so the presenter is told about the tab as well.
     */
    override fun onExternalNotificationReceived() {
        intent?.extras?.let {
            if (it.containsKey("message")) {
                val message = intent.getStringExtra("message").orEmpty()
                presenter.launchedFromNotification(message)
            }
        }

        if (intent?.extras?.containsKey("CONVERSATION_ID") == true) {
            bottomNavigationView?.selectedItemId = R.id.bottomBarItemInbox
        } else if (intent?.extras?.containsKey("url_to_redirect") == true) {
            bottomNavigationView?.selectedItemId = R.id.bottomBarItemSearch

            val url = intent?.extras?.get("url_to_redirect")?.toString().orEmpty()
            openWebBrowser(url)
        } else {
            bottomNavigationView?.selectedItemId = R.id.bottomBarItemProfile
        }
        // Removing the marker stops a later checkIfLaunchedFromNotification from handling the same
        // intent twice.
        intent?.removeExtra(Extras.OPENED_FROM_NOTIFICATION)
    }

    override fun onInAppNotificationReceived(baseNotification: BaseNotification) {
        presenter.onInAppNotificationClicked(baseNotification)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent %s", intent?.extras)
        // Stores the new intent so later intent reads, such as the search tab and the notification
        // check, see it instead of the launch intent.
        setIntent(intent)
        processIntent(intent)
    }

    private fun processIntent(intent: Intent?) {
        // SHOW_PROFILE is checked first. If both flags are true, only the profile tab opens and no
        // dialog appears; with neither flag, discovery is shown.
        when {
            intent?.getBooleanExtra(Extras.SHOW_PROFILE, false) == true -> openProfileTab()

            intent?.getBooleanExtra(Extras.SHOW_AD_PUBLISHED_DIALOG, false) == true -> {
                openProfileTab()
                showAdPublishedDialog()
            }

            else -> showDiscovery(intent)
        }
    }

    private fun openProfileTab() {
        bottomNavigationView?.selectedItemId = R.id.bottomBarItemProfile
    }

    private fun showAdPublishedDialog() {
        val dialog = AdPublishedDialogFragment()
        dialog.show(supportFragmentManager, "ad_published_dialog")
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The bar is made visible when the animation starts, so it slides up into view from wherever
     * it was hidden.
     */
    fun onShowBottomBar() {
        bottomNavigationView?.apply {
            animate()
                .translationY(0F)
                .withStartAction { this.visibility = View.VISIBLE }
        }
    }

    /**
     * Adds the fragment instead of replacing it, so earlier help screens stay underneath. The
     * back-stack entry lets the back-button branch's super call pop it, and
     * executePendingTransactions applies the commit immediately.
     */
    override fun onShowNextScreen(fragment: HelpContentFragment) {
        supportFragmentManager.run {
            beginTransaction().apply {
                setCustomAnimations(
                    R.anim.trans_left_in,
                    R.anim.trans_left_out,
                    R.anim.trans_right_in,
                    R.anim.trans_right_out
                )
                add(R.id.fragment_container, fragment, null)
                addToBackStack("")
                commit()
            }
            executePendingTransactions()
        }
    }

    override fun onShowPreviousScreen() {
        // Goes through onBackPressed so the resumed check and the help level decrement apply just
        // as for the device button.
        onBackPressed()
    }

    override fun onDispatchScreenEvent(event: HelpCenterAnalyticsScreen, map: Map<String, String>) {
        // Only help screens whose map carries a String id are tracked, with the id passed through
        // transformId.
        if (event is HelpScreen && map["id"] is String) {
            appTracker.track(
                Event.ScreenEvent.HelpScreenEvent(
                    Event.ScreenEvent.HelpScreenEvent.transformId(
                        map["id"] ?: ""
                    )
                )
            )
        }
    }

    /**
     * Slides the bar down by its own height and hides it only when the animation ends, so it stays
     * visible while moving.
     */
    fun onHideBottomBar() {
        bottomNavigationView?.apply {
            animate()
                .translationY(this.height.toFloat())
                .withEndAction { this.visibility = View.GONE }
        }
    }

    override fun openWebBrowser(url: String) {
        Utils.openWebPage(this, url)
    }

    override fun pauseMessagingCounter() {
        messagingCounterPresenter?.pause()
    }

    override fun replaceFragment(newFragment: Fragment, tag: String) {
        // Every tab switch goes through here into the single fragment_container, keyed by one of
        // the FragmentTags.
        addFragmentToActivity(supportFragmentManager, newFragment, R.id.fragment_container, tag)
    }

    override fun resetBottomBarSelection() {
        // Selecting search fires the selection listener, which rebuilds discovery from the current
        // intent.
        bottomNavigationView?.selectedItemId = R.id.bottomBarItemSearch
    }

    override fun setBackButtonPressListener(listener: BackButtonPressContract.Listener?) {
        this.backButtonPressListener = listener
    }

    override fun showDiscovery(intent: Intent?) {
        // With deep-link params in the intent, discovery opens on that search; otherwise it opens
        // with defaults.
        if (intent != null && intent.hasExtra(Extras.DEEP_LINK_SEARCH_PARAMS)) {
            replaceFragment(
                DiscoveryFragment.newInstance(intent.getParcelableExtra(Extras.DEEP_LINK_SEARCH_PARAMS)),
                FragmentTags.DISCOVERY
            )
        } else {
            replaceFragment(DiscoveryFragment.newInstance(), FragmentTags.DISCOVERY)
        }
    }

    override fun showHelp(helpCenterEnabled: Boolean) {
        if (helpCenterEnabled) {
            // The navigator is set before the main screen is fetched, so help navigation calls
            // reach this activity's goToNextScreen and onShowNextScreen.
            helpCenterLibrary.screenNavigator = this
            replaceFragment(helpCenterLibrary.getHelpCenterMainScreen(), FragmentTags.HELP)
        } else {
            val newFragment = HelpFragment.newInstance()
            replaceFragment(newFragment, FragmentTags.HELP)
        }
    }

    override fun showInbox() =
        replaceFragment(messagingLibrary.getInboxFragment(), FragmentTags.MESSAGING)

    override fun showInboxNotSupported() =
        replaceFragment(messagingLibrary.getNotSupportedFragment(), FragmentTags.MESSAGING)

    override fun showNotificationCounter(count: String) {
        // The count arrives already formatted as a string and is drawn as a badge on the bottom
        // bar.
        bottomNavigationView?.run {
            showBadge(this, count)
        }
    }

    override fun showProfile() = replaceFragment(ProfileFragment.newInstance(), FragmentTags.PROFILE)

    override fun showProfileAd(adId: String) {
        startActivity(
            AdvertDetailActivity.start(
                this,
                adId,
                false,
                true,
                0,
                "",
                TrackingInfo(),
                "",
                "",
                false
            )
        )
    }

    override fun showStepByStepPostListing() {
        startActivity(Intent(this, StepsPostListingActivity::class.java))
    }

    override fun startPostListing(openPostListingDialogOnResume: Boolean) {
        // Hands the request back to the presenter, which decides how posting starts.
        presenter.onStartPostListing(openPostListingDialogOnResume)
    }

    override fun terminateMessagingCounter() {
        messagingCounterPresenter?.terminate()
    }

    override fun updateMessagingCounter() {
        messagingCounterPresenter?.update()
    }
}
