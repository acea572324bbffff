/*
 * Starts loading more conversations for the inbox and keeps a list of conversations whose load is
 * in flight. A second execute for a conversation with the same id returns false instead of asking
 * the inbox agent again. Callers must report the outcome through failed or succeeded, which take
 * the model out of the list; succeeded also clears its load-more flag in memory and in the
 * database. Without either call, that id stays blocked.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.InboxAgent;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class GetMoreConversationList {

  /**
   * Conversations with a pending load; being a CopyOnWriteArrayList, iteration in execute works on
   * a snapshot while other calls add or remove entries.
   */
  public CopyOnWriteArrayList<ConversationModel> conversationModelList;
  public final InboxAgent inboxAgent;
  public final UpdateConversationDAO updateConversationDAO;

  public final CopyOnWriteArrayList<ConversationModel> getConversationModelList() {
    return this.conversationModelList;
  }

  public final void setConversationModelList(CopyOnWriteArrayList<ConversationModel> conversationModelList) {
    Intrinsics.checkParameterIsNotNull(conversationModelList, "<set-?>");
    this.conversationModelList = conversationModelList;
  }

  public GetMoreConversationList(
      InboxAgent inboxAgent,
      UpdateConversationDAO updateConversationDAO) {
    Intrinsics.checkParameterIsNotNull(inboxAgent, "inboxAgent");
    Intrinsics.checkParameterIsNotNull(updateConversationDAO, "updateConversationDAO");
    this.inboxAgent = inboxAgent;
    this.updateConversationDAO = updateConversationDAO;
    this.conversationModelList = new CopyOnWriteArrayList<ConversationModel>();
  }

  public final Single<Boolean> execute(ConversationModel conversationModel) {
    Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
    // A conversation with the same id already waiting for more conversations skips the request
    boolean alreadyRequested;
    if (this.conversationModelList instanceof Collection && this.conversationModelList.isEmpty()) {
      alreadyRequested = false;
    } else {
      // Linear scan comparing getId(); the first match marks the request as pending. Example: with
      // pending ids 3 and 7, a model with id 7 sets alreadyRequested and the call returns false.
      CopyOnWriteArrayList list = this.conversationModelList;
      Iterator iterator = list.iterator();

      while(true) {
        if (iterator.hasNext()) {
          Object element = iterator.next();
          ConversationModel it = (ConversationModel)element;
          if (it.getId() != conversationModel.getId()) {
            continue;
          }

          alreadyRequested = true;
          break;
        }

        alreadyRequested = false;
        break;
      }
    }

    Single result;
    if (!alreadyRequested) {
      // The model is recorded before the agent call, so repeated execute calls made while the load
      // is running are turned away.
      this.conversationModelList.add(conversationModel);
      result = this.inboxAgent.getMoreConversationList();
    } else {
      result = Single.just(false);
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(false)");
    }

    return result;
  }

  /**
   * Removing the entry lets a later execute for this conversation try again; the model's load-more
   * flag is left unchanged.
   */
  public final void failed(ConversationModel conversationModel) {
    Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
    this.conversationModelList.remove(conversationModel);
  }

  public final void succeeded(ConversationModel conversationModel) {
    Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
    // Clears the flag on the model, drops it from the pending list and persists the change, so
    // this conversation is not asked to load more again.
    conversationModel.setShouldLoadMoreConversations(false);
    this.conversationModelList.remove(conversationModel);
    this.updateConversationDAO.conversationShouldNotLoadMore(conversationModel);
  }
}
