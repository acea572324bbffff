package com.oblera.android.rocket.features.mypacks;

import android.os.Bundle;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.paidpacksprofile.PaidPacksProfileFragment;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.utils.ActivityUtilsKt;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The user's packs, opened from the profile's "see my packs" button. The packs fragment gets no
 * packs up front, so it loads them itself.
 */
public final class MyPacksActivity extends BaseActivity implements MyPacksPresenter.View {

  @Inject public MyPacksPresenter presenter;

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_paid_packs_profile;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.init(this);
    // After a recreation the fragment manager restores the fragment, so it is added only once.
    if (savedInstanceState == null) {
      presenter.initUI();
    }
  }

  @Override
  public void onDestroy() {
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void showPacks() {
    ActivityUtilsKt.addFragmentToActivity(this, getSupportFragmentManager(),
        PaidPacksProfileFragment.Companion.newInstance(new ArrayList<>()), R.id.content);
  }
}
