/*
 * Base presenter that loads a list through its use case off the main thread and delivers it to a
 * weakly held view. setView attaches the view, loadItems subscribes and collects the subscription,
 * and resetView cancels pending work and detaches the view.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.common;

import java.lang.ref.WeakReference;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public abstract class FilterPresenter<U extends FilterUseCase<T>, V extends FilterPresenter.View<T>, T> {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final U useCase;
    /**
     * Held weakly so the presenter does not keep a destroyed view alive; it stays null until
     * setView is called.
     */
    public WeakReference<V> view;

    public FilterPresenter(U useCase) {
        this.useCase = useCase;
    }

    public V getUi() {
        // Returns null when no view was set or when the view has been garbage collected.
        return view == null ? null : view.get();
    }

    public void loadItems() {
        // The work runs on the io scheduler and results come back on the main thread; errors are
        // only logged.
        Disposable disposable = useCase.getItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items ->  getUi().showList(items),
                        e -> Timber.e(e, "Error getting items.")
                );

        compositeDisposable.add(disposable);
    }

    public void resetView() {
        // clear, unlike dispose, leaves the container usable for later loadItems calls.
        compositeDisposable.clear();
        view.clear();
        view = null;
    }

    public void setView(V view) {
        this.view = new WeakReference<>(view);
    }

    public interface View<T> {
        void showList(List<T> items);
    }

}
