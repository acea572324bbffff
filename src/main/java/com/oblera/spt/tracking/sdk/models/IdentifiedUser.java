/*
 * Holds a login system and user id, both required and lowercased with the US locale so casing does
 * not depend on the device locale; toUrn joins them, e.g. ("Abc", "X1") gives "sdrn:abc:user:x1".
 */
package com.oblera.spt.tracking.sdk.models;

import java.util.Locale;

/**
 * Represents a user identified by a login system.
 */
public class IdentifiedUser {
    private final String loginSystem;
    private final String id;

    public IdentifiedUser(String loginSystem, String id) {
        if (loginSystem == null || id == null) {
            throw new IllegalArgumentException("loginSystem and id cannot be null");
        }
        this.loginSystem = loginSystem.toLowerCase(Locale.US);
        this.id = id.toLowerCase(Locale.US);
    }

    public String toUrn() {
        return "sdrn:" + loginSystem + ":user:" + id;
    }

    @Override
    public String toString() {
        return toUrn();
    }
}
