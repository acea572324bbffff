/*
 * Identifies a UI element as content whose type is the lower-cased UIType and whose id joins a
 * checked screen id with the element id.
 */
package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.util.Preconditions;

import java.util.regex.Pattern;

public class UIElement extends BaseContent {
    public String elementType;

    public UIElement(String clientId, UIType type, String screenId, String elementId) {
        // For example, Article with screen "home" and element "buy" gives type "article" and id
        // "home:element:buy"; type must not be null.
        super(clientId, type.toString().toLowerCase(), checkIdentifier(screenId) + ":element:" + elementId);
    }

    public static String checkIdentifier(String screenId) {
        Preconditions.checkNotNull(screenId);
        // The screen id must be non-empty and must contain no colon, since the colon separates the
        // parts of the element id.
        Preconditions.checkArgument(Pattern.matches("[^:]+", screenId), "id must match [^:]+");
        return screenId;
    }

    public enum UIType {
        @SerializedName("content")      Content,
        @SerializedName("article")      Article,
        @SerializedName("classified")   Classified,
        @SerializedName("product")      Product,
        @SerializedName("listing")      Listing,
    }


}
