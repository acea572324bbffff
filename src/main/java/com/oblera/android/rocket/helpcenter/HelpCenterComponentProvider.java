/*
 * Single-method contract for any object that can hand out a HelpCenterComponent.
 */
package com.oblera.android.rocket.helpcenter;

public interface HelpCenterComponentProvider {
  HelpCenterComponent provideHelpCenterComponent();
}
