/*
 * Builds the phone contact model for pulse tracking. The model is created from the pulse client
 * id. Its inReplyTo field holds the model that the minified classified ad factory builds from the
 * same three arguments. One shared instance is exposed, and the class keeps no state of its own.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.oblera.android.rocket.analytics.classifiedAd.MinifiedClassifiedAdPulseModelFactory;
import com.oblera.shared.events.schema.objects.PhoneContact;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneContactPulseModelFactory implements PulseModelFactory<PhoneContact> {
    public static final PhoneContactPulseModelFactory INSTANCE = new PhoneContactPulseModelFactory();

    @Override
    public PhoneContact createModelForTracking(String pulseClientId,
                                               String loginSystem,
                                               Map<String, ? extends Object> pulseProperties) {
        Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        Intrinsics.checkParameterIsNotNull(loginSystem, "loginSystem");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");

        PhoneContact phoneContact = new PhoneContact(pulseClientId);
        phoneContact.inReplyTo = MinifiedClassifiedAdPulseModelFactory.INSTANCE.createModelForTracking(pulseClientId, loginSystem, pulseProperties);
        return phoneContact;
    }
}
