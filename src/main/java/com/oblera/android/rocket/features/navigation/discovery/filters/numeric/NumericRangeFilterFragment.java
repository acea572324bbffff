/*
 * Shows a dialog for editing one filter's minimum and maximum as two text fields, with the filter
 * id passed in as an argument. showNumericRangeFilter builds and shows the dialog with a target
 * fragment and request code 100. onViewCreated binds the views, sets up the toolbar, then attaches
 * the presenter, which loads the filter and calls back showName and showRange. Back press, toolbar
 * navigation, an editor action on the max field and dismiss() all call saveNumericRange. It passes
 * the raw text to the presenter, which either shows an error and leaves the dialog open or saves
 * and calls close.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.numeric;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;
import com.oblera.android.rocket.utils.KeyboardUtils;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class NumericRangeFilterFragment extends DaggerAppCompatDialogFragment
        implements NumericRangeFilterPresenter.View {

    /**
     * Argument key for the filter id; initPresenter reads it back and hands it to the presenter.
     */
    public static final String EXTRA_FILTER_ID = "filter_id";

    @Inject public NumericRangeFilterPresenter presenter;

    public EditText minValueEditor;
    public EditText maxValueEditor;
    public TextInputField maxValue;
    public AppBarHeader collapsibleHeader;

    public static void showNumericRangeFilter(Fragment targetFragment, FragmentManager fragmentManager,
            String rangeFilterId) {
        NumericRangeFilterFragment dialogFragment = new NumericRangeFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FILTER_ID, rangeFilterId);
        dialogFragment.setArguments(bundle);
        // Request code 100 is what close() later reports back through getTargetRequestCode().
        dialogFragment.setTargetFragment(targetFragment, 100);
        dialogFragment.show(fragmentManager, NumericRangeFilterFragment.class.getSimpleName());
    }

    /**
     * Returns early when there is no activity, window or focused view, because the last line
     * dereferences the current focus. Otherwise it hides the keyboard first and then clears the
     * focus.
     */
    private void clearFocus() {
        if (getActivity() == null || getActivity().getWindow() == null
                || getActivity().getWindow().getCurrentFocus() == null) {
            return;
        }
        KeyboardUtils.INSTANCE.hideKeyboardOnWindowFocus(getActivity());
        getActivity().getWindow().getCurrentFocus().clearFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NorthstarDialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //noinspection ConstantConditions
        return new Dialog(getActivity(), getTheme()) {
            @Override public void onBackPressed() {
                saveNumericRange();
            }
        };
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_numeric_filter, container, false);
    }

    @Override
    public void onDestroy() {
        // The target reference is cleared, and the presenter then drops its subscriptions and view
        // before the fragment is destroyed.
        setTargetFragment(null, 0);
        presenter.destroy();
        super.onDestroy();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the toolbar uses collapsibleHeader and the presenter setup uses
        // maxValueEditor, so both must be bound first. The presenter comes last because its load
        // results are written into these views.
        initViews(view);
        initToolbar();
        initPresenter();
    }

    /**
     * Reports RESULT_OK with an empty Intent to the target fragment, then removes this fragment
     * through the activity's fragment manager.
     */
    @Override public void close() {
        clearFocus();
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    @Override public void showMinGreaterThanMaxError() {
        // The error is set on the max field's wrapper, because the range is rejected when min
        // exceeds max.
        maxValue.setError(getString(R.string.filters_numeric_max_should_be_greater_than_min_error));
    }

    @Override public void showRange(NumericRange numericRange) {
        Integer min = numericRange.getMin();
        Integer max = numericRange.getMax();

        // A null bound is shown as an empty field rather than a number.
        minValueEditor.setText(min != null ? String.valueOf(min) : "");
        maxValueEditor.setText(max != null ? String.valueOf(max) : "");
    }

    @Override public void showName(String filterName) {
        collapsibleHeader.setTitle(filterName);
    }

    /**
     * Overridden so that dismissing goes through validation; the dialog only closes when the
     * presenter accepts the range and calls close().
     */
    @Override public void dismiss() {
        saveNumericRange();
    }

    private void initViews(View view) {
        minValueEditor = (EditText) view.findViewById(R.id.numeric_range_min_editor);
        maxValue = (TextInputField) view.findViewById(R.id.numeric_range_max_label);
        maxValueEditor = (EditText) view.findViewById(R.id.numeric_range_max_editor);
        collapsibleHeader = (AppBarHeader) view.findViewById(R.id.numeric_range_header);
    }

    private void initPresenter() {
        initKeyboardClosedDetection();
        presenter.setView(this);
        // Expects the arguments set by showNumericRangeFilter; the id must be on the presenter
        // before loadFilter runs.
        String rangeFilterId = getArguments().getString(EXTRA_FILTER_ID);
        presenter.setFilterId(rangeFilterId);
        presenter.loadFilter();
    }

    private void initKeyboardClosedDetection() {
        // An editor action on the max field, such as the keyboard's done key, triggers a save.
        // Returning false leaves the default action handling in place.
        maxValueEditor.setOnEditorActionListener((v, actionId, event) -> {
            saveNumericRange();
            return false;
        });
    }

    private void initToolbar() {
        Toolbar toolbar = collapsibleHeader.getToolbar();
        toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
        toolbar.setNavigationOnClickListener(view -> saveNumericRange());
    }

    /**
     * The text is passed unparsed; parsing and the min-versus-max check happen in the presenter.
     */
    private void saveNumericRange() {
        String minAmount = minValueEditor.getText().toString();
        String maxAmount = maxValueEditor.getText().toString();
        presenter.saveNumericRange(minAmount, maxAmount);
    }
}
