/*
 * Shows the three password fields and the save button, and forwards input to a
 * ChangePasswordContract.Presenter. It renders what the presenter reports back: per-field errors,
 * a snackbar error, the loading state, or a successful finish. The presenter is bound in
 * onViewCreated, which in turn makes it call initListeners. It is torn down in onDestroyView,
 * which makes it call removeListeners.
 */
package com.oblera.android.rocket.features.changepassword

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.SnackbarUtil
import kotlinx.android.synthetic.main.fragment_change_password.*

class ChangePasswordFragment : BaseFragment(), ChangePasswordContract.View {

    companion object {

        fun newInstance() = ChangePasswordFragment()
    }

    // Must be assigned before onViewCreated runs, because reading a lateinit property before
    // assignment throws.
    lateinit var presenter: ChangePasswordContract.Presenter

    override fun showCurrentPasswordError(errorStringId: Int) {
        tifCurrentPasswordLabel.error = getString(errorStringId)
    }

    override fun showNewPasswordError(errorStringId: Int) {
        tifNewPasswordLabel.error = getString(errorStringId)
    }

    override fun showConfirmPasswordError(errorStringId: Int) {
        tifConfirmPasswordLabel.error = getString(errorStringId)
    }

    override fun showGenericError(errorStringId: Int) {
        // Errors that belong to no single field go to a snackbar on the fragment's root view.
        SnackbarUtil.showError(view, getString(errorStringId))
    }

    override fun hideCurrentPasswordError() {
        tifCurrentPasswordLabel.error = null
    }

    override fun hideNewPasswordError() {
        tifNewPasswordLabel.error = null
    }

    override fun hideConfirmPasswordError() {
        tifConfirmPasswordLabel.error = null
    }

    override fun setSaveLoading(loading: Boolean) {
        lbSave?.setLoading(loading)
    }

    override fun finishSuccessfully() {
        // RESULT_OK lets a caller that started this screen for a result tell success apart from a
        // back press, which leaves the default canceled result.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onDestroyView() {
        // Presenter teardown runs before super so the views still exist when it hides the keyboard
        // and clears the editor listeners.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must come first, because initUI reaches the view only through the reference that
        // init stores.
        presenter.init(this)
        presenter.initUI()
    }

    override fun initListeners() {
        lbSave.setOnClickListener {
            presenter.onSavePasswordClicked(getCurrentPasswordText(), getNewPasswordText(), getConfirmPasswordText())
        }
        // Each editor action moves focus to the next field. The listener returns requestFocus()'s
        // result, so the action counts as handled only when focus actually moved.
        cetCurrentPasswordInput.setOnEditorActionListener { _, _, _ ->
            cetNewPasswordInput.requestFocus()
        }
        cetNewPasswordInput.setOnEditorActionListener { _, _, _ ->
            cetConfirmPasswordInput.requestFocus()
        }
        // The last field submits the same three values as the save button and always reports the
        // action as handled.
        cetConfirmPasswordInput.setOnEditorActionListener { _, _, _ ->
            presenter.onSavePasswordClicked(getCurrentPasswordText(), getNewPasswordText(), getConfirmPasswordText())
            true
        }
    }

    override fun removeListeners() {
        cetCurrentPasswordInput?.setOnEditorActionListener(null)
        cetNewPasswordInput?.setOnEditorActionListener(null)
        cetConfirmPasswordInput?.setOnEditorActionListener(null)
    }

    // A null Editable becomes an empty string, so the presenter always receives non-null text.
    private fun getCurrentPasswordText() = cetCurrentPasswordInput.text?.toString() ?: ""

    private fun getNewPasswordText() = cetNewPasswordInput.text?.toString() ?: ""

    private fun getConfirmPasswordText() = cetConfirmPasswordInput.text?.toString() ?: ""
}
