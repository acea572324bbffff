/*
 * Debug screen that lists Apptimize experiments, each with a button that forces a variant.
 * onCreateView inflates the layout and binds contentLayout. onViewCreated then reads
 * Apptimize.getVariants and appends a heading and one button per experiment entry, and
 * onDestroyView releases the binding. Tapping a button clears all forced variants, forces that
 * button's variant id, and shows a toast.
 */
package com.oblera.android.rocket.features.settings;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apptimize.Apptimize;
import com.oblera.android.rocket.R;

import java.util.Map;

public class ABTestingSettingsFragment extends Fragment {
    @BindView(R.id.content) LinearLayout contentLayout;

    private Unbinder unbinder;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abtesting_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        // unbinder stays null if onCreateView never bound the view, and the guard avoids calling
        // unbind on it.
        if(unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Populate the experiments and variants
        View titleView = createTitleView("Please choose a variant");
        // Only the top heading gets bottom padding, taken from northstar_padding_default. The
        // float dimension is truncated to whole pixels by the int cast.
        titleView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.northstar_padding_default));
        contentLayout.addView(titleView);
        // Each experiment is keyed by a Long, and its value is a map of string keys. Only
        // experimentName, variantId and variantName are read; any other key is ignored.
        Map<Long, Map<String, Object>> experiments = Apptimize.getVariants();
        for(Map.Entry<Long, Map<String, Object>> experiment : experiments.entrySet()) {
            // If a key is absent, variantId stays 0 and the names stay null, and these defaults
            // are passed unchanged to the heading and the button.
            long variantId = 0;
            String experimentName = null;
            String variantName = null;
            for(Map.Entry<String, Object> variant : experiment.getValue().entrySet()) {
                String key = variant.getKey();
                Object value = variant.getValue();
                if("experimentName".equals(key)) {
                    experimentName = value.toString();
                } else if("variantId".equals(key)) {
                    // Expects variantId to be stored as a Long object so the cast and unboxing to
                    // long succeed.
                    variantId = (Long) value;
                } else if("variantName".equals(key)) {
                    variantName = value.toString();
                }
            }
            contentLayout.addView(createTitleView(experimentName));
            contentLayout.addView(createVariantButton(variantName, variantId));
        }
    }

    private View createTitleView(String text) {
        TextView titleView = new TextView(getContext());
        setTextAppearance(titleView, R.style.NorthstarBodyTextStyle);
        titleView.setText(text);
        return titleView;
    }

    /**
     * Both parameters are final so the click listener can capture them.
     */
    private Button createVariantButton(final String variantName, final long variantId) {
        Button button = new Button(getContext());
        setTextAppearance(button, R.style.NorthstarButtonStyle);
        button.setText(variantName);
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Clearing first means that tapping several buttons in turn leaves only the
                // last-tapped variant forced, not an accumulation.
                Apptimize.clearAllForcedVariants();
                Apptimize.forceVariant(variantId);
                Toast.makeText(getContext(), "Variant " + variantName + " has been applied", Toast.LENGTH_SHORT).show();
            }
        });
        return button;
    }

    /**
     * The single-argument setTextAppearance only exists from API 23 (M), so older devices use the
     * Context overload.
     */
    private void setTextAppearance(TextView textView, int appearance) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(getContext(), appearance);
        } else {
            textView.setTextAppearance(appearance);
        }
    }
}
