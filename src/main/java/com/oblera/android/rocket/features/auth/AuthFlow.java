/*
 * Callbacks a host implements to drive the auth steps: show the next fragment, go back, finish
 * with a success flag, and set the title, step progress and navigation.
 */
package com.oblera.android.rocket.features.auth;

import androidx.fragment.app.Fragment;

public interface AuthFlow {

    void goToNext(Fragment fragment);

    void finish(boolean success);

    void setTitle(int resId);

    void setStepTotalProgress(int totalSteps);

    void setStepProgress(int currentStep);

    void enableCloseActivity();

    void enableBackNavigation();

    void disableHomeNavigation();

    void goBack();
}
