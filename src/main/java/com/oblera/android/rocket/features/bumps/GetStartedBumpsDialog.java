/*
 * Dialog fragment that introduces bumps. It inflates its layout, then onViewCreated wires a close
 * icon to dismiss the dialog, wires a get-started button to open a bumps information page, and
 * loads an image with Glide. The page address comes from houstonConfigs, which must be injected
 * before the button is clicked.
 */
package com.oblera.android.rocket.features.bumps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.yams.GlideApp;

import dagger.android.support.DaggerAppCompatDialogFragment;

import kotlin.text.StringsKt;

public final class GetStartedBumpsDialog extends DaggerAppCompatDialogFragment {

    /**
     * Public so that GetStartedBumpsDialog_MembersInjector can assign it directly.
     */
    public HoustonConfigs houstonConfigs;

    public final HoustonConfigs getHoustonConfigs() {
        return houstonConfigs;
    }

    public final void setHoustonConfigs(HoustonConfigs houstonConfigs) {
        this.houstonConfigs = houstonConfigs;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView closeButton = getView().findViewById(R.id.ivCloseBumpDialog);
        if (closeButton != null) {
            closeButton.setOnClickListener(view1 -> dismiss());
        }

        Button getStartedButton = getView().findViewById(R.id.btnGetStarted);
        if (getStartedButton != null) {
            getStartedButton.setOnClickListener(view1 -> {
                // The URL is read at click time rather than when the view is set up, and nothing
                // opens when it is blank.
                String bumpsInfoUrl = houstonConfigs.getAppBumpsInfoUrl();
                if (!StringsKt.isBlank(bumpsInfoUrl)) {
                    Utils.openWebPage(getContext(), bumpsInfoUrl);
                }
            });
        }

        ImageView ivGetStarted = getView().findViewById(R.id.ivGetStarted);
        // Loads the raw resource get_started into the image view; Glide.with(this) ties the
        // request to this fragment's lifecycle.
        GlideApp.with(this)
                .load(R.raw.get_started)
                .into(ivGetStarted);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_bumps_get_started, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
