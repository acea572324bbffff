/*
 * Builds the user-interface side of the messaging module: the presenters, renderer factories,
 * attachment providers, the notification pipeline and the use cases behind them, all on top of the
 * data wiring inherited from MessagingObjectLocator. Most provide methods build a fresh object
 * graph on every call, so two presenters usually get separate agents and use cases. A few objects
 * are shared: instance fields such as the bulk selection, the conversation request publisher and
 * the notification data source, plus static members that every locator instance sees. closeSession
 * clears that shared state after the superclass ends its session. Subclasses must supply
 * provideDirectory and provideUserNameProvider, and can override any other provider to swap a
 * component.
 */
package com.oblera.domain.messaging.ui;

import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.InboxAgent;
import com.oblera.domain.messaging.MessageTemplateAgent;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.PartnerAgent;
import com.oblera.domain.messaging.RegisterDeviceAgent;
import com.oblera.domain.messaging.action.IntegrationProviderGenerator;
import com.oblera.domain.messaging.action.ObservableExecutor;
import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList;
import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.actions.DoesConversationExist;
import com.oblera.domain.messaging.actions.GetConfiguration;
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId;
import com.oblera.domain.messaging.actions.HasIntegrationsOngoing;
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase;
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase;
import com.oblera.domain.messaging.actions.LoadMessageFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.actions.MarkConversationAsRead;
import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus;
import com.oblera.domain.messaging.actions.UpdateConversationRequest;
import com.oblera.domain.messaging.attachment.FileRepository;
import com.oblera.domain.messaging.attachment.UploadFileRepository;
import com.oblera.domain.messaging.attachment.download.DiskCacheFileDataSource;
import com.oblera.domain.messaging.attachment.download.FileApiClient;
import com.oblera.domain.messaging.attachment.download.FileDataSource;
import com.oblera.domain.messaging.attachment.download.FileManager;
import com.oblera.domain.messaging.attachment.download.SimpleFileManager;
import com.oblera.domain.messaging.attachment.upload.UploadDTOAttachmentDTOMapper;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.domain.messaging.repositories.mapper.UploadFileMapper;
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider;
import com.oblera.domain.messaging.ui.actions.DefaultConversationToolbarMenuProvider;
import com.oblera.domain.messaging.ui.actions.DirectReply;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrl;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationWebViewUrl;
import com.oblera.domain.messaging.ui.actions.GenerateLocationAddress;
import com.oblera.domain.messaging.ui.actions.GenerateLocationMessage;
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration;
import com.oblera.domain.messaging.ui.actions.GetIdleMessages;
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName;
import com.oblera.domain.messaging.ui.actions.GetIntegrationContextByName;
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource;
import com.oblera.domain.messaging.ui.actions.IntegrationActions;
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager;
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider;
import com.oblera.domain.messaging.ui.actions.IntegrationProviderGeneratorImpl;
import com.oblera.domain.messaging.ui.actions.IntegrationsReady;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper;
import com.oblera.domain.messaging.ui.actions.LocationExtractor;
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead;
import com.oblera.domain.messaging.ui.actions.MessageClickHandler;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.actions.MessagingLatLngUtil;
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.actions.PermissionChecker;
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus;
import com.oblera.domain.messaging.ui.actions.ValidateAttachments;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingFileAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingLocationAttachmentProvider;
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory;
import com.oblera.domain.messaging.ui.base.error.ErrorFactory;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiver;
import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiverKt;
import com.oblera.domain.messaging.ui.conversation.EmptyConversationHeaderProvider;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.conversation.MessageRendererFactory;
import com.oblera.domain.messaging.ui.conversation.MessagingConversationIntentInjector;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.FileRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.ImageRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationMessagePresenterFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.LocationRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemMessagePresenterFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.TextRendererFactory;
import com.oblera.domain.messaging.ui.errors.ConversationErrorResolver;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.errors.InboxErrorResolver;
import com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting;
import com.oblera.domain.messaging.ui.integration.IntegrationAreaFilter;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.integration.IntegrationConfiguration;
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewPresenter;
import com.oblera.domain.messaging.ui.location.GetLocationAutocompletePredictions;
import com.oblera.domain.messaging.ui.location.LocationMessageValidator;
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction;
import com.oblera.domain.messaging.ui.model.IntegrationIcon;
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.DefaultMessagingNotificationHandler;
import com.oblera.domain.messaging.ui.notification.MemCacheNotificationDataSource;
import com.oblera.domain.messaging.ui.notification.MessagingKnockerDeviceTokenProvider;
import com.oblera.domain.messaging.ui.notification.MessagingKnockerNotificationInjector;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationInjector;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.NotificationCenter;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.notification.NotificationProcessor;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.action.NotificationContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreatorBeforeAndroid26;
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.presenters.ConversationInputActionPresenter;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;
import com.oblera.domain.messaging.ui.presenters.ConversationReplyBarPresenter;
import com.oblera.domain.messaging.ui.presenters.CounterPresenter;
import com.oblera.domain.messaging.ui.presenters.DirectReplyPresenter;
import com.oblera.domain.messaging.ui.presenters.FooterPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxPresenterInterface;
import com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter;
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter;
import com.oblera.domain.messaging.ui.presenters.LocationPresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageTemplateItemPresenter;
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.BitmapExtractorKt;
import com.oblera.domain.messaging.ui.utils.CacheDownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingSystemMessageLinkAuthorizerProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingSystemMessageLinkProvider;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkAuthorizerProvider;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkProvider;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;
import com.oblera.domain.messaging.ui.utils.UrlValidator;
import com.oblera.domain.messaging.ui.utils.views.highlight.HighlightViewManager;
import com.oblera.domain.messaging.ui.workers.InitializeConversationListMessages;
import com.oblera.domain.messaging.usecases.BulkRequestIdGenerator;
import com.oblera.domain.messaging.usecases.BulkSelection;
import com.oblera.domain.messaging.usecases.CheckCacheConversations;
import com.oblera.domain.messaging.usecases.ConnectToRtm;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.DeleteConversationList;
import com.oblera.domain.messaging.usecases.DeleteEmptyConversationsFromDatabase;
import com.oblera.domain.messaging.usecases.DeleteMessage;
import com.oblera.domain.messaging.usecases.DownloadFile;
import com.oblera.domain.messaging.usecases.GetLocationAddress;
import com.oblera.domain.messaging.usecases.GetMessageTemplateList;
import com.oblera.domain.messaging.usecases.GetMessages;
import com.oblera.domain.messaging.usecases.GetMoreConversationList;
import com.oblera.domain.messaging.usecases.GetNewConversationList;
import com.oblera.domain.messaging.usecases.GetNewMessages;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;
import com.oblera.domain.messaging.usecases.HasToShowHighlight;
import com.oblera.domain.messaging.usecases.InitialiseConversationList;
import com.oblera.domain.messaging.usecases.InitializeMessaging;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;
import com.oblera.domain.messaging.usecases.Logout;
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed;
import com.oblera.domain.messaging.usecases.RemoteInitialize;
import com.oblera.domain.messaging.usecases.RemoteLogout;
import com.oblera.domain.messaging.usecases.RemoveMessageTemplateList;
import com.oblera.domain.messaging.usecases.SendMessage;
import com.oblera.domain.messaging.utils.ClassChecker;
import com.oblera.domain.messaging.utils.IdlingResourcesManager;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingTemporaryFileProvider;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

/**
 * The class is abstract, so it can only be used through a subclass that implements
 * provideDirectory and provideUserNameProvider. Every public provide method can be overridden, and
 * because these methods call one another, an override changes every graph that reaches it. For
 * example, overriding provideLocationProvider changes the default attachment list, the list
 * attachment mapper and the reply bar presenter at once.
 */
public abstract class MessagingUIObjectLocator extends MessagingObjectLocator {

    /**
     * The field is static and final, so every locator instance, and every presenter built from any
     * of them, works on one selected-conversation cache. closeSession clears its contents but
     * keeps the object. Code holding a reference therefore keeps seeing the same instance after
     * logout, only emptied.
     */
    public static final MessagingMemCacheSelectedConversation MEM_CACHE_SELECTED_CONVERSATION = new MemCacheSelectedConversation();

    /**
     * The pool is static, starts as null and is created on the first call to
     * provideNotificationHandlerPool. After that it is shared by all locator instances.
     * closeSession clears the pool but leaves the reference set, so the next session reuses the
     * same object rather than getting a new one.
     */
    public static NotificationHandlerPool notificationHandlerPool = null;
    /**
     * The counter is static, lazily created by provideCountUnreadMessages and then reused by every
     * instance. Its counter agent and agent configuration come from whichever locator made the
     * first call, and later instances never replace them. closeSession clears it but keeps the
     * reference.
     */
    public static CountUnreadMessages memCountUnreadMessages = null;

    /**
     * provideHighlightViewDataSource fills this field lazily. Because it is public and not final,
     * a value assigned before that first call is used as is and no default instance is built.
     */
    public HighlightViewDataSource highlightViewDataSource;

    /**
     * One in-memory store serves the whole locator. DirectReply, DirectReplyPresenter,
     * CancelNotification, MarkNotificationAsRead, the default notification handler and the
     * notification creator all receive this same object, so data written by one of them is visible
     * to the others.
     */
    public final NotificationDataSource notificationDataSource = new MemCacheNotificationDataSource();
    /**
     * This id provider is shared by CancelNotification, NotificationErrorIdProvider and the
     * notification creator, so all three derive ids from one object.
     */
    public final NotificationIdProvider notificationIdProvider = new NotificationIdProvider();
    /**
     * This initializer runs during construction, right after the superclass constructor returns.
     * Any subclass override of provideUpdateConversationDAO therefore runs before the subclass's
     * own fields are initialized. provideBulkSelection returns this instance, so the inbox
     * presenters, the bulk delete and closeSession's deactivate all act on one selection.
     */
    public final BulkSelection bulkSelection = new BulkSelection(provideUpdateConversationDAO());
    /**
     * This is the locator-wide container. Only the SingleExecutor in provideInitializeMessaging is
     * given it; the presenters each get their own new CompositeDisposable. closeSession calls
     * clear, which disposes what the container holds and leaves it usable for the next session.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The camera provider is built once, during construction. Like bulkSelection, it calls
     * overridable providers (URI provider, authority, temporary file provider, extension, message
     * generator) before any subclass field is set. provideCameraAttachmentProvider returns this
     * same object, so the attachment lists and both ListAttachmentMapper variants share it.
     */
    public final MessagingCameraAttachmentProvider cameraAttachmentProvider = new MessagingCameraAttachmentProvider(
            provideUriProvider(),
            provideAuthority(),
            provideTemporaryFileProvider(),
            provideFileCameraExtension(),
            provideGenerateMessage(),
            PermissionChecker.create()
    );
    /**
     * This default header provider is handed unchanged to every ConversationPresenter through
     * provideConversationHeaderProvider. Overriding that method is how a different header is
     * supplied.
     */
    public final ConversationHeaderProvider conversationHeaderProvider = new EmptyConversationHeaderProvider();
    /**
     * provideIntegrationListenerManager returns this one manager per locator, so every caller of
     * that method works with the same listener registry.
     */
    public final IntegrationListenerManager integrationListenerManager = IntegrationListenerManager.create();
    /**
     * A single publisher is shared by the conversation, reply bar, input action, integration item,
     * integration web view and message template presenters, and by the integration and system
     * message presenter factories. Because they all hold the same object, what one of them
     * publishes can reach all the others.
     */
    public final ConversationRequestPublisher conversationRequestPublisher = new ConversationRequestPublisher();
    /**
     * The same instance is passed to NetworkChangeReceiver and to the conversation, inbox, input
     * action and integration item presenters. The receiver and the presenters therefore work on
     * one shared object.
     */
    public final IsNetworkAvailable isNetworkAvailable = new IsNetworkAvailable();
    /**
     * This checker is used to pick implementations by whether a class name is present at runtime:
     * the Knocker token provider, the Knocker notification injector and the event tracker.
     */
    public final ClassChecker classChecker = new ClassChecker();

    /**
     * The field is public and not final; provideGson returns whatever instance is assigned at the
     * moment of the call.
     */
    public Gson gson = new Gson();

    /**
     * This constructor passes the database owner to the superclass. Once it returns, the field
     * initializers above run in declaration order, which is when bulkSelection and
     * cameraAttachmentProvider call their providers.
     */
    public MessagingUIObjectLocator(Context context,
            MessagingAgentConfiguration messagingAgentConfiguration,
            MessagingDatabaseOwner messagingDatabaseOwner) {
        super(context, messagingAgentConfiguration, messagingDatabaseOwner);
    }

    /**
     * This variant leaves out the database owner and hands only the context and agent
     * configuration to the superclass. The same field initialization follows.
     */
    public MessagingUIObjectLocator(Context context,
            MessagingAgentConfiguration messagingAgentConfiguration) {
        super(context, messagingAgentConfiguration);
    }

    /**
     * Builds the list in a fixed order, camera then file then gallery, and skips any provider that
     * is null. With the base defaults the gallery provider is null, so the list holds the camera
     * and file providers. A new ArrayList is built on every call, so callers can append to it
     * without affecting one another.
     */
    private List<AttachmentProvider> getAttachmentProviders() {
        List<AttachmentProvider> attachmentProviders = new ArrayList<>();
        AttachmentProvider cameraAttachmentProvider = provideCameraAttachmentProvider();
        if (MessagingExtensionsKt.isNotNull(cameraAttachmentProvider)) {
            attachmentProviders.add(cameraAttachmentProvider);
        }
        AttachmentProvider fileAttachmentProvider = provideFileAttachmentProvider();
        if (MessagingExtensionsKt.isNotNull(fileAttachmentProvider)) {
            attachmentProviders.add(fileAttachmentProvider);
        }
        AttachmentProvider galleryAttachmentProvider = provideGalleryAttachmentProvider();
        if (MessagingExtensionsKt.isNotNull(galleryAttachmentProvider)) {
            attachmentProviders.add(galleryAttachmentProvider);
        }
        return attachmentProviders;
    }

    /**
     * The flag is read from the agent configuration on each call, so a configuration change
     * affects renderer factories built afterwards.
     */
    private boolean isActiveLocationMessage() {
        return provideMessagingAgentConfiguration().getActiveLocationMessage();
    }

    /**
     * A new ConfigurationAgent is built per call. GetConfiguration, IntegrationProviderList and
     * ValidateAttachments each end up with their own agent, built from the configuration
     * repository, the authenticated agent, the subscription pool and the provider-list updater.
     */
    private ConfigurationAgent provideConfigurationAgent() {
        return new ConfigurationAgent(
                provideConfigurationRepository(),
                provideAuthenticatedAgent(),
                provideConfigurationSubscriptionPool(),
                provideIntegrationProviderListGenerator()
        );
    }

    /**
     * The bulk delete uses the shared bulkSelection, so it acts on the conversations the inbox
     * item presenters marked. It also uses provideConversationRequestFromConversationModel to turn
     * stored conversations into requests.
     */
    private DeleteConversationList provideDeleteBulkConversations() {
        return new DeleteConversationList(provideMessagingAgent(), provideBulkSelection(), provideConversationRequestFromConversationModel(), provideTrackerManager());
    }

    /**
     * The disk-cache source is listed before the network client, and FileRepository receives them
     * in that order together with the repository pattern. Both sources build their own
     * SimpleFileManager over the same directory, because provideFileManager returns a new one each
     * time.
     */
    private FileRepository provideDownloadFileRepository() {
        List<FileDataSource> fileDataSources = new ArrayList<>();
        fileDataSources.add(provideDiskCacheFileDataSource());
        fileDataSources.add(provideApiClientDownloadFileDataSource());
        return new FileRepository(fileDataSources, provideRepositoryPattern());
    }

    /**
     * The first argument is a factory lambda: each time FileAgent hands it a request data source,
     * a new UploadFileRepository wrapping that source is built. Downloads go through
     * provideDownloadFileRepository, and IO work is scheduled with the IO SchedulersTransformer.
     */
    private FileAgent provideFileAgent() {
        return new FileAgent(
                requestFileDataSource -> new UploadFileRepository(requestFileDataSource, provideRepositoryPattern()),
                provideCredentialsRepository(),
                provideDownloadFileRepository(),
                provideUploadFileMapper(),
                new UploadDTOAttachmentDTOMapper(),
                provideAuthenticatedAgent(),
                provideGetAttachmentRequestFactory(),
                provideUpdateMessageDAO(),
                provideSubscriptionPool(),
                SchedulersTransformer.Companion.createIo());
    }

    /**
     * GetNewMessages combines the messaging agent, the conversation agent and the DAO that finds
     * the newest message carrying a server id.
     */
    private GetNewMessages provideGetNewMessages() {
        return new GetNewMessages(provideMessagingAgent(),
                provideConversationAgent(),
                provideGetNewestMessageWithServerIdDAO());
    }

    /**
     * The check for ongoing integrations runs against a fresh conversation agent.
     */
    private HasIntegrationsOngoing provideHasIntegrationOnGoing() {
        return new HasIntegrationsOngoing(provideConversationAgent());
    }

    /**
     * Each call wraps a new PartnerAgent, so presenters do not share partner-loading state through
     * this method.
     */
    private LoadPartnerFromDatabase provideLoadPartnerFromDatabase() {
        return new LoadPartnerFromDatabase(providePartnerAgent());
    }

    private UploadFileMapper provideUploadFileMapper() {
        return new UploadFileMapper();
    }

    /**
     * The superclass closes its session first, and only then is the UI-side state reset. The steps
     * are: dispose locator-wide subscriptions, empty the selected conversation, leave
     * bulk-selection mode, and clear the static handler pool and unread counter. Those two static
     * members are null until first requested, so they are checked before being cleared. A session
     * that never created them skips those steps without error.
     */
    @Override
    public void closeSession() {
        super.closeSession();
        compositeDisposable.clear();
        MEM_CACHE_SELECTED_CONVERSATION.clear();
        bulkSelection.deactivate();
        if (notificationHandlerPool != null) {
            notificationHandlerPool.clear();
        }
        if (memCountUnreadMessages != null) {
            memCountUnreadMessages.clear();
        }
    }

    /**
     * This reads the display-message-status flag from the agent configuration on each call rather
     * than caching it.
     */
    public boolean isActiveDisplayMessageStatus() {
        return provideMessagingAgentConfiguration().getActiveDisplayMessageStatus();
    }

    /**
     * Subclasses return the directory used for downloaded and temporary files. It is queried each
     * time provideFileManager or provideTemporaryFileProvider builds an object.
     */
    abstract public File provideDirectory();

    /**
     * The default activity class provider is used to build conversation intents, notification
     * content intents and notification actions. Overriding it redirects all three.
     */
    public MessagingActivityClassProvider provideActivityClassProvider() {
        return new DefaultMessagingActivityClassProvider();
    }

    /**
     * The disk-cache data source gets a new file manager and the message-update DAO, so it can
     * record results against messages.
     */
    public DiskCacheFileDataSource provideDiskCacheFileDataSource() {
        return new DiskCacheFileDataSource(provideFileManager(), provideUpdateMessageDAO());
    }

    /**
     * The file manager is built from the subclass directory, the permission resolver, the
     * content-type provider and the file prefix, with a new instance on each call.
     */
    public FileManager provideFileManager() {
        return new SimpleFileManager(
                provideDirectory(),
                providePermissionResolver(),
                provideContentTypeProvider(),
                provideFilePrefix());
    }

    /**
     * The network download source writes through its own new file manager and is handed RxJava's
     * IO scheduler directly, not through a SchedulersTransformer.
     */
    public FileDataSource provideApiClientDownloadFileDataSource() {
        return new FileApiClient(
                provideDownloadFileApiRest(),
                provideFileManager(),
                provideUpdateMessageDAO(), io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * The default providers are appended after the camera, file and gallery ones. With the base
     * defaults the result is camera, file, location.
     */
    public List<AttachmentProvider> provideAttachmentProviders() {
        List<AttachmentProvider> attachmentProviders = getAttachmentProviders();
        attachmentProviders.addAll(provideDefaultAttachmentProviders());
        return attachmentProviders;
    }

    public BitmapExtractor provideBitmapExtractor() {
        return BitmapExtractorKt.createBitMapExtractor();
    }

    public BulkRequestIdGenerator provideBulkRequestIdGenerator() {
        return new BulkRequestIdGenerator();
    }

    /**
     * This returns the shared selection from construction rather than building a new one, so every
     * caller sees the same selection state.
     */
    public BulkSelection provideBulkSelection() {
        return bulkSelection;
    }

    /**
     * This returns the instance built at construction. An override that returns null is dropped by
     * getAttachmentProviders.
     */
    public AttachmentProvider provideCameraAttachmentProvider() {
        return cameraAttachmentProvider;
    }

    /**
     * CancelNotification uses the shared data source and id provider, and the error-id provider is
     * built for the given context. This lets it work out the same ids the notification creators
     * used.
     */
    public CancelNotification provideCancelNotification(Context context) {
        return new CancelNotification(provideNotificationDataSource(), provideNotificationIdProvider(), provideNotificationErrorIdProvider(context));
    }

    /**
     * The cache check runs against a new InboxAgent built over the inbox repository and the
     * authenticated agent.
     */
    public CheckCacheConversations provideCheckCacheConversations() {
        return new CheckCacheConversations(provideInboxAgent());
    }

    public ColorProviderWrapper provideColorProviderWrapper() {
        return ColorProviderWrapper.create();
    }

    /**
     * 20 minutes converts to 1,200,000 milliseconds. That expiry, the data sources and the time
     * provider are all handed to ConfigurationRepository.
     */
    public ConfigurationRepository provideConfigurationRepository() {

        long cacheExpirationTime = TimeUnit.MINUTES.toMillis(20);

        return new ConfigurationRepository(
                Arrays.asList(
                        provideMemCacheConfigurationDataSource(), // from Memory
                        provideApiConfigurationDataSource()       // from Api/Net
                ),
                provideRepositoryPattern(),
                cacheExpirationTime,
                provideTimeProvider());
    }

    /**
     * The RTM agent comes from the superclass's rtmObjectLocator, so connection state lives there
     * and not in this locator.
     */
    public ConnectToRtm provideConnectToRtm() {
        return new ConnectToRtm(rtmObjectLocator().getRtmAgent());
    }

    /**
     * The content intent provider combines the activity class provider with the notification
     * intent injector chosen for this context.
     */
    public ContentIntentProvider provideContentIntentProvider(Context context) {
        return new NotificationContentIntentProvider(provideActivityClassProvider(), provideNotificationIntentInjector(context), context);
    }

    /**
     * The base conversation intent comes from the activity class provider; the injector then adds
     * the conversation data and the message to it.
     */
    public Intent provideConversationActivityIntent(Context context, CreateConversationData createConversationData, String message) {
        return provideConversationIntentInjector()
                .execute(provideConversationActivityIntent(context), createConversationData, message);
    }

    /**
     * Each call wraps the conversation repository in a new agent. Many use cases call this, so
     * each gets a separate ConversationAgent.
     */
    public ConversationAgent provideConversationAgent() {
        return new ConversationAgent(provideConversationRepository());
    }

    public ErrorResolver<ConversationPresenter.Ui> provideConversationContentErrorResolver() {
        return new ConversationErrorResolver();
    }

    /**
     * The existence check gets its own ConversationAgent and is used by SendMessage before
     * sending.
     */
    public DoesConversationExist provideConversationExist() {
        return new DoesConversationExist(provideConversationAgent());
    }

    public ConversationHeaderProvider provideConversationHeaderProvider() {
        return conversationHeaderProvider;
    }

    /**
     * The input action presenter gets a per-presenter disposable container and the IO/main-thread
     * execution context. It also gets the shared publisher and network checker, plus the template
     * flag read at build time.
     */
    public ConversationInputActionPresenter provideConversationInputActionPresenter(ConversationInputActionPresenter.Ui ui) {
        return new ConversationInputActionPresenter(
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                provideCreateIntegrationProviderList(),
                provideConversationRequestPublisher(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideIsNetworkAvailable(),
                provideIsActiveMessageTemplate()
        );
    }

    public ConversationIntentInjector provideConversationIntentInjector() {
        return new MessagingConversationIntentInjector(provideTimeProvider());
    }

    /**
     * The conversation request and the subject are derived from createConversationData, and the
     * same object is passed through whole. A new use-case graph is built per presenter, while the
     * notification pool, unread counter, publisher and network checker are the shared instances.
     */
    public ConversationPresenter provideConversationPresenter(
            CreateConversationData createConversationData,
            boolean verifiedAccount,
            String integrationContextName,
            ConversationPresenter.Ui ui) {

        return new ConversationPresenter(
                ui,
                createConversationData.toConversationRequest(),
                provideItemInfoInterface(),
                provideGetMessages(),
                provideGetNewMessages(),
                provideSendIdleMessages(),
                provideIsNetworkAvailable(),
                provideBlockingUseCase(),
                provideDeleteConversation(),
                provideCountUnreadMessages(),
                provideNotificationHandlerPool(),
                createConversationData.getSubject(),
                provideSendEvent(),
                provideFileOpener(),
                createConversationData,
                provideConversationHeaderProvider(),
                provideGenerateMessage(),
                provideAttachmentProviders(),
                provideValidateAttachments(),
                integrationContextName,
                provideConversationContentErrorResolver(),
                provideTimeProvider(),
                provideMarkMessageAsRead(),
                provideMarkConversationAsRead(),
                provideGetMessageInDatabase(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideUpdateConversationRequest(),
                provideRegisterToRtmEvents(),
                provideHasIntegrationOnGoing(),
                provideRtmMessageBus(),
                provideTrackerManager(),
                provideConversationRequestPublisher(),
                provideConversationToolbarMenuProvider(),
                IdlingResourcesManager.INSTANCE.getRealTimeConversation(),
                provideUpdateAttachmentStatus(),
                provideCheckCacheConversations(),
                verifiedAccount,
                provideGetMessageTemplateList(),
                provideHideMessageTemplateList(),
                ExecutionContext.Companion.createIoMainThread()
        );
    }

    /**
     * The reply bar presenter shares the conversation request publisher and gets a new
     * integration-per-area provider.
     */
    public ConversationReplyBarPresenter provideConversationReplyBarPresenter(ConversationReplyBarPresenter.Ui ui) {
        return new ConversationReplyBarPresenter(
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                provideCreateIntegrationProviderList(),
                provideConversationRequestPublisher()
        );
    }

    /**
     * Stored conversation models are turned into requests by way of partner data loaded from the
     * database.
     */
    public ConversationRequestFromConversationModel provideConversationRequestFromConversationModel() {
        return new ConversationRequestFromConversationModel(provideLoadPartnerFromDatabase());
    }

    public ConversationRequestPublisher provideConversationRequestPublisher() {
        return conversationRequestPublisher;
    }

    public ConversationToolbarMenuProvider provideConversationToolbarMenuProvider() {
        return new DefaultConversationToolbarMenuProvider();
    }

    /**
     * The check-then-create makes the counter a lazy static singleton. The first call fixes its
     * counter agent and configuration for every locator instance that follows.
     */
    public CountUnreadMessages provideCountUnreadMessages() {
        if (memCountUnreadMessages == null) {
            memCountUnreadMessages = new CountUnreadMessages(provideCounterAgent(), provideMessagingAgentConfiguration());
        }
        return memCountUnreadMessages;
    }

    /**
     * The counter presenter shares the static unread counter and registers through a pool
     * registration that wraps the static handler pool.
     */
    public CounterPresenter provideCounterPresenter(CounterPresenter.Ui itemInfoPresenterUi) {
        return new CounterPresenter(provideCountUnreadMessages(),
                provideRtmMessageBus(),
                provideRegisterNotificationHandlerPool(),
                itemInfoPresenterUi,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    /**
     * The provider list is filtered through IntegrationAreaFilter, whose configuration is the
     * IntegrationConfiguration singleton.
     */
    public IntegrationPerAreaProvider provideCreateIntegrationProviderList() {
        return new IntegrationPerAreaProvider(
                provideLoadConversationFromDatabase(),
                provideIntegrationProviderList(),
                provideIntegrationAreaFilter());
    }

    /**
     * Holds only the location provider, and only when it is non-null. A subclass that returns null
     * from provideLocationProvider gets an empty list, which removes location from the full
     * attachment list and from the reply bar defaults.
     */
    public List<AttachmentProvider> provideDefaultAttachmentProviders() {
        List<AttachmentProvider> attachmentProviders = new ArrayList<>();
        AttachmentProvider locationAttachmentProvider = provideLocationProvider();
        if (locationAttachmentProvider != null) {
            attachmentProviders.add(locationAttachmentProvider);
        }
        return attachmentProviders;
    }

    public ErrorFactory provideDefaultErrorFactory() {
        return new DefaultErrorFactory();
    }

    /**
     * The default handler renders through a new notification creator and shares the locator's
     * notification data source.
     */
    public NotificationHandler provideDefaultNotificationHandler(Context context) {
        return new DefaultMessagingNotificationHandler(provideNotificationCreator(context),
                provideNotificationDataSource());
    }

    public DeleteConversation provideDeleteConversation() {
        return new DeleteConversation(provideMessagingAgent());
    }

    /**
     * This use case loads the conversation list with an IO ObservableExecutor and deletes through
     * the conversation DAO. Requests are rebuilt from the models as part of that.
     */
    public DeleteEmptyConversationsFromDatabase provideDeleteEmptyConversationsFromDatabase() {
        return new DeleteEmptyConversationsFromDatabase(
                ObservableExecutor.Companion.createIO(),
                provideLoadConversationsListFromDatabase(),
                provideDeleteConversationDAO(),
                provideConversationRequestFromConversationModel());
    }

    public DeleteMessage provideDeleteMessage() {
        return DeleteMessage.create(provideMessagingAgent());
    }

    /**
     * The Knocker token provider is returned only when that class is on the classpath; otherwise
     * the result is null. RemoteInitialize and RemoteLogout both receive whatever this returns.
     */
    public DeviceTokenProvider provideDeviceTokenProvider() {
        if (classChecker.isPresent("com.oblera.knocker.android.Knocker")) {
            return new MessagingKnockerDeviceTokenProvider();
        } else {
            return null;
        }
    }

    public DirectReply provideDirectReply() {
        return new DirectReply(
                provideSendMessage(),
                provideNotificationDataSource());
    }

    /**
     * Each direct-reply presenter gets its own empty HashSet and disposable container. It shares
     * the notification data source and the static handler pool with the rest of the locator.
     */
    public DirectReplyPresenter provideDirectReplyPresenter(DirectReplyPresenter.Ui ui,
            Context context,
            NotificationMessage notificationMessage) {

        return new DirectReplyPresenter(
                provideSendMessage(),
                provideNotificationDataSource(),
                provideRegisterNotificationHandlerPool(),
                new HashSet<>(),
                provideCancelNotification(context),
                context,
                provideMarkMessageAsRead(),
                provideTrackerManager(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                ui,
                notificationMessage);
    }

    public DownloadFile provideDownloadFile() {
        return new DownloadFile(provideFileAgent());
    }

    public DownloadPriorityManager provideDownloadPriorityManager() {
        return new CacheDownloadPriorityManager();
    }

    /**
     * The display is built by a new UiElapsedTimeDisplayFactory for the given context. The inbox
     * item presenter, the message status printer and the message presenter factories each get
     * their own display this way.
     */
    @Override
    public MessagingElapsedTimeDisplay provideElapsedTimeDisplay(Context context) {
        return provideUiElapsedTimeDisplayFactory().create(context);
    }

    /**
     * A new file attachment provider is built per call, with its own temporary file provider over
     * provideDirectory.
     */
    public AttachmentProvider provideFileAttachmentProvider() {
        return new MessagingFileAttachmentProvider(provideTemporaryFileProvider(), provideGenerateMessage());
    }

    public RendererFactory<FileInMessageRenderer> provideFileMessageRendererFactory(RequestManager imageLoader) {
        return new FileRendererFactory(provideContentTypeProvider(), imageLoader, provideMessagingImageResourceProvider());
    }

    /**
     * Returns a factory rather than a presenter. Each apply builds a new FooterPresenter and reads
     * the display-avatars flag at that moment.
     */
    public Function<FooterPresenter.Ui, FooterPresenter> provideFooterPresenterFactory() {
        return ui -> new FooterPresenter(
                provideMessagingAgentConfiguration().getActiveDisplayAvatars(),
                provideLoadPartnerFromDatabase(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    /**
     * Form screens get only the camera, file and gallery providers, without the defaults that
     * provideAttachmentProviders appends.
     */
    public List<AttachmentProvider> provideFormAttachmentProviders() {
        return getAttachmentProviders();
    }

    /**
     * The form mapper covers the camera and file providers only; the full mapper further down also
     * gets the default providers.
     */
    public ListAttachmentMapper provideFormListAttachmentProvider() {
        return ListAttachmentMapper.create(
                provideCameraAttachmentProvider(),
                provideFileAttachmentProvider());
    }

    /**
     * Builds a ReplyBarPresenter like provideReplyBarPresenter(ui), but with the form-only
     * attachment providers and no default (location) providers.
     */
    public ReplyBarPresenter provideFormMessagingAttachmentDialogBuilder(ReplyBarPresenter.Ui ui) {
        return new ReplyBarPresenter(provideGetConfiguration(),
                provideMessagingAgentConfiguration().getActiveSendMessageAttachments(),
                provideFormListAttachmentProvider(),
                providePermissionResolver(),
                provideFormAttachmentProviders(),
                provideValidateAttachments(),
                provideMessagingAttachmentDialogPresenterErrorResolver(),
                new ArrayList<AttachmentProvider>(),
                provideTrackerManager(),
                provideHasToShowHighlight(),
                providePersistHighlightIsClosed(),
                provideHighlightViewDataSource(),
                provideLoadPartnerFromDatabase(),
                provideLoadConversationFromDatabase(),
                provideConversationRequestPublisher(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    public GenerateIntegrationCallbackUrl provideGenerateIntegrationCallbackUrl() {
        return new GenerateIntegrationCallbackUrl();
    }

    public GenerateIntegrationWebViewUrl provideGenerateIntegrationWebViewUrl() {
        return GenerateIntegrationWebViewUrl.create();
    }

    public GenerateLocationAddress provideGenerateLocationAddress() {
        return new GenerateLocationAddress();
    }

    /**
     * Location messages are built from a location extractor, a conversation-and-partner generator,
     * the insert-message DAO and the timestamp id generator.
     */
    public GenerateLocationMessage provideGenerateLocationDisplayMessage() {
        return new GenerateLocationMessage(
                provideLocationExtractor(),
                provideConversationAndPartnerGenerator(),
                provideInsertMessageDAO(),
                provideGenerateNewMessageTimestampId()
        );
    }

    /**
     * GetConfiguration wraps a new ConfigurationAgent. Reply bar and inbox item presenters each
     * build their own.
     */
    public GetConfiguration provideGetConfiguration() {
        return new GetConfiguration(provideConfigurationAgent());
    }

    public GetIconForIntegration provideGetIconForIntegration() {
        return new GetIconForIntegration(provideIntegrationIconList());
    }

    public GetIntegrationContextByName provideGetIntegrationActionByName() {
        return new GetIntegrationContextByName();
    }

    public GetIntegrationByName provideGetIntegrationByName() {
        return new GetIntegrationByName();
    }

    public GetLocationAutocompletePredictions provideGetLocationAutocompletePredictions() {
        return new GetLocationAutocompletePredictions();
    }

    public LoadMessageFromDatabase provideGetMessageInDatabase() {
        return new LoadMessageFromDatabase(provideMessagingAgent());
    }

    /**
     * The template use case receives the template language, which is null by default, and the
     * template flag, together with the agents, the newest-message DAO and the tracker.
     */
    public GetMessageTemplateList provideGetMessageTemplateList() {
        return new GetMessageTemplateList(
                provideMessageTemplateAgent(),
                provideConversationAgent(),
                provideGetNewestMessageWithServerIdDAO(),
                provideMessageTemplateLanguage(),
                provideIsActiveMessageTemplate(),
                provideTrackerManager()
        );
    }

    public GetMessages provideGetMessages() {
        return new GetMessages(provideMessagingAgent(), provideUpdateConversationRequest());
    }

    public GetMoreConversationList provideGetMoreConversations() {
        return new GetMoreConversationList(provideInboxAgent(), provideUpdateConversationDAO());
    }

    public GetNewConversationList provideGetNewConversations() {
        return new GetNewConversationList(provideInboxAgent());
    }

    /**
     * The DAO works through the atomic database handler and the conversation request extractor
     * from the superclass.
     */
    public GetNewestMessageWithServerIdDAO provideGetNewestMessageWithServerIdDAO() {
        return new GetNewestMessageWithServerIdDAO(provideAtomicDatabaseHandler(), provideConversationRequestExtractor());
    }

    public GetPartnerFromConversationId provideGetPartnerFromConversationId() {
        return new GetPartnerFromConversationId(providePartnerAgent());
    }

    public Gson provideGson() {
        return gson;
    }

    public HasToShowHighlight provideHasToShowHighlight() {
        return new HasToShowHighlight(provideHighlightAgent());
    }

    /**
     * RemoveMessageTemplateList gets the same template flag as GetMessageTemplateList, so both
     * follow one configuration value.
     */
    public RemoveMessageTemplateList provideHideMessageTemplateList() {
        return new RemoveMessageTemplateList(provideUpdateConversationDAO(), provideIsActiveMessageTemplate());
    }

    /**
     * The data source is lazily created once per locator, with a SparseArrayCompat of initial
     * capacity 10. Reply bar presenters and integration item presenters then receive the same
     * instance. It depends on MessagingUI.INSTANCE already exposing a highlight provider at the
     * first call.
     */
    public HighlightViewDataSource provideHighlightViewDataSource() {
        if (highlightViewDataSource == null) {
            highlightViewDataSource = new HighlightViewDataSource(MessagingUI.INSTANCE.getMessagingHighlightProvider(), new SparseArrayCompat<View>(10));
        }
        return highlightViewDataSource;
    }

    public HighlightViewManager provideHighlightViewManager() {
        return HighlightViewManager.create();
    }

    public RendererFactory<ImageInMessageRenderer> provideImageRendererFactory(RequestManager imageLoader) {
        return new ImageRendererFactory(provideContentTypeProvider(), imageLoader, provideMessagingImageResourceProvider());
    }

    /**
     * A new InboxAgent is built per call, combining the inbox repository with the authenticated
     * agent.
     */
    public InboxAgent provideInboxAgent() {
        return new InboxAgent(provideInboxRepository(), provideAuthenticatedAgent());
    }

    public ErrorResolver<InboxPresenter.Ui> provideInboxErrorResolver() {
        return new InboxErrorResolver();
    }

    /**
     * The selected-conversation cache and bulk selection are the shared instances, so item
     * presenters across the list see one selection. The elapsed-time display is new per item.
     */
    public InboxPresenterInterface provideInboxItemPresenter(InboxItemPresenter.Ui ui,
            InboxItemPresenterBinder binder,
            Context context) {

        return new InboxItemPresenter(
                ui,
                binder,
                provideMemCacheSelectedConversation(),
                provideElapsedTimeDisplay(context),
                provideMessagingAgentConfiguration().getActiveDisplayAvatars(),
                provideLoadConversationFromDatabase(),
                provideGetConfiguration(),
                provideGetIconForIntegration(),
                provideGetIntegrationByName(),
                provideIntegrationIconUrlExtension(),
                provideLoadPartnerFromDatabase(),
                provideBulkSelection(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    /**
     * The inbox presenter shares the bulk selection, static counter, static handler pool and
     * network checker. The rest of its use cases are built new, and it also gets a fresh
     * request-id generator for bulk operations.
     */
    public InboxPresenter provideInboxPresenter(InboxPresenter.Ui ui) {
        return new InboxPresenter(
                ui,
                provideBlockingUseCase(),
                provideCountUnreadMessages(),
                provideRegisterNotificationHandlerPool(),
                provideInboxErrorResolver(),
                provideDeleteConversation(),
                provideDeleteBulkConversations(),
                provideRegisterToRtmEvents(),
                provideInitialiseConversationsList(),
                provideGetNewConversations(),
                provideGetMoreConversations(),
                provideCheckCacheConversations(),
                provideRtmMessageBus(),
                provideTrackerManager(),
                provideLoadConversationsListFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideBulkSelection(),
                provideIsNetworkAvailable(),
                provideConversationRequestFromConversationModel(),
                provideDeleteEmptyConversationsFromDatabase(),
                provideBulkRequestIdGenerator(),
                new CompositeDisposable(),
                ExecutionContext.Companion.createIoMainThread());
    }

    /**
     * Routing objects are read from the MessagingUI singleton on each call rather than built here.
     */
    public InboxRouting provideInboxRouting() {
        return MessagingUI.INSTANCE.getInboxRouting();
    }

    public InboxToolbarRouting provideInboxToolbarRouting() {
        return MessagingUI.INSTANCE.getInboxToolbarRouting();
    }

    public InitialiseConversationList provideInitialiseConversationsList() {
        return new InitialiseConversationList(provideInboxAgent());
    }

    public InitializeConversationListMessages provideInitializeConversationListMessages() {
        return new InitializeConversationListMessages();
    }

    /**
     * The executor is tied to the locator-wide compositeDisposable rather than a fresh one, so
     * closeSession() reaches this initialization. The lambda ignores resultData and always returns
     * Unit.INSTANCE. The device token provider may be null when the Knocker class is absent;
     * RemoteInitialize receives it as is.
     */
    public InitializeMessaging provideInitializeMessaging() {
        RegisterDeviceAgent registerDeviceAgent = provideRegisterDeviceAgent();
        return new RemoteInitialize(registerDeviceAgent,
                new SingleExecutor(SchedulersTransformer.Companion.createIoMainThread(),
                        resultData -> Unit.INSTANCE,
                        compositeDisposable),
                provideDeviceTokenProvider(),
                provideConnectToRtm());
    }

    /**
     * Integration actions, the area configuration and the icon list come from factory methods or
     * singletons rather than locator state.
     */
    public IntegrationActions provideIntegrationActions() {
        return IntegrationActions.create();
    }

    public IntegrationAreaFilter provideIntegrationAreaFilter() {
        return new IntegrationAreaFilter(provideIntegrationConfiguration());
    }

    public IntegrationConfiguration provideIntegrationConfiguration() {
        return IntegrationConfiguration.INSTANCE;
    }

    public List<IntegrationIcon> provideIntegrationIconList() {
        return MessagingUI.INSTANCE.getIntegrationIconProvider().getIntegrationIcons();
    }

    /**
     * The icon URL extension is read from the messaging configuration and passed as a string to
     * the inbox item and integration item presenters.
     */
    public String provideIntegrationIconUrlExtension() {
        return provideMessagingConfiguration().getIntegrationIconUrlExtension();
    }

    /**
     * Click throttling is set by the configured wait time together with the time provider; both
     * are read when the presenter is built.
     */
    public IntegrationActionItemPresenter provideIntegrationItemActionPresenter(
            IntegrationActionItemPresenter.Ui ui,
            IntegrationClickUi integrationClickUi) {

        return new IntegrationActionItemPresenter(
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                provideIntegrationProviderList(),
                provideTrackerManager(),
                integrationClickUi,
                provideTimeToWaitBeforeEnableClickingInMilliseconds(),
                provideTimeProvider());
    }

    /**
     * Position is passed through as given. The highlight data source is the shared lazy instance,
     * so item highlights go through the same store the reply bar uses.
     */
    public IntegrationItemPresenter provideIntegrationItemPresenter(IntegrationItemPresenter.Ui ui,
            IntegrationItemPresenter.IntegrationHighlight integrationHighlight,
            IntegrationClickUi integrationClickUi,
            int position) {

        return new IntegrationItemPresenter(
                provideIsNetworkAvailable(),
                provideGetIntegrationActionByName(),
                provideGetIntegrationFlow(),
                ui,
                provideHighlightViewDataSource(),
                integrationHighlight,
                integrationClickUi,
                provideTrackerManager(),
                provideGenerateIntegrationCallbackUrl(),
                provideIntegrationIconUrlExtension(),
                provideLoadConversationFromDatabase(),
                provideUpdateConversationRequest(),
                provideLoadPartnerFromDatabase(),
                provideConversationRequestPublisher(),
                position,
                provideTimeToWaitBeforeEnableClickingInMilliseconds(),
                provideTimeProvider(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    public IntegrationListenerManager provideIntegrationListenerManager() {
        return integrationListenerManager;
    }

    /**
     * Each factory gets a new integration provider list and a new elapsed-time display, plus the
     * shared publisher and the binder passed in.
     */
    public IntegrationMessagePresenterFactory provideIntegrationMessagePresenterFactory(
            MessageSeenPresenterBinder messageIntegrationPresenterBinder, Context context) {

        return new IntegrationMessagePresenterFactory(
                provideIntegrationProviderList(),
                provideTrackerManager(),
                provideElapsedTimeDisplay(context),
                provideConversationRequestPublisher(),
                messageIntegrationPresenterBinder);
    }

    public RendererFactory provideIntegrationMessageRendererFactory(RequestManager imageLoader, Context context, MessageSeenPresenterBinder messageIntegrationPresenterBinder) {
        return new IntegrationRendererFactory(imageLoader, provideIntegrationMessagePresenterFactory(messageIntegrationPresenterBinder, context));
    }

    /**
     * The generator looks up icons through GetIconForIntegration, which reads the icon list from
     * the MessagingUI singleton.
     */
    public IntegrationProviderGenerator provideIntegrationProviderGenerator() {
        return new IntegrationProviderGeneratorImpl(provideGetIconForIntegration());
    }

    /**
     * The provider list wraps a new ConfigurationAgent, whose own updater comes from
     * provideIntegrationProviderListGenerator.
     */
    public IntegrationProviderList provideIntegrationProviderList() {
        return new IntegrationProviderList(provideConfigurationAgent());
    }

    /**
     * This override hands the superclass an updater built from provideIntegrationProviders and the
     * generator, so overriding provideIntegrationProviders changes what the configuration agent
     * works with.
     */
    @Override
    public UpdateIntegrationProviderList provideIntegrationProviderListGenerator() {
        return new UpdateIntegrationProviderList(provideIntegrationProviders(), provideIntegrationProviderGenerator());
    }

    /**
     * The base locator supplies no integration providers; the empty list is immutable, so
     * subclasses add providers by overriding this method.
     */
    public List<IntegrationProvider> provideIntegrationProviders() {
        return Collections.emptyList();
    }

    /**
     * Request authorization comes from the MessagingUI singleton; the integration name, flow and
     * callback strings are passed through unchanged.
     */
    public IntegrationWebViewPresenter provideIntegrationWebViewPresenter(IntegrationWebViewPresenter.Ui ui,
            String integrationName,
            String integrationFlow,
            String integrationCallback) {

        return new IntegrationWebViewPresenter(
                provideGenerateIntegrationWebViewUrl(),
                MessagingUI.INSTANCE.getIntegrationsRequestAuthorizer(),
                provideTrackerManager(),
                ui,
                integrationName,
                integrationFlow,
                integrationCallback,
                provideConversationRequestPublisher(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    public IntegrationsReady provideIntegrationsReady() {
        return IntegrationsReady.create();
    }

    public Boolean provideIsActiveMessageTemplate() {
        return provideMessagingAgentConfiguration().getActiveMessageTemplate();
    }

    public IsNetworkAvailable provideIsNetworkAvailable() {
        return isNetworkAvailable;
    }

    public LatLngUtil provideLatLngUtil() {
        return new MessagingLatLngUtil();
    }

    /**
     * The full mapper adds the default providers to camera and file. With base defaults that is
     * camera, file and location.
     */
    public ListAttachmentMapper provideListAttachmentMapper() {
        return ListAttachmentMapper.create(
                provideCameraAttachmentProvider(),
                provideFileAttachmentProvider(),
                provideDefaultAttachmentProviders());
    }

    public LoadConversationFromDatabase provideLoadConversationFromDatabase() {
        return new LoadConversationFromDatabase(provideConversationAgent());
    }

    public LoadConversationListFromDatabase provideLoadConversationsListFromDatabase() {
        return new LoadConversationListFromDatabase(provideInboxAgent());
    }

    public GetLocationAddress provideLocationAddress() {
        return new GetLocationAddress(provideLocationAgent());
    }

    public LocationExtractor provideLocationExtractor() {
        return new LocationExtractor();
    }

    /**
     * When location messages are active, a LocationRendererFactory is built with the saved state,
     * image loader, resources, a validator and a bitmap extractor. When they are off, a text
     * renderer factory stands in, so the renderer set still has an entry in that place.
     */
    public RendererFactory provideLocationMessageRendererFactory(Bundle savedInstanceState, RequestManager imageLoader) {
        return isActiveLocationMessage()
                ? new LocationRendererFactory(
                savedInstanceState,
                imageLoader,
                provideMessagingImageResourceProvider(),
                new LocationMessageValidator(provideLatLngUtil()),
                provideBitmapExtractor()) :
                provideTextMessageRendererFactory(imageLoader);
    }

    public LocationMessageValidator provideLocationMessageValidator() {
        return new LocationMessageValidator(provideLatLngUtil());
    }

    public LocationPresenter provideLocationPresenter(LocationPresenter.Ui locationPresenterUi) {
        return new LocationPresenter(
                provideLocationAddress(),
                provideGenerateLocationAddress(),
                locationPresenterUi,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    /**
     * The base location provider is never null. getAttachmentProviders and
     * provideDefaultAttachmentProviders still check for null, so an override may return null to
     * remove location.
     */
    public AttachmentProvider provideLocationProvider() {
        return new MessagingLocationAttachmentProvider(provideGenerateLocationDisplayMessage());
    }

    /**
     * Logout receives the locator itself along with agents, the file manager, the database data
     * source and RTM registration. Its device token provider is null unless the Knocker class is
     * present, as in initialization.
     */
    public Logout provideLogoutUseCase() {
        return new RemoteLogout(provideRegisterDeviceAgent(),
                provideDeviceTokenProvider(),
                provideConnectToRtm(),
                SingleExecutor.Companion.createIOMainThread(),
                ObservableExecutor.Companion.createIO(),
                this,
                provideBlockAgent(),
                provideMessagingAgent(),
                provideCounterAgent(),
                provideFileManager(),
                provideDatabaseDataSource(),
                provideRegisterToRtmEvents());
    }

    public MarkConversationAsRead provideMarkConversationAsRead() {
        return new MarkConversationAsRead(provideMessagingAgent());
    }

    public MarkMessageAsRead provideMarkMessageAsRead() {
        return new MarkMessageAsRead(provideMessagingAgent());
    }

    public MarkNotificationAsRead provideMarkNotificationAsRead() {
        return new MarkNotificationAsRead(provideNotificationDataSource(), provideMarkMessageAsRead());
    }

    @Override
    public MessagingMemCacheSelectedConversation provideMemCacheSelectedConversation() {
        return MEM_CACHE_SELECTED_CONVERSATION;
    }

    public MessageClickHandler provideMessageClickHandler() {
        return MessageClickHandler.create();
    }

    /**
     * The factory receives this locator as well as the binders and listener. This gives it access
     * to the other providers at creation time.
     */
    public MessagePresenterFactory provideMessagePresenterFactory(MessagePresenterBinder messagePresenterBinder,
            MessageSeenPresenterBinder messageSeenPresenterBinder,
            MessageClickListener messageClickListener,
            Context context) {
        return new MessagePresenterFactory(
                messagePresenterBinder,
                messageSeenPresenterBinder,
                messageClickListener,
                provideMessageStatusPrinter(context),
                this);
    }

    /**
     * The full renderer set is paired with a separate text renderer factory, a second instance
     * built here rather than taken from the set.
     */
    public MessageRendererFactory provideMessageRendererFactory(Bundle savedInstanceState,
            RequestManager imageLoader,
            Context context,
            MessageSeenPresenterBinder messageSeenPresenterBinder) {

        return MessageRendererFactory.create(
                provideRendererFactories(savedInstanceState, imageLoader, context, messageSeenPresenterBinder),
                provideTextMessageRendererFactory(imageLoader));
    }

    public MessageStatusPrinter provideMessageStatusPrinter(Context context) {
        return new MessageStatusPrinter(provideElapsedTimeDisplay(context), IdlingResourcesManager.INSTANCE.getMessageStatusPrinter());
    }

    public MessageTemplateAgent provideMessageTemplateAgent() {
        return new MessageTemplateAgent(provideMessageTemplateRepository(), provideAuthenticatedAgent());
    }

    public MessageTemplateItemPresenter provideMessageTemplateItemPresenter(
            MessageTemplateItemPresenter.Ui ui,
            MessageTemplateAction messageTemplateAction) {

        return new MessageTemplateItemPresenter(
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                messageTemplateAction,
                provideTimeToWaitBeforeEnableClickingInMilliseconds(),
                provideTimeProvider(),
                provideConversationRequestPublisher(),
                provideTrackerManager()
        );
    }

    /**
     * Turning off change animations makes item-change updates rebind in place instead of running
     * DefaultItemAnimator's cross-fade.
     */
    public SimpleItemAnimator provideMessagesAnimator() {
        SimpleItemAnimator animator = new DefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);
        return animator;
    }

    /**
     * A new MessagingAgent is built per call from DAOs, repositories, the authenticated agent and
     * the request extractor. Many use cases here each get their own.
     */
    public MessagingAgent provideMessagingAgent() {
        return new MessagingAgent(
                provideGetConversationDAO(),
                provideInboxRepository(),
                provideMessagesRepository(),
                provideAuthenticatedAgent(),
                provideConversationRequestExtractor(),
                provideGetMessageDAO());
    }

    /**
     * This anonymous resolver forwards every MessagingException straight to the reply bar UI's
     * showError without mapping it first.
     */
    public ErrorResolver<ReplyBarPresenter.Ui> provideMessagingAttachmentDialogPresenterErrorResolver() {
        return new ErrorResolver<ReplyBarPresenter.Ui>() {
            @Override
            public void displayError(MessagingException error,
                    ReplyBarPresenter.Ui componentUi) {
                componentUi.showError(error);
            }
        };
    }

    /**
     * Whatever ClassChecker returns for that class name is cast to the tracker type. A null passes
     * the cast, and an object that is not a MessagingTracker throws ClassCastException here.
     */
    public MessagingTracker<? extends MessagingBaseEvent> provideMessagingEventTracker() {
        return (MessagingTracker<? extends MessagingBaseEvent>) classChecker.getClassIfPresent("com.oblera.domain.messaging.tracking.SPTMessagingEventTracker");
    }

    /**
     * The base locator supplies no template language, so GetMessageTemplateList receives null
     * unless a subclass overrides this.
     */
    public String provideMessageTemplateLanguage() {
        return null;
    }

    public MessagingImageResourceProvider provideMessagingImageResourceProvider() {
        return MessagingUI.INSTANCE.getImageResourceProvider();
    }

    public MessagingNotificationErrorCreator provideMessagingNotificationErrorCreator(Context context) {
        return new DefaultMessagingNotificationErrorCreator(
                provideNotificationResourceProvider(context),
                context,
                provideNotificationErrorIdProvider(context),
                provideColorProviderWrapper(),
                provideTimeProvider(),
                provideContentIntentProvider(context));
    }

    public MessagingSystemMessageLinkAuthorizerProvider provideMessagingSystemMessageLinkAuthorizerProvider() {
        return new DefaultMessagingSystemMessageLinkAuthorizerProvider();
    }

    public MessagingSystemMessageLinkProvider provideMessagingSystemMessageLinkProvider() {
        return new DefaultMessagingSystemMessageLinkProvider();
    }

    public NetworkChangeReceiver provideNetworkChangeReceiver() {
        return new NetworkChangeReceiver(provideIsNetworkAvailable());
    }

    public NotificationActionInjector provideNotificationActionInjector(Context context) {
        return new MessagingNotificationActionInjector(
                context,
                provideActivityClassProvider(),
                provideNotificationResourceProvider(context),
                provideTimeProvider());
    }

    /**
     * The center combines the static handler pool, the default handler for this context, the
     * session provider and an IO SchedulersTransformer.
     */
    public NotificationCenter provideNotificationCenter(Context context) {
        SchedulersTransformer schedulersTransformer = SchedulersTransformer.Companion.createIo();
        return new NotificationCenter(
                provideNotificationHandlerPool(),
                provideDefaultNotificationHandler(context),
                provideSessionProvider(),
                schedulersTransformer);
    }

    /**
     * Notification channels exist from API 26 (Android O), so devices at or above it get the
     * channel creator with resources and context. Older devices get the variant that needs
     * neither.
     */
    public NotificationChannelCreator provideNotificationChannelCreator(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new MessagingNotificationChannelCreator(provideNotificationResourceProvider(context), context);
        } else {
            return new MessagingNotificationChannelCreatorBeforeAndroid26();
        }
    }

    /**
     * The creator shares the notification data source and id provider, and builds its own
     * formatter, channel creator, action injector and content intent provider for the context.
     */
    public MessagingNotificationCreator provideNotificationCreator(Context context) {
        return new DefaultMessagingNotificationCreator(
                context,
                provideNotificationResourceProvider(context),
                provideNotificationDataSource(),
                provideNotificationIdProvider(),
                provideNotificationMessageFormatter(context),
                provideUserNameProvider(),
                provideNotificationChannelCreator(context),
                provideNotificationActionInjector(context),
                provideColorProviderWrapper(),
                provideTimeProvider(),
                provideContentIntentProvider(context));
    }

    public NotificationDataSource provideNotificationDataSource() {
        return notificationDataSource;
    }

    public NotificationErrorIdProvider provideNotificationErrorIdProvider(Context context) {
        return new NotificationErrorIdProvider(provideNotificationResourceProvider(context), context, provideNotificationIdProvider());
    }

    /**
     * The check-then-create makes the pool a lazy static singleton. The notification center, the
     * conversation presenter and every RegisterToNotificationHandlerPool all reach this one pool.
     */
    public NotificationHandlerPool provideNotificationHandlerPool() {
        if (notificationHandlerPool == null) {
            notificationHandlerPool = new NotificationHandlerPool();
        }
        return notificationHandlerPool;
    }

    public NotificationIdProvider provideNotificationIdProvider() {
        return notificationIdProvider;
    }

    /**
     * The Knocker injector is chosen when that class is on the classpath, otherwise the plain
     * injector. Both wrap the same conversation intent injector and activity class provider.
     */
    public NotificationIntentInjector provideNotificationIntentInjector(Context context) {
        ConversationIntentInjector conversationIntentInjector = provideConversationIntentInjector();
        if (classChecker.isPresent("com.oblera.knocker.android.Knocker")) {
            return new MessagingKnockerNotificationInjector(conversationIntentInjector, context, provideActivityClassProvider());
        } else {
            return new MessagingNotificationInjector(conversationIntentInjector, context, provideActivityClassProvider());
        }
    }

    public NotificationMessageFormatter provideNotificationMessageFormatter(Context context) {
        return new NotificationMessageFormatter(context, provideUserNameProvider());
    }

    /**
     * The push key and value are read from the messaging configuration and handed to the processor
     * with a new notification center.
     */
    public NotificationProcessor provideNotificationProcessor(Context context) {
        return new NotificationProcessor(
                provideNotificationCenter(context),
                provideMessagingConfiguration().getMessagingPushKey(),
                provideMessagingConfiguration().getMessagingPushValue());
    }

    /**
     * Each call builds a resource provider from an empty builder, so the notification objects get
     * the builder's default resources unless a subclass overrides this.
     */
    public MessagingNotificationResourceProvider provideNotificationResourceProvider(Context context) {
        return MessagingNotificationResourceProvider.builder().build();
    }

    public PartnerAgent providePartnerAgent() {
        return PartnerAgent.create(providePartnerRepository());
    }

    public PersistHighlightWhenClosed providePersistHighlightIsClosed() {
        return PersistHighlightWhenClosed.create(provideHighlightAgent());
    }

    public GetPreviousMessages providePreviousMessages(kotlinx.coroutines.CoroutineScope uiScheduler) {
        return new GetPreviousMessages(
                provideConversationAgent(),
                provideMessagingAgent(), ExecutionContext.Companion.createIoMainThread(), uiScheduler);
    }

    /**
     * Device registration and unregistration each get their own repository, combined with the
     * authenticated agent.
     */
    public RegisterDeviceAgent provideRegisterDeviceAgent() {
        return RegisterDeviceAgent
                .create(provideRegisterDeviceRepository(),
                        provideUnregisterDeviceRepository(),
                        provideAuthenticatedAgent());
    }

    /**
     * The registration repository chains two data sources, device registration and push
     * persistence, and uses the shared repository pattern.
     */
    public RegisterDeviceRepository provideRegisterDeviceRepository() {
        return RegisterDeviceRepository
                .builder()
                .dataSource(provideRegisterDeviceDataSource())
                .dataSource(providePersistencePushDataSource())
                .repositoryPattern(provideRepositoryPattern())
                .build();
    }

    public RegisterToNotificationHandlerPool provideRegisterNotificationHandlerPool() {
        return RegisterToNotificationHandlerPool.create(provideNotificationHandlerPool());
    }

    public RegisterToNetworkChangesReceiver provideRegisterToNetworkChanges() {
        return new RegisterToNetworkChangesReceiver(provideNetworkChangeReceiver(), NetworkChangeReceiverKt.provideIntentFilter());
    }

    /**
     * The six factories go into a HashSet, so iteration order does not follow insertion order.
     * When location messages are off, the location slot holds a second text renderer factory.
     */
    public Set<RendererFactory> provideRendererFactories(Bundle savedInstanceState, RequestManager imageLoader, Context context, MessageSeenPresenterBinder messageIntegrationPresenterBinder) {
        Set<RendererFactory> rendererFactories = new HashSet<>();
        rendererFactories.add(provideTextMessageRendererFactory(imageLoader));
        rendererFactories.add(provideImageRendererFactory(imageLoader));
        rendererFactories.add(provideFileMessageRendererFactory(imageLoader));
        rendererFactories.add(provideLocationMessageRendererFactory(savedInstanceState, imageLoader));
        rendererFactories.add(provideIntegrationMessageRendererFactory(imageLoader, context, messageIntegrationPresenterBinder));
        rendererFactories.add(provideSystemMessageRendererFactory(imageLoader, context, messageIntegrationPresenterBinder));
        return rendererFactories;
    }

    /**
     * This is the full variant: it uses the complete mapper and provider list and passes the
     * location defaults as its separate default list. Highlight state goes through the shared data
     * source.
     */
    public ReplyBarPresenter provideReplyBarPresenter(ReplyBarPresenter.Ui ui) {
        return new ReplyBarPresenter(provideGetConfiguration(),
                provideMessagingAgentConfiguration().getActiveSendMessageAttachments(),
                provideListAttachmentMapper(),
                providePermissionResolver(),
                provideAttachmentProviders(),
                provideValidateAttachments(),
                provideMessagingAttachmentDialogPresenterErrorResolver(),
                provideDefaultAttachmentProviders(),
                provideTrackerManager(),
                provideHasToShowHighlight(),
                providePersistHighlightIsClosed(),
                provideHighlightViewDataSource(),
                provideLoadPartnerFromDatabase(),
                provideLoadConversationFromDatabase(),
                provideConversationRequestPublisher(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    /**
     * Idle messages are found with a new messaging agent together with the get-message DAO.
     */
    public GetIdleMessages provideSendIdleMessages() {
        return new GetIdleMessages(provideMessagingAgent(),
                provideGetMessageDAO());
    }

    /**
     * Sending uses a new messaging agent and file agent, the IO scheduler, and the existence check
     * built on a fresh ConversationAgent.
     */
    public SendMessage provideSendMessage() {
        return new SendMessage(
                provideMessagingAgent(),
                provideFileAgent(),
                provideGenerateMessage(),
                provideUpdateMessageDAO(),
                SchedulersTransformer.Companion.createIo(),
                provideConversationExist());
    }

    /**
     * Subclasses supply the user name source. It is used by the notification message formatter and
     * the notification creator.
     */
    abstract public UserNameProvider provideUserNameProvider();

    /**
     * Link handling in system messages combines the link provider, the URL validator and the link
     * authorizer provider. The shared publisher and binder are passed as well.
     */
    public SystemMessagePresenterFactory provideSystemMessagePresenterFactory(
            MessageSeenPresenterBinder messageIntegrationPresenterBinder,
            Context context) {

        return new SystemMessagePresenterFactory(
                provideTrackerManager(),
                provideElapsedTimeDisplay(context),
                provideConversationRequestPublisher(),
                messageIntegrationPresenterBinder,
                provideMessagingSystemMessageLinkProvider(),
                provideUrlValidator(),
                provideMessagingSystemMessageLinkAuthorizerProvider()
        );
    }

    /**
     * System message resources are read from the MessagingUI singleton when the factory is built.
     */
    public RendererFactory provideSystemMessageRendererFactory(RequestManager imageLoader, Context context, MessageSeenPresenterBinder messageIntegrationPresenterBinder) {
        return new SystemRendererFactory(imageLoader,
                provideSystemMessagePresenterFactory(messageIntegrationPresenterBinder, context),
                MessagingUI.INSTANCE.getSystemMessageResourceProvider());
    }

    /**
     * The temporary file provider uses the same directory, content-type provider and prefix as the
     * file manager.
     */
    public TemporaryFileProvider provideTemporaryFileProvider() {
        return new MessagingTemporaryFileProvider(provideDirectory(), provideContentTypeProvider(), provideFilePrefix());
    }

    public RendererFactory<TextInMessageRenderer> provideTextMessageRendererFactory(RequestManager imageLoader) {
        return new TextRendererFactory(imageLoader, provideMessagingImageResourceProvider());
    }

    /**
     * The wait time comes from the messaging configuration as a Long and is read each time a
     * presenter is built.
     */
    public Long provideTimeToWaitBeforeEnableClickingInMilliseconds() {
        return provideMessagingConfiguration().getTimeToWaitBeforeEnableClickingInMilliseconds();
    }

    public UiElapsedTimeDisplayFactory provideUiElapsedTimeDisplayFactory() {
        return new UiElapsedTimeDisplayFactory();
    }

    public UnregisterDeviceRepository provideUnregisterDeviceRepository() {
        return UnregisterDeviceRepository
                .builder()
                .addDataSource(provideUnregisterDeviceDataSource())
                .addDataSource(providePersistencePushDataSource())
                .repositoryPattern(provideRepositoryPattern())
                .build();
    }

    public UpdateAttachmentStatus provideUpdateAttachmentStatus() {
        return new UpdateAttachmentStatus(provideMessagingAgent());
    }

    public UpdateConversationRequest provideUpdateConversationRequest() {
        return new UpdateConversationRequest(provideConversationAgent(), providePartnerAgent());
    }

    public UpdateIntegrationProviderList provideUpdateIntegrationProviderList() {
        return new UpdateIntegrationProviderList(provideIntegrationProviders(), provideIntegrationProviderGenerator());
    }

    public UriProviderWrapper provideUriProviderWrapper() {
        return UriProviderWrapper.create();
    }

    public UrlValidator provideUrlValidator() {
        return new UrlValidator();
    }

    public ValidateAttachmentStatus provideValidateAttachmentStatus() {
        return new ValidateAttachmentStatus(provideGetMessageDAO(), provideUpdateMessageDAO());
    }

    public ValidateAttachments provideValidateAttachments() {
        return new ValidateAttachments(provideConfigurationAgent(), provideContentTypeProvider());
    }

    /**
     * The base intent for the conversation screen comes from the activity class provider; the
     * overloads around it pass this intent to the injector.
     */
    public Intent provideConversationActivityIntent(Context context) {
        return provideActivityClassProvider().getConversationActivityIntent(context);
    }

    /**
     * This builds the same base intent and lets the injector add the ad, item type, subject and
     * partner fields to it.
     */
    public Intent provideConversationActivityIntent(Context context,
            String adId,
            String itemType,
            String subject,
            String partnerId,
            String partnerName) {

        return provideConversationIntentInjector()
                .execute(provideConversationActivityIntent(context),
                        adId,
                        itemType,
                        subject,
                        partnerId,
                        partnerName);
    }

    /**
     * The request is used as given and no CreateConversationData exists, so the subject and the
     * conversation data are both passed as null. The other arguments match the
     * CreateConversationData overload.
     */
    public ConversationPresenter provideConversationPresenter(
            ConversationRequest conversationRequest,
            boolean verifiedAccount,
            String integrationContextName,
            ConversationPresenter.Ui ui) {

        return new ConversationPresenter(
                ui,
                conversationRequest,
                provideItemInfoInterface(),
                provideGetMessages(),
                provideGetNewMessages(),
                provideSendIdleMessages(),
                provideIsNetworkAvailable(),
                provideBlockingUseCase(),
                provideDeleteConversation(), provideCountUnreadMessages(),
                provideNotificationHandlerPool(),
                null,
                provideSendEvent(),
                provideFileOpener(),
                null,
                provideConversationHeaderProvider(),
                provideGenerateMessage(),
                provideAttachmentProviders(),
                provideValidateAttachments(),
                integrationContextName,
                provideConversationContentErrorResolver(),
                provideTimeProvider(),
                provideMarkMessageAsRead(),
                provideMarkConversationAsRead(),
                provideGetMessageInDatabase(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideUpdateConversationRequest(),
                provideRegisterToRtmEvents(),
                provideHasIntegrationOnGoing(),
                provideRtmMessageBus(),
                provideTrackerManager(),
                provideConversationRequestPublisher(),
                provideConversationToolbarMenuProvider(),
                IdlingResourcesManager.INSTANCE.getRealTimeConversation(),
                provideUpdateAttachmentStatus(),
                provideCheckCacheConversations(),
                verifiedAccount,
                provideGetMessageTemplateList(),
                provideHideMessageTemplateList(),
                ExecutionContext.Companion.createIoMainThread()
        );
    }

    /**
     * Builds CreateConversationData from the request's item id and type plus the given subject and
     * partner name, then delegates to the first overload. For example, a request with item 42 and
     * type "ad" plus subject "Bike" gives data (42, "ad", "Bike", partner).
     */
    public ConversationPresenter provideConversationPresenter(
            ConversationRequest conversationRequest,
            String subject,
            boolean verifiedAccount,
            String partnerName,
            String integrationContextName,
            ConversationPresenter.Ui ui) {
        return provideConversationPresenter(
                new CreateConversationData(
                        conversationRequest.getItemId(),
                        conversationRequest.getItemType(),
                        subject,
                        partnerName),
                verifiedAccount,
                integrationContextName,
                ui
        );
    }

    /**
     * The base locator has no gallery provider. getAttachmentProviders skips the null, so the
     * gallery option appears only when a subclass overrides this.
     */
    public AttachmentProvider provideGalleryAttachmentProvider() {
        return null;
    }

}
