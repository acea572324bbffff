package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import com.oblera.domain.messaging.usecases.GetMessageTemplateList;
import com.oblera.domain.messaging.usecases.GetMessages;
import com.oblera.domain.messaging.utils.Mockable;

import m.e.a0;

import o.v.c.f_2;
import o.v.c.i_2;

/**
 * Fetches the stored conversations. Each one not yet marked initialized gets three steps: its
 * messages are loaded, it is marked and saved, and its message templates are fetched.
 */
@Mockable
public class InitializeConversationListMessages {

    public final LoadConversationListFromDatabase loadConversationListFromDatabase;
    public final UpdateConversationDAO updateConversationDAO;
    public final GetMessages getMessages;
    public final ConversationRequestFromConversationModel conversationRequestFromConversationModel;
    public final GetMessageTemplateList getMessageTemplateList;

    /**
     * Every dependency is required. A null one ends in a throw before any field is assigned, so no
     * instance ever exists with a missing dependency.
     */
    public  InitializeConversationListMessages(LoadConversationListFromDatabase loadConversationListFromDatabase, UpdateConversationDAO updateConversationDAO, GetMessages getMessages, ConversationRequestFromConversationModel conversationRequestFromConversationModel, GetMessageTemplateList getMessageTemplateList) {
        if (loadConversationListFromDatabase == null) {
            i_2.a("loadConversationListFromDatabase");
            throw null;
        }
        if (updateConversationDAO == null) {
            i_2.a("updateConversationDAO");
            throw null;
        }
        if (getMessages == null) {
            i_2.a("getMessages");
            throw null;
        }
        if (conversationRequestFromConversationModel == null) {
            i_2.a("conversationRequestFromConversationModel");
            throw null;
        }
        if (getMessageTemplateList == null) {
            i_2.a("getMessageTemplateList");
            throw null;
        }
        this.loadConversationListFromDatabase = loadConversationListFromDatabase;
        this.updateConversationDAO = updateConversationDAO;
        this.getMessages = getMessages;
        this.conversationRequestFromConversationModel = conversationRequestFromConversationModel;
        this.getMessageTemplateList = getMessageTemplateList;
    }

    /**
     * Steps run in this order. execute$1 keeps only present results, execute$2 unwraps the list,
     * execute$3 processes each pending conversation, and execute$4 receives any error. Only the
     * last emitted Boolean is kept, and false is the fallback argument when nothing is emitted.
     */
    public a0<Boolean> execute() {
        a0<Boolean> b = loadConversationListFromDatabase.executeSingle()
                .a(InitializeConversationListMessages$execute$1.INSTANCE)
                .d(InitializeConversationListMessages$execute$2.INSTANCE)
                .c(new InitializeConversationListMessages$execute$3(this))
                .doOnError(InitializeConversationListMessages$execute$4.INSTANCE)
                .lastElement()
                .b(false);
        i_2.a(b, "loadConversationListFrom…Element().toSingle(false)");
        return b;
    }

    /**
     * Mask 31 is binary 11111, so all five bits are set and every dependency comes from the object
     * locator. The null arguments are never used.
     */
    public InitializeConversationListMessages() {
        this(null, null, null, null, null, 31, null);
    }

    // Each set bit of i replaces the matching argument with the object locator's instance.
    public InitializeConversationListMessages(LoadConversationListFromDatabase loadConversationListFromDatabase, UpdateConversationDAO updateConversationDAO, GetMessages getMessages, ConversationRequestFromConversationModel conversationRequestFromConversationModel, GetMessageTemplateList getMessageTemplateList, int i, f_2 marker) {
        // Example: i = 5 (bits 1 and 4) locates the database loader and GetMessages from the
        // object locator and keeps the other three arguments as passed. marker is never read.
        this((i & 1) != 0 ? locateLoadConversationListFromDatabase() : loadConversationListFromDatabase,
                (i & 2) != 0 ? locateUpdateConversationDAO() : updateConversationDAO,
                (i & 4) != 0 ? locateGetMessages() : getMessages,
                (i & 8) != 0 ? locateConversationRequestFromConversationModel() : conversationRequestFromConversationModel,
                (i & 0x10) != 0 ? locateGetMessageTemplateList() : getMessageTemplateList);
    }

    /**
     * Each locate method asks the MessagingUI object locator for one dependency. It passes the
     * result and a label to i_2.a before returning it.
     */
    private static LoadConversationListFromDatabase locateLoadConversationListFromDatabase() {
        LoadConversationListFromDatabase database = MessagingUI.INSTANCE.getObjectLocator().provideLoadConversationsListFromDatabase();
        i_2.a(database, "MessagingUI.objectLocato\u2026sationsListFromDatabase()");
        return database;
    }

    private static UpdateConversationDAO locateUpdateConversationDAO() {
        UpdateConversationDAO dao = MessagingUI.INSTANCE.getObjectLocator().provideUpdateConversationDAO();
        i_2.a(dao, "MessagingUI.objectLocato\u2026deUpdateConversationDAO()");
        return dao;
    }

    private static GetMessages locateGetMessages() {
        GetMessages messages = MessagingUI.INSTANCE.getObjectLocator().provideGetMessages();
        i_2.a(messages, "MessagingUI.objectLocator.provideGetMessages()");
        return messages;
    }

    private static ConversationRequestFromConversationModel locateConversationRequestFromConversationModel() {
        ConversationRequestFromConversationModel model = MessagingUI.INSTANCE.getObjectLocator().provideConversationRequestFromConversationModel();
        i_2.a(model, "MessagingUI.objectLocato\u2026stFromConversationModel()");
        return model;
    }

    private static GetMessageTemplateList locateGetMessageTemplateList() {
        GetMessageTemplateList list = MessagingUI.INSTANCE.getObjectLocator().provideGetMessageTemplateList();
        i_2.a(list, "MessagingUI.objectLocato\u2026eGetMessageTemplateList()");
        return list;
    }
}
