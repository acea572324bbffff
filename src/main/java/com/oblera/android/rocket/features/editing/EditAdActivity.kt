/*
 * Hosts the ad-editing screen. createIntent stores an AdvertDetail under the AD_DETAILS extra, and
 * onCreate reads it back and passes an EditAdFragment built from it to addFragmentToActivity with
 * the edit_ad_layout container.
 */
package com.oblera.android.rocket.features.editing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.oblera.android.rocket.R
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.utils.addFragmentToActivity

class EditAdActivity : BaseActivity()  {

    override fun getLayoutResourceId(): Int = R.layout.activity_edit_ad

    companion object {
        const val AD_DETAILS = "AD_DETAILS"
        fun createIntent(context: Context?, advertDetail: AdvertDetail): Intent {
            return Intent(context, EditAdActivity::class.java).apply {
                putExtra(AD_DETAILS, advertDetail)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the intent has no extras, no AD_DETAILS key, or the parcelable comes back null, no
        // fragment is added and the activity shows only its layout.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey(AD_DETAILS)) {
                val adDetails = intent?.extras?.getParcelable<AdvertDetail>(AD_DETAILS)
                adDetails?.apply {
                    initializeFragment(this)
                }
            }
        }
    }

    private fun initializeFragment(adDetails: AdvertDetail) {
        addFragmentToActivity(
                supportFragmentManager, EditAdFragment.newInstance(adDetails), R.id.edit_ad_layout)
    }
}
