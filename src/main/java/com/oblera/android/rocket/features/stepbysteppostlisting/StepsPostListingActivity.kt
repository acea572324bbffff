/*
 * Hosts one StepFragment in steps_layout and hands it the back key. When the fragment reports a
 * published ad, NavigationActivity opens with the ad, its uuid and a show-dialog flag. newInstance
 * stores whether the flow came from authentication; close clears draftDataSource, which must be
 * assigned first, and navigates up only when that flag is true.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.utils.addFragmentToActivity
import com.oblera.android.rocket.utils.navigateUp

class StepsPostListingActivity : BaseActivity(), StepFragment.Callback {

    companion object {
        const val INTENT_FROM_AUTH = "intent_from_auth"

        /**
         * Stores fromAuth under INTENT_FROM_AUTH so close can read it back later.
         */
        fun newInstance(context: Context, fromAuth: Boolean = false): Intent {
            return Intent(context, StepsPostListingActivity::class.java).apply {
                putExtra(INTENT_FROM_AUTH, fromAuth)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_steps
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        addFragmentToActivity(fragmentManager, StepFragment.newInstance(), R.id.steps_layout)
    }

    /**
     * super is not called, so back acts only through the fragment; with no StepFragment in the
     * container it does nothing.
     */
    override fun onBackPressed() {
        val activeFragment = supportFragmentManager.findFragmentById(R.id.steps_layout)
        if (activeFragment is StepFragment) {
            activeFragment.onBackButtonPressed()
        }
    }

    lateinit var draftDataSource: DraftDataSource

    private fun startNavigationActivity(advertDetail: AdvertDetail) {
        val intent = Intent(applicationContext, NavigationActivity::class.java).apply {
            putExtra("show_ad_published_dialog", true)
            putExtra("ad", advertDetail)
            putExtra("ad_id", advertDetail.uuid)
        }
        startActivity(intent)
    }

    fun close() {
        draftDataSource.clear()
        intent?.let {
            // A missing extra reads as false, so only the draft is cleared.
            if (it.getBooleanExtra(INTENT_FROM_AUTH, false)) {
                navigateUp(Intent(this, NavigationActivity::class.java))
            }
        }
    }

    override fun onAdPublished(ad: AdvertDetail) {
        startNavigationActivity(ad)
    }
}
