/*
 * Contract for sending a file with its upload credentials, with the outcome delivered as an
 * Observable of UploadFileDTO.
 */
package com.oblera.domain.messaging.attachment.upload;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;

import java.io.File;

import io.reactivex.Observable;

public interface UploadFileDataSource {

    Observable<UploadFileDTO> uploadFile(CredentialsDTO credentialsDTO, File file);
}
