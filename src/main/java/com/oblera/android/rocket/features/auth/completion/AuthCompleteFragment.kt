/*
 * Shows the screen that ends an authentication flow and acts as the passive view for a presenter
 * that decides its texts, step progress and navigation. When the view is created, the fragment
 * hands itself to the presenter and asks it to build the UI, and the presenter then calls back
 * into the view methods below. Calls that concern the host screen go through the activity only
 * when it implements AuthFlow, and are skipped when it does not. newInstance stores the origin and
 * the mobile-signup flag in the fragment arguments.
 */
package com.oblera.android.rocket.features.auth.completion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.auth.AuthFlow
import com.oblera.android.rocket.features.navigation.NavigationActivity
import kotlinx.android.synthetic.main.fragment_auth_complete.*

class AuthCompleteFragment : BaseFragment(), AuthCompleteContract.View {

    // Must be assigned before onViewCreated runs, or reading this lateinit property throws.
    lateinit var presenter: AuthCompleteContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auth_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init has to come before initUI, because initUI reaches the view through the reference
        // that init stores; in the other order its view calls would do nothing.
        presenter.init(this)
        presenter.initUI()
    }

    override fun disableHomeNavigation() {
        (activity as? AuthFlow)?.disableHomeNavigation()
    }

    override fun initListeners() {
        // The presenter calls this from initUI, after the layout is inflated, so the synthetic
        // view references resolve.
        btnContinue.setOnClickListener { presenter.onClickContinue() }
        btnMyProfile.setOnClickListener { presenter.onClickMyProfile() }
    }

    override fun navigateToEntryPoint() {
        (activity as? AuthFlow)?.finish(true)
    }

    override fun navigateToMyProfile() {
        // Opens a new activity on top of this one, whereas navigateToEntryPoint finishes the auth
        // flow through the host.
        val myProfileIntent = NavigationActivity.createIntent(requireContext(), true)
        startActivity(myProfileIntent)
    }

    override fun setStepProgress(progress: Int) {
        (activity as? AuthFlow)?.setStepProgress(progress)
    }

    override fun setToolbarTitle(title: Int) {
        (activity as? AuthFlow)?.setTitle(title)
    }

    override fun updateCompleteBodySubTitle(subtitle: Int) {
        // Takes a string resource id and resolves it to text here; updateCompleteBodyTitle below
        // works the same way.
        tvSubTitleAuthComplete.text = getString(subtitle)
    }

    override fun updateCompleteBodyTitle(title: Int) {
        tvTitleAuthComplete.text = getString(title)
    }

    companion object {

        const val ORIGIN_KEY = "ORIGIN_KEY"
        const val IS_MOBILE_SIGNUP_KEY = "IS_MOBILE_SIGN_UP"

        /**
         * isMobileSignup defaults to false, so callers outside a mobile signup can pass only the
         * origin.
         */
        fun newInstance(origin: String, isMobileSignup: Boolean = false): AuthCompleteFragment {
            val fragment = AuthCompleteFragment()
            val args = Bundle()
            args.putString(ORIGIN_KEY, origin)
            args.putBoolean(IS_MOBILE_SIGNUP_KEY, isMobileSignup)
            fragment.arguments = args
            return fragment
        }
    }

}
