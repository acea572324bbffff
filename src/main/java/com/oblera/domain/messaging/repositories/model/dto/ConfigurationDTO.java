/*
 * Holds lists of MIME types and extensions plus two flags, and ages itself against an injected
 * TimeProvider: the constructor stamps creationTime once, and isFresh reports whether less than
 * timeToLive has passed since then.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.crossdomain.sources.DataSourceDTO;
import com.oblera.domain.messaging.base.time.TimeProvider;

import java.util.List;

public class ConfigurationDTO implements DataSourceDTO {
    private final List<MimeTypeDTO> mimeTypes;
    private final List<String> extensions;
    private final boolean hasImages;
    private final boolean hasDocuments;
    private final TimeProvider timeProvider;
    private final long creationTime;
    private final long timeToLive;

    public ConfigurationDTO(List<MimeTypeDTO> mimeTypes, List<String> extensions, boolean hasImages, boolean hasDocuments, TimeProvider timeProvider, long timeToLive) {
        this.mimeTypes = mimeTypes;
        this.extensions = extensions;
        this.hasImages = hasImages;
        this.hasDocuments = hasDocuments;
        this.timeProvider = timeProvider;
        this.creationTime = timeProvider.getTime();
        this.timeToLive = timeToLive;
    }

    public List<MimeTypeDTO> getMimeTypes() {
        return mimeTypes;
    }

    public boolean hasImages() {
        return hasImages;
    }

    public boolean hasDocuments() {
        return hasDocuments;
    }

    @Override
    public boolean isFresh() {
        // The comparison is strict. Created at 100 with timeToLive 50, a reading of 149 is fresh
        // and 150 is not. A timeToLive of zero or less is never fresh unless the clock goes
        // backwards.
        return (timeProvider.getTime() - creationTime) < timeToLive;
    }

    public List<String> getExtensions() {
        return extensions;
    }
}
