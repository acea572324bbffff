/*
 * Loads the stored conversations and picks those not yet initialized. For each one it fetches its
 * messages, marks it initialized and loads its message templates, reducing everything to one
 * Boolean. The chain is built from the execute$1 to execute$4 classes, and the nested execute$3
 * classes reach the five dependencies held here through their outer fields. Dependencies come
 * either from the caller or, through the mask constructor, from the MessagingUI object locator.
 */
package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import com.oblera.domain.messaging.usecases.GetMessageTemplateList;
import com.oblera.domain.messaging.usecases.GetMessages;
import com.oblera.domain.messaging.utils.Mockable;

import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Mockable
public class InitializeConversationListMessages {

    /**
     * Source of the Optional conversation list; read only by execute.
     */
    public final LoadConversationListFromDatabase loadConversationListFromDatabase;
    /**
     * Read by execute$3$2$1$1 to save each conversation after its status is set to 1.
     */
    public final UpdateConversationDAO updateConversationDAO;
    /**
     * Read by execute$3$2$1 to fetch the messages of one request.
     */
    public final GetMessages getMessages;
    /**
     * Read by execute$3$2 to build the request for one conversation.
     */
    public final ConversationRequestFromConversationModel conversationRequestFromConversationModel;
    /**
     * Read by execute$3$2$1$2 for the last step of each conversation's chain.
     */
    public final GetMessageTemplateList getMessageTemplateList;

    /**
     * Each null argument fails at once with an exception naming that argument, before any field is
     * set.
     */
    public  InitializeConversationListMessages(LoadConversationListFromDatabase loadConversationListFromDatabase, UpdateConversationDAO updateConversationDAO, GetMessages getMessages, ConversationRequestFromConversationModel conversationRequestFromConversationModel, GetMessageTemplateList getMessageTemplateList) {
        if (loadConversationListFromDatabase == null) {
            Intrinsics.checkParameterIsNotNull(loadConversationListFromDatabase, "loadConversationListFromDatabase");
            throw null;
        }
        if (updateConversationDAO == null) {
            Intrinsics.checkParameterIsNotNull(updateConversationDAO, "updateConversationDAO");
            throw null;
        }
        if (getMessages == null) {
            Intrinsics.checkParameterIsNotNull(getMessages, "getMessages");
            throw null;
        }
        if (conversationRequestFromConversationModel == null) {
            Intrinsics.checkParameterIsNotNull(conversationRequestFromConversationModel, "conversationRequestFromConversationModel");
            throw null;
        }
        if (getMessageTemplateList == null) {
            Intrinsics.checkParameterIsNotNull(getMessageTemplateList, "getMessageTemplateList");
            throw null;
        }
        this.loadConversationListFromDatabase = loadConversationListFromDatabase;
        this.updateConversationDAO = updateConversationDAO;
        this.getMessages = getMessages;
        this.conversationRequestFromConversationModel = conversationRequestFromConversationModel;
        this.getMessageTemplateList = getMessageTemplateList;
    }

    /**
     * Flow: a Single of an Optional list is filtered to a Maybe, unwrapped, fanned out over
     * conversations, and only the last Boolean is kept. toSingle(false) covers both empty cases,
     * an absent list and no uninitialized conversations. Otherwise the result is the Boolean of
     * whichever conversation's chain emits last, which with flatMap need not be the last
     * conversation in the list.
     */
    public Single<Boolean> execute() {
        // doOnError only logs through execute$4. The error still flows on, and lastElement and
        // toSingle pass it to the caller instead of a value.
        Single<Boolean> result = loadConversationListFromDatabase.executeSingle()
                .filter(InitializeConversationListMessages$execute$1.INSTANCE)
                .map(InitializeConversationListMessages$execute$2.INSTANCE)
                .flatMapObservable(new InitializeConversationListMessages$execute$3(this))
                .doOnError(InitializeConversationListMessages$execute$4.INSTANCE)
                .lastElement()
                .toSingle(false);
        // Throws only if the chain is null; the label just names the expression in that message.
        Intrinsics.checkExpressionValueIsNotNull(result, "loadConversationListFrom…Element().toSingle(false)");
        return result;
    }

    /**
     * 31 sets all five mask bits (1+2+4+8+16), so every dependency comes from the object locator.
     */
    public InitializeConversationListMessages() {
        this(null, null, null, null, null, 31, null);
    }

    // Each set bit of i replaces the matching argument with the object locator's instance.
    public InitializeConversationListMessages(LoadConversationListFromDatabase loadConversationListFromDatabase, UpdateConversationDAO updateConversationDAO, GetMessages getMessages, ConversationRequestFromConversationModel conversationRequestFromConversationModel, GetMessageTemplateList getMessageTemplateList, int mask, DefaultConstructorMarker marker) {
        // Example: mask = 5 (bits 1 and 4) locates the database loader and GetMessages from the
        // object locator and keeps the other three arguments as passed. marker is never read.
        this((mask & 1) != 0 ? locateLoadConversationListFromDatabase() : loadConversationListFromDatabase,
                (mask & 2) != 0 ? locateUpdateConversationDAO() : updateConversationDAO,
                (mask & 4) != 0 ? locateGetMessages() : getMessages,
                (mask & 8) != 0 ? locateConversationRequestFromConversationModel() : conversationRequestFromConversationModel,
                (mask & 0x10) != 0 ? locateGetMessageTemplateList() : getMessageTemplateList);
    }

    /**
     * Each locate method asks the MessagingUI object locator for one dependency. It passes the
     * result and a label to Intrinsics.checkExpressionValueIsNotNull before returning it.
     */
    private static LoadConversationListFromDatabase locateLoadConversationListFromDatabase() {
        // Resolved once at construction, not on each execute, so the instance keeps whatever the
        // locator returned then.
        LoadConversationListFromDatabase database = MessagingUI.INSTANCE.getObjectLocator().provideLoadConversationsListFromDatabase();
        Intrinsics.checkExpressionValueIsNotNull(database, "MessagingUI.objectLocato\u2026sationsListFromDatabase()");
        return database;
    }

    private static UpdateConversationDAO locateUpdateConversationDAO() {
        UpdateConversationDAO dao = MessagingUI.INSTANCE.getObjectLocator().provideUpdateConversationDAO();
        Intrinsics.checkExpressionValueIsNotNull(dao, "MessagingUI.objectLocato\u2026deUpdateConversationDAO()");
        return dao;
    }

    private static GetMessages locateGetMessages() {
        GetMessages messages = MessagingUI.INSTANCE.getObjectLocator().provideGetMessages();
        Intrinsics.checkExpressionValueIsNotNull(messages, "MessagingUI.objectLocator.provideGetMessages()");
        return messages;
    }

    private static ConversationRequestFromConversationModel locateConversationRequestFromConversationModel() {
        ConversationRequestFromConversationModel model = MessagingUI.INSTANCE.getObjectLocator().provideConversationRequestFromConversationModel();
        Intrinsics.checkExpressionValueIsNotNull(model, "MessagingUI.objectLocato\u2026stFromConversationModel()");
        return model;
    }

    private static GetMessageTemplateList locateGetMessageTemplateList() {
        GetMessageTemplateList list = MessagingUI.INSTANCE.getObjectLocator().provideGetMessageTemplateList();
        Intrinsics.checkExpressionValueIsNotNull(list, "MessagingUI.objectLocato\u2026eGetMessageTemplateList()");
        return list;
    }
}
