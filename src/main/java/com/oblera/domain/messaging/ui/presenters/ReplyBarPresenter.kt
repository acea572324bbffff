/*
 * Drives a messaging reply bar: it loads the configured attachment providers, enables the matching
 * icons, sends permission and activity results to the providers whose request code matches,
 * validates returned attachments and shows or hides a highlight over a registered view.
 * `filteredProviders` is cleared and refilled from configuration in `initialize`, and
 * `attachmentTypes` is rebuilt from it each time, so clicks and the chooser dialog only see
 * providers loaded there. Request-code lookups instead use the unchanged `attachmentProviders`
 * list. Highlight views must be registered through `addViewToHighlightDataSource` before a
 * highlight check can show anything.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.GetConfiguration
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.HighlightHiddenEvent
import com.oblera.domain.messaging.tracking.events.HighlightShownEvent
import com.oblera.domain.messaging.tracking.events.ReplyBarActionClickedEvent
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper
import com.oblera.domain.messaging.ui.actions.ValidateAttachments
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.errors.ErrorResolver
import com.oblera.domain.messaging.ui.model.PartnerConversationModelWrapper
import com.oblera.domain.messaging.usecases.HasToShowHighlight
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.combineLatest
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.io.File

/**
 * `filteredProviders` is an injected mutable list that this presenter clears and refills, while
 * `attachmentProviders` is only read here.
 */
@Mockable
class ReplyBarPresenter(
        private val configuration: GetConfiguration,
        private val isActiveSendMessageAttachments: Boolean,
        private val listAttachmentMapper: ListAttachmentMapper,
        private val permissionResolver: PermissionResolver,
        private val attachmentProviders: List<AttachmentProvider>,
        private val validateAttachments: ValidateAttachments,
        private val errorResolver: ErrorResolver<Ui>,
        private val filteredProviders: MutableList<@JvmSuppressWildcards AttachmentProvider>,
        private val trackerManager: TrackerManager,
        private val hasToShowHighlight: HasToShowHighlight,
        private val persistHighlightWhenClosed: PersistHighlightWhenClosed,
        private val highlightViewDataSource: HighlightViewDataSource,
        private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
        private val loadConversationFromDatabase: LoadConversationFromDatabase,
        private val conversationRequestPublisher: ConversationRequestPublisher,
        override val ui: ReplyBarPresenter.Ui,
        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
        override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<ReplyBarPresenter.Ui> {

    /**
     * Holds the type of each provider in `filteredProviders` after the last configuration
     * emission; duplicates are kept as they come.
     */
    val attachmentTypes: MutableList<Int> = mutableListOf()

    /**
     * Each icon flag is true only when its type is present; the options button is validated after
     * all three flags are set.
     */
    private fun verifyAttachmentProviders() {
        // Provider types: 1 photos and documents, 3 camera, 2 location
        ui.serverEnablePhotosAndDocumentsIcon(attachmentTypes.contains(1))
        ui.serverEnableCameraIcon(attachmentTypes.contains(3))
        ui.serverEnableLocation(attachmentTypes.contains(2))
        ui.validateAttachmentOptionsButton()
    }

    // Maps the attachment provider type to the tracked action item, -1 when unknown
    private fun trackReplyBarActionClicked(attachmentProviderType: Int) {
        // For example, type 2 gives action item 0, while an unlisted type such as 5 keeps -1.
        var actionItem = -1
        when (attachmentProviderType) {
            2 -> actionItem = 0
            1 -> actionItem = 1
            3 -> actionItem = 2
        }
        // The event is tracked for every click, including unknown types.
        trackerManager.trackEvent(ReplyBarActionClickedEvent.builder()
                .actionItem(actionItem)
                .build())
    }

    /**
     * The saved-state bundle is ignored; each initialization reloads providers from configuration.
     */
    override fun initialize(bundle: Bundle?) = initializeProviders()

    private fun initializeProviders() {
        // When this flag is false, nothing is loaded and `filteredProviders` keeps whatever it was
        // given.
        if (isActiveSendMessageAttachments) {
            val observable = configuration.execute().map(listAttachmentMapper)
            // Failures are only logged, so both provider lists keep their previous contents.
            executeUseCase(ObservableExecutor.Parameters.Builder<List<AttachmentProvider>>(observable, { throwable -> Timber.e(throwable, " initializeProviders: fail the call to get the configuration") }, { value ->
                filteredProviders.clear()
                // An empty emission leaves `filteredProviders` empty after the clear, which
                // disables all three icons; providers of types 1 and 2 would enable photos and
                // location but not camera.
                if (value.isNotEmpty())
                    filteredProviders.addAll(value)

                attachmentTypes.clear()
                attachmentTypes.addAll(filteredProviders.map { it.type })
                verifyAttachmentProviders()
            }))
        }
    }

    fun checkIfShouldShowHighlight() {
        // Each new conversation request switches to a fresh inner stream and drops the previous
        // one; partner and conversation Optionals that are empty are filtered out, so nothing is
        // decided until both exist, and any later change of either re-runs `HasToShowHighlight`.
        val observable = conversationRequestPublisher.conversationRequest()
                .switchMap { loadPartnerFromDatabase.executeObservable(it).filter { it.isPresent }.combineLatest(loadConversationFromDatabase.executeObservable(it).filter { it.isPresent }) { partnerOptional, conversationOptional ->
                    PartnerConversationModelWrapper(partnerOptional.get(), conversationOptional.get())
                }.flatMap {
                    hasToShowHighlight.execute(it.partner.isUnblock, it.conversation.integrationContextList)
                }
                }

        executeUseCase(observable, { value ->
            when (value) {
                true -> {
                    // If the style pair or its view is null, nothing is shown and no shown event
                    // is tracked.
                    highlightViewDataSource.highlightViewStylePair()?.let {
                        if (it.first != null) {
                            trackHighlightShownEvent()
                            // The shown event is started before the highlight is displayed, and
                            // `combinedId` may be null.
                            ui.showHighlight(it.first!!, it.second)
                        }
                    }
                }
                // A false result hides any highlight still on screen.
                false -> ui.hideHighlightIfShown()
            }
        })
    }

    /**
     * Searches the full provider list rather than the filtered one; the first match's type is
     * returned, or -1 when no provider has this request code.
     */
    fun getAttachmentProviderType(requestCode: Int): Int {
        return attachmentProviders
                .filter { it.requestCode == requestCode }
                .map { it.type }
                .firstOrNull() ?: -1
    }

    /**
     * Methods with empty default bodies are optional for implementers; the others must be
     * provided.
     */
    interface Ui : Presenter.Ui {
        fun serverEnablePhotosAndDocumentsIcon(enabled: Boolean)
        fun serverEnableCameraIcon(enabled: Boolean) {}
        fun serverEnableLocation(enabled: Boolean) {}
        fun validateAttachmentOptionsButton() {}
        fun serverEnableIntegrations(integrationProviderList: List<IntegrationProvider>) {}
        fun openIntentActivity(attachmentProvider: AttachmentProvider)
        fun setAttachmentPath(path: String)
        fun onAttachmentValidated()
        fun showError(exception: MessagingException)
        fun validatePermissionsAndOpen(attachmentProvider: AttachmentProvider, permissionResolver: PermissionResolver)
        fun showHighlight(viewToHighlight: View, combinedId: Int?) {}
        fun hideHighlightIfShown() {}
    }

    /**
     * Every provider sharing the request code is passed on, so several may be opened for one
     * result.
     */
    fun onAllPermissionsGranted(requestCode: Int) {
        attachmentProviders
                .filter { it.requestCode == requestCode }
                .forEach { ui.validatePermissionsAndOpen(it, permissionResolver) }
    }

    /**
     * Each matching provider validates the returned intent data, which may be null; errors go to
     * the error resolver.
     */
    fun onActivityResult(requestCode: Int, data: Intent?, context: Context) {
        attachmentProviders
                .filter { it.requestCode == requestCode }
                .forEach {
                    val observable = validateAttachments.execute(it, context, data)
                    executeUseCase(SingleExecutor.Parameters<Optional<File>>(observable, { value -> errorResolver.displayError(value, ui) }) {
                        // An empty Optional ends silently, and when a file is present its path is
                        // set before `onAttachmentValidated` is called.
                        it.ifPresent { file ->
                            ui.setAttachmentPath(file.absolutePath)
                            ui.onAttachmentValidated()
                        }
                    })
                }
    }

    /**
     * Only location providers with this request code open their activity directly, without going
     * through the permission check again.
     */
    fun onLocationPermissionsNotGranted(requestCode: Int) {
        attachmentProviders
                .filter { it.requestCode == requestCode && it.type == 2 }
                .forEach { ui.openIntentActivity(it) }
    }

    /**
     * The chooser only offers camera (3) and photos/documents (1) providers from the filtered
     * list; with none, the builder is returned with no items set.
     */
    fun provideFormAlertDialogBuilder(context: Context): AlertDialog.Builder {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val items = filteredProviders.filter { it.type == 3 || it.type == 1 }
                .map { it.provideOptionToDisplay(context) }.toTypedArray()

        if (items.isNotEmpty()) {
            // The click is mapped back by recomputing each provider's display option and comparing
            // it with the chosen item, so when two providers show the same option the first one
            // wins.
            alertDialogBuilder.setItems(items) { _, which ->
                filteredProviders.firstOrNull { it.provideOptionToDisplay(context) == items[which] }
                        ?.let { ui.validatePermissionsAndOpen(it, permissionResolver) }
            }
        }

        return alertDialogBuilder
    }

    /**
     * Any visible highlight is hidden first, and the click is tracked even when no loaded provider
     * has this type, in which case nothing is opened.
     */
    fun attachmentTypeClick(attachmentProviderType: Int) {
        ui.hideHighlightIfShown()

        trackReplyBarActionClicked(attachmentProviderType)
        filteredProviders
                .firstOrNull { it.type == attachmentProviderType }
                ?.let { ui.validatePermissionsAndOpen(it, permissionResolver) }
    }

    fun updateIntegrations(integrationProviderList: List<IntegrationProvider>) {
        // Every integrations update also starts a new highlight check.
        ui.serverEnableIntegrations(integrationProviderList);
        checkIfShouldShowHighlight()
    }

    fun addViewToHighlightDataSource(type: Int, view: View) {
        // Views registered here are what `highlightViewStylePair` and `highlightViewType` later
        // draw on.
        highlightViewDataSource.add(type, view)
    }

    fun onHighlightClosed() {
        // The hidden event is tracked before the closure is persisted.
        trackHighlightHiddenEvent()

        executeUseCase(persistHighlightWhenClosed.execute())
    }

    private fun trackHighlightShownEvent() {
        // Reads the current conversation request once; on error the event carries only the view
        // type.
        val conversationRequestProvider = conversationRequestPublisher.conversationRequestSingle()
        executeUseCase(SingleExecutor.Parameters<Optional<ConversationRequest>>(
                single = conversationRequestProvider,
                onError = {
                    trackerManager.trackEvent(HighlightShownEvent.builder()
                            .viewType(highlightViewDataSource.highlightViewType())
                            .build()
                    )
                },
                onSuccess = { optional ->
                    val event = HighlightShownEvent.builder()
                            .viewType(highlightViewDataSource.highlightViewType())
                    if (optional.isPresent) {
                        // Item, conversation and partner identifiers are added only when a request
                        // is present; otherwise the event has just the view type.
                        val request = optional.get()
                        event.itemId(request.itemId)
                                .itemType(request.itemType)
                                .conversationId(request.conversationId)
                                .partnerId(request.partnerId)
                    }
                    trackerManager.trackEvent(event.build())
                }
        ))
    }

    private fun trackHighlightHiddenEvent() {
        // Mirrors the shown-event tracking, using the hidden event builder with the same fallback
        // on error.
        val conversationRequestProvider = conversationRequestPublisher.conversationRequestSingle()
        executeUseCase(SingleExecutor.Parameters<Optional<ConversationRequest>>(
                single = conversationRequestProvider,
                onError = {
                    trackerManager.trackEvent(HighlightHiddenEvent.builder()
                            .viewType(highlightViewDataSource.highlightViewType())
                            .build()
                    )
                },
                onSuccess = { optional ->
                    val event = HighlightHiddenEvent.builder()
                            .viewType(highlightViewDataSource.highlightViewType())
                    if (optional.isPresent) {
                        // Identifiers are filled from the request only when one is present.
                        val request = optional.get()
                        event.itemId(request.itemId)
                                .itemType(request.itemType)
                                .conversationId(request.conversationId)
                                .partnerId(request.partnerId)
                    }
                    trackerManager.trackEvent(event.build())
                }))
    }
}
