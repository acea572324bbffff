/*
 * Shows a dialog where the user picks a reason for deleting an ad from a radio group, or types
 * one, and returns the choice to the target fragment. onViewCreated wires four pieces: the close
 * icon, the radio group listener, the text watcher and the delete button. Checking an option
 * stores its label in selectedReason and shows the text field only for the other-reason option.
 * For that option, delete stays disabled until the watcher sees text. Submit sends selectedReason
 * under DELETE_REASON_KEY with RESULT_OK to the target fragment, then dismisses. onDestroyView
 * detaches the watcher and the radio listener.
 */
package com.oblera.android.rocket.features.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class DeleteAdSurveyDialog extends AppCompatDialogFragment {
  /**
   * Null until an option is checked, then that option's label, or "" if the label is null. For the
   * other-reason option, it is overwritten with the typed text just before submit. A click with no
   * option checked submits null.
   */
  public String selectedReason;
  public final TextWatcher otherReasonWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Any edit to the reason field, including the clear in the radio listener, re-derives
      // whether delete is enabled.
      final Button deleteAdButton = getView().findViewById(R.id.btnDeleteAd);
      if (deleteAdButton != null) {
        deleteAdButton.setEnabled(charSequence != null && MessagingExtensionsKt.isNotEmpty(charSequence));
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
  };


  /**
   * Callers may pass this when setting the target fragment; submit reports getTargetRequestCode(),
   * not this constant.
   */
  public static final int REQUEST_CODE = 4321;
  public static final String DELETE_REASON_KEY = "delete_reason";
  public static final Companion Companion = new Companion();

  public DeleteAdSurveyDialog() {
  }

  private void submit() {
    final Bundle bundle = new Bundle();
    bundle.putString(DELETE_REASON_KEY, selectedReason);
    Intent intent = new Intent();
    intent.putExtras(bundle);

    // Without a target fragment the reason is dropped, but the dialog is still dismissed.
    final Fragment targetFragment = getTargetFragment();
    if (targetFragment != null) {
      targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    dismiss();

  }

  @Nullable
  @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_delete_ad_servey, container);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ((EditText) getView().findViewById(R.id.etReasonOfDelete)).removeTextChangedListener(otherReasonWatcher);

    final RadioGroup rgReasons = ((RadioGroup) getView().findViewById(R.id.rgReasons));
    if (rgReasons != null) {
      rgReasons.setOnCheckedChangeListener(null);
    }
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final ImageView closeDialog = getView().findViewById(R.id.ivCloseBumpDialog);
    if (closeDialog != null) {
      closeDialog.setOnClickListener(v -> dismiss());
    }

    final RadioGroup rgReasons = ((RadioGroup) getView().findViewById(R.id.rgReasons));
    if (rgReasons != null) {
      rgReasons.setOnCheckedChangeListener((group, checkedId) -> {
        // The checked button's text becomes the reason, so renaming an option in the layout
        // changes the value sent back.
        selectedReason = ((OptionRadioButton) group.findViewById(checkedId)).getText() != null ? ((OptionRadioButton) group.findViewById(checkedId)).getText().toString() : "";
        final TextInputField layout = getView().findViewById(R.id.tifReasonOfDelete);
        if (layout != null) {
          // INVISIBLE rather than GONE keeps the field's space in the layout when another option
          // is chosen.
          layout.setVisibility(checkedId == R.id.orbOtherReason ? View.VISIBLE : View.INVISIBLE);
        }

        final EditText otherReasonInput = getView().findViewById(R.id.etReasonOfDelete);
        if (otherReasonInput != null) {
          // Clearing fires the watcher, which disables delete because the text is empty. The
          // setEnabled call below runs afterwards, so it decides the final state.
          otherReasonInput.setText(null);
        }

        final TextInputField reasonOfDelete = getView().findViewById(R.id.tifReasonOfDelete);
        if (reasonOfDelete != null) {
          reasonOfDelete.setError("");
        }

        final Button deleteAdButton = getView().findViewById(R.id.btnDeleteAd);
        if (deleteAdButton != null) {
          final Boolean isOtherReason = checkedId == R.id.orbOtherReason;
          // For example, choosing any option except the other-reason one enables delete at once;
          // choosing the other-reason one leaves it disabled until text is typed.
          deleteAdButton.setEnabled(!isOtherReason);
        }
      });
    }


    final EditText etReasonOfDelete = getView().findViewById(R.id.etReasonOfDelete);
    if (etReasonOfDelete != null) {
      etReasonOfDelete.addTextChangedListener(otherReasonWatcher);
    }

    final Button button = getView().findViewById(R.id.btnDeleteAd);
    if (button != null) {
      button.setOnClickListener(v -> {
        RadioGroup reasons = getView().findViewById(R.id.rgReasons);

        // Only the other-reason option needs typed text; every other case submits the stored label
        // directly.
        if (reasons != null && reasons.getCheckedRadioButtonId() == R.id.orbOtherReason) {

          EditText input = getView().findViewById(R.id.etReasonOfDelete);
          String text = input != null && input.getText() != null ? input.getText().toString() : null;
          // ok is true when the text is null or empty, which is the failing case handled in this
          // branch.
          boolean ok = !(text != null && text.length() != 0);
          if (ok) {
            TextInputField reasonOfDelete = getView().findViewById(R.id.tifReasonOfDelete);
            if (reasonOfDelete != null) {
              reasonOfDelete.setError(getString(R.string.enter_delete_reason));
            }
            if (v != null) {
              // The button stays disabled until the watcher sees non-empty text.
              v.setEnabled(false);
            }
          } else {
            EditText otherReasonInput = getView().findViewById(R.id.etReasonOfDelete);
            // The typed text replaces the option's label as the submitted reason.
            selectedReason = otherReasonInput != null && otherReasonInput.getText() != null ? otherReasonInput.getText().toString() : null;
            submit();
          }


        } else {
          submit();
        }

      });
    }

  }

  public static final class Companion {
    public Companion() {
    }

  }
}
