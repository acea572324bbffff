/*
 * Checked exception carrying a Type value, such as NAME or EMPTY_PROFILE, that callers read back
 * through getType.
 */
package com.oblera.android.rocket.profile;

public class UpdateProfileException extends Exception {
    public final Type type;

    public UpdateProfileException(Type type) {
        this.type = type;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        NAME, GENDER, CONTACT_PHONE, BIRTHDATE, EMPTY_PROFILE, UNKNOWN
    }
}
