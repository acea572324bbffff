/*
 * Screen that shows the ads of one UserPackage by hosting ProfilePackageAdsFragment in its content
 * container. Callers build the launch Intent with createIntent, which stores the package under a
 * fixed extra key. onCreate reads the package back and closes the screen at once if it is missing.
 */
package com.oblera.android.rocket.features.profilepackageads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.utils.ActivityUtilsKt;

public final class ProfilePackageAdsActivity extends BaseActivity {

  /**
   * Both createIntent and addProfilePackageAdsFragment use this key; changing it on only one side
   * would make every launch finish immediately.
   */
  private static final String USER_PACKAGE_KEY = "user_package";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addProfilePackageAdsFragment();
  }

  @Override public int getLayoutResourceId() {
    return R.layout.activity_profile_package_ads;
  }

  private void addProfilePackageAdsFragment() {
    Intent intent = getIntent();
    boolean isUserPackageAccessible = false;

    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        UserPackage userPackage = bundle.getParcelable(USER_PACKAGE_KEY);
        if (userPackage != null) {
          isUserPackageAccessible = true;
          ActivityUtilsKt.addFragmentToActivity(this, getSupportFragmentManager(),
              ProfilePackageAdsFragment.Companion.newInstance(userPackage), R.id.content);
        }
      }
    }

    // This branch runs when the intent is null, when it has no extras, or when nothing is
    // parcelled under the key; finishing keeps the screen from staying open with no fragment.
    if (!isUserPackageAccessible) {
      finish();
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public final Intent createIntent(Context context, UserPackage userPackage) {
      Intent intent = new Intent(context, ProfilePackageAdsActivity.class);
      intent.putExtra(USER_PACKAGE_KEY, userPackage);

      return intent;
    }
  }

  public static final Companion Companion = new Companion();

  public static final Intent createIntent(Context context, UserPackage userPackage) {
    return Companion.createIntent(context, userPackage);
  }
}
