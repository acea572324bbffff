package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.model.GetAttachmentRequest;

import java.io.File;

/**
 * Class for creating a new {@link GetAttachmentRequest} it encapsulates the creation of the object
 * with utilities.
 */
public final class GetAttachmentRequestFactory {

  public final ContentTypeProvider contentTypeProvider;

  public GetAttachmentRequestFactory(ContentTypeProvider contentTypeProvider) {
    this.contentTypeProvider = contentTypeProvider;
  }

  /**
   * Constructor method for creating a new {@link GetAttachmentRequest} when we have a File. It tries
   * to get the content type based on the file extension. Returns null when there is no file.
   */
  public final GetAttachmentRequest execute(File file) {
    // Name is left null and the mime type comes from the extension of the full path; a null file
    // gives a null request instead of throwing.
    return file != null ? new GetAttachmentRequest(null,
            contentTypeProvider.getMimeTypeFromExtension(file.getPath()), file) : null;
  }

  /**
   * Constructor method for creating a new {@link GetAttachmentRequest} when we have all the needed
   * attachment data, {@link GetAttachmentRequest}.
   */
  public final GetAttachmentRequest execute(String name, String mimetype, File file) {
    // All three values are passed through as given, without looking up the mime type.
    return new GetAttachmentRequest(name, mimetype, file);
  }
}
