/*
 * Holds the image service's image and document MIME type lists. Without @SerializedName, Gson
 * reads them from the JSON keys "images" and "documents".
 */
package com.oblera.domain.messaging.repositories.model.api;

import java.util.List;

public class ImageServiceConfiguration {

    public List<MimeTypeApiResult> images;
    public List<MimeTypeApiResult> documents;

    public ImageServiceConfiguration(List<MimeTypeApiResult> images,
                               List<MimeTypeApiResult> documents) {
        this.images = images;
        this.documents = documents;
    }

    public List<MimeTypeApiResult> getDocuments() {
        return documents;
    }

    public List<MimeTypeApiResult> getImages() {
        return images;
    }
}
