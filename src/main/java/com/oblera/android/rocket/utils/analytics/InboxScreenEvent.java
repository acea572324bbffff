/*
 * A screen event with no parameters whose id is inbox and whose name is my_account_mc_inbox;
 * ScreenEvent receives null.
 */
package com.oblera.android.rocket.utils.analytics;

public final class InboxScreenEvent extends ScreenEvent {

  private final String id = "inbox";
  private final String name = "my_account_mc_inbox";

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public InboxScreenEvent() {
    super(null);
  }
}
