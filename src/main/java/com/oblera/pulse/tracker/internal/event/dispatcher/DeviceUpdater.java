/*
 * Replaces placeholder values inside a domain event's device object, in place, with values from
 * the current identity. jweIds counts as unset when it is "0", an empty string or JSON null, and
 * is then set to identity.jweToken. environmentId counts as unset in those same cases and also
 * when it equals the organization-formatted id built from "" or "null"; it is then set to the
 * organization-formatted identity.environmentId. A missing or non-object device, a missing key, or
 * any other value leaves the event unchanged.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

public class DeviceUpdater {

    public static final String DEVICE_ATTR = "device";
    public static final String ENVIRONMENT_ID_ATTR = "environmentId";
    public static final String JWE_IDS_ATTR = "jweIds";
    public static final JsonElement PLACEHOLDER_1 = new JsonPrimitive("0");
    public static final JsonElement PLACEHOLDER_2 = new JsonPrimitive("");

    public final String organization;
    public final JsonElement placeholder3;
    public final JsonElement placeholder4;

    public DeviceUpdater(PulseEnvironment pulseEnvironment) {
        // The organization is read once, so both formatted placeholders and every replacement use
        // the value current at construction.
        organization = pulseEnvironment.getOrganization();
        // These two let an already formatted but empty or "null" id count as unset, not just the
        // raw placeholders.
        placeholder3 = new JsonPrimitive(ObleraUtils.formatEnvironmentId(organization, ""));
        placeholder4 = new JsonPrimitive(ObleraUtils.formatEnvironmentId(organization, "null"));
    }

    private void updateEnvironmentId(JsonObject deviceObject, Identity identity) {
        if (!deviceObject.has(ENVIRONMENT_ID_ATTR)) return;
        JsonElement environmentIdElement = deviceObject.get(ENVIRONMENT_ID_ATTR);
        if (PLACEHOLDER_1.equals(environmentIdElement)
                || PLACEHOLDER_2.equals(environmentIdElement)
                || JsonNull.INSTANCE.equals(environmentIdElement)
                || placeholder3.equals(environmentIdElement)
                || placeholder4.equals(environmentIdElement)) {
            // Asserts identity.environmentId before it is formatted into the replacement.
            AssertionUtils.assertNotNull("Identity.environmentId is null when updating device field.", identity.environmentId);
            deviceObject.addProperty(ENVIRONMENT_ID_ATTR, ObleraUtils.formatEnvironmentId(organization, identity.environmentId));
        }
    }

    private void updateJweToken(JsonObject deviceObject, Identity identity) {
        if (!deviceObject.has(JWE_IDS_ATTR)) return;
        JsonElement jweIdsElement = deviceObject.get(JWE_IDS_ATTR);
        if (PLACEHOLDER_1.equals(jweIdsElement)
                || PLACEHOLDER_2.equals(jweIdsElement)
                || JsonNull.INSTANCE.equals(jweIdsElement)) {
            AssertionUtils.assertNotNull("Identity.jweToken is null when updating device field.", identity.jweToken);
            // addProperty on an existing key overwrites the placeholder value.
            deviceObject.addProperty(JWE_IDS_ATTR, identity.jweToken);
        }
    }

    public void update(JsonObject entireDomainEvent, Identity identity) {
        if (!entireDomainEvent.has(DEVICE_ATTR)) return;
        JsonElement deviceElement = entireDomainEvent.get(DEVICE_ATTR);
        if (JsonNull.INSTANCE.equals(deviceElement) || !deviceElement.isJsonObject()) return;
        JsonObject deviceObject = deviceElement.getAsJsonObject();
        // The two keys are handled independently; either, both or neither may be replaced.
        updateJweToken(deviceObject, identity);
        updateEnvironmentId(deviceObject, identity);
    }
}
