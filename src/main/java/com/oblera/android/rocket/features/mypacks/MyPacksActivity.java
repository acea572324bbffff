package com.oblera.android.rocket.features.mypacks;

import android.content.Intent;
import android.os.Bundle;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity;

import javax.inject.Inject;

/**
 * The user's packs, opened from the profile's "see my packs" button when bumps are enabled: the
 * ad-insertion packs and the bump packs, each listed on its own screen.
 */
public final class MyPacksActivity extends BaseActivity implements MyPacksPresenter.View {

  @Inject public MyPacksPresenter presenter;

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_my_packs;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.init(this);
    presenter.initUI();
  }

  @Override
  public void onDestroy() {
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void showPacks() {
    findViewById(R.id.btnAdInsertionPacks).setOnClickListener(
        view -> startActivity(new Intent(this, AdInsertionPackageListActivity.class)));
    findViewById(R.id.btnBumpPacks).setOnClickListener(
        view -> startActivity(new Intent(this, BumpPacksActivity.class)));
  }
}
