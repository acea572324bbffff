/*
 * Connects a ReportFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and routes clicks, focus changes and text edits on three
 * views to fragment methods. The views that got listeners, plus the text watcher, are kept so that
 * unbind can detach exactly those listeners and null every field. unbind may run only once, and
 * the fragment must not use its view fields after it.
 */
package com.oblera.android.rocket.report;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as already cleared.
   */
  private ReportFragment target;

  private View reasonContainerView;

  private View describeEditTextView;

  /**
   * Held because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher describeTextWatcher;

  private View submitButtonView;

  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has a different type.
    target.appBarHeader = Utils.findRequiredViewAsType(source, R.id.app_bar_header, "field 'appBarHeader'", AppBarHeader.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reportForm = Utils.findRequiredViewAsType(source, R.id.report_form, "field 'reportForm'", LinearLayout.class);
    target.textCellTitle = Utils.findRequiredViewAsType(source, R.id.cell_list_type, "field 'textCellTitle'", TextView.class);
    target.textReasonValue = Utils.findRequiredViewAsType(source, R.id.cell_list_value, "field 'textReasonValue'", TextView.class);
    // The view is first found untyped, so the same reference can be stored for unbinding and can
    // receive listeners; it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.report_reason_container, "field 'reasonContainer' and method 'onReasonContainerClick'");
    target.reasonContainer = Utils.castView(view, R.id.report_reason_container, "field 'reasonContainer'", LinearLayout.class);
    reasonContainerView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main loop re-enables it, so a
    // double tap calls onReasonContainerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonContainerClick();
      }
    });
    target.inputFieldDescribe = Utils.findRequiredViewAsType(source, R.id.report_describe_textinputfield, "field 'inputFieldDescribe'", TextInputField.class);
    view = Utils.findRequiredView(source, R.id.report_describe_edittext, "field 'editDescribe', method 'onDescribeEditTextClick', method 'onDescribeEditTextFocusChange', and method 'afterDescribeTextChanged'");
    target.editDescribe = Utils.castView(view, R.id.report_describe_edittext, "field 'editDescribe'", EditText.class);
    describeEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescribeEditTextClick();
      }
    })
    ;
    // The focus flag is ignored, so the fragment method runs both when the field gains focus and
    // when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onDescribeEditTextFocusChange();
      }
    });
    // Only afterTextChanged passes the edited text on; the other two callbacks are empty.
    describeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterDescribeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(describeTextWatcher);
    // The divider has no listener and is kept as a plain View.
    target.divider = Utils.findRequiredView(source, R.id.report_divider, "field 'divider'");
    target.textViewRequired = Utils.findRequiredViewAsType(source, R.id.report_required, "field 'textViewRequired'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_submit, "field 'submitButton' and method 'onSubmitButtonClick'");
    target.submitButton = Utils.castView(view, R.id.report_submit, "field 'submitButton'", LoadingButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // A second unbind call throws here instead of failing on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarHeader = null;
    target.toolbar = null;
    target.reportForm = null;
    target.textCellTitle = null;
    target.textReasonValue = null;
    target.reasonContainer = null;
    target.inputFieldDescribe = null;
    target.editDescribe = null;
    target.divider = null;
    target.textViewRequired = null;
    target.submitButton = null;

    // The listeners capture target, so clearing them stops the views from keeping the fragment
    // reachable.
    reasonContainerView.setOnClickListener(null);
    reasonContainerView = null;
    describeEditTextView.setOnClickListener(null);
    describeEditTextView.setOnFocusChangeListener(null);
    ((TextView) describeEditTextView).removeTextChangedListener(describeTextWatcher);
    describeTextWatcher = null;
    describeEditTextView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
