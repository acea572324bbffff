/*
 * Shows one advert's details by hosting AdvertDetailsFragment in R.id.content. The start method
 * builds an Intent that carries an AdvertDetailStartData parcel and a notification flag. Both
 * onCreate and onNewIntent read that parcel. They add the fragment only when adId is not blank;
 * otherwise they close the screen. The same flag later makes back navigation go up to
 * NavigationActivity first, and every finish plays a right-slide transition.
 */
package com.oblera.android.rocket.features.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.utils.addFragmentToActivity
import com.oblera.android.rocket.utils.navigateUp

class AdvertDetailActivity : BaseActivity() {

    companion object {
        const val ADVERT_DETAIL_START_DATA = "ADVERT_DETAIL_START_DATA"
        const val IS_LAUNCHED_FROM_CHANGE_AD_STATE_NOTIFICATION = "IS_LAUNCHED_FROM_CHANGE_AD_STATE_NOTIFICATION"

        /**
         * Java callers get overloads that drop trailing defaults. openedFromIndex is stored as
         * text, so 3 becomes "3".
         */
        @JvmOverloads
        fun start(context: Context, adId: String, fromInbox: Boolean = false,
                  accessToProfileEnabled: Boolean = true, openedFromIndex: Int = 0, searchQuery: String = "",
                  trackingInfo: TrackingInfo = TrackingInfo(), adTitle: String = "",
                  adLocalizedPrice: String = "", isLaunchedFromChangeAdStateNotification: Boolean = false): Intent {
            val intent = Intent(context, AdvertDetailActivity::class.java)
            intent.putExtra(ADVERT_DETAIL_START_DATA,
                    AdvertDetailStartData(
                            adId = adId,
                            adTitle = adTitle,
                            adLocalizedPrice = adLocalizedPrice,
                            advertTracking = AdvertDetailStartData.AdvertTracking(searchQuery, openedFromIndex.toString(), trackingInfo),
                            advertExtras = AdvertDetailStartData.AdvertExtras(accessToProfileEnabled, fromInbox)
                    ))
            // Stored as a separate extra, outside the parcel, so onBackPressed can read it without
            // unpacking AdvertDetailStartData.
            intent.putExtra(IS_LAUNCHED_FROM_CHANGE_AD_STATE_NOTIFICATION, isLaunchedFromChangeAdStateNotification)
            return intent
        }
    }

    private fun startAdvertDetailFragment() {
        // The Elvis falls through to finish() if the intent is null, the extra is absent, or adId
        // is blank; for example, "  " closes the screen.
        intent?.getParcelableExtra<AdvertDetailStartData>(ADVERT_DETAIL_START_DATA)
                ?.takeIf { !it.adId.isBlank() }
                ?.let {
                    addFragmentToActivity(supportFragmentManager, AdvertDetailsFragment.newInstance(it), R.id.content)
                } ?: finish()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish(), so every close uses this transition, including the one
        // triggered by invalid start data.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    override fun onBackPressed() {
        // When launched from the ad-state notification, back first navigates up to
        // NavigationActivity, then runs the usual back handling.
        intent?.getBooleanExtra(IS_LAUNCHED_FROM_CHANGE_AD_STATE_NOTIFICATION, false)
                ?.takeIf { it }
                ?.let { navigateUp(NavigationActivity.createIntent(this)) }
        // Runs whether or not the navigate-up step happened.
        super.onBackPressed()
    }

    override fun getLayoutResourceId() = R.layout.activity_advert_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startAdvertDetailFragment()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads see the new extras, both here and in
        // onBackPressed; otherwise they would still see the launch intent.
        this.intent = intent
        startAdvertDetailFragment()
    }
}
