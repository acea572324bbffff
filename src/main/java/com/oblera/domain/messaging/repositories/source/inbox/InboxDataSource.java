/*
 * Contract for the inbox data layer: fetching conversation pages, reading cached conversations as
 * a Flowable or Single, creating, checking and deleting conversations, and writing results back
 * through the populate methods. Methods with a body delegate to static helpers in DefaultImpls,
 * passing the interface instance first. Those helpers reject null required arguments and otherwise
 * return an empty Observable, so an implementer that overrides none of them gets streams that
 * complete with no items. The remaining methods have no default and must be implemented, though
 * DefaultImpls also holds no-op helpers with matching signatures they can call.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public interface InboxDataSource {

    /**
     * Completes without items unless overridden; a null userId throws before any stream is built.
     */
    default Observable<List<ConversationResult>> getNewConversationList(String userId) { return DefaultImpls.getNewConversationList(this, userId); }

    default Observable<List<ConversationResult>> getMoreConversationList(String userId) { return DefaultImpls.getMoreConversationList(this, userId); }

    default Observable<List<ConversationResult>> initialiseConversationList(String userId) { return DefaultImpls.initialiseConversationList(this, userId); }

    /**
     * Must be implemented; DefaultImpls.getConversationListFromDatabase offers the Optional
     * helper's empty Flowable for an implementation that wants to delegate.
     */
    Flowable<Optional<List<ConversationModel>>> getConversationListFromDatabase();

    Single<Optional<List<ConversationModel>>> getSingleConversationsListFromDatabase();

    Single<Optional<Boolean>> hasConversationsList();

    /**
     * Two populate overloads exist, one for the fetched conversation list and one for a
     * ConversationMessagesDTO; the call is chosen by argument type, so passing a bare null literal
     * needs a cast.
     */
    void populate(List<? extends ConversationResult> conversationList);

    /**
     * Only userId, message and conversationRequest are null-checked by the default; bulkRequestId
     * may be null.
     */
    default Observable<ConversationMessagesDTO> createConversation(
            String userId,
            MessageModel message,
            ConversationRequest conversationRequest,
            String bulkRequestId
    ) { return DefaultImpls.createConversation(this, userId, message, conversationRequest, bulkRequestId); }

    /**
     * Its one String goes to DefaultImpls.checkConversations, which throws on null and otherwise
     * completes empty.
     */
    default Observable<List<String>> checkConversations(String conversationIdList) { return DefaultImpls.checkConversations(this, conversationIdList); }

    /**
     * Both ids are null-checked by the default, which then completes empty.
     */
    default Observable<List<String>> checkConversation(String userId, String conversationIId) { return DefaultImpls.checkConversation(this, userId, conversationIId); }

    /**
     * No default here; the helper of the same name in DefaultImpls checks userId and
     * conversationRequest and does nothing else.
     */
    void populateRemovedConversation(
            String userId,
            ConversationRequest conversationRequest,
            boolean hasMoreMessages
    );

    /**
     * The default checks userId and conversationRequest only; bulkRequestId may be null, in line
     * with the skippable query parameter of InboxApiRest.deleteConversation.
     */
    default Observable<DeleteConversationDTO> deleteConversation(
            String userId,
            ConversationRequest conversationRequest,
            String bulkRequestId
    ) { return DefaultImpls.deleteConversation(this, userId, conversationRequest, bulkRequestId); }

    /**
     * The DTO overload has no default either; DefaultImpls.populate for a DTO only null-checks it.
     */
    void populate(ConversationMessagesDTO dto);

    void populateDeleteConversations(List<String> conversationIdList);

    // Default no-op implementations; null for a required argument is rejected.
    final class DefaultImpls {

        /**
         * Every helper takes the InboxDataSource it serves as first argument, mirroring the
         * interface defaults, but none of them reads it.
         */
        public static Observable<List<ConversationResult>> getNewConversationList(
                InboxDataSource inboxDataSource,
                String userId
        ) {
            // checkParameterIsNotNull throws an exception naming the parameter; the throw null
            // after it ends the branch for the compiler and would raise a NullPointerException on
            // its own.
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }

            // Observable.empty() emits no items and signals completion on subscribe; the following
            // check only guards against a null return and passes for this value.
            Observable<List<ConversationResult>> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }

        public static Observable<List<ConversationResult>> getMoreConversationList(
                InboxDataSource inboxDataSource,
                String userId
        ) {
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }

            Observable<List<ConversationResult>> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }

        public static Observable<List<ConversationResult>> initialiseConversationList(
                InboxDataSource inboxDataSource,
                String userId
        ) {
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }

            Observable<List<ConversationResult>> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }

        public static Flowable<Optional<List<ConversationModel>>> getConversationListFromDatabase(
                InboxDataSource inboxDataSource
        ) {
            // The result comes from Optional.emptyFlowable, so what subscribers see is decided by
            // that helper.
            Flowable<Optional<List<ConversationModel>>> empty = Optional.emptyFlowable();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Optional.emptyFlowable()");
            return empty;
        }

        public static void populate(
                InboxDataSource inboxDataSource,
                List<? extends ConversationResult> conversationList
        ) {
            // Rejects a null list, but an empty list passes and, like any other list, is ignored.
            if (conversationList == null) {
                Intrinsics.checkParameterIsNotNull(conversationList, "conversationList");
                throw null;
            }

            //Do nothing
        }

        public static Observable<ConversationMessagesDTO> createConversation(
                InboxDataSource inboxDataSource,
                String userId,
                MessageModel message,
                ConversationRequest conversationRequest,
                String bulkRequestId
        ) {
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }
            if (message == null) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                throw null;
            }
            if (conversationRequest == null) {
                // The exception for a null conversationRequest names it request, not
                // conversationRequest.
                Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
                throw null;
            }

            Observable<ConversationMessagesDTO> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }

        public static Observable<List<String>> checkConversations(
                InboxDataSource inboxDataSource,
                String userId
        ) {
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }

            Observable<List<String>> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }

        public static Observable<List<String>> checkConversation(
                InboxDataSource inboxDataSource,
                String userId,
                String conversationId
        ) {
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }
            if (conversationId == null) {
                Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
                throw null;
            }

            Observable<List<String>> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }

        public static void populateRemovedConversation(
                InboxDataSource inboxDataSource,
                String userId,
                ConversationRequest conversationRequest,
                boolean hasMoreConversations
        ) {
            // Checks run in order, so with userId and conversationRequest both null the exception
            // names userId.
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }
            if (conversationRequest == null) {
                Intrinsics.checkParameterIsNotNull(conversationRequest, "conversationRequest");
                throw null;
            }

            //Do nothing
        }

        public static void populate(
                InboxDataSource inboxDataSource,
                ConversationMessagesDTO dto
        ) {
            if (dto == null) {
                Intrinsics.checkParameterIsNotNull(dto, "dto");
                throw null;
            }

            //Do nothing
        }

        public static Single<Optional<Boolean>> hasConversationsList(
                InboxDataSource inboxDataSource
        ) {
            // Like getSingleConversationsListFromDatabase, this returns the Optional helper's
            // empty Single, so the Boolean answer is whatever that helper yields.
            Single<Optional<Boolean>> empty = Optional.emptySingle();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Optional.emptySingle()");
            return empty;
        }

        public static Observable<DeleteConversationDTO> deleteConversation(
                InboxDataSource inboxDataSource,
                String userId,
                ConversationRequest conversationRequest,
                String bulkRequestId
        ) {
            // bulkRequestId is left unchecked, so null is allowed here.
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(userId, "userId");
                throw null;
            }
            if (conversationRequest == null) {
                Intrinsics.checkParameterIsNotNull(conversationRequest, "conversationRequest");
                throw null;
            }

            Observable<DeleteConversationDTO> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
            return empty;
        }

        public static void populateDeleteConversations(
                InboxDataSource inboxDataSource,
                List<String> conversationIdList
        ) {
            // An empty id list passes the check; only null throws.
            if (conversationIdList == null) {
                Intrinsics.checkParameterIsNotNull(conversationIdList, "conversationIdList");
                throw null;
            }

            //Do nothing
        }

        public static Single<Optional<List<ConversationModel>>> getSingleConversationsListFromDatabase(
                InboxDataSource inboxDataSource
        ) {
            // Returns Optional.emptySingle, the same helper used for hasConversationsList, typed
            // here for a conversation list.
            Single<Optional<List<ConversationModel>>> empty = Optional.emptySingle();
            Intrinsics.checkExpressionValueIsNotNull(empty, "Optional.emptySingle()");
            return empty;
        }
    }
}
