/*
 * Unchecked exception that names a required permission, builds its message from that name and
 * exposes the name through getPermission.
 */
package com.oblera.domain.messaging.attachment;

import util.text.Strings;

public class MissingPermissionException extends RuntimeException {
    public String permission;

    public MissingPermissionException(String permission) {
        super(Strings.concat("The permission ", permission, " is required"));
        this.permission = permission;
    }

    public String getPermission() {
        return this.permission;
    }
}
