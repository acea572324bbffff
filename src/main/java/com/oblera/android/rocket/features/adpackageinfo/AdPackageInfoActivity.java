/*
 * Hosts the ad package info screen. onCreate uses the activity_ad_package_info layout and adds a
 * new AdPackageInfoFragment to the R.id.content container. open starts this activity from any
 * other activity. The static open on the class just delegates to the shared Companion instance.
 */
package com.oblera.android.rocket.features.adpackageinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.utils.ActivityUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdPackageInfoActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    @Override public int getLayoutResourceId() {
        return R.layout.activity_ad_package_info;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPaidPacksProfileFragment();
    }

    private void addPaidPacksProfileFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The Intrinsics check throws if the manager is null, before the manager is passed on.
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        AdPackageInfoFragment adPackageInfoFragment = AdPackageInfoFragment.Companion.newInstance();
        ActivityUtilsKt.addFragmentToActivity(this, supportFragmentManager, adPackageInfoFragment,
            R.id.content);
    }

    public static final void open(Activity activity) {
        Companion.open(activity);
    }

    public static final class Companion {

        private Companion() {
        }

        public final void open(Activity activity) {
            // Throws on a null activity rather than failing later inside the Intent constructor.
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            // An explicit intent with no extras, because the screen reads no arguments.
            Intent intent = new Intent(activity, AdPackageInfoActivity.class);
            activity.startActivity(intent);
        }

        /**
         * Forwards to the private constructor. It lets the static Companion field be created from
         * the outer class.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
