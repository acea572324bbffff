package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * <dt>Purpose:
 * <dd>
 * Content that represents a document of some kind.
 *
 */
public class BaseContent extends SchemaObjectWithId {
    /**
     * Name of the content.
     */
    public String name;

    /**
     * Name to display to the user.
     */
    public String displayName;

    /**
     * Language.
     */
    public String inLanguage;

    /**
     * Url of the content.
     */
    public String url;

    /**
     * Custom fields.
     */
    @SerializedName( "spt:custom" )
    public HashMap<String, Object> customFields;

    /**
     * @param accountId  the account id
     * @param atType     the type
     * @param contentId  the content id
     */
    public BaseContent( String accountId, String atType, String contentId ) {
        // name, displayName, inLanguage, url and customFields are left null here; subclasses or
        // callers fill them. customFields is written under the key spt:custom, each value by its
        // runtime type.
        super( accountId, atType, contentId );
    }
}
