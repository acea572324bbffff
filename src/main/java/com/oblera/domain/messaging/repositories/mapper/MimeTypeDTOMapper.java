/*
 * Converts a MIME type API result into a MimeTypeDTO by copying the MIME type and its extensions,
 * as an RxJava Function for use in a stream's map step.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.MimeTypeApiResult;
import com.oblera.domain.messaging.repositories.model.dto.MimeTypeDTO;

import io.reactivex.functions.Function;

public class MimeTypeDTOMapper implements Function<MimeTypeApiResult, MimeTypeDTO> {
    @Override
    public MimeTypeDTO apply(MimeTypeApiResult mimeTypeApiResult) {
        return new MimeTypeDTO(mimeTypeApiResult.getMimeType(), mimeTypeApiResult.getExtensions());
    }
}
