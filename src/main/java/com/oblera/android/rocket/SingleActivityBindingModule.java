/*
 * Names SingleFragmentActivity as an activity-scoped injection target through one abstract method.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.utils.SingleFragmentActivity;

public abstract class SingleActivityBindingModule {

  @ActivityScope
  public abstract SingleFragmentActivity singleFragmentActivity();
}
