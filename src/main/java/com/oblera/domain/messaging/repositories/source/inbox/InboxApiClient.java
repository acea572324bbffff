/*
 * Links the inbox to its server API, reading stored users, partners and conversations through DAOs
 * to build and page the requests sent through InboxApiRest. Conversation list calls pick their
 * paging parameters from local state: the stored user's oldest page hash for older pages, the
 * newest stored conversation's page hash for newer ones, and none for a first load. Each list or
 * created conversation the server returns goes through FetchAds before it reaches the caller.
 * Checks send stored server ids to the server and yield the ids it reports as deleted. Database
 * reads and writes defined on InboxDataSource are handed to its DefaultImpls with this instance.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import kotlin.sequences.SequencesKt;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO;
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO;
import com.oblera.domain.messaging.database.dao.user.GetUserDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.UserModel;
import com.oblera.domain.messaging.exceptions.ConversationDoesNotExistException;
import com.oblera.domain.messaging.model.CreateConversationRequestMapper;
import com.oblera.domain.messaging.repositories.mapper.CreateConversationApiMapper;
import com.oblera.domain.messaging.repositories.model.api.CheckConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.CreateConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.FetchAds;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import retrofit2.Response;

public final class InboxApiClient implements InboxDataSource {
    public final GetUserDAO userDAO;
    public final GetPartnerDAO partnerDAO;
    public final InboxApiRest inboxApiRest;
    public final GetConversationListDAO conversationsListDAO;
    public final InboxParametersMapper inboxParametersMapper;
    public final CreateConversationRequestMapper createConversationRequestMapper;
    /**
     * Combines the messages emitted by FetchAds with the original message and request to form the
     * ConversationMessagesDTO returned by createConversation.
     */
    public final CreateConversationApiMapper mapper;
    public final FetchAds fetchAds;

    public InboxApiClient(GetUserDAO getUserDAO, GetPartnerDAO getPartnerDAO, InboxApiRest inboxApiRest, GetConversationListDAO getConversationListDAO, InboxParametersMapper inboxParametersMapper, CreateConversationRequestMapper createConversationRequestMapper, CreateConversationApiMapper createConversationApiMapper, FetchAds fetchAds) {
        this.userDAO = getUserDAO;
        this.partnerDAO = getPartnerDAO;
        this.inboxApiRest = inboxApiRest;
        this.conversationsListDAO = getConversationListDAO;
        this.inboxParametersMapper = inboxParametersMapper;
        this.createConversationRequestMapper = createConversationRequestMapper;
        this.mapper = createConversationApiMapper;
        this.fetchAds = fetchAds;
    }

    @Override
    public Observable<List<String>> checkConversation(String userId, String conversationId) {
        Observable observable;
        int empty = 0;
        if (conversationId.length() == 0) {
            empty = 1;
        }
        if (empty != 0) {
            observable = Observable.just(EmptyList.INSTANCE);
        } else {
            observable = checkConversations(userId, CollectionsKt.listOf(conversationId));
        }
        return observable;
    }

    @Override
    public Observable<List<String>> checkConversations(String userId) {
        List list;
        // The stored list is read unsorted because only its server ids matter here, not its order.
        Optional<List<ConversationModel>> executeUnsortedConversationListAtomic = this.conversationsListDAO.executeUnsortedConversationListAtomic();
        List<ConversationModel> conversations = executeUnsortedConversationListAtomic.getOrNull();
        // only conversations that already have a server id can be checked
        if (conversations == null || (list = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(conversations),
                (ConversationModel model) -> {
                    // Null entries and entries whose server id is null or empty are dropped, so
                    // the server is only asked about conversations it has already assigned ids to.
                    if (model == null) {
                        return false;
                    }
                    String conversationServerId = model.getConversationServerId();
                    return conversationServerId != null && conversationServerId.length() > 0;
                }), (ConversationModel model) -> model.getConversationServerId()))) == null) {
            // With no stored list, the empty list makes the helper emit an empty result without
            // any request.
            list = EmptyList.INSTANCE;
        }
        return checkConversations(userId, list);
    }

    @Override
    public Observable<ConversationMessagesDTO> createConversation(String userId, MessageModel messageModel, ConversationRequest conversationRequest, String subject) {
        Observable<ConversationMessagesDTO> observable;
        // When the request's getHasNoItemTypeItemIdAndPartnerId flag is set, the stream fails with
        // ConversationDoesNotExistException carrying the request, message and subject, and no DAO
        // or server call is made.
        if (conversationRequest.getHasNoItemTypeItemIdAndPartnerId()) {
            observable = Observable.error(ConversationDoesNotExistException.createWrongRequest(conversationRequest, messageModel, subject));
        } else {
            // The builder starts with the stored user if there is one, gains the partner looked up
            // for this request if present, then takes item type, item id, partner id, subject and
            // message before being mapped to the API request. Because zipWith pairs with a
            // single-item Observable, only the first emission of fetchAds.executeMessages is
            // combined, so at most one ConversationMessagesDTO is emitted.
            observable = this.userDAO.executeSingle()
                    .map((Optional<UserModel> optional) -> (CreateConversationDTO.Builder) optional.doIf(
                            (UserModel user) -> CreateConversationDTO.builder().user(user),
                            () -> CreateConversationDTO.builder()))
                    .flatMap((CreateConversationDTO.Builder builder) -> this.partnerDAO.executeSingle(conversationRequest)
                            .map((Optional<PartnerModel> optional) -> optional.ifPresent((PartnerModel partner) -> builder.partner(partner)))
                            .map((Optional<PartnerModel> optional) -> builder))
                    .map((CreateConversationDTO.Builder builder) -> builder.itemType(conversationRequest.getItemType())
                            .itemId(conversationRequest.getItemId())
                            .partnerId(conversationRequest.getPartnerId())
                            .subject(subject)
                            .message(messageModel)
                            .build())
                    .map(this.createConversationRequestMapper)
                    .flatMapObservable((CreateConversationRequest request) -> this.inboxApiRest.createConversation(userId, request))
                    .flatMap((CreateConversationApiResult result) -> this.fetchAds.executeMessages(CollectionsKt.listOf(result)))
                    .zipWith(Observable.just(new Pair<>(messageModel, conversationRequest)), this.mapper);
        }
        return observable;
    }

    @Override
    public Observable<DeleteConversationDTO> deleteConversation(String userId, ConversationRequest conversationRequest, String deleteOption) {
        Observable<DeleteConversationDTO> observable;
        // Without a conversation id no request is sent and a DeleteConversationDTO(true) is
        // emitted straight away.
        String conversationId = conversationRequest.getConversationId();
        // the deletion succeeded only when the server answers 204 No Content
        if (conversationId == null || (observable = this.inboxApiRest.deleteConversation(userId, conversationId, deleteOption)
                .map((Response<?> response) -> new DeleteConversationDTO(response.code() == 204))) == null) {
            observable = Observable.just(new DeleteConversationDTO(true));
        }
        return observable;
    }

    @Override
    public Flowable<Optional<List<ConversationModel>>> getConversationListFromDatabase() {
        // Database reads and writes here and below are delegated to InboxDataSource's default
        // implementations, passing this instance.
        return InboxDataSource.DefaultImpls.getConversationListFromDatabase(this);
    }

    @Override
    public Observable<List<ConversationResult>> getMoreConversationList(String userId) {
        // The user lookup is a Single, turned into an Observable so the API call can be
        // flat-mapped in.
        return this.userDAO.executeSingle()
                .map((Optional<UserModel> user) -> new Pair<>(user, userId))
                .toObservable()
                .flatMap((Pair<Optional<UserModel>, String> userPair) -> {
                    UserModel user = userPair.getFirst().getOrNull();
                    Observable observable;
                    if (user != null) {
                        // The mapper receives the oldest page hash with Boolean false and both
                        // trailing flags false; the raw InboxApiResult is then expanded by
                        // fetchAds.execute into ConversationResult items.
                        observable = this.inboxApiRest.inboxConversationList(userPair.getSecond(),
                                this.inboxParametersMapper.apply(user.getOldestPageHash(), Boolean.valueOf(false), false, false))
                                .flatMap((InboxApiResult inboxApiResult) -> this.fetchAds.execute(inboxApiResult));
                        if (observable != null) {
                            return observable;
                        }
                    }
                    // With no stored user no request is made and an empty list is emitted.
                    observable = Observable.just(EmptyList.INSTANCE);
                    return observable;
                });
    }

    @Override
    public Observable<List<ConversationResult>> getNewConversationList(String userId) {
        return this.conversationsListDAO.executeNewestConversation()
                .map((Optional<ConversationModel> conversationModelOptional) -> new Pair<>(conversationModelOptional, userId))
                .toObservable()
                .flatMap((Pair<Optional<ConversationModel>, String> conversationUserIdPair) -> {
                    ConversationModel conversation = conversationUserIdPair.getFirst().getOrNull();
                    Observable<List<ConversationResult>> observable;
                    if (conversation != null) {
                        // Unlike the older-page call, this passes the newest conversation's page
                        // hash with Boolean true and both trailing flags true.
                        observable = this.inboxApiRest.inboxConversationList(conversationUserIdPair.getSecond(),
                                this.inboxParametersMapper.apply(conversation.getPageHash(), Boolean.valueOf(true), true, true))
                                .flatMap((InboxApiResult inboxApiResult) -> this.fetchAds.execute(inboxApiResult));
                        if (observable != null) {
                            return observable;
                        }
                    }
                    // nothing stored yet, so load the list from the start
                    observable = initialiseConversationList(userId);
                    return observable;
                });
    }

    @Override
    public Single<Optional<List<ConversationModel>>> getSingleConversationsListFromDatabase() {
        return InboxDataSource.DefaultImpls.getSingleConversationsListFromDatabase(this);
    }

    @Override
    public Single<Optional<Boolean>> hasConversationsList() {
        return InboxDataSource.DefaultImpls.hasConversationsList(this);
    }

    @Override
    public Observable<List<ConversationResult>> initialiseConversationList(String userId) {
        return this.inboxApiRest.inboxConversationList(userId,
                this.inboxParametersMapper.apply((String) null, (Boolean) null, false, false))
                .flatMap((InboxApiResult inboxApiResult) -> this.fetchAds.execute(inboxApiResult));
    }

    /**
     * Both populate overloads, and the two below them, forward to InboxDataSource.DefaultImpls
     * with this instance; none of them calls the server.
     */
    @Override
    public void populate(ConversationMessagesDTO conversationMessagesDTO) {
        InboxDataSource.DefaultImpls.populate(this, conversationMessagesDTO);
    }

    @Override
    public void populateDeleteConversations(List<String> list) {
        InboxDataSource.DefaultImpls.populateDeleteConversations(this, list);
    }

    @Override
    public void populateRemovedConversation(String userId, ConversationRequest conversationRequest, boolean removed) {
        InboxDataSource.DefaultImpls.populateRemovedConversation(this, userId, conversationRequest, removed);
    }

    @Override
    public void populate(List<? extends ConversationResult> list) {
        InboxDataSource.DefaultImpls.populate(this, list);
    }

    /**
     * Shared by both public check methods; callers pass an id list that may be empty.
     */
    private final Observable<List<String>> checkConversations(String userId, List<String> list) {
        Observable observable;
        // An empty list emits an empty result without sending a request.
        if (list.isEmpty()) {
            observable = Observable.just(EmptyList.INSTANCE);
        } else {
            // Only the first 50 ids are sent in one call; with 120 stored ids, ids 51 to 120 are
            // not checked this time. The server's reply is reduced to its list of deleted
            // conversation ids.
            observable = this.inboxApiRest.checkConversations(userId, CollectionsKt.take(list, 50))
                    .map((CheckConversationApiResult result) -> result.getDeleteConversations());
        }
        return observable;
    }
}
