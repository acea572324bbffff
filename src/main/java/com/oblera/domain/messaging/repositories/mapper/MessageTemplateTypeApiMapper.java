/*
 * Normalizes a template type: only "message-template" is kept and any other value becomes "other".
 * A null argument makes the String switch throw NullPointerException.
 */
package com.oblera.domain.messaging.repositories.mapper;

public final class MessageTemplateTypeApiMapper {

    public final String execute(String messageTemplateTypeApiResult) {
        switch (messageTemplateTypeApiResult) {
            case "message-template":
                return "message-template";
            default:
                return "other";
        }
    }
}
