package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import m.e.k0.n_2;
import m.e.r_2;

import o.v.c.i_2;

/**
 * If the list is empty or every conversation is already initialized, nothing is emitted. In that
 * case execute's Boolean comes only from its false fallback.
 */
public final class InitializeConversationListMessages$execute$3<T, R> implements n_2<List<ConversationModel>, r_2<Boolean>> {
    public final InitializeConversationListMessages messages;

    public InitializeConversationListMessages$execute$3(InitializeConversationListMessages messages) {
        this.messages = messages;
    }

    public final r_2<Boolean> apply(List<ConversationModel> list) {
        if (list == null) {
            i_2.a("list");
            throw null;
        }
        // Only conversations that are not yet initialized get their messages loaded.
        Collection arrayList = new ArrayList();
        // Any status other than 1, including 0 or negative values, counts as pending.
        for (ConversationModel conversationModel : list) {
            if (conversationModel.getInitializedStatus() != 1) {
                arrayList.add(conversationModel);
            }
        }
        return r_2.fromIterable(arrayList).flatMap(new InitializeConversationListMessages$execute$3$2(this));
    }
}
