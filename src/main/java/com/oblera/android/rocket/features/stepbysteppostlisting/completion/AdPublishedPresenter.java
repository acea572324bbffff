/*
 * Drives the completion screen. start logs the screen display for the current draft, then loads
 * the profile on the io scheduler and delivers it on the Android main thread, where it chooses
 * showPhone or hidePhone. A tap on the phone cell logs an event, opens profile editing and closes
 * the view. stop ends the flow by clearing the session agent and draft data and disposing the
 * profile subscription. setView must come before start, because results go to the stored view.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.utils.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AdPublishedPresenter {

    public final ProfileAgent profileAgent;
    public final StepByStepSessionAgent stepByStepSessionAgent;
    public final StepByStepPostListingEventTracker tracker;
    public final DraftDataSource draftDataSource;
    public View view;
    /**
     * Profile subscription made by start so that stop can dispose it; null before start and after
     * stop.
     */
    public Disposable disposable;

    public AdPublishedPresenter(
        ProfileAgent profileAgent, StepByStepSessionAgent stepByStepSessionAgent,
        StepByStepPostListingEventTracker tracker,
        DraftDataSource draftDataSource) {
        this.profileAgent = profileAgent;
        this.stepByStepSessionAgent = stepByStepSessionAgent;
        this.tracker = tracker;
        this.draftDataSource = draftDataSource;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void start() {
        tracker.completionScreenDisplayed(draftDataSource.getAdvertDraft());
        // On error the throwable is only logged and neither view method is called, so the phone
        // cell keeps its layout defaults.
        disposable = profileAgent.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::onProfileReceived,
                throwable -> Timber.e(throwable, "Error while getting contact phone from Profile"));
    }

    private void onProfileReceived(Profile profile) {
        if (hasContactPhone(profile)) {
            // Presence is judged on the national number, while the subtitle shows the E.164 form
            // of the same phone.
            view.showPhone(profile.getContactPhone().getE164());
        } else {
            view.hidePhone();
        }
    }

    private boolean hasContactPhone(Profile profile) {
        // False when the contact phone is null or its national number is null or empty; for
        // example, a phone with an empty national number leads to hidePhone.
        return profile.getContactPhone() != null
            && !StringUtils.isNullOrEmpty(profile.getContactPhone().getNational());
    }

    public void onPhoneViewClick() {
        tracker.changePhoneNumberButtonClicked(draftDataSource.getAdvertDraft());
        // The profile-edit activity starts before close, so close's zero-animation override
        // applies to that start and the dialog goes away 700 ms later.
        this.view.openProfileEdit();
        this.view.close();
    }

    public void stop() {
        // Session and draft are cleared on every stop, whether or not the phone cell was tapped.
        stepByStepSessionAgent.clearSession();
        draftDataSource.clear();
        if (disposable != null) {
            disposable.dispose();
            // Reset to null so that repeated stop calls skip the dispose.
            disposable = null;
        }
    }

    /**
     * Calls the presenter makes on its screen; AdPublishedDialogFragment implements them.
     */
    public interface View {
        void close();

        void showPhone(String phone);

        void hidePhone();

        void openProfileEdit();
    }
}
