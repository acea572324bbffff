/*
 * A screen event with no parameters, with id login and name my_account_login; null is passed to
 * ScreenEvent.
 */
package com.oblera.android.rocket.utils.analytics;

public final class LoginScreenEvent extends ScreenEvent {

  private final String id = "login";
  private final String name = "my_account_login";

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public LoginScreenEvent() {
    super(null);
  }
}
