/*
 * Immutable holder for one report reason: an id plus a plain and a localised name, exposed both as
 * public final fields and through getters.
 */
package com.oblera.android.rocket.report.model;

public class ReportReason {

  public final String id;
  public final String name;
  public final String localisedName;

  public ReportReason(String id, String name, String localisedName) {
    this.id = id;
    this.name = name;
    this.localisedName = localisedName;
  }

  public String getId() {
    return id;
  }

  public String getLocalisedName() {
    return localisedName;
  }

  public String getName() {
    return name;
  }
}
