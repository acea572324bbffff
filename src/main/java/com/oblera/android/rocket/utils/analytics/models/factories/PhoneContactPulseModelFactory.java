/*
 * Builds a PhoneContact tracking object for a call about an ad. The contact carries only the
 * client id, and the ad it replies to is built from the same property map by
 * MinifiedClassifiedAdPulseModelFactory. The map therefore needs the ad keys that factory reads.
 */
package com.oblera.android.rocket.utils.analytics.models.factories;

import com.oblera.shared.events.schema.objects.PhoneContact;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Creates a phone contact for tracking
 */
public final class PhoneContactPulseModelFactory implements PulseModelFactory<PhoneContact> {

    public final static PhoneContactPulseModelFactory INSTANCE = new PhoneContactPulseModelFactory();

    private PhoneContactPulseModelFactory() {
    }

    @Override
    public PhoneContact createModelForTracking(String pulseClientId, Map<String, ? extends Object> pulseProperties) {
        Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
        PhoneContact phoneContact = new PhoneContact(pulseClientId);
        phoneContact.inReplyTo = MinifiedClassifiedAdPulseModelFactory.INSTANCE.createModelForTracking(pulseClientId, pulseProperties);
        return phoneContact;
    }
}
