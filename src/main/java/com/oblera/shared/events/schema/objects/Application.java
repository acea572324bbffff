package com.oblera.shared.events.schema.objects;

import util.text.Strings;

import com.oblera.shared.events.util.ModelUtil;

/**
 * <dt>Purpose:
 * <dd>
 * Content that represents an application.
 *
 */
public class Application extends BaseContent {
    /**
     * Version of the application.
     */
    public String version;

    /**
     * Constructor.
     *
     * @param domain  the domain
     * @param id      the ID
     * @param version the version
     */
    public Application( String domain, String id, String version ) {
        // falls back to the default domain when none is given
        super( domain == null ? "exampleco" : ModelUtil.checkaz09DashDot( domain, "businessDomain" ), "application", id );
        this.version = version;
    }

    @Override
    public String toString() {
        // Produces Application{id='…', version='…'}. The id shown is the inherited field, not
        // necessarily the id argument. A null version prints as the text null.
        StringBuilder sb = Strings.builder( "Application{id='" );
        Strings.appendAll( sb, id, '\'', ", version='" );
        return sb.append( version ).append( '\'' ).append( '}' ).toString();
    }
}
