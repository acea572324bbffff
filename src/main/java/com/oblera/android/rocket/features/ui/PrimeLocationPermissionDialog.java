/*
 * Shows a dialog before the system location permission request, logs analytics for each step, and
 * reports the outcome to a parent fragment. The enable button goes through the dispatcher. The
 * dispatcher either calls systemEnableLocation at once or requests the permissions, and the result
 * comes back through onRequestPermissionsResult to one of the three system* methods. Every button
 * and permission path ends in notifyHostAndDismiss. analyticUtils must be injected by the members
 * injector before the view is created, because onViewCreated uses it.
 */
package com.oblera.android.rocket.features.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appboy.services.AppboyLocationService;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerDialogFragment;

import timber.log.Timber;

public class PrimeLocationPermissionDialog extends DaggerDialogFragment implements View.OnClickListener {

    /**
     * Optional argument holding a string resource id that replaces the layout's default body text.
     */
    public static final String EXTRA_TEXT_RES_ID = "EXTRA_TEXT_RES_ID";

    public AnalyticUtils analyticUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.prime_location_permission_dialog, container);

        if (getArguments() != null && getArguments().containsKey(EXTRA_TEXT_RES_ID)) {
            TextView primingTextView = view.findViewById(R.id.text_content);
            primingTextView.setText(getArguments().getInt(EXTRA_TEXT_RES_ID));
        }

        view.findViewById(R.id.btn_enable_location).setOnClickListener(this);
        view.findViewById(R.id.btn_do_not_enable_location).setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent each time the view is created, which includes recreation of the dialog.
        analyticUtils.sendLocationPermissionPrimerShownEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enable_location:
                Timber.d("User granted location permission from primer");
                analyticUtils.sendLocationPermissionPrimerAcceptedEvent();
                // Logged before the dispatcher checks, so it is recorded even when the permission
                // is already granted and no system prompt appears.
                analyticUtils.sendLocationNativePermissionShownEvent();

                // This call may finish at once or wait for the system permission result, which is
                // why dismissal is not done here.
                PrimeLocationPermissionDialogPermissionsDispatcher.systemEnableLocationWithPermissionCheck(this);
                break;

            case R.id.btn_do_not_enable_location:
                Timber.d("User denied location permission from primer");
                analyticUtils.sendLocationPermissionPrimerDeclinedEvent();
                notifyHostAndDismiss(false);
                break;

            default: break;
        }
    }

    public void systemEnableLocation() {
        analyticUtils.sendLocationNativePermissionAcceptedEvent();
        // Starts the Appboy location service now that the permission is held.
        AppboyLocationService.requestInitialization(getContext());
        notifyHostAndDismiss(true);
    }

    public void systemEnableLocationDeclined() {
        analyticUtils.sendLocationNativePermissionDeclinedEvent();
        notifyHostAndDismiss(false);
    }

    public void systemEnableLocationDeclinedForever() {
        // No system prompt can be shown any more, so the toast is the only feedback before the
        // dialog closes.
        Toast.makeText(getActivity(), R.string.permission_denied_forever, Toast.LENGTH_SHORT).show();
        notifyHostAndDismiss(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never sees the result, and the dialog stays open
        // after the system prompt.
        PrimeLocationPermissionDialogPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The host is notified only if the parent fragment implements LocationPrimerDialogHost, but
     * the dialog is dismissed either way. Allowing state loss lets this run after state is saved.
     */
    public void notifyHostAndDismiss(boolean didEnablePermission) {
        Fragment hostFragment = getParentFragment();
        if (hostFragment instanceof LocationPrimerDialogHost) {
            ((LocationPrimerDialogHost) hostFragment).onLocationPrimerDialogDismissed(didEnablePermission);
        }
        super.dismissAllowingStateLoss();
    }
}
