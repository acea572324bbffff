package com.oblera.spt.tracking.sdk.service;

import android.content.Intent;

import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.CIS;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.Preconditions;

/**
 * Talks to the CIS server to get an identity for this particular app, or tracking ID.
 * <p>
 * It does this by asking CIS to identify the app, using the data stored in the shared preferences.
 * <p>
 * Any clients who should know about the result should register for the identity event, using the
 * local broadcast manager.
 */
public class IdentityService extends SDKIntentService {
    private static final String TAG = IdentityService.class.getSimpleName();

    /**
     * This intent represents a request to start the CIS.identify() call.
     */
    public static final String REQUEST_IDENTIFY = "com.oblera.spt.tracking.sdk.service.IdentityService.REQUEST_IDENTIFY";

    /**
     * The result of CIS.identify() will be broadcast as this intent.
     */
    public static final String IDENTIFIED = "com.oblera.spt.tracking.sdk.service.IdentityService.IDENTIFIED";

    /**
     * The CIS.identify() response.
     */
    public static final String EXTRA_IDENTITY = "com.oblera.spt.tracking.sdk.service.IdentityService.EXTRA_IDENTITY";
    private SharedPreferencesPersistence persistence;

    /**
     * Intent service to call CIS and identify ourselves with them.
     */
    public IdentityService() {
        super(IdentityService.class.getSimpleName());
        // If the process dies before safeOnHandleIntent returns, the system restarts the service
        // and delivers the intent again. An identify request is therefore retried rather than
        // lost.
        setIntentRedelivery(true);
        SPTLog.d(TAG, "Instantiated IdentityService");
    }


    @Override
    protected void safeOnHandleIntent(final Intent originalIntent) {
        if (Preconditions.isNull(originalIntent, TAG, "Null intent, aborting")) {
            return;
        }

        // A switch on a null String throws NullPointerException, so a null action is rejected here
        // first.
        if (Preconditions.isNull(originalIntent.getAction(), TAG, "Null action, aborting")) {
            return;
        }

        // Dependencies are built for each intent, and only after the null checks, so a rejected
        // intent opens no preferences. The persistence field is replaced on every call.
        persistence = new SharedPreferencesPersistence(this);
        final Config config = new DefaultConfigurationProvider(persistence).get();
        final AaidSupplier aaidSupplier = new AaidSupplier(getApplicationContext());
        final PersistenceIdentityProvider identityProvider = new PersistenceIdentityProvider(persistence, aaidSupplier);
        // The user agent text comes from a static cache, so it keeps the value from the first call
        // for the life of the process.
        final CIS cis = new CIS(persistence, config, new UserAgent(ApplicationInfo.getQualifiedAppName(this)), identityProvider);

        // Only REQUEST_IDENTIFY is acted on. Other actions fall through silently after the objects
        // above have been built. The work runs on the IntentService worker thread.
        switch (originalIntent.getAction()) {
            case REQUEST_IDENTIFY:
                // Start the identification process with CIS
                cis.identify();
                break;
        }
    }
}
