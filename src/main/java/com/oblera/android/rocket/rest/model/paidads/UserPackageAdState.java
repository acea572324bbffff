/*
 * Eight ad states with no fields or methods, and UNKNOWN last.
 */
package com.oblera.android.rocket.rest.model.paidads;

public enum UserPackageAdState {
    DRAFT,
    PUBLISHED,
    UNPUBLISHED,
    EXPIRED,
    REJECTED,
    REVIEW,
    DELETED,
    UNKNOWN;
}
