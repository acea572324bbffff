/*
 * A screen event with no parameters that reports my_packs_empty as both id and name and passes
 * null to ScreenEvent.
 */
package com.oblera.android.rocket.utils.analytics;

public final class MyPacksEmptyScreenEvent extends ScreenEvent {

  private final String id = "my_packs_empty";
  private final String name = "my_packs_empty";

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public MyPacksEmptyScreenEvent() {
    super(null);
  }
}
