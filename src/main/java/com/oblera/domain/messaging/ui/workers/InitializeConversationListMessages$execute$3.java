/*
 * Third step of execute: narrows the loaded list to conversations whose initialized status is not
 * 1. It runs the per-conversation chain of $3$2 on each one and merges their Boolean results into
 * a single Observable.
 */
package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessages$execute$3<T, R> implements Function<List<ConversationModel>, Observable<Boolean>> {
    public final InitializeConversationListMessages messages;

    public InitializeConversationListMessages$execute$3(InitializeConversationListMessages messages) {
        this.messages = messages;
    }

    public final Observable<Boolean> apply(List<ConversationModel> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "list");
            throw null;
        }
        // Only conversations that are not yet initialized get their messages loaded.
        Collection arrayList = new ArrayList();
        for (ConversationModel conversationModel : list) {
            if (conversationModel.getInitializedStatus() != 1) {
                arrayList.add(conversationModel);
            }
        }
        // flatMap subscribes to every selected conversation, so results may arrive in any order.
        // Example: statuses 1, 0, 2 give two chains. An empty selection gives an empty Observable,
        // and execute returns false.
        return Observable.fromIterable(arrayList).flatMap(new InitializeConversationListMessages$execute$3$2(this));
    }
}
