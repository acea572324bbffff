/*
 * Keeps the last fetched list of report reasons in memory and maps a reason's localised name back
 * to its id. The list is held by reference: populate sets it and clear drops it.
 */
package com.oblera.android.rocket.report;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.report.model.ReportReason;

import java.util.List;

@ModuleScope
public class CachedReasonsDataSource {

  /**
   * Null until populate runs and again after clear, so readers must treat null as an empty cache.
   */
  public List<ReportReason> reasons;

  public CachedReasonsDataSource() {
  }

  public void clear() {
    reasons = null;
  }

  public String getIdFor(String localisedName) {
    boolean idFound = false;
    String id = null;
    int i = 0;
    // Scans in order and stops at the first reason whose localised name equals the argument. It
    // returns null when the cache is null or empty or has no match. For example, with reasons (1,
    // "Spam") and (2, "Spam"), the name "Spam" gives "1".
    while (!idFound && reasons != null && i < reasons.size()) {
      ReportReason reason = reasons.get(i);
      if (reason.getLocalisedName() != null && reason.getLocalisedName().equals(localisedName)) {
        idFound = true;
        id = reason.getId();
      }
      i++;
    }
    return id;
  }

  public List<ReportReason> getReasons() {
    return reasons;
  }

  public void populate(List<ReportReason> reasons) {
    this.reasons = reasons;
  }
}
