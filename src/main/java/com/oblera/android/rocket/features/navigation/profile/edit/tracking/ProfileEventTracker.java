/*
 * Sends analytics events for the private profile editing screen. Each handler posts one fixed
 * event name through analyticUtils, while profileScreen forwards a name chosen by the caller to
 * sendEvent instead. Only onProfileSaved attaches extra data, which ProfileProperties builds by
 * comparing the edited profile with the initial one.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.tracking;

import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public class ProfileEventTracker {

    public AnalyticUtils analyticUtils;
    public ProfileProperties profileProperties;

    /**
     * Both collaborators are kept as given and used on every call; no other state is held between
     * events.
     */
    public ProfileEventTracker(AnalyticUtils analyticUtils, ProfileProperties profileProperties) {
        this.analyticUtils = analyticUtils;
        this.profileProperties = profileProperties;
    }

    public void onBirthdateChangeSelected() {
        analyticUtils.sendTrackSegment("Private profile date of birth edit pressed");
    }

    public void onGenderChangeSelected() {
        analyticUtils.sendTrackSegment("Private profile gender edit pressed");
    }

    public void onPhoneChangeSelected() {
        analyticUtils.sendTrackSegment("Private profile phone change selected");
    }

    public void onNameChangeSelected() {
        analyticUtils.sendTrackSegment("Private profile name change selected");
    }

    public void sendProfileDisplayedEvent() {
        analyticUtils.sendTrackSegment("Private profile screen displayed");
    }

    /**
     * Goes through sendEvent rather than sendTrackSegment, so the string passed in is itself the
     * event name.
     */
    public void profileScreen(String screenName) {
        analyticUtils.sendEvent(screenName);
    }

    public void onProfileAvatarSaved() {
        analyticUtils.sendTrackSegment("Private profile photo changed");
    }

    /**
     * Profile is the edited state and initProfile the state before editing; swapping them changes
     * only phoneNumberDisplayed, which is read from initProfile alone.
     */
    public void onProfileSaved(Profile profile, Profile initProfile) {
        analyticUtils.sendTrackSegment("Private profile changes saved", profileProperties.createProperties(profile, initProfile));
    }

    public void onEditAvatarClicked() {
        analyticUtils.sendTrackSegment("Private profile photo edit pressed");
    }

    public void onEditPressed() {
        analyticUtils.sendTrackSegment("Private profile edit pressed");
    }
}
