/*
 * Refreshes the device's identity with the CIS server and stores the answer in Persistence.
 * identify checks the config, then isIdentifyNeeded, and counts the call in MetricsCollector. It
 * then builds a CIS service from the factory that ServiceFactoryLookup returns and posts the
 * identity from PersistenceIdentityProvider. Only a reply carrying data is stored, along with the
 * current time that later isIdentifyNeeded calls compare against.
 */
package com.oblera.spt.tracking.sdk.rest;

import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;
import com.oblera.spt.tracking.sdk.rest.service.CISService;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactoryLookup;
import com.oblera.spt.tracking.sdk.service.PersistenceIdentityProvider;

/**
 * Client of the CIS identity server: sends the stored identity and stores what CIS returns.
 */
public class CIS {
    public static final String TAG = CIS.class.getSimpleName();

    private final Persistence persistence;
    private final Config config;
    private final UserAgent userAgent;
    private final PersistenceIdentityProvider identityProvider;

    public CIS(Persistence persistence, Config config, UserAgent userAgent, PersistenceIdentityProvider identityProvider) {
        this.persistence = persistence;
        this.config = config;
        this.userAgent = userAgent;
        this.identityProvider = identityProvider;
    }

    /**
     * Blocking. Asks CIS only when not yet identified or when the last identify is older than the
     * config's cisRefreshInterval; the timestamp is written only after a successful answer.
     */
    public void identify() {
        if (config == null || config.cis == null) {
            SPTLog.d(TAG, "No CIS endpoint configured, not identifying");
            return;
        }
        if (!isIdentifyNeeded()) {
            SPTLog.d(TAG, "Identity is up to date");
            return;
        }

        // Counted before the request, so failed and empty replies are included.
        MetricsCollector.cisCallCount.incrementAndGet();
        try {
            CISService service = ServiceFactoryLookup.lookupServiceFactory().createCisService(config.cis, userAgent);
            IdentifyResponse response = service.identify(identityProvider.get());
            // Nothing is written here, so the old timestamp stays and the next identify asks
            // again.
            if (response == null || response.data == null) {
                SPTLog.w(TAG, "CIS returned no identity");
                return;
            }
            persistence.writeIdentifyData(response.data);
            persistence.writeLastIdentifyTimestamp(System.currentTimeMillis());
        } catch (SDKException e) {
            SPTLog.e(TAG, "Error identifying with CIS; " + e.getMessage());
        }
    }

    private boolean isIdentifyNeeded() {
        long lastIdentify = persistence.readLastIdentifyTimestamp();
        // The comparison is strictly greater than. With the last identify at 1,000,000 ms and an
        // interval of 3,600,000, a call at 4,600,000 skips and one at 4,600,001 asks CIS.
        return !identityProvider.isIdentified()
                || System.currentTimeMillis() - lastIdentify > config.cisRefreshInterval;
    }
}
