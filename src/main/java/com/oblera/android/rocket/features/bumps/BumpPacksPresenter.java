/*
 * Loads the user's bump packages and exposes them as one combined list of adapter rows through
 * LiveData. Four MutableLiveData sources (package rows, empty marker, buy-more marker, progress
 * marker) feed a MediatorLiveData, and any change to any source rebuilds the whole list in a fixed
 * order. loadBumpPackageList drives these sources through an Rx chain: on subscribe it shows
 * progress, when it finishes it hides progress and adds the buy-more row, and the result either
 * fills the package rows or shows the empty marker. The view is set by init and cleared by
 * onDestroy, and every view call is null-checked, so view calls are skipped while no view is
 * attached.
 */
package com.oblera.android.rocket.features.bumps;

import io.reactivex.rxkotlin.DisposableKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.oblera.android.rocket.features.bumps.holders.BumpPackageAdapterItem;
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;

import java.util.Collection;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class BumpPacksPresenter implements BumpPacksContract.Presenter {
    /**
     * Combined rows the UI observes; only the source observers set it, and always with
     * recreateBumpPackageItemList().
     */
    public final MediatorLiveData<List<BumpPackageAdapterItem>> bumpPackageItemList;
    public final MutableLiveData<List<BumpPackageAdapterItem.BumpPackageItem>> bumpPackageListItem;
    public final MutableLiveData<BumpPackageAdapterItem.BuyMorePacksItem> buyMorePacksItem;
    public final CompositeDisposable compositeDisposable;
    public final MutableLiveData<BumpPackageAdapterItem.EmptyContentItem> emptyItem;
    public final GetUserBumpsUseCase getUserBumpsUseCase;
    public final HoustonConfigs houstonConfigs;
    public final MutableLiveData<BumpPackageAdapterItem.ProgressContentItem> progressItem;
    /**
     * Null until init and again after onDestroy.
     */
    public BumpPacksContract.View view;

    public BumpPacksPresenter(GetUserBumpsUseCase getUserBumpsUseCase, HoustonConfigs houstonConfigs) {
        // Both dependencies are required; a null one throws before any field is set.
        if (getUserBumpsUseCase == null) {
            Intrinsics.checkParameterIsNotNull(getUserBumpsUseCase, "getUserBumpsUseCase");
            throw null;
        } else if (houstonConfigs != null) {
            this.getUserBumpsUseCase = getUserBumpsUseCase;
            this.houstonConfigs = houstonConfigs;
            this.compositeDisposable = new CompositeDisposable();
            this.bumpPackageListItem = new MutableLiveData<>();
            this.progressItem = new MutableLiveData<>();
            this.emptyItem = new MutableLiveData<>();
            this.buyMorePacksItem = new MutableLiveData<>();
            this.bumpPackageItemList = new MediatorLiveData<>();
            // Each source gets the same observer body: ignore the new value and rebuild from the
            // current values of all four sources, so the order of updates never changes the order
            // of rows.
            this.bumpPackageItemList.addSource(this.bumpPackageListItem, new Observer<List<BumpPackageAdapterItem.BumpPackageItem>>() {
                @Override
                public final void onChanged(List<BumpPackageAdapterItem.BumpPackageItem> list) {
                    BumpPacksPresenter.this.bumpPackageItemList.setValue(BumpPacksPresenter.this.recreateBumpPackageItemList());
                }
            });
            this.bumpPackageItemList.addSource(this.progressItem, new Observer<BumpPackageAdapterItem.ProgressContentItem>() {
                @Override
                public final void onChanged(BumpPackageAdapterItem.ProgressContentItem progressContentItem) {
                    BumpPacksPresenter.this.bumpPackageItemList.setValue(BumpPacksPresenter.this.recreateBumpPackageItemList());
                }
            });
            this.bumpPackageItemList.addSource(this.emptyItem, new Observer<BumpPackageAdapterItem.EmptyContentItem>() {
                @Override
                public final void onChanged(BumpPackageAdapterItem.EmptyContentItem emptyContentItem) {
                    BumpPacksPresenter.this.bumpPackageItemList.setValue(BumpPacksPresenter.this.recreateBumpPackageItemList());
                }
            });
            this.bumpPackageItemList.addSource(this.buyMorePacksItem, new Observer<BumpPackageAdapterItem.BuyMorePacksItem>() {
                @Override
                public final void onChanged(BumpPackageAdapterItem.BuyMorePacksItem item) {
                    BumpPacksPresenter.this.bumpPackageItemList.setValue(BumpPacksPresenter.this.recreateBumpPackageItemList());
                }
            });
        } else {
            Intrinsics.checkParameterIsNotNull(houstonConfigs, "houstonConfigs");
            throw null;
        }
    }

    private final void onGetUserBumpsError(Throwable e) {
        Timber.d(e);
    }

    /**
     * The list is never null here, because toList emits a list even when the use case returns zero
     * packages. The empty marker was already cleared when the load subscribed, so the non-empty
     * branch does not reset it.
     */
    private final void onBumpPackageListReceived(List<BumpPackageAdapterItem.BumpPackageItem> list) {
        if (!list.isEmpty()) {
            this.bumpPackageListItem.setValue(list);
            BumpPacksContract.View view = this.view;
            if (view != null) {
                view.showBumpAnAdButton();
            }
        } else {
            // bumpPackageListItem is reset here, so no package rows from an earlier load stay in
            // the combined list.
            this.bumpPackageListItem.setValue(null);
            this.emptyItem.setValue(BumpPackageAdapterItem.EmptyContentItem.INSTANCE);
            BumpPacksContract.View view = this.view;
            if (view != null) {
                view.hideBumpAnAdButton();
            }
        }
    }

    /**
     * Rows are the package items followed by the empty, buy-more and progress markers, with null
     * markers dropped. For example, two packages while a reload is running give [pkg, pkg,
     * buy-more, progress]. A finished load with zero packages gives [empty, buy-more], because the
     * empty marker is set first and doFinally then clears progress and adds buy-more.
     */
    private final List<BumpPackageAdapterItem> recreateBumpPackageItemList() {
        List packageItems = this.bumpPackageListItem.getValue();
        if (packageItems == null) {
            packageItems = EmptyList.INSTANCE;
        }
        Intrinsics.checkExpressionValueIsNotNull(packageItems, "(bumpPackageListItem.value ?: emptyList())");
        return CollectionsKt.plus((Collection) packageItems, (Iterable) CollectionsKt.listOfNotNull(this.emptyItem.getValue(), this.buyMorePacksItem.getValue(), this.progressItem.getValue()));
    }

    @Override // com.oblera.android.rocket.base.BasePresenter
    public void onDestroy() {
        this.view = null;
        this.compositeDisposable.clear();
    }

    @Override // com.oblera.android.rocket.base.BasePresenter
    public void onPause() {
        BumpPacksContract.Presenter.DefaultImpls.onPause(this);
    }

    @Override // com.oblera.android.rocket.base.BasePresenter
    public void onResume() {
        BumpPacksContract.Presenter.DefaultImpls.onResume(this);
    }

    @Override // com.oblera.android.rocket.base.BasePresenter
    public void onStart() {
        BumpPacksContract.Presenter.DefaultImpls.onStart(this);
    }

    @Override // com.oblera.android.rocket.base.BasePresenter
    public void onStop() {
        BumpPacksContract.Presenter.DefaultImpls.onStop(this);
    }

    @Override // com.oblera.android.rocket.base.BasePresenter
    public void init(BumpPacksContract.View view) {
        if (view != null) {
            this.view = view;
        } else {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
    }

    @Override // com.oblera.android.rocket.base.BasePresenter
    public void initUI() {
        BumpPacksContract.View view = this.view;
        if (view != null) {
            view.initToolbar();
            view.initBumpPackageList();
            view.initBoostAnAdButton();
        }
    }

    /**
     * Returned as read-only LiveData, so the view can only observe the combined rows.
     */
    public final LiveData<List<BumpPackageAdapterItem>> getBumpPackageItem() {
        return this.bumpPackageItemList;
    }

    @Override // com.oblera.android.rocket.features.bumps.BumpPacksContract.Presenter
    public void loadBumpPackageList() {
        // Function reference to onBumpPackageListReceived
        final class OnBumpPackageListReceivedReference extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }

            /**
             * Casts the bound receiver and calls the private handler; a null list throws before
             * the handler runs.
             */
            public final void invoke(List<BumpPackageAdapterItem.BumpPackageItem> list) {
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "p1");
                    throw null;
                }
                ((BumpPacksPresenter) receiver).onBumpPackageListReceived(list);
            }

            /**
             * Arity 1, with this presenter as the bound receiver that invoke uses.
             */
            public OnBumpPackageListReceivedReference(BumpPacksPresenter presenter) {
                super(1, presenter);
            }

            /**
             * Name, owner and signature only describe the reference for reflection; they do not
             * change what invoke calls.
             */
            @Override
            public final String getName() {
                return "onBumpPackageListReceived";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BumpPacksPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "onBumpPackageListReceived(Ljava/util/List;)V";
            }
        }
        // Function reference to onGetUserBumpsError
        final class OnGetUserBumpsErrorReference extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }

            /**
             * A null throwable throws here, so onGetUserBumpsError always gets an error to log.
             */
            public final void invoke(Throwable e) {
                if (e == null) {
                    Intrinsics.checkParameterIsNotNull(e, "p1");
                    throw null;
                }
                ((BumpPacksPresenter) receiver).onGetUserBumpsError(e);
            }

            public OnGetUserBumpsErrorReference(BumpPacksPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final String getName() {
                return "onGetUserBumpsError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BumpPacksPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "onGetUserBumpsError(Ljava/lang/Throwable;)V";
            }
        }
        // categoryId, from and limit are left at their default value, null
        Disposable disposable = this.getUserBumpsUseCase.execute(new GetUserBumpsUseCase.Param(null, true, false, false, null, null)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                // Runs on subscribe, before any result: it removes an empty marker left by an
                // earlier load and shows the progress row.
                BumpPacksPresenter.this.emptyItem.setValue(null);
                BumpPacksPresenter.this.progressItem.setValue(BumpPackageAdapterItem.ProgressContentItem.INSTANCE);
            }
        }).toObservable().flatMapIterable(IdentityListFunction.INSTANCE).map(BumpPackageItemMapper.INSTANCE).toList().doFinally(new Action() {
            @Override
            public final void run() {
                // doFinally runs after success, after an error and on disposal, so the progress
                // row is always removed, and the buy-more row is added even when the load fails.
                BumpPacksPresenter.this.progressItem.setValue(null);
                BumpPacksPresenter.this.buyMorePacksItem.setValue(BumpPackageAdapterItem.BuyMorePacksItem.INSTANCE);
            }
        }).subscribe(new FunctionApiConsumer(new OnBumpPackageListReceivedReference(this)), new FunctionApiConsumer(new OnGetUserBumpsErrorReference(this)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "getUserBumpsUseCase.exec\u2026his::onGetUserBumpsError)");
        // Tracked so that onDestroy can cancel it; each call to this method starts and adds its
        // own subscription.
        DisposableKt.addTo(disposable, this.compositeDisposable);
    }

    @Override // com.oblera.android.rocket.features.bumps.BumpPacksContract.Presenter
    public void onBoostAnAdClicked() {
        BumpPacksContract.View view = this.view;
        if (view != null) {
            view.navigateToProfile();
        }
    }

    @Override // com.oblera.android.rocket.features.bumps.BumpPacksContract.Presenter
    public void onBumpPackageClicked(BumpPackage bumpPackage) {
        if (bumpPackage == null) {
            Intrinsics.checkParameterIsNotNull(bumpPackage, "bumpPackage");
            throw null;
        }
    }

    @Override // com.oblera.android.rocket.features.bumps.BumpPacksContract.Presenter
    public void onBuyMorePackagesClicked() {
        // A URL that is empty or only whitespace is ignored, so no website is opened.
        String appBumpsInfoUrl = this.houstonConfigs.getAppBumpsInfoUrl();
        if (!StringsKt.isBlank(appBumpsInfoUrl)) {
            BumpPacksContract.View view = this.view;
            if (view != null) {
                view.openWebsite(appBumpsInfoUrl);
            }
        }
    }
}
