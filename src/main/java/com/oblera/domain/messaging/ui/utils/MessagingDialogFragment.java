/*
 * Shows a simple alert with a title, a message and one button that dismisses it, all read from the
 * fragment's argument bundle.
 */
package com.oblera.domain.messaging.ui.utils;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class MessagingDialogFragment extends DialogFragment {

    public String title;
    public String message;
    public String buttonText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onCreateDialog, so the fields are filled from the three keys by the time the
        // dialog is built; without arguments they stay null.
        Bundle args = getArguments();

        if (args != null) {
            title = args.getString("DIALOG_FRAGMENT_TITLE");
            message = args.getString("DIALOG_FRAGMENT_MESSAGE");
            buttonText = args.getString("DIALOG_FRAGMENT_BUTTON_TEXT");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        String message = this.message;
        String buttonText = this.buttonText;

        // A null title is allowed, but a missing activity, message or button text falls back to
        // the base class's plain dialog.
        if (activity != null && message != null && buttonText != null) {
            return new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonText, (dialogInterface, i) -> dialogInterface.dismiss())
                    .create();
        } else {
            return super.onCreateDialog(savedInstanceState);
        }
    }

}
