/*
 * Describes a UI element as content. The id joins the UI type, a colon-free identifier, the
 * literal "element" and a rest part. The identifier is checked inside the constructor's argument
 * expression, so a bad one fails before BaseContent runs.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.util.Preconditions;

import java.util.regex.Pattern;

public class UIElement extends Content {

    public String elementType;

    public UIElement(String clientId, UIType uiType, String identifier, String rest) {
        // Gives "sdrn:<clientId>:<type>:<identifier>:element:<rest>", where the type segment is
        // the toString() of uiType.
        super(clientId, uiType.toString(), checkIdentifier(identifier) + ":element:" + rest);
    }

    /**
     * High level type of represented object.
     */
    public enum UIType {
        @SerializedName("content") Content,
        @SerializedName("article") Article,
        @SerializedName("classified") Classified,
        @SerializedName("product") Product,
        @SerializedName("listing") Listing
    }

    /**
     * @param   id never null or empty. Must match "[^:]+"
     */
    private static String checkIdentifier(String id) {
        // A null id is rejected before the pattern check can be reached.
        Preconditions.checkNotNull(id);
        // "[^:]+" also rejects the empty string, because at least one character is needed.
        Preconditions.checkArgument(Pattern.matches("[^:]+", id), "id must match [^:]+");
        return id;
    }
}
