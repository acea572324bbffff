/*
 * Sends an Identity to the CIS through a Retrofit call and turns the outcome into an Identity or
 * null. fetchIdentity chains prepareCall, obtainResponse and parseResponse, so a thrown exception,
 * a non-2xx status and an empty body all end as a null return. Only the empty-body case logs a
 * warning.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import android.util.Log;

import com.oblera.pulse.tracker.internal.repository.Identity;

import retrofit2.Call;
import retrofit2.Response;

public class CisServiceWrapper {
    public final CisService service;

    public CisServiceWrapper(CisService service) {
        this.service = service;
    }

    public Identity fetchIdentity(Identity identity) {
        return parseResponse(obtainResponse(prepareCall(identity)));
    }

    private Call<Identity> prepareCall(Identity identity) {
        return service.identify(identity);
    }

    // Any failure while executing the call yields no response.
    private Response<Identity> obtainResponse(Call<Identity> call) {
        try {
            // execute runs the request synchronously and blocks the calling thread. A Retrofit
            // Call can be executed only once, so prepareCall builds a fresh Call for every fetch.
            return call.execute();
        } catch (Exception e) {
            return null;
        }
    }

    private Identity parseResponse(Response<Identity> response) {
        if(response == null || !response.isSuccessful()) {
            return null;
        }
        Identity identity = response.body();
        // A successful reply can still have a null body, for example when ResponseConverter
        // rejects the reply and returns null.
        if(identity == null) {
            try {
                Log.w("PULSE", "Got response from CIS server but can't parse it. " +
                        "Either server is broken, or Proguard is misconfigured.");
            } catch (Exception ignored) {
                // Logging failures are ignored.
            }
        }
        return identity;
    }
}
