/*
 * Describes a list of schema objects with the filters that produced it. The subtype picks the id's
 * type segment.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Listing<T extends SchemaObject> extends Content {

    public ListingFilter filters;
    public List<T> items;

    public enum ListingSubtype {
        @SerializedName(value = "listing") LISTING,
        @SerializedName(value = "conversation") CONVERSATION;

        /**
         * Lowercasing the constant name makes the id type match the serialized value, e.g.
         * CONVERSATION gives "conversation".
         */
        @Override
        public String toString() {
            return super.toString().toLowerCase();
        }
    }

    /**
     * subtype must be non-null because toString() is called on it.
     */
    public Listing(String clientId, ListingSubtype subtype, String rest) {
        super(clientId, subtype.toString(), rest);
    }
}
