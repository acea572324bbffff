/*
 * Deletes every conversation in the bulk selection on the server through the messaging agent. Each
 * conversation comes back paired with whether its deletion succeeded. Only successful deletions
 * are removed from the selection, so failed ones stay selected for a retry.
 */
package com.oblera.domain.messaging.usecases;

import android.util.Pair;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.oblera.domain.messaging.BulkSelectionDataSource;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

public class DeleteBulkSelection {

    private final MessagingAgent messagingAgent;
    private final BulkSelectionDataSource bulkSelectionDataSource;

    public DeleteBulkSelection(MessagingAgent messagingAgent, BulkSelectionDataSource bulkSelectionDataSource) {
        this.messagingAgent = messagingAgent;
        this.bulkSelectionDataSource = bulkSelectionDataSource;
    }

    public Observable<Pair<DisplayConversation, Boolean>> execute() {
        return bulkSelectionDataSource.getConversations()
         .flatMap(new Function<DisplayConversation, ObservableSource<Pair<DisplayConversation, Boolean>>>() {
             @Override
             public Observable<Pair<DisplayConversation, Boolean>> apply(final DisplayConversation displayConversation) {
                 // flatMap subscribes to one delete request per selected conversation as each
                 // arrives. Results are emitted in the order the requests finish, which need not
                 // be the selection order.
                 return messagingAgent.deleteConversation(new ConversationRequest(displayConversation.getConversationId()), null)
                  .map(new Function<Boolean, Pair<DisplayConversation, Boolean>>() {
                       @Override
                       public Pair<DisplayConversation, Boolean> apply(Boolean isConversationDeleted) {
                           // Removing from the selection only on success keeps the selection in
                           // step with what still exists on the server.
                           if (isConversationDeleted) {
                               bulkSelectionDataSource.deleteConversation(displayConversation);
                           }
                           return new Pair<>(displayConversation, isConversationDeleted);
                       }
                   }
                  );
             }
         }
        );
    }
}
