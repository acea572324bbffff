/*
 * Holds one immutable presence update made of an availability flag, a user status and the incoming
 * message it came with, and supplies value equality, hashing and a readable string over those
 * three values. Instances can only be made through the nested Builder, because the constructor is
 * private. Every setter on the Builder is optional to call, but build refuses to run until all
 * three values have been supplied. Both object setters reject null, so the fields of a built
 * instance are never null.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.RealTimeStatus;

final class AutoValue_RtmPresenceInMessage extends RtmPresenceInMessage {

  /**
   * Set once in the constructor and never changed afterwards, which lets equals and hashCode rely
   * on them staying stable.
   */
  private final boolean available;
  private final RealTimeStatus userStatus;
  private final RtmInMessage rtmInMessage;

  private AutoValue_RtmPresenceInMessage(
          boolean available,
          RealTimeStatus userStatus,
          RtmInMessage rtmInMessage) {
    this.available = available;
    this.userStatus = userStatus;
    this.rtmInMessage = rtmInMessage;
  }

  @Override
  public boolean isAvailable() {
    return available;
  }

  @Override
  public RealTimeStatus getUserStatus() {
    return userStatus;
  }

  @Override
  public RtmInMessage getRtmInMessage() {
    return rtmInMessage;
  }

  @Override
  public String toString() {
    return "RtmPresenceInMessage{"
        + "available=" + available + ", "
        + "userStatus=" + userStatus + ", "
        + "rtmInMessage=" + rtmInMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // This identity check skips the field comparisons when an instance is compared with itself.
    if (o == this) {
      return true;
    }
    // Any RtmPresenceInMessage is accepted, not only this class, and it is compared through its
    // getters, so another subtype holding the same three values counts as equal.
    if (o instanceof RtmPresenceInMessage) {
      RtmPresenceInMessage that = (RtmPresenceInMessage) o;
      return (this.available == that.isAvailable())
           && (this.userStatus.equals(that.getUserStatus()))
           && (this.rtmInMessage.equals(that.getRtmInMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with a multiply by 1000003 followed by an XOR. For example, with
    // available true the hash after this step is 1000003 ^ 1231, and after the next step that
    // value is multiplied again before userStatus is XORed in.
    int h = 1;
    h *= 1000003;
    // These are the same constants that Boolean.hashCode returns for true and false.
    h ^= available ? 1231 : 1237;
    h *= 1000003;
    h ^= userStatus.hashCode();
    h *= 1000003;
    h ^= rtmInMessage.hashCode();
    return h;
  }

  static final class Builder extends RtmPresenceInMessage.Builder {
    /**
     * This is a boxed Boolean rather than a primitive so that null can mean the value was never
     * set, which build checks for.
     */
    private Boolean available;
    private RealTimeStatus userStatus;
    private RtmInMessage rtmInMessage;

    @Override
    public RtmPresenceInMessage.Builder setAvailable(boolean available) {
      this.available = available;
      return this;
    }

    @Override
    public RtmPresenceInMessage.Builder setUserStatus(RealTimeStatus userStatus) {
      if (userStatus == null) {
        throw new NullPointerException("Null userStatus");
      }
      this.userStatus = userStatus;
      return this;
    }

    @Override
    public RtmPresenceInMessage.Builder setRtmInMessage(RtmInMessage rtmInMessage) {
      if (rtmInMessage == null) {
        throw new NullPointerException("Null rtmInMessage");
      }
      this.rtmInMessage = rtmInMessage;
      return this;
    }

    @Override
    public RtmPresenceInMessage build() {
      // Every unset property is appended to this string, so one failure reports all of them
      // together. For example, if only setAvailable was called, the message ends in " userStatus
      // rtmInMessage".
      String missing = "";
      if (this.available == null) {
        missing += " available";
      }
      if (this.userStatus == null) {
        missing += " userStatus";
      }
      if (this.rtmInMessage == null) {
        missing += " rtmInMessage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RtmPresenceInMessage(
          this.available,
          this.userStatus,
          this.rtmInMessage);
    }
  }

}
