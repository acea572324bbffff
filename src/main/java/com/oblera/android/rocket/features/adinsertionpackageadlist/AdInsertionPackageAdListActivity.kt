/*
 * Shows the ad list for one ad insertion package. createIntent puts the package into the intent
 * extras, and onCreate reads it back and adds the list fragment into R.id.content.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.oblera.android.rocket.R
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage
import com.oblera.android.rocket.utils.addFragmentToActivity

class AdInsertionPackageAdListActivity : BaseActivity() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_ad_insertion_package_ad_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addProfilePackageAdsFragment()
    }

    private fun addProfilePackageAdsFragment() {
        // Either a missing intent or a missing extra yields null here.
        val adInsertionPackageItem = intent?.extras?.getParcelable<AdInsertionPackage>(AD_INSERTION_PACKAGE_KEY)
        adInsertionPackageItem?.let {
            addFragmentToActivity(
                    supportFragmentManager,
                    AdInsertionPackageAdListFragment.newInstance(it),
                    R.id.content)
        } ?: finish()
    }

    companion object {

        /**
         * createIntent and addProfilePackageAdsFragment must use this same key, or the package is
         * not found and the activity finishes.
         */
        const val AD_INSERTION_PACKAGE_KEY = "ad_insertion_package"

        @JvmStatic
        fun createIntent(context: Context, adInsertionPackage: AdInsertionPackage): Intent {
            val intent = Intent(context, AdInsertionPackageAdListActivity::class.java)
            intent.putExtra(AD_INSERTION_PACKAGE_KEY, adInsertionPackage)
            return intent
        }
    }
}
