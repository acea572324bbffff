// Stand-in for the Appboy (Braze) Android SDK's AppboyLifecycleCallbackListener
// (com.appboy.AppboyLifecycleCallbackListener): the activity callbacks that open and close Braze
// sessions; with no Braze server there is no session to keep, so each callback does nothing.
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
  @Override public void onActivityStarted(Activity activity) { }
  @Override public void onActivityResumed(Activity activity) { }
  @Override public void onActivityPaused(Activity activity) { }
  @Override public void onActivityStopped(Activity activity) { }
  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
  @Override public void onActivityDestroyed(Activity activity) { }
}
