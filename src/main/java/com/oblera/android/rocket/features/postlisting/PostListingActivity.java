/*
 * Hosts the listing form. It binds the toolbar, places a PostListingFragment in the layout's
 * container, builds the screen's injection graph around that fragment to obtain the presenter, and
 * forwards an advert passed in the launching intent. Back presses and the toolbar home button
 * share one path, which asks for confirmation when the form holds input and discarding hasn't
 * already been approved.
 */
package com.oblera.android.rocket.features.postlisting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.ActivityUtils;
import com.oblera.android.rocket.utils.KeyboardUtils;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PostListingActivity extends BasePostListingActivity {

    private Unbinder mUnbinder;

    /**
     * Advert read from the intent's "ad" extra in onCreate and handed to the fragment in onStart.
     */
    private AdvertDetail mAd;
    @Inject PostListingPresenter mPresenter;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    private PostListingFragment mPostListingFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnbinder = ButterKnife.bind(this);
        initToolbar(mToolbar, true);
        // This call performs the component injection, so it must run before anything uses
        // mPresenter.
        includeAdvertDetailsFragment();
        mAd = Parcels.unwrap(getIntent().getParcelableExtra("ad"));
    }

    @Override protected void onStart() {
        super.onStart();

        if (mAd != null) {
            // The advert is cleared after hand-over, so a later onStart (for example, coming back
            // from another screen) does not apply it again.
            mPostListingFragment.setAd(mAd);
            mAd = null;
        }
    }

    @Override public void onBackPressed() {
        KeyboardUtils.hideKeyboard(mToolbar);
        if (!mDismissApproved && mPostListingFragment.hasDataBeenEntered()) {
            showDiscardConfirmationDialog();
        } else {
            super.onBackPressed();
            // Resetting after leaving means each approval covers only one back navigation.
            mDismissApproved = false;
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button goes through the same discard check as the hardware back
                // button.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void includeAdvertDetailsFragment() {
        // Reuses a fragment already in the container, such as one restored by the fragment
        // manager, and creates one only when none is found.
        mPostListingFragment =
                (PostListingFragment) getSupportFragmentManager().findFragmentById(R.id.postlisting_layout);
        if (mPostListingFragment == null) {
            // Create the fragment
            mPostListingFragment = PostListingFragment.newInstance();
        }
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mPostListingFragment, R.id.postlisting_layout);

        // The module is built around the same fragment instance kept in mPostListingFragment;
        // inject fills mPresenter and the base activity's analytics field.
        DaggerPostListingComponent.builder()
                .postListingModule(new PostListingModule(mPostListingFragment))
                .rocketComponent(((RocketApplication) getApplication()).getComponent())
                .build().inject(this);

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.activity_postlisting;
    }
}
