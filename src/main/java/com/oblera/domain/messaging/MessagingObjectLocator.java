package com.oblera.domain.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.oblera.domain.messaging.action.ConfigureRealTime;
import com.oblera.domain.messaging.action.ConversationExtractor;
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId;
import com.oblera.domain.messaging.action.GetAttachmentRequestFactory;
import com.oblera.domain.messaging.action.GetTimestampFromUUID;
import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.action.SplitParameters;
import com.oblera.domain.messaging.action.TypingObservableExecutor;
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList;
import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup;
import com.oblera.domain.messaging.actions.GenerateMessage;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.attachment.CredentialsRepository;
import com.oblera.domain.messaging.attachment.MessagingContentTypeProvider;
import com.oblera.domain.messaging.attachment.credentials.ApiClientCredentialsDataSource;
import com.oblera.domain.messaging.attachment.credentials.CredentialsApiRest;
import com.oblera.domain.messaging.attachment.download.DownloadFileApiRest;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.base.api.RestBuilder;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ConsumerDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.dao.conversation.DeleteAllConversationsDAO;
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO;
import com.oblera.domain.messaging.database.dao.conversation.InsertConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.UpdateRtmConversationDAO;
import com.oblera.domain.messaging.database.dao.message.DeleteAllMessagesDAO;
import com.oblera.domain.messaging.database.dao.message.DeleteMessageDAO;
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO;
import com.oblera.domain.messaging.database.dao.message.GetMessagesListDAO;
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.database.dao.partner.DeleteAllPartnersDAO;
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO;
import com.oblera.domain.messaging.database.dao.partner.InsertPartnerDAO;
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO;
import com.oblera.domain.messaging.database.dao.user.GetUserDAO;
import com.oblera.domain.messaging.database.dao.user.UpdateUserDAO;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.model.CreateConversationRequestMapper;
import com.oblera.domain.messaging.model.IntegrationAuthMapper;
import com.oblera.domain.messaging.model.LocationAddressMapper;
import com.oblera.domain.messaging.repositories.mapper.AttachmentApiMapper;
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesApiMapper;
import com.oblera.domain.messaging.repositories.mapper.CreateConversationApiMapper;
import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper;
import com.oblera.domain.messaging.repositories.mapper.LocationAddressDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTemplateListApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTemplateTypeApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;
import com.oblera.domain.messaging.repositories.mapper.MessagesListApiMapper;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import com.oblera.domain.messaging.repositories.repository.ConversationRepository;
import com.oblera.domain.messaging.repositories.repository.CounterRepository;
import com.oblera.domain.messaging.repositories.repository.HighlightRepository;
import com.oblera.domain.messaging.repositories.repository.InboxRepository;
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository;
import com.oblera.domain.messaging.repositories.repository.LocationRepository;
import com.oblera.domain.messaging.repositories.repository.MessageTemplateRepository;
import com.oblera.domain.messaging.repositories.repository.MessagesRepository;
import com.oblera.domain.messaging.repositories.repository.PartnerRepository;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;
import com.oblera.domain.messaging.repositories.source.FetchAds;
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider;
import com.oblera.domain.messaging.repositories.source.MessagingRestBuilder;
import com.oblera.domain.messaging.repositories.source.blocking.BlockApiClient;
import com.oblera.domain.messaging.repositories.source.blocking.BlockingApiRest;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationApiClient;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationApiRest;
import com.oblera.domain.messaging.repositories.source.configuration.MemCacheConfigurationDataSource;
import com.oblera.domain.messaging.repositories.source.headers.McVersionHeader;
import com.oblera.domain.messaging.repositories.source.highlight.SharedPreferencesHighlightDataSource;
import com.oblera.domain.messaging.repositories.source.inbox.InboxApiClient;
import com.oblera.domain.messaging.repositories.source.inbox.InboxApiRest;
import com.oblera.domain.messaging.repositories.source.inbox.InboxParametersMapper;
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthApiClient;
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthApiRest;
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor;
import com.oblera.domain.messaging.repositories.source.location.LocationApiClient;
import com.oblera.domain.messaging.repositories.source.location.LocationApiRest;
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource;
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest;
import com.oblera.domain.messaging.repositories.source.message.MessagesApiClient;
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateApiClient;
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateApiRest;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceApiDataSource;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceApiRest;
import com.oblera.domain.messaging.repositories.source.push.SharedPreferencesDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceApiDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceApiRest;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterDataSource;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.CloseSession;
import com.oblera.domain.messaging.usecases.GetIntegrationFlowUrl;
import com.oblera.domain.messaging.usecases.GetItem;
import com.oblera.domain.messaging.usecases.GetItemInfo;
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents;
import com.oblera.domain.messaging.usecases.SendRtmEvent;
import com.oblera.domain.messaging.utils.FileOpener;
import com.oblera.domain.messaging.utils.ItemIdExtractor;
import com.oblera.domain.messaging.utils.ItemInformationExtractor;
import com.oblera.domain.messaging.utils.ItemTypeIdExtractor;
import com.oblera.domain.messaging.utils.MessagingExternalFileOpener;
import com.oblera.domain.messaging.utils.MessagingPermissionResolver;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingUriProvider;
import com.oblera.domain.messaging.utils.SubscriptionPool;
import com.oblera.domain.messaging.utils.UriProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Composition root of the messaging SDK's data layer: database handlers and DAOs, REST clients,
 * repositories and agents. The UI locator extends it and the host app supplies what only it
 * knows: the session, the server urls, the REST builder and the ads provider. Most provide methods
 * build a new object on every call; the objects that carry shared state (the configuration, the
 * real-time bus and agent, the tracker manager, the memory caches and subscription pools) are
 * held in fields.
 */
public abstract class MessagingObjectLocator implements CloseSession {

    /**
     * Name of the SharedPreferences file the SDK keeps its own state in.
     */
    public static final String SHARED_PREFERENCES_NAME = "messaging_sdk";

    /**
     * Manifest meta-data key of the Places API key used by the location screen.
     */
    public static final String PLACES_API_KEY_META_DATA = "com.google.android.geo.API_KEY";

    /**
     * The context given to the constructor. It is set before any subclass field initializer runs,
     * so the provide methods those initializers call can use it.
     */
    public final Context context;
    public final MessagingAgentConfiguration messagingAgentConfiguration;
    public final MessagingDatabaseOwner messagingDatabaseOwner;
    public final MessagingConfiguration messagingConfiguration = new MessagingConfiguration();

    public final MemCacheConfigurationDataSource memCacheConfigurationDataSource = new MemCacheConfigurationDataSource();
    public final SubscriptionPool<Configuration> configurationSubscriptionPool = SubscriptionPool.Companion.create();
    public final SubscriptionPool<Boolean> subscriptionPool = SubscriptionPool.Companion.create();
    public final TrackerManager trackerManager = new TrackerManager();

    public RtmMessageBus rtmMessageBus;
    public RtmObjectLocator rtmObjectLocator;
    public RegisterToRtmEvents registerToRtmEvents;

    public MessagingObjectLocator(Context context,
                                  MessagingAgentConfiguration messagingAgentConfiguration,
                                  MessagingDatabaseOwner messagingDatabaseOwner) {
        this.context = context;
        this.messagingAgentConfiguration = messagingAgentConfiguration;
        this.messagingDatabaseOwner = messagingDatabaseOwner;
    }

    /**
     * The database is opened from the context, under the SDK's database name.
     */
    public MessagingObjectLocator(Context context,
                                  MessagingAgentConfiguration messagingAgentConfiguration) {
        this(context, messagingAgentConfiguration, new MessagingDatabaseOwner(context));
    }

    //region Host app

    /**
     * Ads shown with the conversations, as the host app provides them.
     */
    public abstract AdProvider<?> createAdsProvider();

    /**
     * The session of the logged-in user.
     */
    public abstract ImmutableSessionProvider getImmutableSessionProvider();

    public abstract String provideHostUrl();

    public abstract String provideLocationHostUrl();

    /**
     * Formats message and conversation times for display.
     */
    public abstract MessagingElapsedTimeDisplay provideElapsedTimeDisplay(Context context);

    /**
     * Keeps the integration providers in step with the configuration's integrations.
     */
    public abstract UpdateIntegrationProviderList provideIntegrationProviderListGenerator();

    /**
     * The conversation open next to the inbox.
     */
    public abstract MessagingMemCacheSelectedConversation provideMemCacheSelectedConversation();

    public SessionProvider provideSessionProvider() {
        return getImmutableSessionProvider();
    }

    public Context provideApplicationContext() {
        return context.getApplicationContext();
    }

    public RestBuilder provideMessagingRestBuilder(MessagingRequestInterceptor messagingInterceptor) {
        return new MessagingRestBuilder(provideHostUrl(), messagingInterceptor);
    }

    /**
     * Read from the app's manifest meta-data; null when the app declares none.
     */
    public String providePlacesApiKey() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getString(PLACES_API_KEY_META_DATA) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    //endregion

    //region Configuration

    public MessagingAgentConfiguration provideMessagingAgentConfiguration() {
        return messagingAgentConfiguration;
    }

    /**
     * Always the same instance, so settings changed on it (debug mode, app version) apply to
     * every request built afterwards.
     */
    public MessagingConfiguration provideMessagingConfiguration() {
        return messagingConfiguration;
    }

    public SharedPreferences provideSharedPreferences() {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public TimeProvider provideTimeProvider() {
        return new SystemTimeProvider();
    }

    public MessagingRepositoryPattern provideRepositoryPattern() {
        return MessagingRepositoryPattern.create();
    }

    public ItemInformationExtractor provideItemInformationExtractor() {
        return messagingAgentConfiguration.getActiveItemTypeIdAdInfo()
                ? new ItemTypeIdExtractor()
                : new ItemIdExtractor();
    }

    public ContentTypeProvider provideContentTypeProvider() {
        return new MessagingContentTypeProvider();
    }

    public PermissionResolver providePermissionResolver() {
        return new MessagingPermissionResolver(context.getApplicationContext());
    }

    /**
     * The FileProvider authority the app declares for the SDK's files. Uses the constructor's
     * context, because it is read while the UI locator's fields are being initialized.
     */
    public String provideAuthority() {
        return context.getPackageName() + ".fileprovider";
    }

    public String provideFileCameraExtension() {
        return ".jpg";
    }

    public String provideFilePrefix() {
        return "messaging_";
    }

    public UriProvider provideUriProvider() {
        return new MessagingUriProvider();
    }

    public FileOpener provideFileOpener() {
        return new MessagingExternalFileOpener(provideAuthority(), provideUriProvider());
    }

    public TrackerManager provideTrackerManager() {
        return trackerManager;
    }

    //endregion

    //region Session and REST

    public AuthenticatedAgent provideAuthenticatedAgent() {
        return new AuthenticatedAgent(provideSessionProvider());
    }

    public MessagingRequestInterceptor provideRequestInterceptor() {
        MessagingConfiguration configuration = provideMessagingConfiguration();
        return new MessagingRequestInterceptor(
                provideSessionProvider(),
                configuration.getAuthHeaderName(),
                configuration.getAuthHeaderValuePrefix(),
                configuration.getContentTypeHeaderName(),
                configuration.getContentTypeHeaderValue(),
                new McVersionHeader(configuration.getAppVersion()));
    }

    private <T> T buildApiRest(Class<T> apiRestClass) {
        return provideMessagingRestBuilder(provideRequestInterceptor()).build(apiRestClass);
    }

    public DownloadFileApiRest provideDownloadFileApiRest() {
        return buildApiRest(DownloadFileApiRest.class);
    }

    //endregion

    //region Database

    public AtomicDatabaseHandler provideAtomicDatabaseHandler() {
        return new AtomicDatabaseHandler(messagingDatabaseOwner);
    }

    public SingleDatabaseHandler provideSingleDatabaseHandler() {
        return new SingleDatabaseHandler(messagingDatabaseOwner);
    }

    public FlowableDatabaseHandler provideFlowableDatabaseHandler() {
        return new FlowableDatabaseHandler(messagingDatabaseOwner);
    }

    public ObservableDatabaseHandler provideObservableDatabaseHandler() {
        return new ObservableDatabaseHandler(messagingDatabaseOwner);
    }

    public ConversationRequestExtractor provideConversationRequestExtractor() {
        return new ConversationRequestExtractor();
    }

    public GetConversationDAO provideGetConversationDAO() {
        return new GetConversationDAO(provideObservableDatabaseHandler(), provideSingleDatabaseHandler(),
                provideFlowableDatabaseHandler(), provideAtomicDatabaseHandler(), provideConversationRequestExtractor());
    }

    public GetConversationListDAO provideGetConversationListDAO() {
        return GetConversationListDAO.create(provideFlowableDatabaseHandler(), provideSingleDatabaseHandler(),
                provideAtomicDatabaseHandler());
    }

    public InsertConversationDAO provideInsertConversationDAO() {
        return InsertConversationDAO.builder()
                .observableDatabaseHandler(provideObservableDatabaseHandler())
                .singleDatabaseHandler(provideSingleDatabaseHandler())
                .atomicDatabaseHandler(provideAtomicDatabaseHandler())
                .build();
    }

    public UpdateConversationDAO provideUpdateConversationDAO() {
        return new UpdateConversationDAO(provideSingleDatabaseHandler(), provideAtomicDatabaseHandler(),
                new IntegrationContextApiMapper(),
                new ConsumerDatabaseHandler(messagingDatabaseOwner, SchedulersTransformer.Companion.createIo()),
                provideConversationAndPartnerGenerator(), provideConversationRequestExtractor());
    }

    public UpdateRtmConversationDAO provideUpdateRtmConversationDAO() {
        return new UpdateRtmConversationDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler(),
                new ConfigureRealTime(), provideItemInformationExtractor());
    }

    public DeleteConversationDAO provideDeleteConversationDAO() {
        return new DeleteConversationDAO(provideAtomicDatabaseHandler(), provideConversationRequestExtractor());
    }

    public GetMessageDAO provideGetMessageDAO() {
        return new GetMessageDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler());
    }

    public GetMessagesListDAO provideGetMessagesListDAO() {
        return new GetMessagesListDAO(provideFlowableDatabaseHandler(), provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler(), provideConversationRequestExtractor());
    }

    public InsertMessageDAO provideInsertMessageDAO() {
        return new InsertMessageDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler());
    }

    public UpdateMessageDAO provideUpdateMessageDAO() {
        return new UpdateMessageDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler());
    }

    public GetPartnerDAO provideGetPartnerDAO() {
        return new GetPartnerDAO(provideSingleDatabaseHandler(), provideFlowableDatabaseHandler(),
                provideAtomicDatabaseHandler(), provideConversationRequestExtractor());
    }

    public UpdatePartnerDAO provideUpdatePartnerDAO() {
        return UpdatePartnerDAO.create(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler());
    }

    public GetUserDAO provideGetUserDAO() {
        return new GetUserDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler());
    }

    /**
     * Finds or creates the conversation, partner and user rows a request stands for.
     */
    public ConversationExtractor provideConversationAndPartnerGenerator() {
        return new ConversationExtractor(
                provideGetConversationDAO(),
                new InsertPartnerDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler()),
                provideInsertConversationDAO(),
                provideGetPartnerDAO(),
                provideUpdatePartnerDAO(),
                UpdateUserDAO.create(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler()),
                provideGetUserDAO());
    }

    public UpdateMessageTimelineAndGroup provideUpdateMessageTimelineAndGroup() {
        return new UpdateMessageTimelineAndGroup();
    }

    /**
     * The database side of every repository: conversations, messages, partners and templates.
     */
    public DatabaseDataSource provideDatabaseDataSource() {
        SingleDatabaseHandler singleDatabaseHandler = provideSingleDatabaseHandler();
        return new DatabaseDataSource(
                provideGetConversationDAO(),
                provideGetMessagesListDAO(),
                provideGetMessageDAO(),
                provideGetConversationListDAO(),
                provideUpdateConversationDAO(),
                provideInsertMessageDAO(),
                provideUpdateMessageDAO(),
                DeleteAllMessagesDAO.create(singleDatabaseHandler),
                provideUpdatePartnerDAO(),
                DeleteMessageDAO.create(singleDatabaseHandler),
                ExecutionContext.Companion.createIo(),
                new DeleteAllConversationsDAO(singleDatabaseHandler),
                DeleteAllPartnersDAO.create(singleDatabaseHandler),
                provideDeleteConversationDAO(),
                provideUpdateMessageTimelineAndGroup(),
                provideGetMessageDAO());
    }

    //endregion

    //region Mappers

    public GetTimestampFromUUID provideGetTimestampFromUUID() {
        return new GetTimestampFromUUID(UUID::fromString);
    }

    public MessagesListApiMapper provideMessagesListApiMapper() {
        return new MessagesListApiMapper(provideGetMessageDAO(), provideGetTimestampFromUUID(),
                new MessageTypeApiMapper(provideContentTypeProvider()), new AttachmentApiMapper());
    }

    public FetchAds provideFetchAds() {
        return new FetchAds(createAdsProvider(), provideItemInformationExtractor());
    }

    public GenerateNewMessageTimestampId provideGenerateNewMessageTimestampId() {
        return new GenerateNewMessageTimestampId(provideGetMessageDAO());
    }

    public GetAttachmentRequestFactory provideGetAttachmentRequestFactory() {
        return new GetAttachmentRequestFactory(provideContentTypeProvider());
    }

    public GenerateMessage provideGenerateMessage() {
        return new GenerateMessage(provideContentTypeProvider(), provideInsertMessageDAO(),
                provideConversationAndPartnerGenerator(), provideGenerateNewMessageTimestampId());
    }

    //endregion

    //region Repositories

    public InboxRepository provideInboxRepository() {
        DatabaseDataSource databaseDataSource = provideDatabaseDataSource();
        InboxApiClient inboxApiClient = new InboxApiClient(
                provideGetUserDAO(),
                provideGetPartnerDAO(),
                buildApiRest(InboxApiRest.class),
                provideGetConversationListDAO(),
                new InboxParametersMapper(),
                new CreateConversationRequestMapper(new MessageTypeMapper()),
                new CreateConversationApiMapper(provideMessagesListApiMapper()),
                provideFetchAds());
        return new InboxRepository(Arrays.asList(databaseDataSource, inboxApiClient), databaseDataSource,
                provideRepositoryPattern());
    }

    public MessagesRepository provideMessagesRepository() {
        MessageTypeApiMapper messageTypeApiMapper = new MessageTypeApiMapper(provideContentTypeProvider());
        MessagesApiClient messagesApiClient = new MessagesApiClient(
                buildApiRest(MessageApiRest.class),
                new ConversationMessagesApiMapper(provideMessagesListApiMapper(), new SplitParameters()),
                new MessageApiMapper(messageTypeApiMapper, new AttachmentApiMapper(), provideGetTimestampFromUUID()),
                provideUpdateMessageDAO(),
                provideFetchAds(),
                new MessageTypeMapper());
        return new MessagesRepository(provideDatabaseDataSource(), messagesApiClient, provideRepositoryPattern(),
                SingleExecutor.Companion.createIO());
    }

    public ConversationRepository provideConversationRepository() {
        return new ConversationRepository(provideDatabaseDataSource());
    }

    public BlockRepository provideBlockRepository() {
        return new BlockRepository(provideDatabaseDataSource(), new BlockApiClient(buildApiRest(BlockingApiRest.class)));
    }

    public PartnerRepository providePartnerRepository() {
        return PartnerRepository.create(provideGetPartnerDAO());
    }

    public MessageTemplateRepository provideMessageTemplateRepository() {
        MessageTemplateApiClient apiClient = new MessageTemplateApiClient(buildApiRest(MessageTemplateApiRest.class),
                new MessageTemplateListApiMapper(new MessageTemplateTypeApiMapper()));
        return new MessageTemplateRepository(Arrays.asList(provideDatabaseDataSource(), apiClient),
                provideRepositoryPattern());
    }

    /**
     * Geocoding goes to the location host, with its own REST builder and the Places API key.
     */
    public LocationRepository provideLocationRepository() {
        LocationApiRest locationApiRest = new RestBuilder(provideLocationHostUrl()) {
            @Override
            public okhttp3.OkHttpClient provideOkHttpClient() {
                return new okhttp3.OkHttpClient.Builder().build();
            }
        }.build(LocationApiRest.class);
        return new LocationRepository(
                Collections.singletonList(new LocationApiClient(providePlacesApiKey(), locationApiRest,
                        new LocationAddressDTOMapper())),
                provideRepositoryPattern());
    }

    /**
     * The unread counter asks the server for the user's conversations and sums their unseen
     * messages, so the count is known before the inbox has stored any conversation.
     */
    public CounterRepository provideCounterRepository() {
        final InboxApiRest inboxApiRest = buildApiRest(InboxApiRest.class);
        UnreadCounterDataSource apiCounter = userId -> inboxApiRest
                .inboxConversationList(userId, Collections.<String, String>emptyMap())
                .map(inbox -> {
                    long unread = 0L;
                    for (com.oblera.domain.messaging.repositories.model.api.ConversationApiResult conversation
                            : inbox.getConversationApiResultList().getConversationApiResults()) {
                        unread += conversation.getUnreadMessages() == null ? 0 : conversation.getUnreadMessages();
                    }
                    return unread;
                });
        return CounterRepository.builder()
                .dataSources(Collections.singletonList(apiCounter))
                .repositoryPattern(provideRepositoryPattern())
                .build();
    }

    public CredentialsRepository provideCredentialsRepository() {
        return new CredentialsRepository(new ApiClientCredentialsDataSource(buildApiRest(CredentialsApiRest.class)));
    }

    public MemCacheConfigurationDataSource provideMemCacheConfigurationDataSource() {
        return memCacheConfigurationDataSource;
    }

    public ConfigurationApiClient provideApiConfigurationDataSource() {
        return new ConfigurationApiClient(buildApiRest(ConfigurationApiRest.class));
    }

    public SubscriptionPool<Configuration> provideConfigurationSubscriptionPool() {
        return configurationSubscriptionPool;
    }

    public SubscriptionPool<Boolean> provideSubscriptionPool() {
        return subscriptionPool;
    }

    public RegisterDeviceApiDataSource provideRegisterDeviceDataSource() {
        return new RegisterDeviceApiDataSource(buildApiRest(RegisterDeviceApiRest.class));
    }

    public UnregisterDeviceApiDataSource provideUnregisterDeviceDataSource() {
        return new UnregisterDeviceApiDataSource(buildApiRest(UnregisterDeviceApiRest.class));
    }

    /**
     * Remembers the registered device token, so it is not registered twice.
     */
    public SharedPreferencesDeviceDataSource providePersistencePushDataSource() {
        return new SharedPreferencesDeviceDataSource(provideSharedPreferences());
    }

    //endregion

    //region Agents and use cases

    public BlockAgent provideBlockAgent() {
        return new BlockAgent(provideBlockRepository(), provideAuthenticatedAgent());
    }

    public BlockingUseCase provideBlockingUseCase() {
        return new BlockingUseCase(provideBlockAgent());
    }

    public CounterAgent provideCounterAgent() {
        return new CounterAgent(provideCounterRepository(), provideAuthenticatedAgent());
    }

    public HighlightAgent provideHighlightAgent() {
        return HighlightAgent.create(HighlightRepository.create(
                SharedPreferencesHighlightDataSource.create(provideSharedPreferences())));
    }

    public LocationAgent provideLocationAgent() {
        return new LocationAgent(provideLocationRepository(), new LocationAddressMapper());
    }

    public GetIntegrationFlowUrl provideGetIntegrationFlow() {
        IntegrationAuthAgent integrationAuthAgent = IntegrationAuthAgent.builder()
                .integrationAuthRepository(new IntegrationAuthRepository(
                        Collections.singletonList(new IntegrationAuthApiClient(
                                buildApiRest(IntegrationAuthApiRest.class), new IntegrationAuthDTOMapper())),
                        provideRepositoryPattern()))
                .integrationAuthMapper(new IntegrationAuthMapper())
                .authenticatedAgent(provideAuthenticatedAgent())
                .build();
        return GetIntegrationFlowUrl.create(integrationAuthAgent, new DisplayIntegrationAuthMapper());
    }

    public GetItemInfo provideItemInfoInterface() {
        ItemInformationExtractor extractor = provideItemInformationExtractor();
        return new GetItem(createAdsProvider(), provideUpdateConversationDAO(),
                (com.oblera.domain.messaging.utils.ItemIdFromConversationRequest) extractor);
    }

    //endregion

    //region Real time

    /**
     * One bus per locator: the real-time agent posts on it and every presenter listens to it.
     */
    public synchronized RtmMessageBus provideRtmMessageBus() {
        if (rtmMessageBus == null) {
            rtmMessageBus = new RtmMessageBus();
        }
        return rtmMessageBus;
    }

    /**
     * Built on first use, so the XMPP agent (when the rtm module is present) is created once.
     */
    public synchronized RtmObjectLocator rtmObjectLocator() {
        if (rtmObjectLocator == null) {
            rtmObjectLocator = new McRtmObjectLocator(this);
        }
        return rtmObjectLocator;
    }

    public SendRtmEvent provideSendEvent() {
        return new SendRtmEvent(rtmObjectLocator().getRtmAgent());
    }

    /**
     * One instance per locator, so the real-time events are registered once and closed on logout.
     */
    public synchronized RegisterToRtmEvents provideRegisterToRtmEvents() {
        if (registerToRtmEvents == null) {
            registerToRtmEvents = new RegisterToRtmEvents(
                    messagingAgentConfiguration.getActiveUserTypingIndicator(),
                    messagingAgentConfiguration.getActiveUserPresenceIndicator(),
                    provideRtmMessageBus(),
                    AndroidSchedulers.mainThread(),
                    provideUpdateRtmConversationDAO(),
                    provideTrackerManager(),
                    provideUpdateMessageDAO(),
                    provideUpdatePartnerDAO(),
                    provideDeleteConversationDAO(),
                    TypingObservableExecutor.Companion.createIO(),
                    new CompositeDisposable());
        }
        return registerToRtmEvents;
    }

    //endregion

    /**
     * Forgets what the memory caches and pools hold for the user who logs out.
     */
    @Override
    public void closeSession() {
        memCacheConfigurationDataSource.clear();
        configurationSubscriptionPool.clear();
        subscriptionPool.clear();
    }
}
