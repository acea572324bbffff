package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.database.dao.message.GetMessageDAO;
import com.oblera.domain.messaging.utils.Mockable;

import java.util.concurrent.TimeUnit;

/**
 * Generates the id/timestamp of a new message from the date of the last stored message of the
 * conversation plus one hundred years.
 */
@Mockable
public class GenerateNewMessageTimestampId {

  public final GetMessageDAO messageDAO;

  public final long oneHundredYearsInMilliseconds;

  public GenerateNewMessageTimestampId(GetMessageDAO messageDAO) {
    this.messageDAO = messageDAO;
    // 36,500 days with leap days not counted, which is 3,153,600,000,000 ms.
    oneHundredYearsInMilliseconds = TimeUnit.DAYS.toMillis(100 * 365);
  }

  public long execute(long conversationId) {
    long lastMessageTimeStamp = messageDAO.lastMessageDate(conversationId);
    // The offset puts the new id above the last stored date; a last date of 1,000 gives
    // 3,153,600,001,000.
    return lastMessageTimeStamp + getOneHundredYearsInMilliseconds$messagingagent_release();
  }

  public long getOneHundredYearsInMilliseconds$messagingagent_release() {
    return oneHundredYearsInMilliseconds;
  }
}
