package com.oblera.android.rocket.features.paidpacksprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.p;
import android.support.v7.app.n;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseFragment;
import com.oblera.android.rocket.features.adpackageinfo.AdPackageInfoActivity;
import com.oblera.android.rocket.features.editing.ui.ItemDecorationWithOffsets;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.utils.SnackbarUtil;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.MyPacksScreenEvent;

import i.a.h_2;
import i.g.b.g_2;
import i.g.b.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the user's active and expired packs. The presenter is attached in onStart and
 * paused in onStop, so it drives this view only between those two calls.
 */
public final class PaidPacksProfileFragment extends BaseFragment implements PaidPacksProfileContract.View {

    public static final Companion Companion = new Companion(null);

    /**
     * These fields are public so PaidPacksProfileFragment_MembersInjector can assign them. They
     * stay null until injection runs, and injection must come before onViewCreated, which reads
     * presenter and analyticUtils.
     */
    public AnalyticUtils analyticUtils;

    public HoustonSDK houstonSDK;

    public PaidPacksProfilePresenter presenter;

    public ActivePacksAdapter activePacksAdapter;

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
            j_2.b(userPackages, "userPackages");
            PaidPacksProfileFragment fragment = new PaidPacksProfileFragment();
            Bundle bundle = new Bundle();
            // The cast requires the caller's list to be an ArrayList at runtime, otherwise it
            // throws ClassCastException. The "user_packages" key must match the one read in
            // onViewCreated.
            bundle.putParcelableArrayList(
                    "user_packages", (ArrayList) userPackages);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The g_2 argument is ignored; the static Companion field is built through this
         * constructor with null.
         */
        public Companion(g_2 marker) {
            this();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.b(view, "view");
        Bundle args = getArguments();
        // Without arguments the presenter receives no packages at all. setPackages runs before
        // initRecyclerView creates the adapters, and the view is only attached later in onStart,
        // so nothing can be shown from setPackages itself.
        if (args != null) {
            PaidPacksProfilePresenter presenter = this.presenter;
            if (presenter == null) j_2.c("presenter");
            List<UserPackage> userPackages = args.getParcelableArrayList("user_packages");
            if (userPackages == null) {
                userPackages = h_2.a();
            }
            presenter.setPackages(userPackages);
        }
        // Without this the fragment gets no onOptionsItemSelected calls, so the toolbar home
        // button would not go back.
        setHasOptionsMenu(true);

        initRecyclerView();

        // The toolbar is looked up in the host activity, not in this fragment's view. A host of
        // another type gets no title and no up button.
        Activity activity = getActivity();
        n appCompatActivity = ((activity instanceof n) ? (n) activity : null);
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar((Toolbar) appCompatActivity.findViewById(R.id.toolbar));
            android.support.v7.app.a_2 ab = appCompatActivity.getSupportActionBar();
            if (ab != null) {
                ab.a(appCompatActivity.getString(R.string.paid_ads_title));
            }
            android.support.v7.app.a_2 aab = appCompatActivity.getSupportActionBar();
            if (aab != null) {
                aab.c(true);
            }
        }

        ((AppCompatImageView) getView().findViewById(R.id.packsInfoIv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = PaidPacksProfileFragment.this.getActivity();
                if (activity != null) {
                    AdPackageInfoActivity.Companion companion = AdPackageInfoActivity.Companion;
                    j_2.a(activity, "activity");
                    companion.open(activity);
                }
            }
        });

        ((Button) getView().findViewById(R.id.btnBuyMorePacksActive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaidPacksProfileFragment.this.getPresenter().onClickBuyMorePacks();
            }
        });

        ((Button) getView().findViewById(R.id.btnBuyMorePacksExpired)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaidPacksProfileFragment.this.getPresenter().onClickBuyMorePacks();
            }
        });

        // This is sent on every onViewCreated, so a view recreated from the back stack logs
        // another screen view.
        AnalyticUtils analyticUtils = this.analyticUtils;
        if (analyticUtils == null) j_2.c("analyticUtils");
        analyticUtils.sendScreenViewEvent(new MyPacksScreenEvent());
    }

    /**
     * Does nothing when the fragment has no context, and both adapter fields then stay null.
     */
    private final void initRecyclerView() {
        Context ctx = getContext();
        if (ctx != null) {
            RecyclerView activePacks = (RecyclerView) getView().findViewById(R.id.listActivePacks);
            j_2.a(activePacks, "listActivePacks");
            // Nested scrolling is off so the list does not handle scroll gestures on its own
            // inside the enclosing layout. Fixed size tells RecyclerView that content changes do
            // not resize it.
            activePacks.setNestedScrollingEnabled(false);
            ((RecyclerView) getView().findViewById(R.id.listActivePacks)).setHasFixedSize(true);
            RecyclerView activePacksListLayout = (RecyclerView) getView().findViewById(R.id.listActivePacks);
            j_2.a(activePacksListLayout, "listActivePacks");
            Context context = getContext();
            activePacksListLayout.setLayoutManager(new LinearLayoutManager(context));
            RecyclerView activePacksDrawable = (RecyclerView) getView().findViewById(R.id.listActivePacks);
            // Only the fourth offset is set, to the card margin in pixels. For example, a margin
            // resolving to 8px gives 8px on that side of each item and none elsewhere.
            int activePacksDimen = getResources().getDimensionPixelSize(R.dimen.ads_list_card_margin);
            activePacksDrawable.addItemDecoration(new ItemDecorationWithOffsets(0, 0, 0, activePacksDimen));
            // The adapter starts with this list; real data arrives later through showActivePacks
            // and showExpiredPacks.
            List<UserPackage> array = h_2.a();
            j_2.a(ctx, "ctx");
            activePacksAdapter = new ActivePacksAdapter(array, ctx);
            RecyclerView activePacksListAdapter = (RecyclerView) getView().findViewById(R.id.listActivePacks);
            j_2.a(activePacksListAdapter, "listActivePacks");
            ActivePacksAdapter activePacksAdapter = this.activePacksAdapter;
            if (activePacksAdapter == null) j_2.c("activePacksAdapter");
            activePacksListAdapter.setAdapter(activePacksAdapter);

            RecyclerView expiredPacks = (RecyclerView) getView().findViewById(R.id.listExpiredPacks);
            j_2.a(expiredPacks, "listExpiredPacks");
            expiredPacks.setNestedScrollingEnabled(false);
            ((RecyclerView) getView().findViewById(R.id.listExpiredPacks)).setHasFixedSize(true);
            RecyclerView expiredPacksListLayout = (RecyclerView) getView().findViewById(R.id.listExpiredPacks);
            j_2.a(expiredPacksListLayout, "listExpiredPacks");
            Context contextExpiredPacks = getContext();
            expiredPacksListLayout.setLayoutManager(new LinearLayoutManager(contextExpiredPacks));
            RecyclerView expiredPacksDrawable = (RecyclerView) getView().findViewById(R.id.listExpiredPacks);
            int expiredPacksDimen = getResources().getDimensionPixelSize(R.dimen.ads_list_card_margin);
            expiredPacksDrawable.addItemDecoration(new ItemDecorationWithOffsets(0, 0, 0, expiredPacksDimen));
            List<UserPackage> expiredArray = h_2.a();
            expiredPacksAdapter = new ExpiredPacksAdapter(expiredArray, ctx);
            RecyclerView expiredPacksListAdapter = (RecyclerView) getView().findViewById(R.id.listExpiredPacks);
            j_2.a(expiredPacksListAdapter, "listExpiredPacks");
            ExpiredPacksAdapter expiredPacksAdapter = this.expiredPacksAdapter;
            if (expiredPacksAdapter == null) j_2.c("expiredPacksAdapter");
            expiredPacksListAdapter.setAdapter(expiredPacksAdapter);
        }

    }

    /**
     * Each getter passes a null field to j_2.c with the field's name before returning it. Each
     * setter passes its argument to j_2.b first.
     */
    public final PaidPacksProfilePresenter getPresenter() {
        PaidPacksProfilePresenter paidPacksProfilePresenter = this.presenter;
        if (paidPacksProfilePresenter == null) {
            j_2.c("presenter");
        }
        return paidPacksProfilePresenter;
    }

    public final void setPresenter(PaidPacksProfilePresenter paidPacksProfilePresenter) {
        j_2.b(paidPacksProfilePresenter, "<set-?>");
        this.presenter = paidPacksProfilePresenter;
    }

    public final ActivePacksAdapter getActivePacksAdapter() {
        ActivePacksAdapter activePacksAdapter = this.activePacksAdapter;
        if (activePacksAdapter == null) {
            j_2.c("activePacksAdapter");
        }
        return activePacksAdapter;
    }

    public final void setActivePacksAdapter(ActivePacksAdapter activePacksAdapter) {
        j_2.b(activePacksAdapter, "<set-?>");
        this.activePacksAdapter = activePacksAdapter;
    }

    public final ExpiredPacksAdapter getExpiredPacksAdapter() {
        ExpiredPacksAdapter expiredPacksAdapter = this.expiredPacksAdapter;
        if (expiredPacksAdapter == null) {
            j_2.c("expiredPacksAdapter");
        }
        return expiredPacksAdapter;
    }

    public final void setExpiredPacksAdapter(ExpiredPacksAdapter expiredPacksAdapter) {
        j_2.b(expiredPacksAdapter, "<set-?>");
        this.expiredPacksAdapter = expiredPacksAdapter;
    }

    public final AnalyticUtils getAnalyticUtils() {
        AnalyticUtils analyticUtils = this.analyticUtils;
        if (analyticUtils == null) {
            j_2.c("analyticUtils");
        }
        return analyticUtils;
    }

    public final void setAnalyticUtils(AnalyticUtils analyticUtils) {
        j_2.b(analyticUtils, "<set-?>");
        this.analyticUtils = analyticUtils;
    }

    public final HoustonSDK getHoustonSDK() {
        HoustonSDK houstonSDK = this.houstonSDK;
        if (houstonSDK == null) {
            j_2.c("houstonSDK");
        }
        return houstonSDK;
    }

    public final void setHoustonSDK(HoustonSDK houstonSDK) {
        j_2.b(houstonSDK, "<set-?>");
        this.houstonSDK = houstonSDK;
    }

    /**
     * Opens the pack info screen and finishes the host activity, so Back from there does not
     * return to this screen.
     */
    @Override
    public void showEmptyView() {
        Activity activity = getActivity();
        if (activity != null) {
            AdPackageInfoActivity.Companion companion = AdPackageInfoActivity.Companion;
            j_2.a(activity, "activity");
            companion.open(activity);
            activity.finish();
        }
    }

    @Override
    public void onStart() {
        // setView must come before resume so that anything resume triggers reaches this view.
        super.onStart();
        PaidPacksProfilePresenter paidPacksProfilePresenter = this.presenter;
        if (paidPacksProfilePresenter == null) {
            j_2.c("presenter");
        }
        paidPacksProfilePresenter.setView(this);
        PaidPacksProfilePresenter paidPacksProfilePresenter2 = this.presenter;
        if (paidPacksProfilePresenter2 == null) {
            j_2.c("presenter");
        }
        paidPacksProfilePresenter2.resume();
    }

    @Override
    public void onStop() {
        // pause runs before super.onStop, mirroring onStart, where the view is attached after
        // super.onStart.
        PaidPacksProfilePresenter paidPacksProfilePresenter = this.presenter;
        if (paidPacksProfilePresenter == null) {
            j_2.c("presenter");
        }
        paidPacksProfilePresenter.pause();
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.b(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_paid_packs_profile, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told after the view is gone. From here on, the view methods below,
        // which all call getView(), must not run.
        PaidPacksProfilePresenter paidPacksProfilePresenter = this.presenter;
        if (paidPacksProfilePresenter == null) {
            j_2.c("presenter");
        }
        paidPacksProfilePresenter.destroyView();
    }

    @Override
    public void onError(int error) {
        switch (error) {
            // no internet connection
            case 80002:
                SnackbarUtil.showSnackbar((Toolbar) getView().findViewById(R.id.toolbar), R.string.no_internet_connection);
                break;
            // authentication error
            case 80004:
                // A toast rather than a snackbar, because the activity is finished right after and
                // a snackbar on its views would vanish with it.
                Toast.makeText(getContext(), getText(R.string.authentication_error), Toast.LENGTH_SHORT).show();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            // Any other code, including unknown ones, shows the generic receiving-ads error.
            default:
                SnackbarUtil.showSnackbar((Toolbar) getView().findViewById(R.id.toolbar), R.string.error_receiving_ads);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item is treated as unhandled. The home item returns true even when no activity is
        // attached.
        Integer itemId = (item != null ? Integer.valueOf(item.getItemId()) : null);
        if (itemId != null && itemId.intValue() == android.R.id.home) {
            p activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return true;
        }
        return false;
    }

    @Override
    public void showLoader() {
        // Like the other show and hide methods, this needs the view to exist. getView() is null
        // before onCreateView and after onDestroyView.
        View progressView = getView().findViewById(R.id.progressView);
        j_2.a(progressView, "progressView");
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        View progressView = getView().findViewById(R.id.progressView);
        j_2.a(progressView, "progressView");
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showActivePacks(List<UserPackage> activePackages) {
        j_2.b(activePackages, "activePackages");
        ActivePacksAdapter activePacksAdapter = this.activePacksAdapter;
        if (activePacksAdapter == null) {
            j_2.c("activePacksAdapter");
        }
        activePacksAdapter.setPackages(activePackages);
    }

    @Override
    public void showExpiredPacks(List<UserPackage> expiredPackages) {
        j_2.b(expiredPackages, "expiredPackages");
        ExpiredPacksAdapter expiredPacksAdapter = this.expiredPacksAdapter;
        if (expiredPacksAdapter == null) {
            j_2.c("expiredPacksAdapter");
        }
        expiredPacksAdapter.setPackages(expiredPackages);
    }

    @Override
    public void hidePacksView() {
        LinearLayout packsView = (LinearLayout) getView().findViewById(R.id.packsView);
        j_2.a(packsView, "packsView");
        packsView.setVisibility(View.GONE);
    }

    @Override
    public void hideActivePacks() {
        RelativeLayout activePacksView = (RelativeLayout) getView().findViewById(R.id.activePacksView);
        j_2.a(activePacksView, "activePacksView");
        activePacksView.setVisibility(View.GONE);
    }

    @Override
    public void hideExpiredPacks() {
        LinearLayout expiredPacksView = (LinearLayout) getView().findViewById(R.id.expiredPacksView);
        j_2.a(expiredPacksView, "expiredPacksView");
        expiredPacksView.setVisibility(View.GONE);
    }

    @Override
    public void updateBuyMorePackageBtnListener(String url) {
        j_2.b(url, "url");
        ((Button) getView().findViewById(R.id.btnBuyMorePacksActive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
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

    /**
     * This is the counterpart of hidePacksView; both toggle the same packsView.
     */
    @Override
    public void showPacksUI() {
        LinearLayout packsView = (LinearLayout) getView().findViewById(R.id.packsView);
        j_2.a(packsView, "packsView");
        packsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openWebBrowser(String url) {
        j_2.b(url, "url");
        Utils.openWebPage(getContext(), url);
    }
}
