/*
 * Immutable holder for one non-null ConversationRequest; equality, hashing and the string form all
 * come from that single field, so two instances are equal whenever their requests are equal.
 */
package com.oblera.domain.messaging.ui.model;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

public final class AutoValue_ConversationFooterModel extends ConversationFooterModel {

    public final ConversationRequest request;

    public AutoValue_ConversationFooterModel(
            ConversationRequest request) {
        // Rejecting null here lets equals and hashCode dereference request with no null checks of
        // their own.
        if (request == null) {
            throw new NullPointerException("Null request");
        }
        this.request = request;
    }

    @Override
    public ConversationRequest request() {
        return request;
    }

    @Override
    public String toString() {
        return "ConversationFooterModel{"
                + "request=" + request
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ConversationFooterModel, not only this class, and compares through the other
        // object's request() accessor.
        if (o instanceof ConversationFooterModel) {
            ConversationFooterModel that = (ConversationFooterModel) o;
            return this.request.equals(that.request());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.request.hashCode();
        return h;
    }

}
