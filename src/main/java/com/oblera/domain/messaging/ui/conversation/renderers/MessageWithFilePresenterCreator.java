/*
 * Seven-argument function object that assembles a MessageWithFilePresenter for a message row with
 * a file attachment. invoke takes the arguments the caller already holds and pulls the remaining
 * collaborators from the MessagingUIObjectLocator. It then passes everything to the presenter
 * constructor together with an IO-to-main-thread execution context and a new CompositeDisposable.
 * The class keeps no fields, so the single INSTANCE can serve every row.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId;
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.MessageClickHandler;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.usecases.DeleteMessage;
import com.oblera.domain.messaging.usecases.DownloadFile;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;

public final class MessageWithFilePresenterCreator extends Lambda<MessageWithFilePresenter>
        implements Function7<MessagePresenter.Ui, MessageClickListener, MessageStatusPrinter, MessagePresenterBinder, MessageSeenPresenterBinder, GetPreviousMessages, MessagingUIObjectLocator, MessageWithFilePresenter> {

    public static final MessageWithFilePresenterCreator INSTANCE = new MessageWithFilePresenterCreator();

    public MessageWithFilePresenterCreator() {
        // The 7 given to Lambda is the function's arity and has to match the seven parameters of
        // invoke.
        super(7);
    }

    @Override
    public final MessageWithFilePresenter invoke(final MessagePresenter.Ui messageView
            , final MessageClickListener clickListener
            , final MessageStatusPrinter printer
            , final MessagePresenterBinder binder
            , final MessageSeenPresenterBinder seenBinder
            , final GetPreviousMessages previousMessages
            , final MessagingUIObjectLocator objectLocator) {
        // Each provide call runs once for every presenter built; whether the locator returns
        // shared or new objects is up to the locator.
        final GetPartnerFromConversationId getPartnerFromConversationId = objectLocator.provideGetPartnerFromConversationId();
        final PermissionResolver permissionResolver = objectLocator.providePermissionResolver();
        final DownloadPriorityManager downloadPriorityManager = objectLocator.provideDownloadPriorityManager();
        final DownloadFile downloadFile = objectLocator.provideDownloadFile();
        final ValidateAttachmentStatus validateAttachmentStatus = objectLocator.provideValidateAttachmentStatus();
        final DeleteMessage deleteMessage = objectLocator.provideDeleteMessage();
        final UpdateAttachmentStatus updateAttachmentStatus = objectLocator.provideUpdateAttachmentStatus();
        final MessageClickHandler messageClickHandler = objectLocator.provideMessageClickHandler();
        // The cast requires the Ui passed in to also implement MessageWithFilePresenter.Ui; a view
        // that only implements MessagePresenter.Ui makes it throw ClassCastException before any
        // presenter is created.
        final MessageWithFilePresenter.Ui ui = (MessageWithFilePresenter.Ui) messageView;
        final ConversationRequestPublisher conversationRequestPublisher = objectLocator.provideConversationRequestPublisher();

        // Each presenter gets its own new CompositeDisposable, so disposing one row's
        // subscriptions leaves other rows' untouched; the argument order here has to follow the
        // presenter constructor's parameter order.
        return new MessageWithFilePresenter(getPartnerFromConversationId, permissionResolver, downloadPriorityManager, downloadFile, binder,
                seenBinder, printer, validateAttachmentStatus, clickListener, deleteMessage, updateAttachmentStatus, messageClickHandler, ui,
                conversationRequestPublisher, previousMessages, com.oblera.domain.messaging.base.ExecutionContext.createIoMainThread(), new io.reactivex.disposables.CompositeDisposable());

    }
}
