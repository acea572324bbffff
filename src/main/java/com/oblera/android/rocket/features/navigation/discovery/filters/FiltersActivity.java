/*
 * Full-screen host for the filters UI. onCreate finds the app bar, makes its toolbar the action
 * bar with a grey close icon and a grey status bar, then adds a FiltersFragment into
 * R.id.container. A back press closes the screen with RESULT_OK and no data, sliding it down.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.utils.ActivityUtilsKt;

public class FiltersActivity extends BaseActivity {

  public AppBarHeader filtersAppBar;

  @Override public int getLayoutResourceId() {
    return R.layout.activity_filters;
  }

  @Override public void onBackPressed() {
    setResult(Activity.RESULT_OK, null);
    finish();
    // Called after finish() so the exit uses the slide-down animation instead of the default one.
    overridePendingTransition(R.anim.no_transition, R.anim.trans_slide_out_down);
  }

  /**
   * Order matters: initViews must run before initActionBar, because initActionBar reads
   * filtersAppBar.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    initActionBar();
    initFragment(savedInstanceState);
  }

  private void initActionBar() {
    setStatusBarGrey();
    setSupportActionBar(filtersAppBar.getToolbar());
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_close_grey));
    }
  }

  private void initFragment(Bundle savedInstanceState) {
    // Only on a fresh start. After recreation the fragment manager restores the existing fragment,
    // so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      ActivityUtilsKt.addFragmentToActivity(this,
          getSupportFragmentManager(), FiltersFragment.newInstance(), R.id.container);
    }
  }

  private void initViews() {
    filtersAppBar = findViewById(R.id.filters_app_bar);
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, FiltersActivity.class);
  }

  private void setStatusBarGrey() {
    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(ContextCompat.getColor(this, R.color.northstarGrey));
  }
}
