package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.repository.Identity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CisService {

	/**
	 * Relative path, resolved against the CIS base URL. Identity goes out as IdentityData and comes
	 * back from an IdentityEnvelope through ConverterFactory.
	 */
	@POST("api/v1/identify")
	Call<Identity> identify(@Body Identity identity);
}
