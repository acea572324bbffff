/*
 * Network session source that builds a Retrofit SessionApiRest from the shared RestBuilder on each
 * call. It maps each response to a SessionDTO, then overlays the latest action token seen in the
 * response headers. Two response interceptors carry data from the HTTP layer into these mapping
 * steps: one remembers the X-Action-Token header, the other the status code of the third-party
 * call. It keeps no session itself, so getSession is always empty and populate and resetSession do
 * nothing.
 */
package com.oblera.crossdomain.session.repository.sources.networkAPI;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.api.RestBuilder;
import com.oblera.crossdomain.api.interceptors.ResponseInterceptor;
import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.ThirdPartyTokenType;
import com.oblera.crossdomain.session.repository.sources.SessionDataSource;

import okhttp3.Response;

public class SessionDataSourceApi implements SessionDataSource {

	private static final int RESPONSE_CREATED = 201;

	private final RestBuilder restBuilder;
	/**
	 * Registered once in the constructor and kept for the life of this source, so a token from one
	 * response is still available when later calls are mapped.
	 */
	private final ResponseActionTokenInterceptor actionTokenInterceptor = new ResponseActionTokenInterceptor();

	public SessionDataSourceApi(RestBuilder restBuilder) {
		this.restBuilder = restBuilder;
		this.restBuilder.addResponseInterceptor(actionTokenInterceptor);
	}

	@Override
	public Observable<SessionDTO> getSession() {
		return Observable.empty();
	}

	@Override
	public Observable<SessionDTO> createAccount(String email, String name, String password) {
		SessionApiRest rest = this.restBuilder.build(SessionApiRest.class);

		// The create endpoint's payload is marked as just created before mapping, so the resulting
		// SessionDTO always reports a newly created account.
		return rest
				.createAccount(new AccountCreateRequest(email, name, password))
				.map(new Function<SessionApi, SessionApi>() {
					@Override
					public SessionApi apply(SessionApi sessionApi) {
						sessionApi.setJustCreated(true);
						return sessionApi;
					}
				})
				.map(new SessionDTOMapper())
				.map(updateSessionDTO());
	}

	@Override
	public Observable<SessionDTO> login(String email, String password) {
		SessionApiRest rest = this.restBuilder.build(SessionApiRest.class);
		return rest
				.login(new AccountLoginRequest(email, password))
				.map(new SessionDTOMapper())
				.map(updateSessionDTO());
	}

	private Function<SessionDTO, SessionDTO> updateSessionDTO() {
		return new Function<SessionDTO, SessionDTO>() {
			@Override
			public SessionDTO apply(SessionDTO sessionDTO) {
				// Takes the last non-empty X-Action-Token seen by this source. If it is set and
				// differs from the DTO's action token, a copy carrying the new token is returned;
				// otherwise the DTO passes through unchanged.
				String newMobileActionToken = actionTokenInterceptor.getActionToken();
				if (!StringUtils.isEmpty(newMobileActionToken) && !sessionDTO.getActionToken().equals(newMobileActionToken)) {
					return new SessionDTO(sessionDTO, newMobileActionToken);
				}
				return sessionDTO;
			}
		};
	}

	@Override
	public Observable<SessionDTO> loginOrCreateAccountThirdParty(String accessToken, ThirdPartyTokenType tokenType) {
		final ResponseCodeInterceptor responseCodeInterceptor = new ResponseCodeInterceptor();
		// A new interceptor is added for this call so its status code can be read once the
		// response has been received.
		SessionApiRest rest = this.restBuilder.addResponseInterceptor(responseCodeInterceptor).build(SessionApiRest.class);

		return rest
				.loginOrCreateAccount(new AccountThirdPartyRequest(accessToken, tokenType))
				.map(new SessionDTOMapper())
				.map(new Function<SessionDTO, SessionDTO>() {
					@Override
					public SessionDTO apply(SessionDTO sessionDTO) {
						int responseCode = responseCodeInterceptor.getResponseCode();
						// A 201 (Created) answer rebuilds the DTO with the just-created flag set
						// to true and all other fields kept. Any other code, such as 200, leaves
						// the flag as the mapper set it.
						if (responseCode == RESPONSE_CREATED) {
							return new SessionDTO(sessionDTO.getId(), sessionDTO.getToken(), sessionDTO.getActionToken(), true, sessionDTO.getName(), sessionDTO.getEmail());
						}
						return sessionDTO;
					}
				})
				.map(updateSessionDTO());
	}


	@Override
	public void populate(SessionDTO data) {
	}

	@Override
	public void resetSession() {
	}

	private class ResponseCodeInterceptor implements ResponseInterceptor {

		private int responseCode;

		@Override
		public Response intercept(Response response) {
			responseCode = response.code();
			return response;
		}

		public int getResponseCode() {
			return responseCode;
		}
	}

	private class ResponseActionTokenInterceptor implements ResponseInterceptor {

		private String actionToken;

		@Override
		public Response intercept(Response response) {
			// A missing or empty header leaves the previous token in place, so one response
			// without the header does not erase it.
			String newMobileActionToken = response.headers().get("X-Action-Token");
			if(!StringUtils.isEmpty(newMobileActionToken)) {
				actionToken = newMobileActionToken;
			}
			return response;
		}

		public String getActionToken() {
			return actionToken;
		}
	}
}
