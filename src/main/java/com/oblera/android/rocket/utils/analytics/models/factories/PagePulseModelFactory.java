/*
 * Builds a Page tracking object whose id and name come from the map and whose remaining entries
 * become custom fields. A missing or null id or name becomes an empty string.
 */
package com.oblera.android.rocket.utils.analytics.models.factories;

import com.oblera.shared.events.schema.objects.Page;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates a page for tracking
 */
public final class PagePulseModelFactory implements PulseModelFactory<Page> {

    public final static PagePulseModelFactory INSTANCE = new PagePulseModelFactory();

    private PagePulseModelFactory() {
    }

    @Override
    public Page createModelForTracking(String pulseClientId, Map<String, ? extends Object> pulseProperties) {
        Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
        Object idValue = pulseProperties.get("id");
        if (idValue == null || (idValue = idValue.toString()) == null) {
            idValue = "";
        }

        String id = (String)idValue;
        Page page = new Page(pulseClientId, "page", id);
        page.name = "";
        Object nameValue = pulseProperties.get("name");
        if (nameValue != null) {
            String name = nameValue.toString();
            if (name != null) {
                page.name = name;
            }
        }

        // Everything besides id and name goes into the custom fields
        HashMap<String, Object> customFields = new HashMap<>(pulseProperties);
        // Removing from the copy leaves the caller's map untouched.
        customFields.remove("id");
        customFields.remove("name");
        // Custom fields stay unset when only id and name were given. E.g. {id: "home", name:
        // "Home", tab: "ads"} yields custom fields {tab: "ads"}.
        if (!customFields.isEmpty()) {
            page.customFields = customFields;
        }
        return page;
    }
}
