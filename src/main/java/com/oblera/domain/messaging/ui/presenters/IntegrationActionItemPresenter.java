/*
 * Handles a tap on an integration action. A time gate can drop the tap; otherwise the presenter
 * loads the provider list through PresenterKt.executeUseCase and finds the provider whose name
 * matches the action. When one matches, it opens the integration screen through IntegrationClickUi
 * and records an IntegrationClickedEvent. The execution context and CompositeDisposable given to
 * the constructor come back through the Presenter getters, and terminate defers to the interface
 * default. lastClickTime is the only field that changes after construction.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrlKt;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegrationActionItemPresenter
        implements Presenter<IntegrationActionItemPresenter.Ui> {
    public final Ui ui;
    public final ExecutionContext executionContext;
    public final CompositeDisposable compositeDisposable;
    public final IntegrationProviderList integrationProviderList;
    public final TrackerManager trackerManager;
    public final IntegrationClickUi integrationClickUi;

    /**
     * Starts at 0 and is rewritten on every accepted tap, so the gate measures from when the
     * previous lookup was started, not from when it finished.
     */
    public long lastClickTime;
    /**
     * Minimum gap in milliseconds between accepted taps. With 1000 and a last tap at 5000, a tap
     * at 5600 gives 600 < 1000 and is dropped, while one at 6000 gives 1000 and goes through. Zero
     * lets every tap pass unless the clock goes backwards.
     */
    public final long timeToWaitBeforeEnableClickingInMilliseconds;
    public final TimeProvider currentTime;

    public IntegrationActionItemPresenter(Ui ui,
                                          ExecutionContext executionContext,
                                          CompositeDisposable compositeDisposable,
                                          IntegrationProviderList integrationProviderList,
                                          TrackerManager trackerManager,
                                          IntegrationClickUi integrationClickUi,
                                          long timeToWaitBeforeEnableClickingInMilliseconds,
                                          TimeProvider currentTime) {
        super();
        this.ui = ui;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
        this.integrationProviderList = integrationProviderList;
        this.trackerManager = trackerManager;
        this.integrationClickUi = integrationClickUi;
        this.timeToWaitBeforeEnableClickingInMilliseconds = timeToWaitBeforeEnableClickingInMilliseconds;
        this.currentTime = currentTime;
    }


    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    @Override
    public ExecutionContext getExecutionContext() {
        return this.executionContext;
    }

    /**
     * Nothing is returned; the outcome is the screen being opened and the event tracked inside the
     * use-case callback, which may run later than this method returns.
     */
    public final void onIntegrationActionClicked(final IntegrationAction integrationAction) {
        // Ignore clicks that come too soon after the previous one
        if (currentTime.getTime() - lastClickTime < timeToWaitBeforeEnableClickingInMilliseconds) {
            return;
        }
        // The provider list comes from executeMaybe, and the callback below receives that list.
        PresenterKt.executeUseCase(this, this.integrationProviderList.executeMaybe(),
                new Function1<List<? extends IntegrationProvider>, Unit>() {
                    @Override
                    public Unit invoke(List<? extends IntegrationProvider> integrationProviders) {
                        // filterByName gives null when no provider carries the action's
                        // integration name, and then nothing is shown or tracked.
                        IntegrationProvider integrationProvider =
                                MessagingExtensionsKt.filterByName(
                                        integrationProviders,
                                        integrationAction.integrationName());
                        if (integrationProvider != null) {
                            // The callback URL is derived from the integration name alone and is
                            // passed to the screen next to the action's own href.
                            String callbackUrl =
                                    GenerateIntegrationCallbackUrlKt
                                            .prefixIntegrationCallbackUrl(
                                                    integrationAction.integrationName());
                            integrationClickUi.showIntegrationFragment(
                                    integrationProvider,
                                    integrationAction.integrationName(),
                                    integrationAction.hRef(),
                                    callbackUrl
                            );
                            // The event combines the action's name and href with the provider's
                            // display name, both icon values and HTML flag; the last four
                            // arguments are left null.
                            IntegrationClickedEvent integrationClickedEvent =
                                    new IntegrationClickedEvent(
                                            integrationAction.integrationName(),
                                            2,
                                            integrationProvider.getDisplayName(),
                                            integrationAction.hRef(),
                                            integrationProvider.getCustomClientIcon(),
                                            integrationProvider.getIconUrl(),
                                            Boolean.valueOf(integrationProvider.isHtml()),
                                            null,
                                            null,
                                            null,
                                            null
                                    );
                            // Tracking follows the screen being shown and only happens for a
                            // matched provider.
                            trackerManager.trackEvent(integrationClickedEvent);
                        }
                        return Unit.INSTANCE;
                    }
                });
        // The time is read again here rather than reusing the value from the check, and it is
        // stored even when no provider will match, so an unmatched tap still starts a new wait
        // window.
        lastClickTime = currentTime.getTime();
    }

    @Override
    public void terminate() {
        Presenter.DefaultImpls.terminate(this);
    }

    @Override
    public Ui getUi() {
        return this.ui;
    }

    /**
     * Adds no methods; this presenter reaches the screen only through IntegrationClickUi, not
     * through its Ui.
     */
    public interface Ui extends Presenter.Ui {
    }
}
