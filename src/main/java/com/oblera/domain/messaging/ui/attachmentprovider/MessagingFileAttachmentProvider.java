/*
 * Supplies any file chosen from a system content picker as an attachment.
 * provideIntentToOpenPicker asks for any openable content. extractAttachment copies the content at
 * the chosen URI into a new temporary file created from its MIME type, so later steps work on a
 * local File rather than on the URI. GenerateMessage builds the message from the text and that
 * copy.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.oblera.domain.messaging.actions.GenerateMessage;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Single;

import timber.log.Timber;

public final class MessagingFileAttachmentProvider implements AttachmentProvider {
  public final TemporaryFileProvider temporaryFileProvider;
  public final GenerateMessage generateMessage;

  public final int type = 1;
  public final int requestCode = 300;

  public MessagingFileAttachmentProvider(TemporaryFileProvider temporaryFileProvider,
      GenerateMessage generateMessage) {
    this.temporaryFileProvider = temporaryFileProvider;
    this.generateMessage = generateMessage;
  }

  @Override
  public int getType() {
    return this.type;
  }

  @Override
  public boolean needValidation() {
    return true;
  }

  @Override
  public int getRequestCode() {
    return this.requestCode;
  }

  @Override
  public Single<Optional<MessageModel>> generateMessage(String messageText, Intent data, File attachmentFile,
      ConversationRequest conversationRequest, CreateConversationData createConversationData) {
    // The result intent is ignored here; the message is built from the text and the copied file.
    return this.generateMessage.execute(messageText, attachmentFile, conversationRequest,
        createConversationData);
  }

  @Override
  public String[] getRequiredPermissions(Context context) {
    return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
  }

  @Override
  public Intent provideIntentToOpenPicker(Activity activity) {
    Intent getContentIntent = new Intent("android.intent.action.GET_CONTENT");
    // The wildcard type and the openable category let the picker offer any file that can be opened
    // as a stream.
    getContentIntent.setType("*/*");
    getContentIntent.addCategory("android.intent.category.OPENABLE");
    return getContentIntent;
  }

  @Override
  public String provideOptionToDisplay(Context context) {
    String option = null;
    if (context != null) {
      Resources resources = context.getResources();
      if (resources != null) {
        option = resources.getString(R.string.mc_file_attachment_provider_message);
      }
    }
    return option;
  }

  @Override
  public File extractAttachment(Context context, Intent data) {
    Uri uri = null;
    File tempFile = null;
    if (data != null) {
      uri = data.getData();
    }
    // With no result URI or no context there is nothing to copy, so the method returns null.
    if (uri == null || context == null) {
      return tempFile;
    }
    ContentResolver contentResolver = context.getContentResolver();
    try {
      String mimeType;
      // For content URIs the resolver supplies the type; for any other scheme the type set on the
      // result intent is used, and that type may be null.
      if ("content".equals(uri.getScheme())) {
        mimeType = contentResolver.getType(uri);
      } else {
        mimeType = data != null ? data.getType() : null;
      }
      File copiedFile = this.temporaryFileProvider.provideTemporaryFileWithMimeType(mimeType);
      InputStream copyFrom = contentResolver.openInputStream(uri);
      MessagingExtensionsKt.copyInputStreamToFile(copyFrom, copiedFile);
      tempFile = copiedFile;
    } catch (IOException e) {
      Timber.e(e, "IOException", new Object[0]);
    }
    return tempFile;
  }
}
