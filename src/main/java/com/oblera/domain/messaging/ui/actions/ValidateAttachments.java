/*
 * Validates a file picked through an AttachmentProvider against a Configuration fetched for each
 * call. execute waits for the configuration, then its mapping function extracts the file from the
 * intent, checks its MIME type or extension against the configured lists, and checks its size
 * against a fixed 16 MB limit. A passing file comes back wrapped in an Optional. A missing file or
 * an unsupported type throws FileNotSupportedException, and an oversize file throws
 * FileExceededMaximumSizeException; both reach the subscriber as errors of the Single.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.exceptions.FileExceededMaximumSizeException;
import com.oblera.domain.messaging.exceptions.FileNotSupportedException;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import com.oblera.domain.messaging.base.Function;

import kotlin.text.StringsKt;

public final class ValidateAttachments {

  public final ConfigurationAgent configurationAgent;
  public final ContentTypeProvider contentTypeProvider;

  public ValidateAttachments(
      ConfigurationAgent configurationAgent,
      ContentTypeProvider contentTypeProvider) {
    this.configurationAgent = configurationAgent;
    this.contentTypeProvider = contentTypeProvider;
  }

  public final Single<Optional<File>> execute(AttachmentProvider attachmentProvider,
      Context context, Intent data) {
    // A configuration is requested on each call, before the file is extracted.
    return configurationAgent.freshConfigurationSingle().map(
        validateAttachmentMap(attachmentProvider, context, data));
  }

  private final Function<Configuration, Optional<File>> validateAttachmentMap(
      final AttachmentProvider attachmentProvider, final Context context, final Intent data) {
    // Validate file
    return new Function<Configuration, Optional<File>>() {
      @Override
      public final Optional<File> apply(Configuration configuration) {
        File file = attachmentProvider.extractAttachment(context, data);
        if (file != null) {
          ValidateAttachments validateAttachments = ValidateAttachments.this;
          String absolutePath = file.getAbsolutePath();
          // The type is checked before the size, so a file that fails both checks reports
          // FileNotSupportedException.
          validateAttachments.validateSupportedFiles(absolutePath, configuration);
          ValidateAttachments.this.validateFileSize(file.length());
          Optional optional = MessagingExtensionsKt.optional(file);
          if (optional != null) {
            return optional;
          }
        }
        // Reached when the provider extracted no file, or when wrapping the file returned null.
        throw new FileNotSupportedException();
      }
    };
  }

  private final void validateFileSize(long sizeBytes) {
    // Bytes are converted to mebibytes as a float: 17,000,000 bytes gives about 16.21 and throws,
    // while 16,000,000 bytes gives about 15.26 and passes.
    float sizeMb = ((float) sizeBytes / 1024.0f) / 1024.0f;
    if (sizeMb > 16) {
      throw new FileExceededMaximumSizeException();
    }
  }

  /**
   * Accepts the file when its MIME type matches any configured MIME type, ignoring case. The
   * extensions are compared the same way only if no MIME type matches, and the file is rejected
   * when neither list matches. An empty list gives no match.
   */
  private final void validateSupportedFiles(String filePath, Configuration configuration) {
    boolean isMimeTypeSupported;
    String mimeType = this.contentTypeProvider.getMimeTypeFromExtension(filePath);
    String extension = this.contentTypeProvider.getFileExtension(filePath);
    List<String> mimeTypes = configuration.getMimeTypes();
    boolean isExtensionSupported = false;
    if (!(mimeTypes instanceof Collection) || !mimeTypes.isEmpty()) {
      Iterator<String> iterator = mimeTypes.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          isMimeTypeSupported = false;
          break;
        }
        String supportedMimeType = iterator.next();
        if (StringsKt.equals(mimeType, supportedMimeType, true)) {
          isMimeTypeSupported = true;
          break;
        }
      }
    } else {
      isMimeTypeSupported = false;
    }

    if (!isMimeTypeSupported) {
      List<String> extensions = configuration.getExtensions();
      if (!(extensions instanceof Collection) || !extensions.isEmpty()) {
        Iterator<String> extensionIterator = extensions.iterator();
        while (true) {
          if (!extensionIterator.hasNext()) {
            break;
          }
          String supportedExtension = extensionIterator.next();
          if (StringsKt.equals(extension, supportedExtension, true)) {
            isExtensionSupported = true;
            break;
          }
        }
      }
      if (!isExtensionSupported) {
        throw new FileNotSupportedException();
      }
    }
  }
}
