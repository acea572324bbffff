package com.oblera.domain.messaging.attachment;

import a.b.b.a.a_2;

public class MissingPermissionException extends RuntimeException {
    public String permission;

    /**
     * The name is kept so callers can read it back through getPermission.
     */
    public MissingPermissionException(String permission) {
        super(a_2.a("The permission ", permission, " is required"));
        this.permission = permission;
    }

    public String getPermission() {
        return this.permission;
    }
}
