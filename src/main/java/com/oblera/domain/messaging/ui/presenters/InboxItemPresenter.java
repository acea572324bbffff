package com.oblera.domain.messaging.ui.presenters;

import android.view.View;

import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.actions.GetConfiguration;
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.model.Integration;
import com.oblera.domain.messaging.model.IntegrationContext;
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration;
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.usecases.BulkSelection;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.oblera.domain.messaging.base.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Presents one inbox row. It binds itself to the list binder on construction and reloads data only
 * when the rendered conversation changes.
 */
public final class InboxItemPresenter implements InboxPresenterInterface {
    public final InboxItemPresenterBinder inboxPresenter;
    public final InboxItemPresenter.Ui ui;
    public final CompositeDisposable compositeDisposable;
    public final ExecutionContext executionContext;
    /**
     * Stays null until the first render. getConversation throws if it is called earlier.
     */
    public ConversationModel conversation;
    /**
     * Becomes true once render has stored a conversation. The reload check reads it before calling
     * getConversation, so the first render does not throw.
     */
    public boolean conversationAssigned;
    public final MessagingMemCacheSelectedConversation memCacheSelectedConversation;
    public final MessagingElapsedTimeDisplay elapsedTimeDisplay;
    public final boolean isAvatarActive;
    public final LoadConversationFromDatabase loadConversationFromDatabase;
    public final GetConfiguration configuration;
    public final GetIconForIntegration iconForIntegration;
    public final GetIntegrationByName integrationByName;
    public final String integrationIconUrlExtension;
    public final LoadPartnerFromDatabase loadPartnerFromDatabase;
    public final BulkSelection bulkSelection;
    public Disposable subscription;

    public InboxItemPresenter(final Ui ui,
                              final InboxItemPresenterBinder inboxPresenter,
                              final MessagingMemCacheSelectedConversation memCacheSelectedConversation,
                              final MessagingElapsedTimeDisplay elapsedTimeDisplay,
                              final boolean isAvatarActive,
                              final LoadConversationFromDatabase loadConversationFromDatabase,
                              final GetConfiguration configuration,
                              final GetIconForIntegration iconForIntegration,
                              final GetIntegrationByName integrationByName,
                              final String integrationIconUrlExtension,
                              final LoadPartnerFromDatabase loadPartnerFromDatabase,
                              final BulkSelection bulkSelection,
                              final ExecutionContext executionContext,
                              final CompositeDisposable compositeDisposable) {
        this.ui = ui;
        this.inboxPresenter = inboxPresenter;
        this.memCacheSelectedConversation = memCacheSelectedConversation;
        this.elapsedTimeDisplay = elapsedTimeDisplay;
        this.isAvatarActive = isAvatarActive;
        this.loadConversationFromDatabase = loadConversationFromDatabase;
        this.configuration = configuration;
        this.iconForIntegration = iconForIntegration;
        this.integrationByName = integrationByName;
        this.integrationIconUrlExtension = integrationIconUrlExtension;
        this.loadPartnerFromDatabase = loadPartnerFromDatabase;
        this.bulkSelection = bulkSelection;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;

        // The binder receives this presenter before any conversation is set. Any binder call that
        // reaches getConversation before render would fail.
        this.inboxPresenter.bind(this);
    }

    /**
     * Never returns null. It throws if no conversation has been rendered yet.
     */
    public ConversationModel getConversation() {
        final ConversationModel conversationModel = this.conversation;
        if (conversationModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversation");
            throw null;
        }
        return conversationModel;
    }

    public void setConversation(final ConversationModel conversationModel) {
        if (conversationModel == null) {
            Intrinsics.checkParameterIsNotNull(conversationModel, "<set-?>");
            throw null;
        }
        this.conversation = conversationModel;
    }

    @Override public Ui getUi() {
        return ui;
    }

    @Override public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    /**
     * In bulk mode a click toggles the row's selection instead of opening it. Rows with an ongoing
     * integration cannot be selected and show an error instead.
     */
    @Override public void onConversationClicked() {
        if (bulkSelection.isActive()) {
            final List<IntegrationContext> integrationContextList = getConversation().getIntegrationContextList();
            if (integrationContextList.isEmpty()) {
                if (getConversation().getSelectedToBulkDeletion()) {
                    inboxPresenter.removeFromBulkSelection(getConversation());
                } else {
                    inboxPresenter.addToBulkSelection(getConversation());
                }
            } else {
                inboxPresenter.showDeleteUserErrorWhenIntegrationOnGoing();
            }
        } else {
            // The previous selection is cleared before this conversation is cached and highlighted
            // as the selected one.
            inboxPresenter.onConversationClicked(getConversation());
            inboxPresenter.removePreviousSelection();
            memCacheSelectedConversation.setConversationSelected(getConversation());
            getUi().selectItem();
        }
    }

    /**
     * A long click toggles bulk selection whether or not bulk mode is active, with the same
     * integration restriction as a click.
     */
    @Override public void onLongClicked() {
        final List<IntegrationContext> integrationContextList = getConversation().getIntegrationContextList();

        if (integrationContextList.isEmpty()) {
            if (getConversation().getSelectedToBulkDeletion()) {
                inboxPresenter.removeFromBulkSelection(getConversation());
            } else {
                inboxPresenter.addToBulkSelection(getConversation());
            }
        } else {
            inboxPresenter.showDeleteUserErrorWhenIntegrationOnGoing();
        }
    }

    @Override public void onMenuItemClick(final View view,
                                              final ConversationModel conversation) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        if (conversation == null) {
            Intrinsics.checkParameterIsNotNull(conversation, "conversation");
            throw null;
        }
        inboxPresenter.onMenuItemClick(view, conversation);
    }

    @Override public void render(final ConversationModel conversation) {
        if (conversation == null) {
            Intrinsics.checkParameterIsNotNull(conversation, "conversation");
            throw null;
        }

        // The comparison, the store and the flag must happen together. Otherwise two renders could
        // both compare against the old conversation and both start a load.
        synchronized (this) {
            // This must run before setConversation. Afterwards it would compare the conversation
            // with itself and never reload.
            buildConversationRequestToLoadConversationFromDatabase(conversation);
            setConversation(conversation);
            conversationAssigned = true;

            update();
        }
    }

    @Override public void terminate() {
        InboxPresenterInterface.DefaultImpls.terminate(this);
    }

    @Override public void update() {
        // Every render repeats all steps, including the partner lookup and the request for more
        // conversations.
        setTitle();
        updatePartnerInformation();
        highlightPartnerName();
        displayCountersBubble();
        updateItemImage();
        syncBulkSelection();
        requestMoreConversations();
    }

    /**
     * The first render always loads, because conversationAssigned is still false. Re-rendering an
     * equal conversation keeps the running subscription.
     */
    private void buildConversationRequestToLoadConversationFromDatabase(
            final ConversationModel conversation) {

        final boolean sameConversationLoaded =
                conversationAssigned && Intrinsics.areEqual(conversation, getConversation());

        if (!sameConversationLoaded) {
            // The previous load is disposed so a late result for the old conversation cannot
            // update this row.
            final Disposable subscription = this.subscription;
            if (subscription != null) {
                subscription.dispose();
            }

            loadFromDatabase(conversation);
        }
    }

    private void loadFromDatabase(final ConversationModel conversation) {
        // The subscription is kept so that the next render of a different conversation can dispose
        // it.
        subscription = PresenterKt.executeUseCase(this, loadConversationFromDatabase.execute(conversation.getId()),
                new OptionalConversationConsumer(this, conversation));
    }

    private void setTitle() {
        final ConversationModel conversationModel = getConversation();

        if (conversationModel.isAvailable()) {
            getUi().setTitle(conversationModel.getItemName());
        } else {
            getUi().showItemNotAvailableTitle();
            Timber.e("error: %s", conversationModel);
        }
    }

    private void updatePartnerInformation() {
        // Unlike the conversation load, this one is not stored in subscription, so a later render
        // does not dispose it.
        final Single<Optional<PartnerModel>> observable =
                loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(getConversation().getPartnerId());

        PresenterKt.executeUseCase(this,
                SingleExecutor.Companion.paramBuilder(observable, new OptionalPartnerConsumer(this)));
    }

    void showLastMessagePreview(final ConversationModel conversation) {
        final String timestampToShow = extractTimeToShow(conversation);
        final String messagePreview = conversation.getLastMessagePreview();

        final int numberOfAttachments = conversation.getLastMessageAttachmentCount();
        // Check if there is plain text, if not and num of attachments > 0, then show number of attachments

        final boolean plainTextNullOrEmpty = messagePreview == null || messagePreview.length() == 0;
        // An empty or null preview with attachments shows the count. For example, "" and 2 shows 2
        // attachments, while "" and 0 passes the empty text through unchanged.
        if (plainTextNullOrEmpty && numberOfAttachments > 0) {
            getUi().showLastMessagePreviewWithAttachments(timestampToShow, numberOfAttachments);
        } else {
            getUi().showLastMessagePreview(timestampToShow, messagePreview);
        }

    }

    private String extractTimeToShow(final ConversationModel conversation) {
        return elapsedTimeDisplay.elapsedTimeToString(conversation.getLastMessageDate());
    }

    void updateIntegrationImage(final PartnerModel partner) {
        // The integration image is shown only for an unblocked partner with at least one
        // integration, and only the first integration context is used.
        if (partner.isUnblock() && !getConversation().getIntegrationContextList().isEmpty()) {
            final String integrationName =
                    getConversation().getIntegrationContextList().get(0).getIntegrationName();

            // The integration name is read before the asynchronous configuration load, so a
            // conversation changed in the meantime does not change which icon is looked up.
            PresenterKt.executeUseCase(this, configuration.execute(), new Consumer<Configuration>() {
                @Override
                public final void accept(final Configuration configuration) {
                    final Integration integration =
                            integrationByName.execute(integrationName, configuration.getIntegrations());
                    // A name missing from the configuration gives a null URL. The placeholder from
                    // iconForIntegration is still passed, so the Ui can fall back to it.
                    final String urlImage = integration != null ? integration.getIconUrl() : null;
                    final Integer placeHolderImg = iconForIntegration.execute(integrationName);

                    getUi().showIntegrationImage(urlImage, placeHolderImg,
                            integrationIconUrlExtension);
                }
            });
        } else {
            getUi().hideIntegrationImage();
        }
    }

    private void requestMoreConversations() {
        // The request is repeated on every render of a row whose flag is set. Deduplication, if
        // any, is left to the binder.
        if (getConversation().getShouldLoadMoreConversations()) {
            inboxPresenter.requestMoreConversationList(getConversation());
        }
    }

    private void updateItemImage() {
        final String imageUrl = getConversation().getItemImage();
        if (imageUrl != null) {
            getUi().showItemImage(imageUrl);
        } else {
            getUi().showItemPlaceholder();
        }
    }

    private void displayCountersBubble() {
        // Visibility follows hasUnseenCounter, but the text shows getUnreadMessages. When the
        // bubble is disabled its old text is left in place.
        final boolean enable = getConversation().hasUnseenCounter();

        getUi().enableCounterBubble(enable);

        if (enable) {
            getUi().setCounterBubbleText(String.valueOf(getConversation().getUnreadMessages()));
        }
    }

    private void highlightPartnerName() {
        if (getConversation().hasUnseenCounter()) {
            getUi().highlightPartnerName(true);
        } else {
            getUi().highlightPartnerName(false);
        }
    }

    private void syncBulkSelection() {
        // When avatars are inactive, the avatar container doubles as the bulk-selection indicator
        // and is shown only for selected rows.
        if (!isAvatarActive) {
            getUi().showAvatarContainer(getConversation().getSelectedToBulkDeletion());
        }
        getUi().syncBulkSelection(getConversation().getSelectedToBulkDeletion());
    }

    public interface Ui extends Presenter.Ui {
        void setTitle(final String title);

        void showItemNotAvailableTitle();

        void setPartnerName(final String name);

        void showAvatarContainer(boolean shouldShowAvatar);

        void showIntegrationImage(final String urlImage,
                                  final Integer placeHolderImg,
                                  final String integrationIconUrlExtension);

        void hideIntegrationImage();

        void showLastMessagePreview(final String timeToShow, final String lastMessagePreview);

        void showLastMessagePreviewWithAttachments(final String timeToShow, final int numberOfAttachments);

        void showIsTyping();

        void showItemImage(final String itemImageUrl);

        void showRemoteProfileImage(final String profilePictureUrl);

        void showPlaceHolderAvatar();

        void syncBulkSelection(boolean selectedToBulkDeletion);

        void highlightPartnerName(boolean shouldHighlight);

        void setCounterBubbleText(final String counterText);

        void showItemPlaceholder();

        void enableCounterBubble(boolean show);

        void animateBulkSelectionStatus(boolean selected);

        void selectItem();
    }
}
