/*
 * Hosts a multi-step sign-in or sign-up flow in one fragment container and serves as the AuthFlow
 * that its fragments call to change the toolbar, the progress bar and the current step, or to end
 * the flow. onCreate reads the entry point and next-screen data from the intent extras and shows
 * the identity fragment first. Each further step is added to the back stack, so going back returns
 * to the previous step. On success the activity tracks the registration and logs in to messaging.
 * Depending on the entry point and loginMode, it may launch a follow-up activity before returning
 * RESULT_OK. That activity's result comes back through onActivityResult, which passes it on to
 * activityResultHelper.
 */
package com.oblera.android.rocket.features.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment

import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.featureintro.FeatureIntroActivity
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity
import com.oblera.android.rocket.messaging.MessagingLibrary
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.utils.ActivityResultHelper
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.addFragmentToActivity
import com.oblera.android.rocket.utils.addFragmentWithBackStackToActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_auth.*

class AuthActivity : BaseActivity(), AuthFlow {

    // Not injected: it is built in onCreate, so it must not be used before super.onCreate has run
    // and this field is set.
    lateinit var activityResultHelper: ActivityResultHelper

    @Inject
    lateinit var authTracker: AuthTracker

    @Inject
    lateinit var loginMode: LoginMode

    @Inject
    lateinit var messagingLibrary: MessagingLibrary

    private var nextScreenData: String? = null

    private var authEntryPoint: AuthEntryPoint = AuthEntryPoint.Default

    // region Auth process

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before anything that can start a child activity, since the finish paths and
        // onActivityResult both use it.
        activityResultHelper = ActivityResultHelper.Companion().create(this)

        intent?.let {
            if (it.hasExtra(SIGNUP_ENTRY_POINT_PARAM)) {
                // When the extra is missing, authEntryPoint keeps its Default value; when present
                // it is cast directly to AuthEntryPoint.
                authEntryPoint = intent.getSerializableExtra(SIGNUP_ENTRY_POINT_PARAM) as AuthEntryPoint
            }
            if (it.hasExtra(SIGNUP_NEXT_SCREEN_DATA)) {
                nextScreenData = intent.getStringExtra(SIGNUP_NEXT_SCREEN_DATA)
            }
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // From API 27 the platform TextView supports auto-sizing itself; on older versions it
        // works only when the view implements AutoSizeableTextView, as AppCompat text views do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            tvToolbarTitle.setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        } else if (tvToolbarTitle is AutoSizeableTextView) {
            (tvToolbarTitle as AutoSizeableTextView).setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // steps, and adding again would stack a second identity fragment.
        if (savedInstanceState == null) {
            startIdentityFragment()
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_auth

    private fun startIdentityFragment() {
        addFragmentToActivity(supportFragmentManager, AuthIdentityFragment.newInstance(authEntryPoint), R.id.details_layout)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // endregion

    // region AuthActionsActions

    override fun disableHomeNavigation() {
        // Removes the up affordance entirely and clears the title padding so the title is not
        // offset by the missing icon.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        tvToolbarTitle.setPadding(0, 0, 0, 0)
    }

    // Shows a black back arrow as the up indicator; pressing it reaches onOptionsItemSelected,
    // which goes through onBackPressed.
    override fun enableBackNavigation() {
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ContextCompat.getDrawable(this, R.drawable.back_arrow)?.let {
            val homeAsUpIndicator = DrawableCompat.wrap(it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                homeAsUpIndicator.setTint(Color.BLACK)
            }
            supportActionBar?.setHomeAsUpIndicator(homeAsUpIndicator)
        }
    }

    // Same as enableBackNavigation but with a close icon; the tint is applied only on Lollipop and
    // later.
    override fun enableCloseActivity() {
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ContextCompat.getDrawable(this, R.drawable.ic_close_grey)?.let {
            val homeAsUpIndicator = DrawableCompat.wrap(it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                homeAsUpIndicator.setTint(Color.BLACK)
            }
            supportActionBar?.setHomeAsUpIndicator(homeAsUpIndicator)
        }
    }

    // The success path hands over to finishAndReturnToEntryPointIfNeeded, which may delay
    // finishing; failure cancels at once.
    override fun finish(success: Boolean) {
        KeyboardUtils.hideKeyboard(this)
        when (success) {
            true -> {
                authTracker.sendRegistrationSuccessful()
                messagingLibrary.login()
                finishAndReturnToEntryPointIfNeeded(Activity.RESULT_OK)
            }
            false -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun goToNext(fragment: Fragment) {
        // Added to the back stack so onBackPressed can pop back to the previous step.
        addFragmentWithBackStackToActivity(supportFragmentManager, fragment, R.id.details_layout, null)
    }

    override fun setStepProgress(stepProgress: Int) {
        pbAuthProgress.progress = stepProgress
    }

    override fun setStepTotalProgress(stepTotal: Int) {
        pbAuthProgress?.apply {
            // A total of 0 or less hides the bar, for example on steps that are not counted; max
            // is still updated.
            visibility = if (stepTotal > 0) View.VISIBLE else View.GONE
            max = stepTotal
        }
    }

    override fun setTitle(titleId: Int) {
        tvToolbarTitle.text = getString(titleId)
    }

    // endregion

    // region Activity

    @Suppress("NestedBlockDepth")
    private fun finishAndReturnToEntryPointIfNeeded(resultCode: Int) {
        // For example, CreateAd with MOBILE starts the feature intro and sets the result only when
        // that activity returns, whatever its own result code; EMAIL, and any entry point other
        // than CreateAd, Profile or Inbox, finish at once.
        when (authEntryPoint) {
            AuthEntryPoint.CreateAd -> {
                when (loginMode) {
                    LoginMode.EMAIL -> {
                        setResult(resultCode)
                        finish()
                    }
                    LoginMode.MOBILE -> {
                        val intent = FeatureIntroActivity.createIntent(this, FeatureIntroActivity.FeatureIntro.CREATE_AD)
                        activityResultHelper.startActivityForResult(intent) { _, _ ->
                            setResult(resultCode)
                            finish()
                        }
                    }
                }
            }
            AuthEntryPoint.Profile,
            AuthEntryPoint.Inbox -> {
                when (loginMode) {
                    LoginMode.EMAIL -> {
                        setResult(resultCode)
                        finish()
                    }
                    LoginMode.MOBILE -> {
                        val intent = UserPreferenceActivity.createIntent(this)
                        activityResultHelper.startActivityForResult(intent) { _, _ ->
                            setResult(resultCode)
                            finish()
                        }
                    }
                }
            }
            else -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    // Back behaviour depends on the visible step: identity and login pop normally, and leaving the
    // completion step counts as a successful finish.
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        val details = supportFragmentManager?.findFragmentById(R.id.details_layout)
        if (details is AuthIdentityFragment || details is AuthLoginFragment) {
            super.onBackPressed()
        } else if (details is AuthVerifyCodeFragment) {
            // Check Verify Code origin.
            when (details.arguments?.get("ORIGIN")) {
                "ORIGIN_FORGOT_PASSWORD",
                "ORIGIN_MIGRATION",
                "ORIGIN_PASSWORDLESS" -> {
                    super.onBackPressed()
                }
                "ORIGIN_SIGNUP" -> {
                    // A code requested during sign-up is not popped back to the form; the whole
                    // flow is cancelled with RESULT_CANCELED.
                    finish(success = false)
                }
                else -> {
                    super.onBackPressed()
                }
            }
        } else if (details is AuthCompleteFragment) {
            finish(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This forwarding is what fires the callbacks passed to
        // activityResultHelper.startActivityForResult in finishAndReturnToEntryPointIfNeeded.
        activityResultHelper.onActivityResult(requestCode, resultCode, data)
    }

    // endregion

    companion object {
        const val SIGNUP_ENTRY_POINT_PARAM = "SIGNUP_ENTRY_POINT_PARAM"
        const val SIGNUP_NEXT_SCREEN_DATA = "SIGNUP_NEXT_SCREEN_DATA"

        /**
         * The entry point is always added as a Serializable extra; nextScreenData is added only
         * when it is not null.
         */
        fun createIntent(context: Context, authEntryPoint: AuthEntryPoint, nextScreenData: String? = null): Intent {
            return Intent(context, AuthActivity::class.java).apply {
                putExtra(SIGNUP_ENTRY_POINT_PARAM, authEntryPoint)
                nextScreenData?.let {
                    putExtra(SIGNUP_NEXT_SCREEN_DATA, it)
                }
            }
        }
    }
}
