/*
 * Lifecycle states of a package ad, with UNKNOWN as the fallback for state strings that match no
 * constant.
 */
package com.oblera.android.rocket.rest.model.paidads;

public enum AdInsertionPackageAdState {
    DRAFT,
    PUBLISHED,
    UNPUBLISHED,
    EXPIRED,
    REJECTED,
    REVIEW,
    DELETED,
    UNKNOWN;
}
