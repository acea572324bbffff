/*
 * A screen event with no parameters that reports my_packs as both id and name, with null passed to
 * ScreenEvent.
 */
package com.oblera.android.rocket.utils.analytics;

public final class MyPacksScreenEvent extends ScreenEvent {

  private final String id = "my_packs";
  private final String name = "my_packs";

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public MyPacksScreenEvent() {
    super(null);
  }
}
