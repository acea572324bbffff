package com.oblera.android.rocket.features.postlisting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.eventbus.EventToolbarButtonClicked;
import com.oblera.android.rocket.eventbus.RocketEventBus;
import com.oblera.android.rocket.features.ui.SaveBackToolbar;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.ActivityUtils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * This fragment is used in Preview mode of the PostListing. It renders an ad preview to the user,
 * listing all the ad information and allowing them to publish it.
 */
public class AdPreviewDialogFragment extends AppCompatDialogFragment {

    private Unbinder mUnbinder;

    // Top bar
    @BindView(R.id.editing_toolbar)
    SaveBackToolbar mTopBar;

    // Ad details
    private AdPreviewDetailsFragment mDetailsFragment;
    private AdvertDetail mAd;

    // Buttons
    @BindView(R.id.edit_btn)
    Button mEditButton;
    @BindView(R.id.botton_buttons_layout)
    LinearLayout mButtonsLayout;

    private boolean mDismissApproved = false;

    @Inject
    AnalyticUtils analyticUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which is why it comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_fragment_ad_preview, container);
        mUnbinder = ButterKnife.bind(this, rootView);
        // Registered with the view and unregistered in onDestroyView, so toolbar events arrive
        // only while the views are bound.
        RocketEventBus.register(this);

        // Set up details fragment
        includeAdvertDetailsFragment();

        // Top bar
        mTopBar.hideAfterButtonPressed(false);
        setTopBarContents(getString(R.string.preview_ad), false);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key press is handled, not the release, so one back press calls close()
                // once.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    close();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mEditButton.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back presses are ignored while canPressBackButton returns false.
                if (canPressBackButton()) {
                    super.onBackPressed();
                }
            }
        };
    }

    private void showDiscardConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.advert_discard_dialog_title));
        builder.setMessage(getResources().getString(R.string.advert_discard_dialog_message));
        builder.setPositiveButton(getResources().getString(R.string.advert_discard_dialog_ok), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                // Discarding confirmed: close the dialog and go back
                mDismissApproved = true;
                dismiss();
                getActivity().onBackPressed();
            }
        });
        // Cancel has no listener; it only closes the alert.
        builder.setNegativeButton(getResources().getString(R.string.advert_discard_dialog_cancel), null);
        builder.show();
    }

    // Fragment managing logic

    private void includeAdvertDetailsFragment() {
        // An instance already registered in the child fragment manager under this id is reused;
        // otherwise a new one is created and added.
        mDetailsFragment = (AdPreviewDetailsFragment) getChildFragmentManager().findFragmentById(R.id.preview_details_layout);
        if (mDetailsFragment == null) {
            mDetailsFragment = AdPreviewDetailsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getChildFragmentManager(), mDetailsFragment, R.id.preview_details_layout);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RocketEventBus.unregister(this);
        // Unregistering first means no event handler can reach the cleared views.
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        // If view has been destroyed and recreated, we'll need to set the ad again
        if (mDetailsFragment != null) {
            // Runs on every start, so the ad is shown again after the view is recreated.
            mDetailsFragment.setAdvertDetail(mAd);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must contain "ad". When "allow_dismissing" is true, close() dismisses
        // without asking for confirmation.
        mAd = Parcels.unwrap(getArguments().getParcelable("ad"));
        mDismissApproved = getArguments().getBoolean("allow_dismissing", false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((RocketApplication)context.getApplicationContext()).getComponent().inject(this);
    }

    /**
     * Called when the publish button is pressed. Publishes the ad and hides the buttons.
     */
    @OnClick(R.id.publish_btn)
    public void onPublishBtnClick() {
        // A target fragment must be set; publish sends the result to it before the buttons are
        // hidden.
        publish();
        mButtonsLayout.setVisibility(View.GONE);
    }

    private void publish() {
        // Notify the target fragment that the ad has been published
        Intent i = new Intent();
        // Returned under the same "ad" key the ad was received with.
        i.putExtra("ad", Parcels.wrap(mAd));
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);

        analyticUtils.sendPublishClassifiedAdEvent(mAd);
    }

    private void close() {
        if (canPressBackButton()) {
            // An approved close reports RESULT_CANCELED with no data, then clears the flag so the
            // next close asks again.
            if (mDismissApproved) {
                // Dismiss the dialog and notify the target fragment that a preview wasn't approved
                dismiss();
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
                mDismissApproved = false;
            } else {
                showDiscardConfirmationDialog();
            }
        }
    }

    // Event handling

    /**
     * This method is used to listen to taps performed by the user to any of the toolbar items. When
     * the user presses the done button on the toolbar this method closes the preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToolbarButtonClicked(EventToolbarButtonClicked event) {
        // Resets the title on every toolbar event and keeps the done button hidden.
        setTopBarContents(getString(R.string.preview_ad), false);
        // 101: the toolbar's done button
        if (event.getButtonClicked() == 101) {
            close();
        }
    }

    public boolean isDismissApproved() {
        return mDismissApproved;
    }

    private void setTopBarContents(String title, boolean isEdit) {
        mTopBar.setTitle(title);
        mTopBar.setDoneButtonVisible(isEdit);
    }

    /**
     * It is possible to prevent the use of the back button at any time
     * by returning false to this method. The dialog checks this method before
     * closing on back press.
     *
     * @return true if the dialog can be closed when receiving onBackPressed()
     */
    public boolean canPressBackButton() {
        // Always true here, so back presses and close() are never blocked unless a subclass
        // overrides this.
        return true;
    }
}
