/*
 * Generic content with the "content" id type, also the base for the more specific content kinds.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Content extends BaseContent {

    public @Deprecated String action;
    public @Deprecated String category;

    public Content(String clientId, String rest) {
        this(clientId, "content", rest);
    }

    /**
     * Package-private, so subclasses in this package can set their own type segment of the id.
     */
    Content(String clientId, String type, String rest) {
        super(clientId, type, rest);
    }
}
