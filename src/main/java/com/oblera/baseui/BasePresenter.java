package com.oblera.baseui;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.ErrorUI;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;

/**
 * Base class for presenters: contains utilities to define a clear contract with the view and managed
 * execution of observable use cases
 */
public abstract class BasePresenter<T extends BasePresenter.Ui> extends Presenter {

    protected final ExecutionContext executionContext;
    protected final CompositeDisposable compositeDisposable;

    private final ErrorFactory errorFactory;

    /**
     * Error handler for the two-argument executeUseCase. It converts the throwable with
     * errorFactory, then offers it to consumeError and, failing that, to the ErrorUI.
     */
    private final Consumer<Throwable> notifyError = new Consumer<Throwable>() {
        @Override public void accept(final Throwable throwable) {
            final UiError error = errorFactory.create(throwable);
            showErrorInternal(error);
        }
    };

    private T ui;

    private ErrorUI errorUI;

    public BasePresenter(ErrorFactory errorFactory, T ui,
        ExecutionContext executionContext) {
        this.errorFactory = errorFactory;
        this.ui = ui;
        this.executionContext = executionContext;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Leaves ui null until setUi is called, so getUi can return null. Scheduling uses a fresh
     * ExecutionContext.
     */
    public BasePresenter(ErrorFactory errorFactory) {
        this(errorFactory, null, new ExecutionContext());
    }

    /**
     * Do any initialization. The {@link Bundle} will be non-null when restoring a previous state
     * @param bundle a {@link Bundle} with data from a previous state
     */
    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
    }

    /**
     * Called when the Presenter must pause. Pending subscriptions are cleared here.
     */
    @Override
    public void pause() {
        // Stops every running use case. Anything still needed must be started again, for example
        // in update().
        clearPendingSubscriptions();
    }

    /**
     * Called when the Presenter must terminate. Pending subscriptions are cleared here.
     */
    @Override
    public void terminate() {
        clearPendingSubscriptions();
    }

    /**
     * Used to set an {@link ErrorUI} callback
     * @param errorUI a {@link ErrorUI} callback
     */
    public void setErrorUI(ErrorUI errorUI) {
        this.errorUI = errorUI;
    }

    /**
     * Gets the presented class. You should use it for let the Presenter to communicate with its
     * presented class
     *
     * @return the presented class
     */
    protected T getUi() {
        return ui;
    }

    /**
     * Used to set the {@link Ui} element that will be connected to this {@link BasePresenter}
     * @param ui a {@link Ui} view
     */
    public void setUi(T ui) {
        this.ui = ui;
    }

    /**
     * Happens when the {@link Presenter} is visible and it should sync fresh data
     */
    @Override
    public void update() {
    }

    public interface Ui {
    }

    /**
     * Executes a use case defined by an observable and subscribes to it, using onNext as callback.
     * Errors are turned into a {@link UiError} and passed to {@link #consumeError(UiError)} or,
     * if not consumed, to the {@link ErrorUI}.
     *
     * @param useCase use case as an observable
     * @param onNext callback for each emitted item
     * @param <O> type of the emitted items
     * @return a disposable containing the subscription
     */
    protected <O> Disposable executeUseCase(Observable<O> useCase, Consumer<O> onNext) {

        // The subscription is added to the composite so that pause() and terminate() stop it. Both
        // schedulers come from executionContext.
        final Disposable observable = useCase
            .observeOn(executionContext.getObserveScheduler())
            .subscribeOn(executionContext.getSubscribeScheduler())
            .subscribe(onNext, notifyError);

        addToCompositeDisposable(observable);

        return observable;
    }

    /**
     * Executes a use case defined by an observable and subscribes to it, using onNext and
     * onError as callbacks.
     *
     * @param useCase use case as an observable
     * @param onNext callback for each emitted item
     * @param onError callback that receives a {@link Throwable} as parameter
     * @param <O> type of the emitted items
     * @return a disposable containing the subscription.
     */
    protected <O> Disposable executeUseCase(
        Observable<O> useCase,
        Consumer<O> onNext,
        Consumer<Throwable> onError) {

        // Errors go only to onError here. consumeError and the ErrorUI are bypassed.
        final Disposable observable = useCase.observeOn(executionContext.getObserveScheduler())
            .subscribeOn(executionContext.getSubscribeScheduler())
            .subscribe(onNext, onError);

        addToCompositeDisposable(observable);

        return observable;
    }

    protected <O> Disposable executeUseCase(
        Observable<O> useCase,
        Consumer<O> onNext,
        Consumer<Throwable> onError,
        io.reactivex.functions.Action onComplete) {

        // Same as the three-argument form plus onComplete. Errors still bypass consumeError and
        // the ErrorUI.
        final Disposable observable = useCase.observeOn(executionContext.getObserveScheduler())
            .subscribeOn(executionContext.getSubscribeScheduler())
            .subscribe(onNext, onError, onComplete);

        addToCompositeDisposable(observable);

        return observable;
    }

    protected void addToCompositeDisposable(Disposable disposable) {
        // adds the disposable to the composite
        compositeDisposable.add(disposable);
    }

    private void showErrorInternal(UiError error) {
        // consumeError is asked first. When it returns false and no ErrorUI is set, the error is
        // dropped.
        if (!consumeError(error) && errorUI != null) {
            errorUI.showGenericError(error);
        }
    }

    /**
     * Clears any pending async work. This is important to ensure proper management of the lifetime
     * of the Presenter. Any potential case of memory leak should be resolved here.
     */
    private void clearPendingSubscriptions() {
        compositeDisposable.clear();
    }

    /**
     * Used to consume the error. Should return a Boolean that is used to enable one of the two
     * error display systems. If you set it to true, you must consume the error by yourself.
     * @return a boolean indicating if the error was consumed
     */
    protected boolean consumeError(UiError error) {
        // By default nothing is consumed, so every error reaches the ErrorUI when one is set.
        return false;
    }
}
