/*
 * Combines upload credentials and a local file into an AttachmentDTO, shaped as an RxJava
 * BiFunction. The remote object path and content type come from the credentials. A null argument
 * of either kind fails in the Kotlin intrinsic check before anything is built.
 */
package com.oblera.domain.messaging.attachment.upload;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

import java.io.File;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDTOAttachmentDTOMapper implements BiFunction<CredentialsDTO, File, AttachmentDTO> {

    @Override
    public AttachmentDTO apply(CredentialsDTO credentialsDTO, File file) {
        if (credentialsDTO == null) {
            Intrinsics.checkParameterIsNotNull(credentialsDTO, "credentialsDTO");
            throw null;
        }
        if (file != null) {
            return new AttachmentDTO(credentialsDTO.getRemoteObjectPath(), credentialsDTO.getContentType(), file);
        } else {
            Intrinsics.checkParameterIsNotNull(file, "file");
            throw null;
        }
    }

}
