/*
 * Shows a one-screen introduction for a feature and returns the user's choice to the caller as the
 * activity result. createIntent stores the chosen FeatureIntro enum as a serializable extra, and
 * onCreate reads it back. When the value is NONE, or the extra is missing, the activity finishes
 * at once with RESULT_OK. Otherwise the onboarding view is filled from the resource lookups, and
 * its close and action buttons end the screen with RESULT_CANCELED or RESULT_OK.
 */
package com.oblera.android.rocket.features.featureintro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.onboarding.OnboardingView;

import androidx.appcompat.app.AppCompatActivity;

public class FeatureIntroActivity extends AppCompatActivity {

  public static final String FEATURE_INTRO_PARAM = "FEATURE_INTRO_PARAM";

  public OnboardingView onboardingView;

  /**
   * Stays NONE when the intent carries no extra, which makes onCreate finish without showing
   * anything.
   */
  public FeatureIntro featureIntro = FeatureIntro.NONE;

  public static Intent createIntent(Context context, FeatureIntro featureIntro) {
    Intent featureIntroIntent = new Intent(context, FeatureIntroActivity.class);
    featureIntroIntent.putExtra(FEATURE_INTRO_PARAM, featureIntro);
    return featureIntroIntent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_feature_intro);
    // Must run before initOnboardingView, which sets listeners on the view looked up here.
    initViews();

    if (getIntent().hasExtra(FEATURE_INTRO_PARAM)) {
      featureIntro = (FeatureIntro) getIntent().getSerializableExtra(FEATURE_INTRO_PARAM);
    }

    if (featureIntro != FeatureIntro.NONE) {
      initOnboardingView();
    } else {
      setResult(RESULT_OK);
      finish();
    }
  }

  private void initOnboardingView() {
    onboardingView.setOnCloseClickListener(view -> {
      setResult(RESULT_CANCELED);
      finish();
    });
    onboardingView.setOnActionClickListener(view -> {
      setResult(RESULT_OK);
      finish();
    });
    onboardingView.setCloseVisible(true);
    onboardingView.setIllustrationResource(getIllustrationResourceId());
    onboardingView.setTitle(getString(getTitleResourceId()));
    onboardingView.setActionText(getString(getActionResourceId()));
  }

  private void initViews() {
    onboardingView = findViewById(R.id.obv_feature_intro);
  }

  /**
   * Each of the three resource lookups falls through to the CREATE_AD resources for any value,
   * NONE included, so a new enum value without its own case reuses them.
   */
  private int getActionResourceId() {
    switch (featureIntro) {
      case CREATE_AD:
      default:
        return R.string.registration_ad_insertion_prompt_cta;
    }
  }

  private int getIllustrationResourceId() {
    switch (featureIntro) {
      case CREATE_AD:
      default:
        return R.drawable.ic_feature_intro_create_ad;
    }
  }

  private int getTitleResourceId() {
    switch (featureIntro) {
      case CREATE_AD:
      default:
        return R.string.registration_ad_insertion_prompt_title;
    }
  }

  public enum FeatureIntro {
    NONE, CREATE_AD
  }
}
