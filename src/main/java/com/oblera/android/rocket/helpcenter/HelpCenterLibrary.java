/*
 * Tracks how deep the user is in help screens and asks the builder for each screen. The main
 * screen resets the level to 0, each next step raises it up to 2, and that level goes into
 * createScreen; an optional handler displays the results.
 */
package com.oblera.android.rocket.helpcenter;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.helpcenter.content.viewholder.HelpContentViewModel;

@AppScope
public final class HelpCenterLibrary {

  public final HelpCenterBuilder builder;
  /**
   * May be null; goToNextScreen still raises the level even when no handler is set.
   */
  public ScreenNavigator.Handler screenNavigator;
  public int level;

  public HelpCenterLibrary(HelpCenterBuilder builder) {
    this.builder = builder;
  }

  public final Fragment getHelpCenterMainScreen() {
    level = 0;
    return builder.createNativeMainScreen();
  }

  public final void goToSubmitRequestScreen(Fragment from) {
    builder.createAndStartSubmitRequestScreen(from);
  }

  public final boolean canGoBack() {
    return level > 0;
  }

  public final void goToPreviousScreen() {
    if (screenNavigator != null) {
      // the handler's back drops the level with the screen it pops
      screenNavigator.onShowPreviousScreen();
    }
  }

  public final void goToNextScreen(HelpContentViewModel viewModel, String modelId) {
    // the level does not grow past 2
    if (level != 2) {
      // Starting from 0, three calls give levels 1, 2 and 2.
      level++;
    }
    if (screenNavigator != null) {
      screenNavigator.onShowNextScreen(builder.createScreen(viewModel, modelId, level));
    }
  }

}
