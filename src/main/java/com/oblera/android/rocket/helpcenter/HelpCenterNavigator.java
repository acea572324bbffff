/*
 * Tracks how deep the help-center flow is and turns a selected item into the next screen.
 * goToNextScreen raises the level, asks HelpCenterBuilder for a screen at that level and hands it
 * to the ScreenNavigator.Handler. Going back is only a request to the handler, whose
 * onPreviousScreenShown callback lowers the level. The handler must be set through
 * setScreenNavigator before any navigation, or those calls throw.
 */
package com.oblera.android.rocket.helpcenter;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.helpcenter.content.viewholder.HelpContentViewModel;

import kotlin.jvm.internal.Intrinsics;

@LibraryScope
public final class HelpCenterNavigator implements ScreenNavigator.Listener {

  private final HelpCenterBuilder builder;

  private int level;

  public HelpCenterNavigator(HelpCenterBuilder builder) {
    Intrinsics.checkParameterIsNotNull(builder, "builder");

    this.builder = builder;
    this.level = HelpCenterBuilder.Companion.getLEVEL_DEFAULT();
  }

  public final int getLevel() {
    return this.level;
  }

  public final void setLevel(int level) {
    this.level = level;
  }

  public final ScreenNavigator.Handler getScreenNavigator() {
    ScreenNavigator.Handler handler = this.screenNavigator;
    if (handler == null) {
      Intrinsics.throwUninitializedPropertyAccessException("screenNavigator");
    }

    return handler;
  }

  public final void setScreenNavigator(ScreenNavigator.Handler screenNavigator) {
    Intrinsics.checkParameterIsNotNull(screenNavigator, "<set-?>");
    this.screenNavigator = screenNavigator;
  }

  public final void resetState() {
    this.level = HelpCenterBuilder.Companion.getLEVEL_DEFAULT();
  }

  public final void goToNextScreen(HelpContentViewModel viewModel, String modelId) {
    Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
    Intrinsics.checkParameterIsNotNull(modelId, "modelId");
    // The depth stops rising at the article level. For example, one below it, a call moves to
    // article level, and further calls build more article screens at that same level.
    if (this.level != HelpCenterBuilder.Companion.getLEVEL_ARTICLE()) {
      ++this.level;
    }

    ScreenNavigator.Handler handler = this.screenNavigator;
    if (handler == null) {
      Intrinsics.throwUninitializedPropertyAccessException("screenNavigator");
    }

    handler.onShowNextScreen((Fragment) this.builder.createScreen(viewModel, modelId, this.level));
  }

  public final void goToPreviousScreen() {
    ScreenNavigator.Handler handler = this.screenNavigator;
    if (handler == null) {
      Intrinsics.throwUninitializedPropertyAccessException("screenNavigator");
    }

    // The level is not changed here; it drops only when the handler reports that the previous
    // screen was shown.
    handler.onShowPreviousScreen();
  }

  @Override
  public void onNextScreenShown() {
  }

  @Override
  public void onPreviousScreenShown() {
    --this.level;
  }

  public final void goToSubmitRequestScreen(Fragment from) {
    Intrinsics.checkParameterIsNotNull(from, "from");
    this.builder.createAndStartSubmitRequestScreen(from);
  }

  public ScreenNavigator.Handler screenNavigator;
}
