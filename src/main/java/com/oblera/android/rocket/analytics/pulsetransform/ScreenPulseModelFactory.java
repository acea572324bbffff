package com.oblera.android.rocket.analytics.pulsetransform;

import com.oblera.shared.events.schema.objects.Page;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the model used on the screens, each screen can define a series of key value pairs that
 * will be used as custom fields in the pulse model.
 */
public final class ScreenPulseModelFactory implements PulseModelFactory<Page> {
    public static final ScreenPulseModelFactory INSTANCE = new ScreenPulseModelFactory();

    @Override
    public Page createModelForTracking(String pulseClientId,
                                       String loginSystem,
                                       Map<String, ? extends Object> pulseProperties) {
        Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        Intrinsics.checkParameterIsNotNull(loginSystem, "loginSystem");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");

        // A missing "id" gives an empty page id rather than null; non-string values go through
        // toString, so 42 becomes "42".
        Object id = pulseProperties.get("id");
        String pageId = id != null ? id.toString() : null;
        if (pageId == null) {
            pageId = "";
        }
        Page page = new Page(pulseClientId, "page", pageId);

        // "name" gets the same fallback: absent means "", never null.
        Object name = pulseProperties.get("name");
        String pageName = name != null ? name.toString() : null;
        if (pageName == null) {
            pageName = "";
        }
        page.name = pageName;

        // Every property except "id" and "name" becomes a custom field
        Map<String, Object> customFields = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends Object> entry : pulseProperties.entrySet()) {
            String key = entry.getKey();
            if (!Intrinsics.areEqual(key, "id") && !Intrinsics.areEqual(key, "name")) {
                customFields.put(key, entry.getValue());
            }
        }
        // The copy is a plain HashMap, so the insertion order kept by customFields is not carried
        // into the page.
        page.customFields = new HashMap<>(customFields);
        return page;
    }
}
