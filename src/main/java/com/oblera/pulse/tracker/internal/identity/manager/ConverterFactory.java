/*
 * Plugs into Retrofit so that CIS calls taking and returning Identity are translated to and from
 * the wire format. For the Identity type it asks Retrofit for the next converter in the chain for
 * IdentityData or IdentityEnvelope, which is the Gson factory registered after this one in
 * IdentificationDiModule, and wraps it. RequestConverter turns an Identity plus the environment's
 * advertising id into IdentityData before delegating. ResponseConverter unwraps the envelope's
 * data, validates it and builds a new Identity. For any other type both methods return null, so
 * Retrofit moves on to later factories.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {
	public final PulseEnvironment pulseEnvironment;

	public ConverterFactory(PulseEnvironment pulseEnvironment) {
		this.pulseEnvironment = pulseEnvironment;
	}

	@Override
	public Converter<Identity, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		// Returning null tells Retrofit this factory does not handle the type. Only the exact
		// Identity class matches, so subclasses and parameterized types fall through to later
		// factories.
		if (type == null || type != Identity.class) return null;
		if (retrofit == null) return null;
		// nextRequestBodyConverter only looks at factories after this one, so the delegate
		// serializes IdentityData without coming back here.
		Converter<IdentityData, RequestBody> delegate = retrofit.nextRequestBodyConverter(this, IdentityData.class, parameterAnnotations, methodAnnotations);
		return new RequestConverter(delegate, pulseEnvironment);
	}

	@Override
	public Converter<ResponseBody, Identity> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		if (type == null || type != Identity.class) return null;
		if (retrofit == null) return null;
		// As with requests, the delegate comes from a later factory and parses the outer envelope,
		// not Identity.
		Converter<ResponseBody, IdentityEnvelope> delegate = retrofit.nextResponseBodyConverter(this, IdentityEnvelope.class, annotations);
		return new ResponseConverter(delegate);
	}

	@SuppressWarnings({"WeakerAccess", "unused"})
	public static class IdentityEnvelope {
		public IdentityData data;
		public String status;
		public String type;
		public Integer code;

		@Override
		public String toString() {
			return "IdentityEnvelope{" +
					"data=" + data +
					", status='" + status + '\'' +
					", type='" + type + '\'' +
					", code=" + code +
					'}';
		}
	}

	@SuppressWarnings({"WeakerAccess", "unused"})
	public static class IdentityData {
		public final String environmentId;
		public final String jwe;
		public final String userId;
		public final String deviceId;
		public final String adId;
		public final Boolean doTracking;

		public IdentityData(String environmentId, String jwe, String userId, String deviceId, String adId, Boolean doTracking) {
			this.environmentId = environmentId;
			this.jwe = jwe;
			this.userId = userId;
			this.deviceId = deviceId;
			this.adId = adId;
			this.doTracking = doTracking;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || IdentityData.class != o.getClass()) return false;

			IdentityData that = (IdentityData) o;

			if (environmentId != null ? !environmentId.equals(that.environmentId) : that.environmentId != null)
				return false;
			if (jwe != null ? !jwe.equals(that.jwe) : that.jwe != null) return false;
			if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
			if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null) return false;
			if (adId != null ? !adId.equals(that.adId) : that.adId != null) return false;
			return doTracking != null ? doTracking.equals(that.doTracking) : that.doTracking == null;
		}

		@Override
		public int hashCode() {
			int result = environmentId != null ? environmentId.hashCode() : 0;
			result = 31 * result + (jwe != null ? jwe.hashCode() : 0);
			result = 31 * result + (userId != null ? userId.hashCode() : 0);
			result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
			result = 31 * result + (adId != null ? adId.hashCode() : 0);
			result = 31 * result + (doTracking != null ? doTracking.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return "IdentityData{" +
					"environmentId='" + environmentId + '\'' +
					", jwe='" + jwe + '\'' +
					", userId='" + userId + '\'' +
					", deviceId='" + deviceId + '\'' +
					", adId='" + adId + '\'' +
					", doTracking=" + doTracking +
					'}';
		}
	}

	@SuppressWarnings("WeakerAccess")
	public static class RequestConverter implements Converter<Identity, RequestBody> {
		public final Converter<IdentityData, RequestBody> delegate;
		public final PulseEnvironment pulseEnvironment;

		public RequestConverter(Converter<IdentityData, RequestBody> delegate, PulseEnvironment pulseEnvironment) {
			this.delegate = delegate;
			this.pulseEnvironment = pulseEnvironment;
		}

		@Override
		public RequestBody convert(Identity value) throws IOException {
			final Boolean doTracking;
			// doTrackingApp codes map as 1 to true, 2 to false, and anything else, such as 0, to
			// null. For example, 2 is sent as doTracking false.
			if (value.doTrackingApp == 1) {
				doTracking = true;
			} else if (value.doTrackingApp == 2) {
				doTracking = false;
			} else {
				doTracking = null;
			}

			// The same advertising id fills both deviceId and adId; neither comes from the
			// Identity being sent.
			final String advertisingId = pulseEnvironment.getAdvertisingId();

			final IdentityData identityData = new IdentityData(
					value.environmentId,
					value.jweToken,
					value.userId,
					advertisingId,
					advertisingId,
					doTracking);

			return delegate.convert(identityData);
		}
	}

	@SuppressWarnings("WeakerAccess")
	public static class ResponseConverter implements Converter<ResponseBody, Identity> {
		public final Converter<ResponseBody, IdentityEnvelope> delegate;

		public ResponseConverter(Converter<ResponseBody, IdentityEnvelope> delegate) {
			this.delegate = delegate;
		}

		@Override
		public Identity convert(ResponseBody value) throws IOException {
			final IdentityEnvelope envelope = delegate.convert(value);
			final IdentityData identityData = (envelope != null) ? envelope.data : null;
			// A reply becomes null if the envelope or its data is missing, environmentId or jwe is
			// empty, or doTracking is null. CisServiceWrapper then sees a null body and logs its
			// warning.
			if (identityData == null || !isValidResponse(identityData) || identityData.doTracking == null) {
				// Ignore invalid reply
				return null;
			}

			// Empty strings are stored as null. doTracking is mapped back to the same codes
			// RequestConverter reads, so true becomes 1 and false becomes 2. The other constructor
			// arguments are fixed values.
			final Identity result = new Identity(
					0,
					0,
					TextUtils.isEmpty(identityData.environmentId) ? null : identityData.environmentId,
					TextUtils.isEmpty(identityData.userId) ? null : identityData.userId,
					TextUtils.isEmpty(identityData.jwe) ? null : identityData.jwe,
					0,
					Boolean.TRUE.equals(identityData.doTracking) ? 1 : 2,
					true
			);

			return result;
		}

		/**
		 * environmentId and jwe must be non-empty and doTracking set. userId may be empty, and the
		 * converter then stores it as null.
		 */
		public static boolean isValidResponse(final IdentityData identityData) {
			return !TextUtils.isEmpty(identityData.environmentId) &&
					!TextUtils.isEmpty(identityData.jwe) &&
					identityData.doTracking != null;
		}
	}
}
