/*
 * Wraps a single int property, actionItem, as an immutable value that is built through the nested
 * Builder, with equals and hashCode based only on that int.
 */
package com.oblera.domain.messaging.tracking.events;

public final class AutoValue_ReplyBarActionClickedEvent extends ReplyBarActionClickedEvent {

  public final int actionItem;

  private AutoValue_ReplyBarActionClickedEvent(
      int actionItem) {
    this.actionItem = actionItem;
  }

  @Override
  public int actionItem() {
    return actionItem;
  }

  @Override
  public String toString() {
    return "ReplyBarActionClickedEvent{"
        + "actionItem=" + actionItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReplyBarActionClickedEvent) {
      ReplyBarActionClickedEvent that = (ReplyBarActionClickedEvent) o;
      // Any ReplyBarActionClickedEvent with the same actionItem is equal, whatever its concrete
      // class.
      return this.actionItem == that.actionItem();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With actionItem 5, the result is 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.actionItem;
    return h$;
  }

  public static final class Builder extends ReplyBarActionClickedEvent.Builder {
    /**
     * Stays null until the setter runs; if build() is called before then, it throws an
     * IllegalStateException naming actionItem.
     */
    public Integer actionItem;
    @Override
    public ReplyBarActionClickedEvent.Builder actionItem(int actionItem) {
      this.actionItem = actionItem;
      return this;
    }
    @Override
    public ReplyBarActionClickedEvent build() {
      String missing = "";
      if (this.actionItem == null) {
        missing += " actionItem";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReplyBarActionClickedEvent(
          this.actionItem);
    }
  }

}
