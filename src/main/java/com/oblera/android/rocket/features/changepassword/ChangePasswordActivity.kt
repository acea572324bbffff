/*
 * Hosts the change-password screen. It sets up the toolbar with a black back arrow and an
 * auto-sized title, then places a ChangePasswordFragment into the details_layout container on
 * first creation. Pressing the toolbar's home button hides the keyboard before going back.
 */
package com.oblera.android.rocket.features.changepassword

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import com.oblera.android.rocket.R
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.addFragmentToActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.AutoSizeableTextView
import kotlinx.android.synthetic.main.activity_change_password.*
import androidx.core.graphics.drawable.DrawableCompat

class ChangePasswordActivity : BaseActivity() {

    /**
     * Layout that supplies the toolbar, tvToolbarTitle and details_layout views used through
     * synthetic properties below.
     */
    override fun getLayoutResourceId() = R.layout.activity_change_password

    companion object {
        /**
         * The intent carries no extras, so the screen needs no input to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }

    private fun startChangePasswordFragment() {
        val fragmentManager = supportFragmentManager
        val fragment = ChangePasswordFragment.newInstance()
        addFragmentToActivity(fragmentManager, fragment, R.id.details_layout)
    }

    /**
     * Shows the up button and swaps its icon for the back_arrow drawable, wrapped by
     * DrawableCompat and tinted black. If the drawable cannot be loaded, the default up indicator
     * stays. It also sets the title text.
     */
    fun enableBackNavigation() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        ContextCompat.getDrawable(this, com.oblera.android.rocket.R.drawable.back_arrow)?.let { upArrow ->
            DrawableCompat.wrap(upArrow).apply {
                setTint(Color.BLACK)
            }.let { upArrowDrawableToColor ->
                supportActionBar?.let {
                    it.setHomeAsUpIndicator(upArrowDrawableToColor)
                }
            }
        }

        tvToolbarTitle.text = getString(R.string.title_profile_change_password)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar becomes the action bar here, so supportActionBar below refers to it. The
        // built-in title is hidden because tvToolbarTitle shows the title instead.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        enableBackNavigation()
        // On API 27 and later, TextView itself has setAutoSizeTextTypeWithDefaults. Older versions
        // get auto-size only when the view implements AutoSizeableTextView; otherwise the title
        // keeps a fixed size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            tvToolbarTitle.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        } else if (tvToolbarTitle is AutoSizeableTextView) {
            tvToolbarTitle.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }
        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            startChangePasswordFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                KeyboardUtils.hideKeyboard(this)
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
