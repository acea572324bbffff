/*
 * Declares the two injection entry points of the help center graph, one for the content fragment
 * and one for the request activity.
 */
package com.oblera.android.rocket.helpcenter;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.helpcenter.content.HelpContentFragment;
import com.oblera.android.rocket.helpcenter.request.RequestActivity;

@ModuleScope
public interface HelpCenterComponent {
  void inject(HelpContentFragment helpContentFragment);

  void inject(RequestActivity requestActivity);
}
