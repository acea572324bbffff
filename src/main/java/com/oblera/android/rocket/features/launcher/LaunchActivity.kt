/*
 * Serves as the startup screen whose destination is chosen by LaunchPresenter. onCreate hands the
 * activity to the presenter along with the launch intent's extras as a map. The presenter then
 * calls back into the navigate methods, openWebBrowser, startUpdate or showInternetSnackbar. Most
 * navigate methods start NavigationActivity with the target stacked on top and then finish this
 * activity. In-app update flows report back through onActivityResult, which tells the presenter
 * the outcome before handing every result to ActivityResultHelper.
 */
package com.oblera.android.rocket.features.launcher

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.editing.EditAdActivity
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.android.rocket.features.navigation.discovery.SearchParams
import com.oblera.android.rocket.features.profile.ProfileActivity
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsEntryPoint
import com.oblera.android.rocket.features.shop.ShopActivity
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.shop.Shop
import com.oblera.android.rocket.utils.ActivityResultHelper
import com.oblera.android.rocket.utils.SnackbarUtil
import com.oblera.android.rocket.utils.BudleUtilsKt
import javax.inject.Inject

class LaunchActivity : BaseActivity(), LaunchContract.View {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LaunchActivity::class.java)
        }

        /**
         * These request codes are matched in onActivityResult; startUpdate maps update type 0 to
         * the flexible code and type 1 to the immediate code.
         */
        const val FLEXIBLE_REQUEST_CODE: Int = 5001
        const val IMMEDIATE_REQUEST_CODE: Int = 5000
    }

    @Inject
    lateinit var presenter: LaunchPresenter

    @Inject
    lateinit var activityResultHelper: ActivityResultHelper

    override fun configureStartingScreen() {
        // Reads an optional LaunchScreen parcelable under LAUNCH_SCREEN_KEY; a missing extra or
        // intent passes null to the presenter.
        val launchScreen = intent?.getParcelableExtra<LaunchScreen>("LAUNCH_SCREEN_KEY")
        presenter.configureStartingScreen(launchScreen)
    }

    override fun navigateToProfile(userId: String) {
        val newAdIntent = ProfileActivity.newInstance(this, userId)
        val navigationIntent = NavigationActivity.createIntent(this)

        // Stacks the profile on top of NavigationActivity, so Back from the profile returns to
        // navigation; the methods below repeat this pattern with other targets.
        TaskStackBuilder.create(this)
            .addNextIntent(navigationIntent)
            .addNextIntent(newAdIntent)
            .startActivities()
        finish()
    }

    override fun navigateToShop(shopId: String) {
        val shopIntent = ShopActivity.newInstance(this, Shop(shopId))
        val navigationIntent = NavigationActivity.createIntent(this)

        TaskStackBuilder.create(this)
            .addNextIntent(navigationIntent)
            .addNextIntent(shopIntent)
            .startActivities()
        finish()
    }

    override fun navigateToAdInsertion() {
        val newAdIntent = StepsPostListingActivity.newInstance(this)
        val navigationIntent = NavigationActivity.createIntent(this)

        TaskStackBuilder.create(this)
            .addNextIntent(navigationIntent)
            .addNextIntent(newAdIntent)
            .startActivities()
        finish()
    }

    override fun navigateToAdView(adId: String) {
        val adViewIntent = AdvertDetailActivity.start(this, adId)
        val navigationIntent = NavigationActivity.createIntent(this)

        TaskStackBuilder.create(this)
            .addNextIntent(navigationIntent)
            .addNextIntent(adViewIntent)
            .startActivities()
        finish()
    }

    override fun navigateToEditAd(adId: String) {
        // Only the ad id is known here, so the edit screen receives an AdvertDetail built from the
        // id alone.
        val newAdIntent = EditAdActivity.createIntent(this, AdvertDetail(adId))
        val navigationIntent = NavigationActivity.createIntent(this)

        TaskStackBuilder.create(this)
            .addNextIntent(navigationIntent)
            .addNextIntent(newAdIntent)
            .startActivities()
        finish()
    }

    override fun navigateToEditUser() {
        val resultIntent = NavigationActivity.createIntent(this)
        val profileSettingsIntent = ProfileSettingsActivity.newInstance(this, ProfileSettingsEntryPoint.EditUser)

        TaskStackBuilder.create(this)
            .addNextIntent(resultIntent)
            .addNextIntent(profileSettingsIntent)
            .startActivities()
        finish()
    }

    /**
     * The URL is handed to whatever handles ACTION_VIEW, stacked above NavigationActivity.
     */
    override fun openWebBrowser(url: String) {
        TaskStackBuilder.create(this)
            .addNextIntent(NavigationActivity.createIntent(this))
            .addNextIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            .startActivities()
        finish()
    }

    override fun navigateToPreferences() {
        val resultIntent = NavigationActivity.createIntent(this)
        val profileSettingsIntent = ProfileSettingsActivity.newInstance(this, ProfileSettingsEntryPoint.Preferences)

        TaskStackBuilder.create(this)
            .addNextIntent(resultIntent)
            .addNextIntent(profileSettingsIntent)
            .startActivities()
        finish()
    }

    /**
     * Discovery is the only destination started as a single activity, with the optional search
     * params passed to NavigationActivity.
     */
    override fun navigateToDiscovery(params: SearchParams?) {
        startActivity(NavigationActivity.createIntent(this, params = params))
        finish()
    }

    /**
     * Here requestCode holds the update type: 0 maps to FLEXIBLE_REQUEST_CODE, 1 to
     * IMMEDIATE_REQUEST_CODE, and any other value to -1. The flow starts only when the update info
     * reports that type as allowed, and its result returns with the mapped code; for example, type
     * 1 comes back as 5000.
     */
    override fun startUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo, requestCode: Int) {
        val immidiateUpdateRequestCode = when (requestCode) {
            0 -> FLEXIBLE_REQUEST_CODE
            1 -> IMMEDIATE_REQUEST_CODE
            else -> -1
        }

        if (appUpdateInfo.isUpdateTypeAllowed(requestCode)) {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, requestCode, this,
                immidiateUpdateRequestCode)
        }
    }

    override fun getLayoutResourceId(): Int =
        R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init(this)
        // The intent's extras are passed as a map to the presenter's campaign-notification check.
        presenter.checkIfFirebaseCampaignNotificationIntent(BudleUtilsKt.toMap(intent.extras))
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * A declined or cancelled immediate update also finishes this activity, while a flexible
     * update only reports true or false. Every result, including the update codes, then goes to
     * ActivityResultHelper and the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            IMMEDIATE_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> presenter.onImmediateUpdateReceived()
                else -> {
                    presenter.onImmediateUpdateDeclined()
                    finish()
                }
            }
            FLEXIBLE_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> presenter.onFlexibleUpdateReceived(true)
                else -> presenter.onFlexibleUpdateReceived(false)
            }
        }

        activityResultHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The snackbar is attached to the content view only when it is a ViewGroup; its retry action
     * asks the presenter for the update info again.
     */
    override fun showInternetSnackbar() {
        findViewById<View>(android.R.id.content)?.let {
            (it as? ViewGroup)?.let { container ->
                // -2: the snackbar stays until dismissed
                SnackbarUtil.showActionSnackbar(container, R.string.no_internet_connection, R.string.retry
                    , -2, Color.GRAY) {
                    presenter.requestAppUpdateInfo()
                }
            }
        }
    }
}
