/*
 * Holds the Handler contract for screen navigation: HelpCenterLibrary passes each finished screen
 * to onShowNextScreen and calls onShowPreviousScreen for back, while the go-to methods request
 * moves.
 */
package com.oblera.android.rocket.helpcenter;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.helpcenter.content.HelpContentFragment;
import com.oblera.android.rocket.helpcenter.content.viewholder.HelpContentViewModel;

public interface ScreenNavigator {

  interface Handler {
    void onShowNextScreen(HelpContentFragment screen);

    void onShowPreviousScreen();

    void goToNextScreen(HelpContentViewModel viewModel, String modelId);

    void goToPreviousScreen();

    void goToSubmitRequestScreen(Fragment from);
  }

}
