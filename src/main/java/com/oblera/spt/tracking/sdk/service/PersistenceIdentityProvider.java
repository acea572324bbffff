package com.oblera.spt.tracking.sdk.service;

import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.util.Supplier;

/**
 * IdentityProvider is a Supplier of {@link IdentifyData}.
 *
 * <p>
 *     In typical scenario, it is important either to use the jweToken or the deviceId. Frequently in
 *     a tracking scenario where data should be sent to several different parties within an app, but where
 *     it is still important that they should not be able to collaborate together on the user profile, having
 *     the deviceId is handy. In such scenario the consumer of this class may want to drop the userId
 *     (and probably environmentId and environment) before using the identity.
 * </p>
 */
public class PersistenceIdentityProvider implements Supplier<IdentifyData> {
    private static final String TAG = PersistenceIdentityProvider.class.getSimpleName();
    private Persistence persistence;
    private Supplier<AdvertisingIdClient.Info> aaidSupplier;

    /**
     * Constructor.
     * Instantiates a PersistenceIdentityProvider.
     * @param persistence the Persistence
     * @param aaidSupplier the supplier of the advertising id info
     */
    public PersistenceIdentityProvider(final Persistence persistence, final Supplier<AdvertisingIdClient.Info> aaidSupplier) {
        this.persistence = persistence;
        this.aaidSupplier = aaidSupplier;
    }

    /**
     * Get an identity object. Note that the identity may not have an environmentId or a jweToken if
     * the identity has not been calculated yet. Use only this as a last resort when you really have
     * no other means of sending events to the CIS servers.
     * <p>
     *     Do not retain this identity object for too long if possible. For every app start, it is likely
     *     that this identity will have to be recalculated.
     * </p>
     * @return IdentifyData object
     */
    @Override
    public IdentifyData get() {

        // A new object is built on each call from the current stored values. Before
        // identification, environmentId, jwe and userId may be empty or null.
        final IdentifyData identity = new IdentifyData();
        identity.environmentId = persistence.readEnvironmentId();
        identity.jwe = persistence.readJweToken();
        identity.userId = persistence.readUserId();

        final AdvertisingIdClient.Info info = aaidSupplier.get();
        // The advertising id is used only when the user has not limited ad tracking, and the
        // supplier may return null. Otherwise deviceId and adId stay unset. When set, both carry
        // the same value.
        if (info != null && info.isLimitAdTrackingEnabled() == false) {
            identity.deviceId = info.getId();
            identity.adId = info.getId();
        }

        return identity;
    }

    /**
     * Returns true if the identity provider knows enough to have identified the user.
     */
    public boolean isIdentified() {
        final String environmentId = persistence.readEnvironmentId();
        final String jweToken = persistence.readJweToken();

        // Either a non-empty environmentId or a non-empty JWE token is enough. TextUtils.isEmpty
        // treats null and "" alike.
        final boolean identified = !TextUtils.isEmpty(environmentId) || !TextUtils.isEmpty(jweToken);
        // Only whether the token is empty is logged, never its value. environmentId is logged as
        // it is.
        SPTLog.d(TAG, "identified=" + identified + "(jweToken=" + (TextUtils.isEmpty(jweToken) ? "<empty>" : "<redacted>")
                + ", environmentId=" + environmentId);
        return identified;
    }
}
