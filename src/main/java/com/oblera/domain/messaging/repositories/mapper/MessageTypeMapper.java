/*
 * Converts an internal message type back to the server's type name: TEXT, IMAGE and FILE all
 * become ApiTextMessage, LOCATION becomes ApiLocationMessage, and any other value, e.g. SYSTEM,
 * passes through unchanged.
 */
package com.oblera.domain.messaging.repositories.mapper;

public final class MessageTypeMapper {

    public final String executeInternalToServer(String type) {

        switch (type) {
            case "TEXT":
            case "IMAGE":
            case "FILE":
                return "ApiTextMessage";

            case "LOCATION":
                return "ApiLocationMessage";

            default:
                return type;
        }
    }
}
