package com.oblera.android.rocket.features.featureintro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.onboarding.OnboardingView;

// ViewBinding is a collection of references to the views in a layout.
public class FeatureIntroActivity_ViewBinding implements Unbinder { // implement interface: releasing all reference to the views
  private FeatureIntroActivity target;

  // Binds the views found under the activity's decor view.
  public FeatureIntroActivity_ViewBinding(FeatureIntroActivity target) {
    // The decor view is the search root, so a view anywhere in the activity's window can be bound,
    // not only inside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public FeatureIntroActivity_ViewBinding(FeatureIntroActivity target, View source) {
    this.target = target;

    // Throws at bind time if obv_feature_intro is missing or is not an OnboardingView, naming the
    // field in the message.
    target.onboardingView =
        Utils.findRequiredViewAsType(source, R.id.obv_feature_intro, "field 'onboardingView'",
            OnboardingView.class);
  }

  @Override
  public void unbind() {
    FeatureIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw, and drops the binding's reference to
    // the activity.
    this.target = null;

    target.onboardingView = null;
  }
}
