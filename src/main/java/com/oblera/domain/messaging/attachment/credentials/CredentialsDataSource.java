/*
 * Source of upload credentials for a user and content type, delivered as an Observable.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.Observable;

public interface CredentialsDataSource {
    Observable<CredentialsDTO> getCredentials(String userId, String contentType);
}
