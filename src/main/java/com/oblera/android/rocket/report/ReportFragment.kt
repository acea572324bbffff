/*
 * Runs the report-abuse screen, where a user picks a reason, types a description and submits a
 * report about a user or an ad. It is the Ui side of ReportContract for an injected
 * ReportPresenter. Dagger injection runs in onAttach with a ReportModule built from the report
 * type argument. onViewCreated then reads the ids, wires the toolbar and widgets, and asks the
 * presenter to preload reasons. The presenter is bound between onStart and onStop and calls back
 * to toggle the submit button, show reasons or progress, or finish. Each outcome ends in a call to
 * the hosting ReportActivity.
 */
package com.oblera.android.rocket.report

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.oblera.android.rocket.di.CoreComponentProvider
import com.oblera.android.rocket.di.CoreInjectHelper
import com.oblera.android.rocket.report.di.DaggerReportComponent
import com.oblera.android.rocket.report.di.ReportModule
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_report.view.*

class ReportFragment : Fragment(), ReportContract.Ui {

  // Filled by the Dagger component built in onAttach; it receives input events and drives the Ui
  // callbacks below.
  @Inject
  lateinit var presenter: ReportPresenter
  // Read from arguments in loadArgs and passed unchanged to presenter.report when submit is
  // clicked.
  private var reporterId: String? = null
  private var subjectId: String? = null
  // Comes from the ReportModule built in onAttach, so it matches the parsed EXTRA_REPORT_TYPE
  // argument; it picks the title and the success message.
  @Inject
  lateinit var reportType: ReportType

  // Shared by both error callbacks; the extra holds a string resource id (an Int), not the text
  // itself.
  private fun cancelReportWithGenericError(): Unit {
    val resultData = Intent()
    resultData.putExtra("EXTRA_RESULT_MESSAGE", R.string.report_abuse_generic_error)
    (activity as ReportActivity).reportCanceled(resultData)
  }

  // Called on both focus changes and clicks on the description field.
  private fun collapseToolbar() {
    requireView().appBarHeader.setExpanded(false)
  }

  private fun loadArgs() {
    arguments?.let {

      reporterId = it.getString("EXTRA_REPORTER_ID")
      subjectId = it.getString("EXTRA_SUBJECT_ID")

      // Blank or missing ids end the report through the activity; the elvis branch below does the
      // same when there are no arguments at all.
      if (reporterId.isNullOrBlank() || subjectId.isNullOrBlank()) {
        (activity as ReportActivity).reportEnded()
      }
    } ?: (activity as ReportActivity).reportEnded()
  }

  // Returns true only for the close action, so the toolbar treats it as handled; other items are
  // reported as unhandled.
  private fun onToolbarMenuItemClicked(menuItem: MenuItem): Boolean {
    when (menuItem.itemId) {
      R.id.close_report_action -> {
        (activity as ReportActivity).reportEnded()
      }
      else -> return false
    }
    return true
  }

  private fun setupToolbar() {
    requireView().appBarHeader.also {
      // Clearing before inflating keeps report_menu from being added twice if setup runs again on
      // the same toolbar.
      it.toolbar?.also { toolbar ->
        toolbar.menu?.clear()
        toolbar.inflateMenu(R.menu.report_menu)
        toolbar.setOnMenuItemClickListener { menuItem -> onToolbarMenuItemClicked(menuItem) }
      }
    }
  }

  private fun setupViews() {
    requireView().appBarHeader.also {
      it.setTitle(when (reportType) {
        is ReportType.ReportUser -> getString(R.string.report_abuse_title_user)
        else -> getString(R.string.report_abuse_title_ad)
      })
    }

    // The value cell stays hidden until showSelectedReason fills it.
    requireView().reportReason.findViewById<TextView>(R.id.cell_list_value)!!.apply {
      visibility = View.GONE
    }

    requireView().tifReportDescribe.setPadding(0, 0, 0, 0)
    requireView().llReportReason.setPadding(0, 0, 0, 0)

    requireView().llReportReason.setOnClickListener {
      presenter.loadReportReasons()
    }

    // Submit starts disabled until the presenter calls enableSubmitButton.
    requireView().lbReportSubmit.isEnabled = false
    requireView().lbReportSubmit.setOnClickListener {
      presenter.report(reporterId, subjectId)
    }

    requireView().etReportDescribe.setLines(resources.getInteger(R.integer.describe_lines))

    requireView().etReportDescribe.setOnFocusChangeListener { _, _ ->
      collapseToolbar()
    }

    requireView().etReportDescribe.setOnClickListener {
      collapseToolbar()
    }

    requireView().etReportDescribe.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Each edit forwards the whole current text, so the presenter holds the latest message.
        presenter.setMessage(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    requireView().reportReason.findViewById<TextView>(R.id.cell_list_type)!!.apply {
      setText(R.string.report_abuse_reason)
      // getDimensionPixelOffset already gives whole pixels, hence COMPLEX_UNIT_PX so the size is
      // not scaled again.
      setTextSize(TypedValue.COMPLEX_UNIT_PX,
          resources.getDimensionPixelOffset(R.dimen.northstar_text_size_body).toFloat())
    }
  }

  override fun disableSubmitButton() {
    requireView().lbReportSubmit.isEnabled = false
  }

  override fun enableSubmitButton() {
    requireView().lbReportSubmit.isEnabled = true
  }

  override fun onAttach(context: Context) {
    // The argument is a class name string, as passed to newInstance; a missing or unmatched value,
    // such as null, falls back to ReportAd.
    val type = when (arguments?.get("EXTRA_REPORT_TYPE")) {
      ReportType.ReportAd.INSTANCE.javaClass.name -> ReportType.ReportAd.INSTANCE
      ReportType.ReportUser.INSTANCE.javaClass.name -> ReportType.ReportUser.INSTANCE
      else -> ReportType.ReportAd.INSTANCE
    }
    // Injection only happens when the application provides the core component, and it runs before
    // super.onAttach.
    if (context?.applicationContext is CoreComponentProvider) {
      DaggerReportComponent.builder()
          .coreComponent(CoreInjectHelper.INSTANCE.provideCoreComponent(context.applicationContext))
          .reportModule(ReportModule(type)).build()
          .inject(this)
    }
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_report, container, false)
  }

  override fun onStart() {
    super.onStart()
    // Binding here and releasing in onStop keeps presenter callbacks within the started window.
    presenter.setView(this)
  }

  override fun onStop() {
    super.onStop()
    presenter.stop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadArgs()
    setupToolbar()
    setupViews()
    // Runs last, after the reason row's click listener is in place.
    presenter.preLoadReportReasons()
  }

  override fun setSubmitButtonLoading(loading: Boolean) {
    requireView().lbReportSubmit.setLoading(loading)
  }

  override fun showReasonsDialog(reasons: Array<String>, currentIndex: Int) {
    val builder = AlertDialog.Builder(requireContext()).apply {
      setTitle(R.string.report_abuse_reason)
      // Picking an item sends its index to the presenter and closes the dialog at once.
      val listener = DialogInterface.OnClickListener { dialog: DialogInterface, index: Int ->
        presenter.setReason(index)
        dialog.dismiss()
      }

      // currentIndex marks the preselected item; -1 leaves none checked.
      setSingleChoiceItems(reasons, currentIndex, listener)
    }

    builder.create().show()
  }

  override fun showReasonsLoadingError() {
    cancelReportWithGenericError()
  }

  override fun showReportSendingError() {
    cancelReportWithGenericError()
  }

  // Turns on the loading state and sets its text together; setSubmitButtonLoading(false) turns it
  // off.
  override fun showReportSendingInProgress() {
    setSubmitButtonLoading(true)
    requireView().lbReportSubmit.setLoadingText(R.string.report_abuse_sending)
  }

  override fun showSelectedReason(reason: String) {
    requireView()
        .reportReason.findViewById<TextView>(R.id.cell_list_value).also {
      it?.visibility = View.VISIBLE
      it?.text = reason
    }

    requireView().divider.setPadding(0, 0, 0, 0)
  }

  // ReportUser gets the user success message; any other type gets the ad message.
  override fun showSuccessfulReporting() {
    val resultData = Intent()
    resultData.putExtra("EXTRA_RESULT_MESSAGE",
        if (reportType is ReportType.ReportUser) R.string.report_abuse_success_user
        else R.string.report_abuse_success_ad)

    (activity as ReportActivity).reportSubmitted(resultData)
  }

  companion object {
    /**
     * reportType should be a ReportType subclass name so onAttach can match it; null or blank ids
     * end the report once the view is created.
     */
    fun newInstance(reporterId: String?, subjectId: String?, reportType: String?): Fragment {
      val fragment = ReportFragment()
      fragment.arguments = Bundle().apply {
        putString("EXTRA_REPORTER_ID", reporterId)
        putString("EXTRA_SUBJECT_ID", subjectId)
        putString("EXTRA_REPORT_TYPE", reportType)
      }
      return fragment
    }
  }
}
