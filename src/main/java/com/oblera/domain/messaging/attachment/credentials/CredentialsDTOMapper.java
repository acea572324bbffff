/*
 * Converts a GetCredentialsResponse into a CredentialsDTO; ApiClientCredentialsDataSource uses it
 * as the RxJava map function.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsDTOMapper implements Function<GetCredentialsResponse, CredentialsDTO> {
    @Override
    public CredentialsDTO apply(GetCredentialsResponse getCredentialsResponse) {
        if (getCredentialsResponse != null) {
            // Reorders the nested Credentials fields into the DTO constructor's order: content
            // type, uuid, upload URL, object path, then the detail map.
            return new CredentialsDTO(getCredentialsResponse.getCredentials().getObjectContentType(), getCredentialsResponse.getCredentials().getUuid(), getCredentialsResponse.getCredentials().getUploadUrl(), getCredentialsResponse.getCredentials().getObjectPath(), getCredentialsResponse.getCredentials().getCredentialsDetail());
        }
        Intrinsics.checkParameterIsNotNull(getCredentialsResponse, "getCredentialsResponse");
        throw null;
    }
}
