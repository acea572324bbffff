/*
 * Drives one integration button in a conversation screen. render stores the provider, shows its
 * icon and name, starts a reactive chain that enables the button from the conversation's context
 * list, the partner's unblock flag and network status, and keeps the latest conversation request
 * for tracking. onIntegrationClicked ignores clicks inside a time window, then highlights and
 * tracks the click. It then completes the conversation request when ids are missing and, once item
 * type, item id and partner id are all known, opens the integration fragment with a validated flow
 * URL. render must run before a click, since both paths read integrationProvider.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.os.Bundle;

import app.messaging.ui.presenter.BasePresenterDefaultsKt;

import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.actions.UpdateConversationRequest;
import com.oblera.domain.messaging.base.Consumer;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.model.IntegrationContext;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrl;
import com.oblera.domain.messaging.ui.actions.GetIntegrationContextByName;
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.integration.IntegrationImageButton;
import com.oblera.domain.messaging.ui.model.PartnerConversationModelWrapper;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import com.oblera.domain.messaging.usecases.GetIntegrationFlowUrl;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.oblera.domain.messaging.ui.base.ConversationRequestSubscriptionKt;

/**
 * Implements the Presenter contract for a single integration item; the mutable fields
 * integrationProvider, conversationRequest and lastClickTime carry state between render, the
 * reactive callbacks and clicks.
 */
public final class IntegrationItemPresenter implements Presenter<IntegrationItemPresenter.Ui> {
    public final GetIntegrationFlowUrl getIntegrationFlowUrl;

    public final HighlightViewDataSource highlightViewDataSource;

    public final IntegrationHighlight integrationHighlight;
    public final IntegrationClickUi integrationUi;
    public final GenerateIntegrationCallbackUrl generateIntegrationCallbackUrl;

    /**
     * Set by render and null until then; every lookup, tracking event and fragment launch reads
     * its name.
     */
    public IntegrationProvider integrationProvider;

    public final GetIntegrationContextByName getIntegrationContextByName;
    public final Ui ui;
    public final TrackerManager trackerManager;
    public final LoadConversationFromDatabase loadConversationFromDatabase;

    public final UpdateConversationRequest updateConversationRequest;
    public final LoadPartnerFromDatabase loadPartnerFromDatabase;

    public final ConversationRequestPublisher conversationRequestPublisher;
    /**
     * Latest request seen by the subscription in render; stays null until one arrives, in which
     * case tracking sends null ids.
     */
    public ConversationRequest conversationRequest;
    public final IsNetworkAvailable isNetworkAvailable;
    /**
     * Passed unchanged to Ui.displayIcon with the provider's icon URL and custom icon.
     */
    public final String integrationIconUrlExtension;
    /**
     * Sent only as part of the click tracking event.
     */
    public final int area;

    /**
     * Minimum gap between two accepted clicks, compared against currentTime in
     * onIntegrationClicked.
     */
    public final long timeToWaitBeforeEnableClickingInMilliseconds;

    /**
     * Time of the last accepted click; starting at 0 means the first click passes whenever the
     * current time is at least the window.
     */
    public long lastClickTime;
    public final TimeProvider currentTime;
    public final ExecutionContext executionContext;
    public final CompositeDisposable compositeDisposable;

    public IntegrationItemPresenter(IsNetworkAvailable isNetworkAvailable,
                                    GetIntegrationContextByName getIntegrationContextByName,
                                    GetIntegrationFlowUrl getIntegrationFlowUrl,
                                    Ui ui, HighlightViewDataSource highlightViewDataSource,
                                    IntegrationHighlight integrationHighlight,
                                    IntegrationClickUi integrationUi,
                                    TrackerManager trackerManager,
                                    GenerateIntegrationCallbackUrl generateIntegrationCallbackUrl,
                                    String integrationIconUrlExtension,
                                    LoadConversationFromDatabase loadConversationFromDatabase,
                                    UpdateConversationRequest updateConversationRequest,
                                    LoadPartnerFromDatabase loadPartnerFromDatabase,
                                    ConversationRequestPublisher conversationRequestPublisher,
                                    int area,
                                    long timeToWaitBeforeEnableClickingInMilliseconds,
                                    TimeProvider currentTime,
                                    ExecutionContext executionContext,
                                    CompositeDisposable compositeDisposable) {
        this.isNetworkAvailable = isNetworkAvailable;
        this.getIntegrationContextByName = getIntegrationContextByName;
        this.getIntegrationFlowUrl = getIntegrationFlowUrl;
        this.ui = ui;
        this.highlightViewDataSource = highlightViewDataSource;
        this.integrationHighlight = integrationHighlight;
        this.integrationUi = integrationUi;
        this.trackerManager = trackerManager;
        this.generateIntegrationCallbackUrl = generateIntegrationCallbackUrl;
        this.integrationIconUrlExtension = integrationIconUrlExtension;
        this.loadConversationFromDatabase = loadConversationFromDatabase;
        this.updateConversationRequest = updateConversationRequest;
        this.loadPartnerFromDatabase = loadPartnerFromDatabase;
        this.conversationRequestPublisher = conversationRequestPublisher;
        this.area = area;
        this.timeToWaitBeforeEnableClickingInMilliseconds = timeToWaitBeforeEnableClickingInMilliseconds;
        this.currentTime = currentTime;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Builds the enable state: for each conversation request it loads partner and conversation,
     * joins them with network status and pushes the result to Ui.enable.
     */
    private void enableOrDisableIntegration() {
        // switchMap drops the database streams of the previous request when a new request is
        // published, so only the current conversation drives the button.
        Observable<PartnerConversationModelWrapper> partnerConversations = conversationRequestPublisher.conversationRequest().switchMap(request -> {
            // Absent results are filtered out so PartnerConversationCombiner can call get without
            // checking.
            Observable<Optional<PartnerModel>> partners = loadPartnerFromDatabase.executeObservable(request)
                    .filter(optional -> optional.isPresent());

            Observable<Optional<ConversationModel>> conversations = loadConversationFromDatabase.executeObservable(request)
                    .filter(optional -> optional.isPresent());
          return MessagingExtensionsKt.combineLatest(partners, conversations, new PartnerConversationCombiner());
        });

        Observable<ItemIntegrations> integrationData =
                MessagingExtensionsKt.combineLatest(partnerConversations,isNetworkAvailable.listenStatus(), new ItemIntegrationsCombiner());

        // For each joined value, looks up this provider's context by name in the conversation's
        // context list; the button is enabled only if isNull reports that context and the partner
        // is unblocked with network available, e.g. unblocked true but network false gives false
        // and disables it.
        PresenterKt.executeUseCase(this, integrationData, (ItemIntegrations itemIntegrations) -> {
                IntegrationContext context =
                        getIntegrationContextByName.execute(integrationProvider.getName(), itemIntegrations.getConversationModel().getIntegrationContextList());
                getUi().enable(MessagingExtensionsKt.isNull(context) && itemIntegrations.isUnblockedUserAndAvailableNetwork());

            return Unit.INSTANCE;
        });
    }

    /**
     * p and c are always present here because absent partners and conversations are filtered out upstream.
     */
    private static final class PartnerConversationCombiner
            implements Function2<Optional<PartnerModel>, Optional<ConversationModel>, PartnerConversationModelWrapper> {
        @Override
        public PartnerConversationModelWrapper invoke(Optional<PartnerModel> p, Optional<ConversationModel> c) {
            return new PartnerConversationModelWrapper(p.get(), c.get());
        }
    }

    /**
     * Reduces partner, conversation and network status to the conversation plus one flag, true
     * only when the partner is unblocked and the network flag is true.
     */
    private static final class ItemIntegrationsCombiner
            implements Function2<PartnerConversationModelWrapper, Boolean, ItemIntegrations> {

        @Override
        public ItemIntegrations invoke(PartnerConversationModelWrapper partnerConversation, Boolean isAvailableNetworkAvailable) {
            return new ItemIntegrations(partnerConversation.getConversation(),
                    partnerConversation.getPartner().isUnblock() && isAvailableNetworkAvailable);

        }
    }

    /**
     * Asks getIntegrationFlowUrl for a URL for this item, type, partner and provider; each URL
     * emitted opens the integration fragment with the provider, its name, that URL and a callback
     * URL generated from the provider name.
     */
    final void showIntegrationFragmentAfterIntegrationFlowValidation(String itemId, String itemType, String partner) {
        Observable<String> validatedIntegrationUrl = getIntegrationFlowUrl.
                execute(itemId, itemType, partner, integrationProvider.getName());
        PresenterKt.executeUseCase(this, validatedIntegrationUrl, (String url) -> {
            integrationUi.showIntegrationFragment(
                    integrationProvider,
                    integrationProvider.getName(),
                    url,
                    generateIntegrationCallbackUrl.execute(integrationProvider.getName()));
            return Unit.INSTANCE;
        });
    }

    /**
     * Builds a click event from provider details and area, filling the four request ids from
     * conversationRequest or null when none has been received yet.
     */
    private void trackIntegrationClickedEvent() {
        IntegrationClickedEvent trackEventModel = new IntegrationClickedEvent(integrationProvider.getName(), area,
                integrationProvider.getDisplayName(), null, integrationProvider.getCustomClientIcon(),
                integrationProvider.getIconUrl(), integrationProvider.isHtml(),
                conversationRequest != null ? conversationRequest.getConversationId() : null,
                conversationRequest != null ? conversationRequest.getItemId() : null,
                conversationRequest != null ? conversationRequest.getItemType() : null,
                conversationRequest != null ? conversationRequest.getPartnerId() : null);
        trackerManager.trackEvent(trackEventModel);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    /**
     * Handles a button click; the sequence below resolves the request asynchronously while
     * lastClickTime is set at once.
     */
    public final void onIntegrationClicked() {
        // Debounce: with a 1000 ms window, a last click at 5000 and now 5600, the difference 600
        // is below 1000 so the click is ignored and lastClickTime stays 5000.
        if (currentTime.getTime() - lastClickTime < timeToWaitBeforeEnableClickingInMilliseconds) {
            return;
        }
        // Highlight and tracking happen before the request is resolved, so they fire for every
        // accepted click even if no fragment opens later.
        integrationHighlight.onIntegrationClicked();
        trackIntegrationClickedEvent();
        // Takes one conversation request; a present request that already has item type, item id
        // and partner id passes through, otherwise updateConversationRequest completes it and the
        // result is wrapped again.
        Single<Optional<ConversationRequest>> request =
                conversationRequestPublisher.conversationRequestSingle()
                .flatMap(optional ->
                        optional.flatMapOptionalSingleIfPresent((Function<ConversationRequest, Single<Optional<ConversationRequest>>>) conversationRequest -> {
                            if (conversationRequest.getHasItemTypeItemIdAndPartnerId()){
                                return Single.just(optional);
                            } else {
                                return updateConversationRequest.execute(conversationRequest)
                                        .map(it -> Optional.of(it));
                            }
          }));

        // The second constructor argument is left to its default value
        PresenterKt.executeUseCase(this, new SingleExecutor.Parameters<>(request, null, optional -> {
            // Checks the ids again because a request returned by updateConversationRequest may
            // still lack them; in that case nothing opens.
            optional.ifPresent(new Consumer<ConversationRequest>() {
                @Override
                public void accept(ConversationRequest conversationRequest) {
                    if (conversationRequest.getHasItemTypeItemIdAndPartnerId()){
                        showIntegrationFragmentAfterIntegrationFlowValidation(
                                conversationRequest.getItemId(),
                                conversationRequest.getItemType(),
                                conversationRequest.getPartnerId());
                    }
                }
            });
            return Unit.INSTANCE;
        }));

        // Only accepted clicks reach this line, so ignored clicks never extend the waiting window.
        lastClickTime = currentTime.getTime();
    }

    /**
     * Binds the presenter to a provider; each call starts a new enable chain and a new request
     * subscription.
     */
    public final void render(IntegrationProvider integrationProviderLocal) {
        // Assigned first because enableOrDisableIntegration and the click path read the field.
        integrationProvider = integrationProviderLocal;
        getUi().displayIcon(integrationProvider.getIconUrl(), integrationProvider.getCustomClientIcon(), integrationIconUrlExtension);
        getUi().setDisplayName(integrationProvider.getDisplayName());
        enableOrDisableIntegration();
        // Subscribes with the current conversationRequest, null on first render, and stores each
        // request received for later tracking.
        ConversationRequestSubscriptionKt.subscribe(this, conversationRequestPublisher, conversationRequest, request -> {
            conversationRequest = request;
            return Unit.INSTANCE;
        });
    }

    /**
     * Same as the single-argument render, then registers the button with highlightViewDataSource
     * under the provider name and reports the integration as loaded.
     */
    public final void render(IntegrationProvider integrationProviderLocal,
                             IntegrationImageButton integrationImageButton) {
        render(integrationProviderLocal);
        highlightViewDataSource.add(3, integrationProvider.getName(), integrationImageButton);
        integrationHighlight.onIntegrationLoaded();
    }

    /**
     * Callbacks for highlight handling: one on each accepted click and one after the button is
     * registered; DefaultImpls gives both an empty body.
     */
    public interface IntegrationHighlight {
        void onIntegrationClicked();

        void onIntegrationLoaded();

        final class DefaultImpls {
            public static void onIntegrationClicked(IntegrationItemPresenter.IntegrationHighlight $this) {
            }

            public static void onIntegrationLoaded(IntegrationItemPresenter.IntegrationHighlight $this) {
            }
        }
    }

    /**
     * View side of this presenter: enable receives the computed state, displayIcon and
     * setDisplayName receive provider data from render.
     */
    public interface Ui extends Presenter.Ui {
        void enable(boolean enable);

        void displayIcon(String iconUrl, Integer iconResource, String iconUrlExtension);

        void setDisplayName(String displayName);

        final class DefaultImpls {
            public static void setDisplayName(IntegrationItemPresenter.Ui $this, String displayName) {
            }

            public static void displayIcon(IntegrationItemPresenter.Ui $this, String iconUrl,
                                           Integer iconResource, String iconUrlExtension) {
            }
        }
    }

    @Override
    public Ui getUi() {
        return this.ui;
    }

    /**
     * The lifecycle methods below add no behaviour of their own and delegate to the shared
     * Presenter defaults.
     */
    @Override
    public void initialize() {
        BasePresenterDefaultsKt.$default$initialize(this);
    }

    @Override
    public void initialize(Bundle bundle) {
        BasePresenterDefaultsKt.$default$initialize(this, bundle);
    }

    @Override
    public void update() {
        BasePresenterDefaultsKt.$default$update(this);
    }

    @Override
    public void save(Bundle bundle) {
        BasePresenterDefaultsKt.$default$save(this, bundle);
    }

    @Override
    public void pause() {
        BasePresenterDefaultsKt.$default$pause(this);
    }

    /**
     * Termination also uses the shared default rather than anything specific to this presenter.
     */
    @Override
    public void terminate() {
        Presenter.DefaultImpls.terminate(this);
    }
}
