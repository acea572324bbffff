/*
 * Declares the contract for one kind of attachment source. A provider supplies the picker intent
 * and its request code, the permissions to ask for, and a display label. It also defines how to
 * pull a file out of the picker's result intent, whether that file needs validation, and how to
 * turn the result into a message.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import java.io.File;

import io.reactivex.Single;

public interface AttachmentProvider {

  int getType();

  int getRequestCode();

  boolean needValidation();

  Single<Optional<MessageModel>> generateMessage(String messageText, Intent data, File file,
      ConversationRequest conversationRequest, CreateConversationData createConversationData);

  Intent provideIntentToOpenPicker(Activity activity)
      throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException;

  File extractAttachment(Context context, Intent data);

  String[] getRequiredPermissions(Context context);

  String provideOptionToDisplay(Context context);
}
