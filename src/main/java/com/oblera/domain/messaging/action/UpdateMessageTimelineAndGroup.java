/*
 * Marks each message in a list with whether it belongs to the same group and the same timeline
 * block as the message after it. Both checks go through isSame, which loads the two shared
 * Calendar fields, shifts the earlier date by a minute window and compares. The group check also
 * requires a matching direction and uses a 2-minute window, while the timeline check ignores
 * direction and uses 60 minutes.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.message.Message;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessageTimelineAndGroup {
  public static final int MAX_SAME_GROUP_MINUTES = 2;
  public static final int MAX_SAME_TIMELINE_MINUTES = 60;
  /**
   * Scratch calendars that every isSame call overwrites, so their earlier contents never matter.
   */
  public final Calendar currentMessageCalendar;
  public final Calendar previousMessageCalendar;

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);

  public UpdateMessageTimelineAndGroup(Calendar previousMessageCalendar, Calendar currentMessageCalendar) {
    if (previousMessageCalendar == null) {
      Intrinsics.checkParameterIsNotNull(previousMessageCalendar, "previousMessageCalendar");
      throw null;
    } else if (currentMessageCalendar == null) {
      Intrinsics.checkParameterIsNotNull(currentMessageCalendar, "currentMessageCalendar");
      throw null;
    } else {
      this.previousMessageCalendar = previousMessageCalendar;
      this.currentMessageCalendar = currentMessageCalendar;
    }
  }

  // Default-arguments constructor: each mask bit replaces its calendar with Calendar.getInstance().
  public UpdateMessageTimelineAndGroup(Calendar previousCalendar, Calendar currentCalendar, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? Calendar.getInstance() : previousCalendar, (mask & 2) != 0 ? Calendar.getInstance() : currentCalendar);
  }

  /**
   * Returns false when either message or its send date is missing, when checkDirection is set and
   * the directions differ, or when message has type INTEGRATION. Otherwise it is true when message
   * is sent no later than previousMessage's date plus minutes. Example with minutes 2: previous at
   * 10:00 gives a limit of 10:02, so a message at 10:01 or 10:02 matches and one at 10:03 does
   * not. A message dated before previousMessage also matches.
   */
  private final boolean isSame(Message message, Message previousMessage, int minutes, boolean checkDirection) {
    Date sendDate = message != null ? message.getSendDate() : null;
    // The short-circuit order means message and previousMessage are dereferenced only after both
    // send dates were found non-null.
    if (!(sendDate == null || (previousMessage != null ? previousMessage.getSendDate() : null) == null || (checkDirection && message.isDirectionIn() != previousMessage.isDirectionIn()) || Intrinsics.areEqual(message.getType(), "INTEGRATION"))) {
      this.previousMessageCalendar.setTime(previousMessage.getSendDate());
      this.previousMessageCalendar.add(Calendar.MINUTE, minutes);
      this.currentMessageCalendar.setTime(message.getSendDate());
      return !this.currentMessageCalendar.after(this.previousMessageCalendar);
    }
    return false;
  }

  public UpdateMessageTimelineAndGroup() {
    this(null, null, 3, null);
  }

  public final List<MessageModel> execute(List<MessageModel> messagesList) {
    if (messagesList == null) {
      Intrinsics.checkParameterIsNotNull(messagesList, "messagesList");
      throw null;
    }
    int i = 0;
    // i is incremented before use, so inside the body it is the index of the next element. Example
    // with [m0, m1, m2]: m0 is compared with m1, m1 with m2, and m2 has no successor, so it gets
    // false for both.
    for (Object obj : messagesList) {
      i++;
      // Guards against the int counter overflowing, and throwIndexOverflow throws in that case.
      if (i >= 0) {
        MessageModel messageModel = (MessageModel) obj;
        boolean sameGroup = false;
        boolean sameTimeline = false;
        if (i < messagesList.size()) {
          MessageModel nextMessageModel = messagesList.get(i);
          sameGroup = isSameGroup(messageModel, nextMessageModel);
          sameTimeline = isSameTimeline(messageModel, nextMessageModel);
        }
        // The list's own elements are mutated, and the same list is returned.
        messageModel.setTimeAndGroupInfo(sameGroup, sameTimeline);
      } else {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
    }
    return messagesList;
  }

  /**
   * Both arguments must be non-null, and checkParameterIsNotNull throws, naming the null one.
   */
  public final boolean isNotSameGroup(Message message, Message previousMessage) {
    if (message == null) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      throw null;
    } else if (previousMessage != null) {
      return !isSameGroup(message, previousMessage);
    } else {
      Intrinsics.checkParameterIsNotNull(previousMessage, "previousMessage");
      throw null;
    }
  }

  public final boolean isSameGroup(Message message, Message previousMessage) {
    return isSame(message, previousMessage, MAX_SAME_GROUP_MINUTES, true);
  }

  public final boolean isSameTimeline(Message message, Message previousMessage) {
    return isSame(message, previousMessage, MAX_SAME_TIMELINE_MINUTES, false);
  }
}
