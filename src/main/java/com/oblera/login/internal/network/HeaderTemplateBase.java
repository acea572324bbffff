package com.oblera.login.internal.network;

import com.oblera.login.network.HeaderTemplate;

import java.util.Collections;
import java.util.Set;

/**
 * Base of the classes that put the access token into request headers. Without custom templates,
 * the token goes into "Authorization: Bearer &lt;token&gt;".
 */
public abstract class HeaderTemplateBase {

    public static final HeaderTemplate AUTHORIZATION_BEARER = new HeaderTemplate("Authorization", "Bearer %s");

    /**
     * The templates in use: the ones given, or {@link #AUTHORIZATION_BEARER} alone.
     */
    protected final Set<HeaderTemplate> headerTemplates;

    protected HeaderTemplateBase(final Set<HeaderTemplate> headerTemplates) {
        this.headerTemplates = headerTemplates != null ? headerTemplates : Collections.singleton(AUTHORIZATION_BEARER);
    }
}
