/*
 * Fetches the device's advertising-id info from Google Play services on each get call. Its three
 * checked failures (I/O error, services not available, services repairable) become a null result,
 * so callers only need a null check.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.oblera.spt.tracking.sdk.util.Supplier;

import java.io.IOException;

public class AaidSupplier implements Supplier<AdvertisingIdClient.Info> {

    private Context context;

    public AaidSupplier(Context context) {
        this.context = context;
    }

    @Override
    public AdvertisingIdClient.Info get() {
        try {
            // Only those three checked exceptions are caught; any runtime exception thrown by this
            // call reaches the caller unchanged.
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            return null;
        } catch (GooglePlayServicesNotAvailableException e) {
            return null;
        } catch (GooglePlayServicesRepairableException e) {
            return null;
        }
    }
}
