/*
 * Immutable holder of one flag, set once in the constructor and read through isSuccess.
 */
package com.oblera.domain.messaging.repositories.model.dto;

/**
 * Outcome of a conversation deletion.
 */
public class DeleteConversationDTO {

    private final boolean success;

    public DeleteConversationDTO(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
