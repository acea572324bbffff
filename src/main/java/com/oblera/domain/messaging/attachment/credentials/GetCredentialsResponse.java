/*
 * Top-level body of the credentials response, wrapping the Credentials object that
 * CredentialsDTOMapper reads.
 */
package com.oblera.domain.messaging.attachment.credentials;

import kotlin.jvm.internal.Intrinsics;

public final class GetCredentialsResponse {
    public final Credentials credentials;

    /**
     * A null credentials argument throws at once through the Kotlin null check, which names the
     * parameter.
     */
    public GetCredentialsResponse(Credentials credentials) {
        if (credentials != null) {
            this.credentials = credentials;
        } else {
            Intrinsics.checkParameterIsNotNull(credentials, "credentials");
            throw null;
        }
    }

    public final Credentials getCredentials() {
        return this.credentials;
    }
}
