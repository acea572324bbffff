/*
 * A help-center request form that collects an email, subject and description and hands each edit
 * to the injected presenter as the full set of current field texts. The presenter drives the
 * screen back through the View callbacks: it toggles the submit button and its loading state, and
 * reports the send outcome. On either outcome the activity stores a result code and a message
 * resource id in its result intent and finishes. Pause and resume are forwarded to the presenter,
 * and pausing also dismisses the keyboard.
 */
package com.oblera.android.rocket.helpcenter.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.oblera.android.rocket.helpcenter.HelpCenterComponentProvider
import com.oblera.android.rocket.helpcenter.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_submit_request.*

class RequestActivity : AppCompatActivity(), RequestPresenter.View {

  companion object {

    const val RESULT_SUBMIT_FAILED = 400
    const val RESULT_SUBMIT_SUCCEED = 200
    /**
     * The extra holds an Int string resource id, not text, so a caller must read it with
     * getIntExtra and resolve it itself.
     */
    const val EXTRA_RESULT_MESSAGE = "EXTRA_RESULT_MESSAGE"
    const val REQUEST_START_FORM = 100

    /**
     * Builds an explicit intent only; the caller decides how to start the screen.
     */
    fun newInstance(context: Context) = Intent(context, RequestActivity::class.java)
  }

  @Inject lateinit var presenter: RequestPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    (applicationContext as HelpCenterComponentProvider).provideHelpCenterComponent().inject(this)
    // Injection on the line above runs before super.onCreate, so presenter is assigned before any
    // lifecycle work or the setView call below.
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_submit_request)
    presenter.setView(this)
    setupToolbar()
    setupForm()
  }

  override fun onPause() {
    super.onPause()
    presenter.pause()
    // Runs after presenter.pause, so the keyboard is dismissed whenever the screen leaves the
    // foreground.
    hideKeyboard()
  }

  override fun onResume() {
    super.onResume()
    presenter.resume()
  }

  override fun showLoadingState(showLoading: Boolean) {
    form_submit.setLoading(showLoading)
  }

  override fun showRequestSendError() {
    val resultIntent = Intent().putExtra(
      EXTRA_RESULT_MESSAGE,
      R.string.help_center_generic_error
    )
    // The failure message is the generic error string; the presenter gives no detail about the
    // cause.
    closeWithResult(RESULT_SUBMIT_FAILED, resultIntent)
  }

  override fun showRequestSendSuccess() {
    val resultIntent = Intent().putExtra(
      EXTRA_RESULT_MESSAGE,
      R.string.help_center_form_successful_request
    )
    closeWithResult(RESULT_SUBMIT_SUCCEED, resultIntent)
  }

  override fun showSubmitButtonEnabled(enable: Boolean) {
    form_submit.isEnabled = enable
  }

  private fun closeWithResult(resultCode: Int, intent: Intent) {
    setResult(resultCode, intent)
    finish()
  }

  private fun hideKeyboard() {
    // Does nothing when no view has focus; otherwise hides the soft input for that view's window
    // and drops its focus.
    currentFocus?.let { view ->
      val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
      view.clearFocus()
    }
  }

  private fun onToolbarMenuItemClicked(): Boolean {
    // Finishing without setResult leaves the default cancelled result, which callers can tell
    // apart from the 200 and 400 codes.
    finish()
    return true
  }

  private fun setupToolbar() {
    val toolbar = app_bar_header.toolbar
    // Clearing first prevents the menu items from being added twice if this setup runs on a
    // toolbar that already has them.
    if (toolbar.menu != null) {
      toolbar.menu.clear()
    }
    toolbar.inflateMenu(R.menu.request_menu)
    toolbar.setOnMenuItemClickListener { onToolbarMenuItemClicked() }
  }

  private fun setupForm() {
    // Starts disabled; only the presenter's showSubmitButtonEnabled turns it on.
    form_submit.isEnabled = false
    form_email_input.addTextChangedListener(textChangeListener)
    form_subject_input.addTextChangedListener(textChangeListener)
    form_description_input.addTextChangedListener(textChangeListener)
    form_description_input.setLines(resources.getInteger(R.integer.max_lines))
    form_submit.setOnClickListener {
      presenter.sendRequest()
    }
  }

  // One watcher serves all three inputs, so an edit to any field sends every field's current text,
  // never only the changed one.
  private val textChangeListener = object : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
      presenter.dataChanged(
        form_email_input.text.toString(),
        form_subject_input.text.toString(),
        form_description_input.text.toString()
      )
    }
  }
}
