/*
 * Shows the user's paid packs in two lists, active and expired, and acts as the view for
 * PaidPacksProfilePresenter. The package list comes in through the fragment arguments that
 * Companion.newInstance sets. onViewCreated hands that list to the presenter and builds both
 * RecyclerViews and their adapters. onStart attaches the presenter, onStop pauses it and
 * onDestroyView tells it the view is gone. Between those calls the presenter drives the screen
 * through the contract methods, which toggle sections, fill the adapters, show errors or open web
 * pages. PaidPacksProfileFragment_MembersInjector fills the presenter, analytics and HoustonSDK
 * fields, and the lifecycle methods throw UninitializedPropertyAccessException if presenter or
 * analyticUtils is still null.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.features.adpackageinfo.AdPackageInfoActivity;
import com.oblera.android.rocket.features.editing.ui.ItemDecorationWithOffsets;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.utils.SnackbarUtil;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.MyPacksScreenEvent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PaidPacksProfileFragment extends BaseFragment implements PaidPacksProfileContract.View {

    /**
     * Holds newInstance, so callers write PaidPacksProfileFragment.Companion.newInstance(list).
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set by PaidPacksProfileFragment_MembersInjector; onViewCreated reads it once per call to log
     * the screen view.
     */
    public AnalyticUtils analyticUtils;

    /**
     * Injected along with the other services; in this class only its getter reads it.
     */
    public HoustonSDK houstonSDK;

    /**
     * Injected; onViewCreated, onStart, onStop, onDestroyView and the default buy-button listeners
     * all need it to be non-null.
     */
    public PaidPacksProfilePresenter presenter;

    /**
     * Created in initRecyclerView with an empty list and refilled by showActivePacks; it stays
     * null if the fragment had no context when the view was built.
     */
    public ActivePacksAdapter activePacksAdapter;

    /**
     * Counterpart of activePacksAdapter for the expired list, refilled by showExpiredPacks.
     */
    public ExpiredPacksAdapter expiredPacksAdapter;

    public PaidPacksProfileFragment() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a new instance of PaidPacksProfileFragment
         *
         * @return new instance
         */
        public final PaidPacksProfileFragment newInstance(List<UserPackage> userPackages) {
            // The list is stored under the key user_packages, the same key onViewCreated reads
            // back. The cast needs the caller to pass an ArrayList; any other List implementation
            // fails here with ClassCastException.
            Intrinsics.checkParameterIsNotNull(userPackages, "userPackages");
            PaidPacksProfileFragment fragment = new PaidPacksProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(
                    "user_packages", (ArrayList) userPackages);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The DefaultConstructorMarker argument is ignored; the static Companion field is built through this
         * constructor with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Hands the argument packages to the presenter before the lists exist. The fragment first
     * passes itself to the presenter in onStart, after initRecyclerView has built the adapters
     * that showActivePacks and showExpiredPacks fill.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Bundle args = getArguments();
        // Without arguments, for example when the fragment is built with the no-argument
        // constructor instead of newInstance, setPackages is skipped entirely.
        if (args != null) {
            PaidPacksProfilePresenter presenter = this.presenter;
            if (presenter == null) Intrinsics.throwUninitializedPropertyAccessException("presenter");
            List<UserPackage> userPackages = args.getParcelableArrayList("user_packages");
            // A missing key gives null, which becomes an empty list, so setPackages always gets a
            // non-null list.
            if (userPackages == null) {
                userPackages = CollectionsKt.emptyList();
            }
            presenter.setPackages(userPackages);
        }
        // Needed so that onOptionsItemSelected receives the toolbar's up button.
        setHasOptionsMenu(true);

        initRecyclerView();

        // The toolbar is looked up in the host activity's layout, not in the fragment's view. Only
        // an AppCompatActivity host gets the action bar title and up arrow; any other host skips
        // this block.
        Activity activity = getActivity();
        AppCompatActivity appCompatActivity = ((activity instanceof AppCompatActivity) ? (AppCompatActivity) activity : null);
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar((Toolbar) appCompatActivity.findViewById(R.id.toolbar));
            androidx.appcompat.app.ActionBar ab = appCompatActivity.getSupportActionBar();
            if (ab != null) {
                ab.setTitle(appCompatActivity.getString(R.string.paid_ads_title));
            }
            androidx.appcompat.app.ActionBar aab = appCompatActivity.getSupportActionBar();
            if (aab != null) {
                aab.setDisplayHomeAsUpEnabled(true);
            }
        }

        ((AppCompatImageView) getView().findViewById(R.id.packsInfoIv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = PaidPacksProfileFragment.this.getActivity();
                if (activity != null) {
                    AdPackageInfoActivity.Companion companion = AdPackageInfoActivity.Companion;
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                    // The info icon opens AdPackageInfoActivity; once the fragment is detached
                    // getActivity is null and the tap does nothing.
                    companion.open(activity);
                }
            }
        });

        ((Button) getView().findViewById(R.id.btnBuyMorePacksActive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Both buy buttons start out delegating to the presenter;
                // updateBuyMorePackageBtnListener later replaces these listeners with ones that
                // open a given URL directly.
                PaidPacksProfileFragment.this.getPresenter().onClickBuyMorePacks();
            }
        });

        ((Button) getView().findViewById(R.id.btnBuyMorePacksExpired)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaidPacksProfileFragment.this.getPresenter().onClickBuyMorePacks();
            }
        });

        AnalyticUtils analyticUtils = this.analyticUtils;
        if (analyticUtils == null) Intrinsics.throwUninitializedPropertyAccessException("analyticUtils");
        // Sent on every view creation, so each time the view is recreated the screen view is
        // logged again.
        analyticUtils.sendScreenViewEvent(new MyPacksScreenEvent());
    }

    /**
     * Sets up the active and expired lists the same way: nested scrolling off, fixed size, a
     * vertical LinearLayoutManager, an item decoration whose only non-zero offset is the
     * ads_list_card_margin dimension, and an adapter that starts with an empty list.
     */
    private final void initRecyclerView() {
        Context ctx = getContext();
        // With no context, neither list is configured and both adapter fields keep their earlier
        // values (null on the first run), so later show calls throw
        // UninitializedPropertyAccessException.
        if (ctx != null) {
            RecyclerView activePacks = (RecyclerView) getView().findViewById(R.id.listActivePacks);
            Intrinsics.checkExpressionValueIsNotNull(activePacks, "listActivePacks");
            // With nested scrolling off, this RecyclerView does not dispatch nested scroll events
            // to a scrolling parent.
            activePacks.setNestedScrollingEnabled(false);
            ((RecyclerView) getView().findViewById(R.id.listActivePacks)).setHasFixedSize(true);
            RecyclerView activePacksListLayout = (RecyclerView) getView().findViewById(R.id.listActivePacks);
            Intrinsics.checkExpressionValueIsNotNull(activePacksListLayout, "listActivePacks");
            Context context = getContext();
            activePacksListLayout.setLayoutManager(new LinearLayoutManager(context));
            RecyclerView activePacksDrawable = (RecyclerView) getView().findViewById(R.id.listActivePacks);
            int activePacksDimen = getResources().getDimensionPixelSize(R.dimen.ads_list_card_margin);
            // Each view creation inflates a fresh RecyclerView, so decorations do not stack up
            // across recreations.
            activePacksDrawable.addItemDecoration(new ItemDecorationWithOffsets(0, 0, 0, activePacksDimen));
            List<UserPackage> array = CollectionsKt.emptyList();
            Intrinsics.checkExpressionValueIsNotNull(ctx, "ctx");
            // The real packages arrive later through setPackages, called from showActivePacks.
            activePacksAdapter = new ActivePacksAdapter(array, ctx);
            RecyclerView activePacksListAdapter = (RecyclerView) getView().findViewById(R.id.listActivePacks);
            Intrinsics.checkExpressionValueIsNotNull(activePacksListAdapter, "listActivePacks");
            ActivePacksAdapter activePacksAdapter = this.activePacksAdapter;
            if (activePacksAdapter == null) Intrinsics.throwUninitializedPropertyAccessException("activePacksAdapter");
            activePacksListAdapter.setAdapter(activePacksAdapter);

            RecyclerView expiredPacks = (RecyclerView) getView().findViewById(R.id.listExpiredPacks);
            Intrinsics.checkExpressionValueIsNotNull(expiredPacks, "listExpiredPacks");
            expiredPacks.setNestedScrollingEnabled(false);
            ((RecyclerView) getView().findViewById(R.id.listExpiredPacks)).setHasFixedSize(true);
            RecyclerView expiredPacksListLayout = (RecyclerView) getView().findViewById(R.id.listExpiredPacks);
            Intrinsics.checkExpressionValueIsNotNull(expiredPacksListLayout, "listExpiredPacks");
            Context contextExpiredPacks = getContext();
            expiredPacksListLayout.setLayoutManager(new LinearLayoutManager(contextExpiredPacks));
            RecyclerView expiredPacksDrawable = (RecyclerView) getView().findViewById(R.id.listExpiredPacks);
            int expiredPacksDimen = getResources().getDimensionPixelSize(R.dimen.ads_list_card_margin);
            expiredPacksDrawable.addItemDecoration(new ItemDecorationWithOffsets(0, 0, 0, expiredPacksDimen));
            List<UserPackage> expiredArray = CollectionsKt.emptyList();
            // The expired adapter starts the same way as the active one, with an empty list and
            // the same context.
            expiredPacksAdapter = new ExpiredPacksAdapter(expiredArray, ctx);
            RecyclerView expiredPacksListAdapter = (RecyclerView) getView().findViewById(R.id.listExpiredPacks);
            Intrinsics.checkExpressionValueIsNotNull(expiredPacksListAdapter, "listExpiredPacks");
            ExpiredPacksAdapter expiredPacksAdapter = this.expiredPacksAdapter;
            if (expiredPacksAdapter == null) Intrinsics.throwUninitializedPropertyAccessException("expiredPacksAdapter");
            expiredPacksListAdapter.setAdapter(expiredPacksAdapter);
        }

    }

    /**
     * Each getter passes a null field to Intrinsics.throwUninitializedPropertyAccessException with
     * the field's name before returning it. Each setter passes its argument to
     * Intrinsics.checkParameterIsNotNull first.
     */
    public final PaidPacksProfilePresenter getPresenter() {
        PaidPacksProfilePresenter paidPacksProfilePresenter = this.presenter;
        if (paidPacksProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return paidPacksProfilePresenter;
    }

    public final void setPresenter(PaidPacksProfilePresenter paidPacksProfilePresenter) {
        Intrinsics.checkParameterIsNotNull(paidPacksProfilePresenter, "<set-?>");
        this.presenter = paidPacksProfilePresenter;
    }

    public final ActivePacksAdapter getActivePacksAdapter() {
        ActivePacksAdapter activePacksAdapter = this.activePacksAdapter;
        if (activePacksAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activePacksAdapter");
        }
        return activePacksAdapter;
    }

    public final void setActivePacksAdapter(ActivePacksAdapter activePacksAdapter) {
        Intrinsics.checkParameterIsNotNull(activePacksAdapter, "<set-?>");
        this.activePacksAdapter = activePacksAdapter;
    }

    public final ExpiredPacksAdapter getExpiredPacksAdapter() {
        ExpiredPacksAdapter expiredPacksAdapter = this.expiredPacksAdapter;
        if (expiredPacksAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expiredPacksAdapter");
        }
        return expiredPacksAdapter;
    }

    public final void setExpiredPacksAdapter(ExpiredPacksAdapter expiredPacksAdapter) {
        Intrinsics.checkParameterIsNotNull(expiredPacksAdapter, "<set-?>");
        this.expiredPacksAdapter = expiredPacksAdapter;
    }

    public final AnalyticUtils getAnalyticUtils() {
        AnalyticUtils analyticUtils = this.analyticUtils;
        if (analyticUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticUtils");
        }
        return analyticUtils;
    }

    public final void setAnalyticUtils(AnalyticUtils analyticUtils) {
        Intrinsics.checkParameterIsNotNull(analyticUtils, "<set-?>");
        this.analyticUtils = analyticUtils;
    }

    public final HoustonSDK getHoustonSDK() {
        HoustonSDK houstonSDK = this.houstonSDK;
        if (houstonSDK == null) {
            Intrinsics.throwUninitializedPropertyAccessException("houstonSDK");
        }
        return houstonSDK;
    }

    public final void setHoustonSDK(HoustonSDK houstonSDK) {
        Intrinsics.checkParameterIsNotNull(houstonSDK, "<set-?>");
        this.houstonSDK = houstonSDK;
    }

    @Override
    public void showEmptyView() {
        Activity activity = getActivity();
        if (activity != null) {
            AdPackageInfoActivity.Companion companion = AdPackageInfoActivity.Companion;
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            companion.open(activity);
            // Replaces the whole screen with the package info screen: it starts
            // AdPackageInfoActivity, then finishes the host activity so that activity does not
            // stay beneath it. Nothing happens once the fragment is detached.
            activity.finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        PaidPacksProfilePresenter paidPacksProfilePresenter = this.presenter;
        if (paidPacksProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // setView comes before resume, so the presenter already holds this view when resume runs.
        paidPacksProfilePresenter.setView(this);
        PaidPacksProfilePresenter paidPacksProfilePresenter2 = this.presenter;
        if (paidPacksProfilePresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        paidPacksProfilePresenter2.resume();
    }

    @Override
    public void onStop() {
        PaidPacksProfilePresenter paidPacksProfilePresenter = this.presenter;
        if (paidPacksProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // The presenter is paused before super.onStop, the mirror of onStart, where resume follows
        // super.onStart.
        paidPacksProfilePresenter.pause();
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_paid_packs_profile, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PaidPacksProfilePresenter paidPacksProfilePresenter = this.presenter;
        if (paidPacksProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Tells the presenter the view is gone; the fragment and presenter can outlive the view,
        // and onViewCreated rebuilds the lists if a new view is created.
        paidPacksProfilePresenter.destroyView();
    }

    @Override
    public void onError(int error) {
        // Maps the presenter's error code to feedback. The no-data code and unknown codes show a
        // snackbar anchored on the toolbar, while the auth code also closes the screen.
        switch (error) {
            // no internet connection
            case Constants.ERROR_NO_DATA:
                SnackbarUtil.INSTANCE.showSnackbar((Toolbar) getView().findViewById(R.id.toolbar), R.string.no_internet_connection);
                break;
            // authentication error
            case Constants.ERROR_AUTH:
                // The toast uses the fragment context; afterwards the host activity is finished,
                // if there still is one.
                Toast.makeText(getContext(), getText(R.string.authentication_error), Toast.LENGTH_SHORT).show();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            // Any code other than the two above shows the generic error_receiving_ads message.
            default:
                SnackbarUtil.INSTANCE.showSnackbar((Toolbar) getView().findViewById(R.id.toolbar), R.string.error_receiving_ads);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item gives a null id and falls through to false, leaving the selection to other
        // handlers.
        Integer itemId = (item != null ? Integer.valueOf(item.getItemId()) : null);
        if (itemId != null && itemId.intValue() == android.R.id.home) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            // The up arrow counts as handled even when the fragment is detached and no back press
            // happens.
            return true;
        }
        return false;
    }

    @Override
    public void showLoader() {
        // The progress view is looked up in the fragment's view, so the view must exist; getView()
        // is null before onCreateView and after onDestroyView.
        View progressView = getView().findViewById(R.id.progressView);
        Intrinsics.checkExpressionValueIsNotNull(progressView, "progressView");
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        View progressView = getView().findViewById(R.id.progressView);
        Intrinsics.checkExpressionValueIsNotNull(progressView, "progressView");
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showActivePacks(List<UserPackage> activePackages) {
        Intrinsics.checkParameterIsNotNull(activePackages, "activePackages");
        ActivePacksAdapter activePacksAdapter = this.activePacksAdapter;
        if (activePacksAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activePacksAdapter");
        }
        // Replaces the active list's contents in the adapter built by initRecyclerView.
        activePacksAdapter.setPackages(activePackages);
    }

    @Override
    public void showExpiredPacks(List<UserPackage> expiredPackages) {
        Intrinsics.checkParameterIsNotNull(expiredPackages, "expiredPackages");
        ExpiredPacksAdapter expiredPacksAdapter = this.expiredPacksAdapter;
        if (expiredPacksAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expiredPacksAdapter");
        }
        expiredPacksAdapter.setPackages(expiredPackages);
    }

    @Override
    public void hidePacksView() {
        // hidePacksView and showPacksUI switch packsView between GONE and VISIBLE. hideActivePacks
        // and hideExpiredPacks only ever hide their own section; nothing here makes a section
        // visible again.
        LinearLayout packsView = (LinearLayout) getView().findViewById(R.id.packsView);
        Intrinsics.checkExpressionValueIsNotNull(packsView, "packsView");
        packsView.setVisibility(View.GONE);
    }

    @Override
    public void hideActivePacks() {
        RelativeLayout activePacksView = (RelativeLayout) getView().findViewById(R.id.activePacksView);
        Intrinsics.checkExpressionValueIsNotNull(activePacksView, "activePacksView");
        activePacksView.setVisibility(View.GONE);
    }

    @Override
    public void hideExpiredPacks() {
        LinearLayout expiredPacksView = (LinearLayout) getView().findViewById(R.id.expiredPacksView);
        Intrinsics.checkExpressionValueIsNotNull(expiredPacksView, "expiredPacksView");
        expiredPacksView.setVisibility(View.GONE);
    }

    @Override
    public void updateBuyMorePackageBtnListener(String url) {
        // Replaces the presenter-backed listeners set in onViewCreated, so after this call both
        // buttons open url directly. A new view built by onViewCreated gets the presenter
        // listeners back.
        Intrinsics.checkParameterIsNotNull(url, "url");
        ((Button) getView().findViewById(R.id.btnBuyMorePacksActive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The context is read at tap time, so it is null if the fragment has been detached
                // by then.
                Utils.openWebPage(PaidPacksProfileFragment.this.getContext(), url);
            }
        });
        ((Button) getView().findViewById(R.id.btnBuyMorePacksExpired)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Utils.openWebPage(PaidPacksProfileFragment.this.getContext(), url);
            }
        });
    }

    @Override
    public void showPacksUI() {
        LinearLayout packsView = (LinearLayout) getView().findViewById(R.id.packsView);
        Intrinsics.checkExpressionValueIsNotNull(packsView, "packsView");
        packsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openWebBrowser(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Opens url at once with the fragment context, unlike updateBuyMorePackageBtnListener,
        // which waits for a tap.
        Utils.openWebPage(getContext(), url);
    }
}
