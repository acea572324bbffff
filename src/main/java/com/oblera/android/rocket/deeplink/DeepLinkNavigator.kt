/*
 * Sends deep-link requests to the matching screen, starting every screen from the application
 * context rather than an activity. Each public launcher first calls isAppForeground. When that is
 * true, it opens the target screen directly. Otherwise most launchers hand the splash screen a
 * route code from the companion object, plus an id where one is given. launchShop and
 * launchProfile instead build a back stack of splash plus target. The only state is the injected
 * application, so the launchers can be called in any order.
 */
package com.oblera.android.rocket.deeplink

import android.app.Application
import android.content.Intent
import android.support.v4.app.TaskStackBuilder

import com.oblera.android.rocket.RocketApplication
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.profile.ProfileActivity
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsEntryPoint
import com.oblera.android.rocket.features.shop.ShopActivity
import com.oblera.android.rocket.features.signup.SignupActivity
import com.oblera.android.rocket.features.signup.SignupEntryPoint
import com.oblera.android.rocket.features.splash.SplashActivity
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity
import com.oblera.android.rocket.shop.Shop

class DeepLinkNavigator(private val application: Application) {

    /**
     * Returns false when the application is not a RocketApplication, so such an application takes
     * the background path in every launcher.
     */
    private fun isAppForeground(): Boolean {
        return (application as? RocketApplication)?.let { it.isAppForeground() } ?: false
    }

    fun launchRegistration() {
        // Foreground opens signup with the DeepLinkDiscovery entry point; background passes route
        // code 4 to the splash screen.
        val intent = if (isAppForeground()) {
            SignupActivity.createIntent(application, SignupEntryPoint.DeepLinkDiscovery)
        } else {
            SplashActivity.createIntent(application, SPLASH_ROUTE_REGISTRATION)
        }
        // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK; without it Android
        // throws when startActivity is called.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchDiscovery() {
        val intent = if (isAppForeground()) {
            SignupActivity.createIntent(application, SignupEntryPoint.DeepLinkDiscovery)
        } else {
            // Background discovery uses the default route code 0, the same code launchShop and
            // launchProfile give their splash intents.
            SplashActivity.createIntent(application, SPLASH_ROUTE_DEFAULT)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchStepByStepPostListing() {
        val intent = if (isAppForeground()) {
            // Foreground builds a plain explicit intent with no extras.
            Intent(application, StepsPostListingActivity::class.java)
        } else {
            SplashActivity.createIntent(application, SPLASH_ROUTE_STEPS_POST_LISTING)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchStepByStepPostListingFromSignUp() {
        val intent = if (isAppForeground()) {
            SignupActivity.createIntent(application, SignupEntryPoint.DeepLinkCreatedAd)
        } else {
            // Background uses route code 2, the same code as launchStepByStepPostListing.
            SplashActivity.createIntent(application, SPLASH_ROUTE_STEPS_POST_LISTING)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchEditAd(id: String) {
        val intent = if (isAppForeground()) {
            // The value returned by AdvertDetailActivity.start is kept as the intent, then flagged
            // and started below like the others.
            AdvertDetailActivity.start(application, id)
        } else {
            // The ad id is passed as the third argument next to route code 8.
            SplashActivity.createIntent(application, SPLASH_ROUTE_EDIT_AD, id)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchEditAdFromSignUp(id: String) {
        val intent = if (isAppForeground()) {
            // Foreground passes the ad id to signup with the DeepLinkEditAd entry point;
            // background pairs it with route code 9.
            SignupActivity.createIntent(application, SignupEntryPoint.DeepLinkEditAd, id)
        } else {
            SplashActivity.createIntent(application, SPLASH_ROUTE_EDIT_AD_AFTER_SIGN_UP, id)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchEditUser() {
        val intent = if (isAppForeground()) {
            // launchEditUser and launchPreferences open the same settings activity and differ only
            // in entry point.
            ProfileSettingsActivity.newInstance(application,
                    ProfileSettingsEntryPoint.EditUser)
        } else {
            SplashActivity.createIntent(application, SPLASH_ROUTE_EDIT_USER)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchEditUserFromSignUp() {
        val intent = if (isAppForeground()) {
            SignupActivity.createIntent(application, SignupEntryPoint.DeepLinkEditUser)
        } else {
            // Background route code 7 marks the edit-user path that goes through signup, against 6
            // for launchEditUser.
            SplashActivity.createIntent(application, SPLASH_ROUTE_EDIT_USER_AFTER_SIGN_UP)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchPreferences() {
        val intent = if (isAppForeground()) {
            ProfileSettingsActivity.newInstance(application,
                    ProfileSettingsEntryPoint.Preferences)
        } else {
            SplashActivity.createIntent(application, SPLASH_ROUTE_EDIT_PREFERENCES)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchPreferencesFromSignUp() {
        val intent = if (isAppForeground()) {
            SignupActivity.createIntent(application, SignupEntryPoint.DeepLinkPreferences)
        } else {
            // Route code 5 is the signup variant of the preferences route 3.
            SplashActivity.createIntent(application, SPLASH_ROUTE_EDIT_PREFERENCES_AFTER_SIGN_UP)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun launchShop(shop: Shop) {
        if (isAppForeground()) {
            // Foreground opens the shop on its own, with no splash screen beneath it.
            val intent = ShopActivity.newInstance(application, shop)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(intent)
        } else {
            // In background, the splash and shop intents start together with the shop on top, so
            // Back from the shop reaches the splash screen. TaskStackBuilder.startActivities flags
            // the new task itself, so no flag is added by hand here.
            val splashIntent = SplashActivity.createIntent(application, SPLASH_ROUTE_DEFAULT)
            val shopIntent = ShopActivity.newInstance(application, shop)
            val stackBuilder = TaskStackBuilder.create(application)
            stackBuilder.addNextIntent(splashIntent)
            stackBuilder.addNextIntent(shopIntent)
            stackBuilder.startActivities()
        }
    }

    fun launchProfile(userId: String,
                      displayName: String) {

        // Built before the branch because both paths start this same intent.
        val profileActivityIntent = ProfileActivity.newInstance(application,
                userId, displayName)

        if (isAppForeground()) {
            profileActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(profileActivityIntent)
        } else {
            // Stack the profile on top of the splash screen.

            val splashIntent = SplashActivity.createIntent(application, SPLASH_ROUTE_DEFAULT)

            // Same stacking as launchShop: splash with route code 0 at the bottom and the profile
            // on top.
            val taskBuilder = TaskStackBuilder.create(application)
            taskBuilder.addNextIntent(splashIntent)
            taskBuilder.addNextIntent(profileActivityIntent)
            taskBuilder.startActivities()
        }
    }

    /**
     * Each launcher uses one code on its background path. Code 0 is shared by discovery, shop and
     * profile, and code 2 by both step-by-step launchers.
     */
    companion object {
        // Route codes passed to the splash screen
        private const val SPLASH_ROUTE_DEFAULT = 0
        private const val SPLASH_ROUTE_STEPS_POST_LISTING = 2
        private const val SPLASH_ROUTE_EDIT_PREFERENCES = 3
        private const val SPLASH_ROUTE_REGISTRATION = 4
        private const val SPLASH_ROUTE_EDIT_PREFERENCES_AFTER_SIGN_UP = 5
        private const val SPLASH_ROUTE_EDIT_USER = 6
        private const val SPLASH_ROUTE_EDIT_USER_AFTER_SIGN_UP = 7
        private const val SPLASH_ROUTE_EDIT_AD = 8
        private const val SPLASH_ROUTE_EDIT_AD_AFTER_SIGN_UP = 9
    }
}
