/*
 * Full-screen dialog shown when a listing is published. It inflates its layout, hands itself to
 * the injected presenter as its view, and starts the presenter once the views exist. The presenter
 * fills the phone cell from the profile. When the cell is tapped, the presenter asks this dialog
 * to open profile editing and close itself. onDestroy stops the presenter.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class AdPublishedDialogFragment extends DaggerAppCompatDialogFragment implements AdPublishedPresenter.View {

    /**
     * Delay in milliseconds (700) that dismissWithDelay waits before dismissing, posted on the
     * root view.
     */
    public static final long DISMISSING_DELAY = 700L;

    @Inject
    public AdPublishedPresenter presenter;

    /**
     * Its title and subtitle switch between the two phone states, and a tap on it is forwarded to
     * the presenter.
     */
    public OptionsCellView phoneView;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog title bar, and the theme resource sets the window's
        // look.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_ad_published, container);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Skips stopping when no presenter was set; stop also clears the session and the draft
        // data, not just the subscription.
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before start, because the profile result calls showPhone or
        // hidePhone, which write to phoneView.
        initViews(view);
        presenter.setView(this);
        presenter.start();
    }

    private void initViews(View view) {
        phoneView = view.findViewById(R.id.phone);
        phoneView.setOnClickListener(clickedView -> presenter.onPhoneViewClick());
        // The close button dismisses at once, without the delay or the animation override that
        // close() uses.
        view.findViewById(R.id.close_button).setOnClickListener(clickedView -> dismiss());
    }

    @Override public void close() {
        // overridePendingTransition(0, 0) asks the host activity to skip its pending transition
        // animation, such as the one for the profile-edit activity started just before close.
        disableWindowAnimation();
        dismissWithDelay();
    }

    @Override public void showPhone(String phone) {
        phoneView.setTitle(getString(R.string.adinsertion_completionscreen_changephonenumber));
        phoneView.setSubtitle(phone);
    }

    @Override public void hidePhone() {
        phoneView.setTitle(getString(R.string.adinsertion_completionscreen_managecontactsettings));
        phoneView.setSubtitle(null);
    }

    @Override public void openProfileEdit() {
        startActivity(EditProfileActivity.Companion.createIntent(getContext()));
    }

    private void disableWindowAnimation() {
        getActivity().overridePendingTransition(0, 0);
    }

    private void dismissWithDelay() {
        // With no root view there is nothing to post on, so the dialog is not dismissed at all.
        if (getView() == null) return;
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs about 700 ms later; dismissAllowingStateLoss still dismisses if the host
                // state was saved in the meantime.
                dismissAllowingStateLoss();
            }
        }, DISMISSING_DELAY);
    }
}
