/*
 * Supplies camera photos as attachments. provideIntentToOpenPicker creates a temporary file with
 * the configured extension, passes its URI from UriProvider to the image capture intent as the
 * output extra, and remembers the file. After the camera returns, extractAttachment hands back
 * that same file only if it exists, and it ignores the result intent. Because the remembered file
 * is state shared between these two calls, they must run in that order on the same instance, and
 * each later picker request replaces the file. GenerateMessage builds the message from the text
 * and the file.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.oblera.domain.messaging.actions.GenerateMessage;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.PermissionChecker;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;
import com.oblera.domain.messaging.utils.UriProvider;

import java.io.File;
import java.io.IOException;

import io.reactivex.Single;

import timber.log.Timber;

public final class MessagingCameraAttachmentProvider implements AttachmentProvider {

  public final UriProvider uriProvider;
  public final String authority;
  public final TemporaryFileProvider temporaryFileProvider;
  public final String cameraFileExtension;
  public final GenerateMessage generateMessageUseCase;
  public final PermissionChecker permissionChecker;
  /**
   * Written by provideIntentToOpenPicker and read by extractAttachment. It holds the file created
   * by the last picker request, or null if that creation failed.
   */
  public File temporaryFile;
  /**
   * Type 3 and request code 301 identify this provider; the file and location providers use
   * different values.
   */
  public final int type = 3;
  public final int requestCode = 301;

  public MessagingCameraAttachmentProvider(UriProvider uriProvider, String authority,
      TemporaryFileProvider temporaryFileProvider, String cameraFileExtension,
      GenerateMessage generateMessageUseCase, PermissionChecker permissionChecker) {
    this.uriProvider = uriProvider;
    this.authority = authority;
    this.temporaryFileProvider = temporaryFileProvider;
    this.cameraFileExtension = cameraFileExtension;
    this.generateMessageUseCase = generateMessageUseCase;
    this.permissionChecker = permissionChecker;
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
    // The result intent is not used here; the message is built from the text and the file.
    return this.generateMessageUseCase.execute(messageText, attachmentFile, conversationRequest,
        createConversationData);
  }

  @Override
  public String[] getRequiredPermissions(Context context) {
    // The camera permission is requested together with storage only when the checker returns true
    // for it; otherwise only storage is requested.
    if (permissionChecker.execute(context, "android.permission.CAMERA")) {
      return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    }
    return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
  }

  @Override
  public Intent provideIntentToOpenPicker(Activity activity) {
    Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
    try {
      // If file creation throws, temporaryFile is cleared and the intent is returned
      // without the output extra.
      this.temporaryFile = this.temporaryFileProvider.provideTemporaryFileWithExtension(this.cameraFileExtension);
      // The output extra tells the camera app where to write the photo, so the picture lands in
      // temporaryFile rather than arriving in the result intent.
      takePictureIntent.putExtra("output", this.uriProvider.provideUriForFile(activity,
          this.authority, this.temporaryFile));
    } catch (IOException e) {
      this.temporaryFile = null;
      Object[] args = new Object[0];
      Timber.e(e, "provideIntentToOpenPicker(..) IOException ", args);
    }
    return takePictureIntent;
  }

  @Override
  public File extractAttachment(Context context, Intent data) {
    File file = this.temporaryFile;
    if (file != null) {
      // The exists check keeps a file object whose file was never written to disk, or was deleted,
      // from being returned.
      if (file.exists()) {
        return this.temporaryFile;
      }
    }
    return null;
  }

  @Override
  public String provideOptionToDisplay(Context context) {
    // A null context or null resources gives a null label.
    String option = null;
    if (context != null) {
      Resources resources = context.getResources();
      if (resources != null) {
        option = resources.getString(R.string.mc_camera_attachment_provider_message);
      }
    }
    return option;
  }
}
