/*
 * Fragment for the ad package info screen. It inflates fragment_ad_package_info, attaches itself
 * to the injected AdPackageInfoPresenter, sets up a toolbar with an up arrow, forwards taps on
 * btnFindOutMore to the presenter and sends a MyPacksEmptyScreenEvent screen view. The presenter
 * calls back through openWebBrowser. The presenter, houstonSDK and analyticUtils fields must be
 * injected before onViewCreated runs, and their getters throw UninitializedPropertyAccessException
 * while a field is still null. The presenter is notified in onDestroy.
 */
package com.oblera.android.rocket.features.adpackageinfo;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.MyPacksEmptyScreenEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdPackageInfoFragment extends BaseFragment implements AdPackageInfoContract.View {

    public static final Companion Companion = new Companion(null);

    /**
     * Public so the members injector can assign these directly. They stay null until injection.
     */
    public HoustonSDK houstonSDK;
    public AdPackageInfoPresenter presenter;
    public AnalyticUtils analyticUtils;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_ad_package_info, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Attaches this fragment as the presenter's view, which the presenter later uses to call
        // openWebBrowser.
        presenter.init(this);
        // Without this call the fragment would not receive onOptionsItemSelected when the
        // toolbar's up arrow is tapped.
        setHasOptionsMenu(true);
        initToolbar();

        Button button = view.findViewById(R.id.btnFindOutMore);
        button.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                // Goes through getPresenter, so a click when no presenter was injected throws
                // UninitializedPropertyAccessException naming presenter.
                AdPackageInfoFragment.this.getPresenter().onFindOutMore();
            }
        });
        analyticUtils.sendScreenViewEvent(new MyPacksEmptyScreenEvent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item, or any item other than the up arrow (android.R.id.home), returns false so
        // other handlers can process it.
        Integer itemId = item != null ? item.getItemId() : null;
        if (itemId == null || itemId.intValue() != android.R.id.home) {
            return false;
        }
        // Up closes the host activity. The method returns true even when getActivity is null and
        // nothing is closed.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    @Override public void onDestroy() {
        // The presenter is notified before the fragment runs its own teardown in super.onDestroy.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override public void openWebBrowser(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Utils.openWebPage(getContext(), url);
    }

    /**
     * Does anything only when the host is an AppCompatActivity; otherwise no toolbar title or up
     * arrow is set.
     */
    private void initToolbar() {
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity = (AppCompatActivity)
                (activity instanceof AppCompatActivity ? activity : null);
        if (appCompatActivity != null) {
            // initToolbar is called from onViewCreated, after the view exists, so getView returns
            // the inflated layout here.
            Toolbar toolbar = getView().findViewById(R.id.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
            toolbar.setTitle(getString(R.string.ad_package_info_title));
            appCompatActivity.setSupportActionBar((Toolbar) getView().findViewById(R.id.toolbar));
            androidx.appcompat.app.ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                // Shows the up arrow, whose tap reaches onOptionsItemSelected as
                // android.R.id.home.
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when injection has
     * not happened. The throw null after that call is never reached.
     */
    public final AdPackageInfoPresenter getPresenter() {
        AdPackageInfoPresenter adPackageInfoPresenter = presenter;
        if (adPackageInfoPresenter != null) {
            return adPackageInfoPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Rejects null through Intrinsics, unlike the members injector, which assigns the field
     * directly.
     */
    public final void setPresenter(AdPackageInfoPresenter adPackageInfoPresenter) {
        Intrinsics.checkParameterIsNotNull(adPackageInfoPresenter, "<set-?>");
        presenter = adPackageInfoPresenter;
    }

    /**
     * Uses the same uninitialized check as getPresenter, naming houstonSDK.
     */
    public final HoustonSDK getHoustonSDK() {
        HoustonSDK sdk = houstonSDK;
        if (sdk != null) {
            return sdk;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("houstonSDK");
            throw null;
        }
    }

    public final void setHoustonSDK(HoustonSDK houstonSDK) {
        Intrinsics.checkParameterIsNotNull(houstonSDK, "<set-?>");
        this.houstonSDK = houstonSDK;
    }

    /**
     * Uses the same uninitialized check as getPresenter, naming analyticUtils.
     */
    public final AnalyticUtils getAnalyticUtils() {
        AnalyticUtils utils = analyticUtils;
        if (utils != null) {
            return utils;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticUtils");
            throw null;
        }
    }

    public final void setAnalyticUtils(AnalyticUtils analyticUtils) {
        Intrinsics.checkParameterIsNotNull(analyticUtils, "<set-?>");
        this.analyticUtils = analyticUtils;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Takes and sets no arguments; the fragment gets all its dependencies by injection.
         */
        public final AdPackageInfoFragment newInstance() {
            return new AdPackageInfoFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
