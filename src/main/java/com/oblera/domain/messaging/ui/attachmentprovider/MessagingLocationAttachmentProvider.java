/*
 * Supplies a location as an attachment without any file. The picker is LocationActivity,
 * extractAttachment always returns null, and needValidation is false. generateMessage ignores the
 * text and the file and passes the result intent to GenerateLocationMessage together with the
 * conversation request and data.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.GenerateLocationMessage;
import com.oblera.domain.messaging.ui.location.LocationActivity;

import java.io.File;

import io.reactivex.Single;

public final class MessagingLocationAttachmentProvider implements AttachmentProvider {

  public final GenerateLocationMessage generateLocationMessage;
  /**
   * Type 2 and request code 303 set this provider apart from the file and camera providers.
   */
  public final int type = 2;
  public final int requestCode = 303;

  public MessagingLocationAttachmentProvider(GenerateLocationMessage generateLocationMessage) {
    this.generateLocationMessage = generateLocationMessage;
  }

  @Override
  public int getType() {
    return this.type;
  }

  @Override
  public boolean needValidation() {
    // No file is produced, so there is nothing to validate.
    return false;
  }

  @Override
  public int getRequestCode() {
    return this.requestCode;
  }

  @Override
  public Single<Optional<MessageModel>> generateMessage(String messageText, Intent data, File attachmentFile,
      ConversationRequest conversationRequest, CreateConversationData createConversationData) {
    return this.generateLocationMessage.execute(data, conversationRequest, createConversationData);
  }

  @Override
  public String[] getRequiredPermissions(Context context) {
    return new String[]{"android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"};
  }

  @Override
  public Intent provideIntentToOpenPicker(Activity activity) {
    // A null activity gives a null intent, because the explicit intent needs a context to name
    // LocationActivity.
    return activity != null ? new Intent(activity, LocationActivity.class) : null;
  }

  @Override
  public String provideOptionToDisplay(Context context) {
    String option = null;
    if (context != null) {
      Resources resources = context.getResources();
      if (resources != null) {
        option = resources.getString(R.string.mc_location_attachment_provider_message);
      }
    }
    return option;
  }

  @Override
  public File extractAttachment(Context context, Intent data) {
    // Always null, because a location result carries no file.
    return null;
  }
}
