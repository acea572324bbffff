/*
 * Profile gender values whose toString yields the lower-case constant name unchanged.
 */
package com.oblera.android.rocket.profile.model;

public enum Gender {
    undisclosed,
    withheld,
    other,
    female,
    male;

    @Override
    public String toString() {
        return name();
    }
}
