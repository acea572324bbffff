/*
 * Contract a signup fragment uses to drive its host: set the title, show the next fragment, go
 * back, toggle the toolbar and end the flow.
 */
package com.oblera.android.rocket.features.signup;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

public interface SignupFlow {
    void title(@StringRes int titleRes);

    void next(Fragment fragment);

    void goBack();

    void toolbarBackEnabled(boolean enabled);

    void finished();

    void toolbarVisible(boolean visible);
}
