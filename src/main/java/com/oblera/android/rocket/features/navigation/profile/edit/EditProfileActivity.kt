/*
 * Hosts EditProfileFragment in the R.id.content container and lets that fragment handle the back
 * key first. The companion's createIntent builds the Intent that starts this screen.
 */
package com.oblera.android.rocket.features.navigation.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.oblera.android.rocket.R
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.utils.addFragmentToActivity

class EditProfileActivity : BaseActivity() {

    override fun getLayoutResourceId(): Int = R.layout.activity_edit_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addEditFragment()
    }

    /**
     * The default back behaviour runs only when the fragment is found and its handleBackPressed
     * returns false.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content) as? EditProfileFragment
        if (fragment != null && !fragment.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    private fun addEditFragment() {
        addFragmentToActivity(supportFragmentManager, EditProfileFragment(), R.id.content)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, EditProfileActivity::class.java)
    }
}
