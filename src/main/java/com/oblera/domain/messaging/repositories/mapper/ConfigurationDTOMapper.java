/*
 * Turns a configuration API result into a ConfigurationDTO. It runs through the document MIME
 * types first and the image MIME types second, and converts each entry with the injected
 * MimeTypeDTOMapper. Along the way it gathers every entry's file extensions into one flat list.
 * From that pass it also works out whether documents and images are supported. The TimeProvider
 * and timeToLive are set once in the constructor and handed on unchanged to every DTO that apply
 * builds.
 */
package com.oblera.domain.messaging.repositories.mapper;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.repositories.model.api.ConfigurationApiResult;
import com.oblera.domain.messaging.repositories.model.api.ImageServiceConfiguration;
import com.oblera.domain.messaging.repositories.model.api.MimeTypeApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConfigurationDTO;
import com.oblera.domain.messaging.repositories.model.dto.MimeTypeDTO;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationDTOMapper implements Function<ConfigurationApiResult, ConfigurationDTO> {

    private final MimeTypeDTOMapper mimeTypeDTOMapper;
    private final TimeProvider timeProvider;
    private final long timeToLive;

    public ConfigurationDTOMapper(MimeTypeDTOMapper mimeTypeDTOMapper,
                                  TimeProvider timeProvider,
                                  long timeToLive) {

        this.mimeTypeDTOMapper = mimeTypeDTOMapper;
        this.timeProvider = timeProvider;
        this.timeToLive = timeToLive;
    }

    @Override
    public ConfigurationDTO apply(ConfigurationApiResult configurationApiResult) {

        final ImageServiceConfiguration imageServiceConfiguration =
                configurationApiResult.getImageServiceConfiguration();
        // Neither list is checked for null here, so a missing list makes the for-each loop below
        // throw a NullPointerException.
        final List<MimeTypeApiResult> documents = imageServiceConfiguration.getDocuments();
        final List<MimeTypeApiResult> images = imageServiceConfiguration.getImages();

        final List<MimeTypeDTO> mimeTypes = new ArrayList<MimeTypeDTO>();
        // The extensions are collected across all MIME types in the same documents-then-images
        // order, and duplicates are kept. For example, a document entry with [pdf] and an image
        // entry with [jpg, png] give [pdf, jpg, png].
        final List<String> extensions = new ArrayList<String>();

        for (final MimeTypeApiResult documentMimeTypeApiResult : documents) {

            final MimeTypeDTO documentMimeTypeDTO = mimeTypeDTOMapper.apply(documentMimeTypeApiResult);
            mimeTypes.add(documentMimeTypeDTO);
            final List<String> apiExtensions = documentMimeTypeApiResult.getExtensions();
            // A null or empty extension list is skipped, so that entry still adds a MIME type but
            // contributes no extensions.
            if (apiExtensions != null && !apiExtensions.isEmpty()) {
                extensions.addAll(apiExtensions);
            }
        }

        for (final MimeTypeApiResult imageMimeTypeApiResult : images) {

            final MimeTypeDTO imageMimeTypeDTO = mimeTypeDTOMapper.apply(imageMimeTypeApiResult);
            mimeTypes.add(imageMimeTypeDTO);
            final List<String> apiExtensions = imageMimeTypeApiResult.getExtensions();
            if (apiExtensions != null && !apiExtensions.isEmpty()) {
                extensions.addAll(apiExtensions);
            }
        }

        // Support depends only on whether the category list has any entries. A category whose
        // entries all lack extensions still counts as supported.
        final boolean documentsSupported = !documents.isEmpty();
        final boolean imagesSupported = !images.isEmpty();

        // Note that the constructor takes imagesSupported before documentsSupported, so keep that
        // order if the arguments are ever rearranged.
        return new ConfigurationDTO(mimeTypes, extensions, imagesSupported, documentsSupported, this.timeProvider, this.timeToLive);
    }
}
