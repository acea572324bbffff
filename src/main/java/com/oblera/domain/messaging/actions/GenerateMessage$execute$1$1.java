/*
 * Second step of GenerateMessage.execute: given the resolved conversation, it builds a new
 * outgoing message from the captured text and file and inserts it through the message DAO,
 * returning the DAO's Single.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Single;

public final class GenerateMessage$execute$1$1 implements Function {
  public final GenerateMessage$execute$1 parent;

  public GenerateMessage$execute$1$1(GenerateMessage$execute$1 generateMessage$execute$1) {
    this.parent = generateMessage$execute$1;
  }

  @Override
  public Object apply(Object o) {
    return apply((ConversationModel) o);
  }

  /**
   * The conversation's id becomes the message's conversation id and also seeds its timestamp id,
   * and a null file gives a message with no attachment.
   */
  public final Single apply(ConversationModel conversationModel) {
    return this.parent.this$0.insertMessageDAO.executeSingle(this.parent.this$0.generateMessage$messagingusecase_release(this.parent.$messageText, this.parent.this$0.generateAttachment(this.parent.$file), conversationModel.getId()));
  }
}
