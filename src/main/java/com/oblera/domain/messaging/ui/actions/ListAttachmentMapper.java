/*
 * Maps a Configuration to the ordered list of attachment providers to offer: camera first, then
 * file, then any extra providers. create returns the AutoValue_ListAttachmentMapper
 * implementation, which supplies the three abstract getters.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import com.oblera.domain.messaging.base.Function;

public abstract class ListAttachmentMapper
    implements Function<Configuration, List<AttachmentProvider>> {

  public static ListAttachmentMapper create(
      AttachmentProvider cameraProvider,
      AttachmentProvider fileProvider,
      List<AttachmentProvider> otherProviders) {

    return new AutoValue_ListAttachmentMapper(cameraProvider, fileProvider, otherProviders);
  }

  public static ListAttachmentMapper create(
      AttachmentProvider cameraProvider,
      AttachmentProvider fileProvider) {

    // With null extra providers, apply adds nothing after the camera and file entries.
    return create(cameraProvider, fileProvider, null);
  }

  public abstract AttachmentProvider getCameraProvider();

  public abstract AttachmentProvider getFileProvider();

  public abstract List<AttachmentProvider> getOtherProviders();

  @Override
  public List<AttachmentProvider> apply(
      Configuration configuration) {

    List<AttachmentProvider> items = new ArrayList<>();

    // A null configuration skips both the camera and the file provider. A configuration supporting
    // only documents yields [file, extras...]; one supporting images yields [camera, file,
    // extras...].
    if (MessagingExtensionsKt.isNotNull(configuration) && configuration.isSupportImages()) {
      items.add(getCameraProvider());
    }

    if (MessagingExtensionsKt.isNotNull(configuration)
        && (configuration.isSupportDocuments()
        || configuration.isSupportImages())) {

      items.add(getFileProvider());
    }

    // Extra providers are appended in their own order after the built-in ones.
    if (MessagingExtensionsKt.isNotNull(getOtherProviders())) {
      items.addAll(getOtherProviders());
    }

    return items;
  }
}
