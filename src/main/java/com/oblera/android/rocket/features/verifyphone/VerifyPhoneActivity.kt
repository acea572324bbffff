package com.oblera.android.rocket.features.verifyphone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeFragment
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneFragment
import com.oblera.android.rocket.mvp.custom.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * Verifies the user's phone number in two steps: the number, then the code sent to it by SMS.
 * Finishes with RESULT_OK once the code is validated. The number to start with comes in the
 * "phoneNumber" extra (see VerifyPhoneActivityModule.providePhoneNumber).
 */
class VerifyPhoneActivity : BaseActivity(), VerifyPhoneContact.View {

    companion object {
        const val PHONE_NUMBER = "phoneNumber"

        fun createIntent(context: Context, phoneNumber: String?): Intent =
            Intent(context, VerifyPhoneActivity::class.java).putExtra(PHONE_NUMBER, phoneNumber)
    }

    /**
     * Injected on this class and handed to the fragments through androidInjector(), so the input
     * fragments resolve against this activity's subcomponent.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var presenter: VerifyPhonePresenter

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getLayoutResourceId() = R.layout.activity_verify_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init(this)
        presenter.initUI()
        // After recreation the fragment manager restores the step that was showing.
        if (savedInstanceState == null) {
            presenter.isUserPhoneVerified()
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        findViewById<TextView>(R.id.tvToolbarTitle)!!.text = getString(R.string.phone_verification_title)
    }

    override fun showInputPhoneNumberStep(phoneNumber: String?, isVerified: Boolean?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, InputPhoneFragment.newInstance(phoneNumber.orEmpty(), isVerified))
            .commit()
    }

    /**
     * The code step goes on the back stack, so back (or a tap on the number) returns to the number
     * step.
     */
    override fun showInputCodeStep(phoneNumber: String, showPhoneNumber: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, InputCodeFragment.newInstance(phoneNumber, showPhoneNumber))
            .addToBackStack(null)
            .commit()
    }

    override fun showLoader() {
        findViewById<View>(R.id.pbVerifyPhoneLoader)!!.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        findViewById<View>(R.id.pbVerifyPhoneLoader)!!.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
