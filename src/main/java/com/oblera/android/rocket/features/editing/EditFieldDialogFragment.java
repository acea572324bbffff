/*
 * Shows a dialog for editing one named field, either as a text input or, when the input type
 * argument is -1, as a drop-down of preset values. onCreate reads the name, current value,
 * choices, input type, icon and length limit from the arguments, and onCreateView adds one of the
 * two input layouts into the bound frame. The done button, or the keyboard's done action in text
 * mode, sends the field name and chosen value to the target fragment's onActivityResult with
 * RESULT_OK and then dismisses. onResume stretches the window to the full display width,
 * bottom-aligned for text and centred for the list.
 */
package com.oblera.android.rocket.features.editing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.ui.adapters.SpinnerAdapter;
import com.oblera.android.rocket.utils.EditTextUtils;
import com.oblera.android.rocket.utils.KeyboardUtils;

public class EditFieldDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.edit_view_layout)
    FrameLayout mLayout;

    private Unbinder mUnbinder;

    private String mName;
    private String[] mValues;
    private String mValue;
    private EditText mInputText;
    private int mInputType;
    private int mIconRes;
    private int mMaxTextLength = Constants.DESC_MAX_LENGTH;
    private Spinner mSpinner;

    /**
     * Text mode is checked first because mInputText is set only by the text layout; in list mode
     * an empty selection closes the dialog without sending a result.
     */
    @OnClick(R.id.done_btn)
    void onDoneBtnClick() {
        if (mInputText != null) {
            saveInputText();
        } else if (mSpinner != null) {
            if (mSpinner.getSelectedItem() == null) {
                dismiss();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("result_name", mName);
            intent.putExtra("result_value", mSpinner.getSelectedItem().toString());
            // The caller must have set a target fragment and request code; the result goes to that
            // fragment directly rather than through the activity.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();
        }
    }

    private void saveInputText() {
        Intent intent = new Intent();
        intent.putExtra("result_name", mName);
        // The value is trimmed, so "  red " comes back as "red".
        intent.putExtra("result_value", mInputText.getText().toString().trim());
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        KeyboardUtils.hideKeyboard(mInputText);
        dismiss();
    }

    /**
     * Hides the keyboard when the dialog is cancelled so it is not left
     * showing while the dialog is dismissed.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void cancel() {
                if (mInputText != null) {
                    KeyboardUtils.hideKeyboard(mInputText);
                }
                super.cancel();
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder exists only once onCreateView has run.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title style
        setStyle(1, 0);
        // Every key is read unconditionally, so the arguments bundle must be present. An absent
        // int key reads as 0, and the length read here replaces the DESC_MAX_LENGTH default given
        // on the field.
        mName = getArguments().getString("parameter_name");
        mValue = getArguments().getString("parameter_value");
        mValues = getArguments().getStringArray("parameter_array_value");
        mInputType = getArguments().getInt("parameter_input_type");
        mIconRes = getArguments().getInt("parameter_icon");
        mMaxTextLength = getArguments().getInt("parameter_max_length");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_fragment_edit_text, container);
        mUnbinder = ButterKnife.bind(this, v);
        // An input type of -1 selects list mode; any other value is passed to the EditText as its
        // input type.
        View inputLayout = mInputType == -1 ? setupSelectionLayout(mLayout) : setupTextInputFieldLayout(mLayout);
        mLayout.addView(inputLayout);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // place cursor at the end of text input
        if (mInputText != null && mInputText.getText() != null && !mInputText.getText().toString().isEmpty()) {
            // Moves the cursor past the last character, e.g. to index 5 for "hello", so typing
            // continues the existing value.
            mInputText.setSelection(mInputText.getText().length());
        }
    }

    private RelativeLayout setupTextInputFieldLayout(ViewGroup parent) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_chat_input_field, parent, false);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInputText = (EditText) layout.findViewById(R.id.location_text);
        TextInputLayout inputLayout = (TextInputLayout) layout.findViewById(R.id.footer_layout_input_text);
        // The last argument is always false here, since this layout is built only when the input
        // type is not -1.
        EditTextUtils.setEditTextLimit(mInputText, inputLayout, mMaxTextLength, mInputType == -1);
        mInputText.setText(mValue);
        mInputText.setInputType(mInputType);
        mInputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Forces the soft keyboard to show whenever the field gains focus.
                    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        mInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME done action saves; returning false leaves other actions to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    saveInputText();
                    return true;
                }
                return false;
            }
        });
        AppCompatImageView imageView = (AppCompatImageView) layout.findViewById(R.id.location_image);
        imageView.setImageResource(mIconRes);
        return layout;
    }

    private RelativeLayout setupSelectionLayout(ViewGroup parent) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_chat_dropdown_list, parent, false);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSpinner = (Spinner) layout.findViewById(R.id.spinner);
        // With no choices passed, the spinner gets no adapter, its selected item is null and done
        // simply dismisses.
        if (mValues != null) {
            // Stays at the first entry when the current value matches no choice; with duplicate
            // choices the last match wins.
            int selectedIndex = 0;
            SpinnerAdapter adapter = new SpinnerAdapter(getContext(), R.layout.view_chat_dropdown_list_item_selected);

            for (int index = 0; index < mValues.length; index++) {
                adapter.add(mValues[index]);
                if (mValues[index].equals(mValue)) {
                    selectedIndex = index;
                }
            }

            adapter.setDropDownViewResource(R.layout.view_chat_dropdown_list_item);
            mSpinner.setAdapter(adapter);
            mSpinner.setSelection(selectedIndex);
        }
        return layout;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Width is the display width in pixels and height wraps the content; both are set before
        // super.onResume runs.
        window.setLayout(size.x, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(mInputType == -1 ? Gravity.CENTER: Gravity.BOTTOM);
        super.onResume();
    }
}
