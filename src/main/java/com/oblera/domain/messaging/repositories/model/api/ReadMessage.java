package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that marks a message as read.
 */
public final class ReadMessage {

    @SerializedName("read")
    public final boolean read;

    private ReadMessage(boolean read) {
        this.read = read;
    }

    public static ReadMessage create() {
        return new ReadMessage(true);
    }

    public boolean isRead() {
        return read;
    }
}
