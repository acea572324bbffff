/*
 * Value type for LocalLogout holding one non-null list of CloseSession holders; equality, hash and
 * text form all derive from that list alone.
 */
package com.oblera.domain.messaging.usecases;

import java.util.List;

final class AutoValue_LocalLogout extends LocalLogout {

  private final List<CloseSession> closeSessionList;

  AutoValue_LocalLogout(List<CloseSession> closeSessionList) {
    if (closeSessionList == null) {
      throw new NullPointerException("Null closeSessionList");
    }
    this.closeSessionList = closeSessionList;
  }

  @Override
  public List<CloseSession> closeSessionList() {
    return closeSessionList;
  }

  @Override
  public String toString() {
    return "LocalLogout{"
        + "closeSessionList=" + closeSessionList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalLogout) {
      LocalLogout that = (LocalLogout) o;
      // Any LocalLogout counts, not only this class, and List.equals compares the elements in
      // order.
      return this.closeSessionList.equals(that.closeSessionList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The result is 1000003 ^ list hash; an empty list hashes to 1, giving 1000002.
    h *= 1000003;
    h ^= closeSessionList.hashCode();
    return h;
  }

}
