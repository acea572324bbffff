/*
 * Fetches a user's upload credentials over REST and turns each response into a CredentialsDTO for
 * the CredentialsDataSource interface. The Retrofit Observable is mapped through one shared
 * CredentialsDTOMapper, so conversion happens only when a subscriber runs the request.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientCredentialsDataSource implements CredentialsDataSource {
    public final CredentialsApiRest credentialsApiRest;
    public final CredentialsDTOMapper credentialsDTOMapper;

    public ApiClientCredentialsDataSource(CredentialsApiRest credentialsApiRest) {
        if (credentialsApiRest != null) {
            this.credentialsApiRest = credentialsApiRest;
            // The mapper has no fields, so a single instance serves every request.
            this.credentialsDTOMapper = new CredentialsDTOMapper();
            return;
        }
        Intrinsics.checkParameterIsNotNull(credentialsApiRest, "credentialsApiRest");
        throw null;
    }

    @Override
    public Observable<CredentialsDTO> getCredentials(String userId, String contentType) {
        if (userId != null) {
            // A null contentType is passed through unchecked, and Retrofit leaves a null query
            // parameter out of the URL; only userId must be non-null.
            Observable map = this.credentialsApiRest.getCredentials(userId, contentType).map(this.credentialsDTOMapper);
            Intrinsics.checkExpressionValueIsNotNull(map, "credentialsApiRest.getCr…map(credentialsDTOMapper)");
            return map;
        }
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        throw null;
    }
}
