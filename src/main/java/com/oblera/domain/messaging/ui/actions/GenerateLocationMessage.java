/*
 * Turns a location carried by an Intent into a stored message of type LOCATION. execute first
 * reads the Location through locationExtractor; when there is none it returns an empty Optional at
 * once, without resolving any conversation. Otherwise it packs latitude, longitude, address and
 * name into a string map and resolves the conversation through conversationExtractor. It then
 * hands the resulting Optional to flatMapOptionalSingleIfPresent, whose mapper builds the message
 * with generateMessage and inserts it through insertMessageDAO, so the returned Single emits what
 * that chain produces.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Intent;

import com.oblera.domain.messaging.action.ConversationExtractor;
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.location.model.Location;
import com.oblera.domain.messaging.utils.Mockable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Single;

@Mockable
public class GenerateLocationMessage {
  /**
   * Type tag written into every model that generateMessage builds.
   */
  private static final String KEY_TYPE = "LOCATION";

  public final LocationExtractor locationExtractor;
  public final ConversationExtractor conversationExtractor;
  public final InsertMessageDAO insertMessageDAO;
  public final GenerateNewMessageTimestampId generateNewMessageTimestampId;

  /**
   * Rejects a null collaborator up front, so execute and generateMessage use the fields without
   * further checks.
   */
  public GenerateLocationMessage(LocationExtractor locationExtractor,
      ConversationExtractor conversationExtractor, InsertMessageDAO insertMessageDAO,
      GenerateNewMessageTimestampId generateNewMessageTimestampId) {
    if (locationExtractor == null) {
      throw new IllegalArgumentException("locationExtractor must not be null");
    }
    if (conversationExtractor == null) {
      throw new IllegalArgumentException("conversationExtractor must not be null");
    }
    if (insertMessageDAO == null) {
      throw new IllegalArgumentException("insertMessageDAO must not be null");
    }
    if (generateNewMessageTimestampId == null) {
      throw new IllegalArgumentException("generateNewMessageTimestampId must not be null");
    }
    this.locationExtractor = locationExtractor;
    this.conversationExtractor = conversationExtractor;
    this.insertMessageDAO = insertMessageDAO;
    this.generateNewMessageTimestampId = generateNewMessageTimestampId;
  }

  public Single<Optional<MessageModel>> execute(Intent data, ConversationRequest request,
      CreateConversationData createConversationData) {
    Location location = locationExtractor.execute(data);
    // A null Location sends control to the else branch, which returns an empty Optional without
    // subscribing to anything.
    if (location != null) {
      final Map<String, String> map = new HashMap<>();
      // Coordinates are stored as decimal strings through String.valueOf, for example a latitude
      // of 51.5 becomes "51.5". Address and name go in as returned, and HashMap accepts null
      // values for them.
      map.put("latitude", String.valueOf(location.getLatLng().latitude));
      map.put("longitude", String.valueOf(location.getLatLng().longitude));
      map.put("address", location.getAddress());
      map.put("name", location.getName());
      return conversationExtractor.execute(request, createConversationData)
          .flatMap(optional -> {
            // A null Optional from the extractor fails the Single with IllegalArgumentException
            // rather than skipping the insert.
            if (optional != null) {
              return (Single<Optional<MessageModel>>)
                  optional.flatMapOptionalSingleIfPresent(model ->
                      insertMessageDAO
                          .executeSingle(generateMessage(model.getId(), map)));
            } else {
              throw new IllegalArgumentException("optional must not be null");
            }
          });
    } else {
      return Optional.emptySingle();
    }
  }

  /**
   * Builds an unsaved message for the given conversation. The timestamp id is asked from
   * generateNewMessageTimestampId for that conversation id, and each call creates a new random
   * UUID string.
   */
  public MessageModel generateMessage(long conversationId, Map<String,String> typeAttributes) {
    if (typeAttributes == null) {
      throw new IllegalArgumentException("typeAttributes must not be null");
    }
    // The parameters left at their Kotlin defaults are passed with those default values
    return new MessageModel(null, "", false, KEY_TYPE, typeAttributes, 5, new java.util.Date(),
        generateNewMessageTimestampId.execute(conversationId), conversationId, true, null, new java.util.Date(),
        false, false, UUID.randomUUID().toString(), 0L, false);
  }
}
