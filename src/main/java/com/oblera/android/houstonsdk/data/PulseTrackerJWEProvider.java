/*
 * Exposes the JWE token held by a PulseEnvironment, caching it from the environment's token
 * LiveData and passing each real change to a single registered listener.
 */
package com.oblera.android.houstonsdk.data;

import com.oblera.android.houstonsdk.HoustonRuntimeException;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import androidx.lifecycle.Observer;

public class PulseTrackerJWEProvider implements JWEProvider, Observer<String> {
	public final PulseEnvironment pulseEnvironment;
	public String currentJwe;
	public Listener listener;

	public PulseTrackerJWEProvider(PulseEnvironment pulseEnvironment) {
		if (pulseEnvironment == null) {
			throw new HoustonRuntimeException("PulseEnvironment is NULL. PulseEnvironment must be initialized before creating HoustonSDK");
		} else {
			// Starts empty, so a first emission of null or an empty token triggers no callback.
			currentJwe = "";
			this.pulseEnvironment = pulseEnvironment;
		}
	}

	@Override
	public void clearListener() {
		pulseEnvironment.getJweTokenLiveData().removeObserver(this);
		listener = null;
	}

	@Override
	public String getJwe() {
		return currentJwe;
	}

	@Override
	public void setListener(Listener listener) {
		// Removing first keeps this observer registered at most once and drops any previous
		// listener.
		clearListener();
		this.listener = listener;
		pulseEnvironment.getJweTokenLiveData().observeForever(this);
	}

	@Override
	public void onChanged(String jwe) {
		// A null token is stored and compared as an empty string.
		if (jwe == null) {
			jwe = "";
		}

		if (!jwe.equals(currentJwe)) {
			currentJwe = jwe;
			Listener currentListener = listener;
			if (currentListener != null) {
				currentListener.onJWEChanged(currentJwe);
			}
		}

	}
}
