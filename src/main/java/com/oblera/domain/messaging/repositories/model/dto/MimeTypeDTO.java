package com.oblera.domain.messaging.repositories.model.dto;

import java.util.List;

/**
 * A supported mime type and the file extensions that go with it.
 */
public class MimeTypeDTO {

    private final String mimeType;
    private final List<String> extensions;

    public MimeTypeDTO(String mimeType, List<String> extensions) {
        this.mimeType = mimeType;
        this.extensions = extensions;
    }

    public String getMimeType() {
        return mimeType;
    }

    public List<String> getExtensions() {
        return extensions;
    }
}
