package com.oblera.domain.messaging.action;

import java.util.UUID;

/**
 * This class is responsible for extracting the timestamp of a UUID. It requires an engine able to
 * parser the UUIDs.
 */
public final class GetTimestampFromUUID {

  /**
   * Represents the engine used to parse the UUID.
   */
  public interface UUIDProvider {

    /**
     * Returns a UUID based on the given string representation of a UUID
     */
    UUID fromString(String uid);
  }

  public final UUIDProvider uuidProvider;

  public GetTimestampFromUUID(UUIDProvider uuidProvider) {
    this.uuidProvider = uuidProvider;
  }

  /**
   * @param uuid the uuid which we want to get the time stamp.
   *
   * @return the timestamp extracted from the given uuid
   */
  public final long execute(String uuid) {
    // Stays 0 for an empty string or for a string the provider rejects with
    // IllegalArgumentException.
    long timestamp = 0;

    try {
      // uuid must not be null. Other exceptions, such as UnsupportedOperationException from
      // timestamp() on a UUID that is not time-based, are not caught.
      if (!(uuid.length() == 0)) {
        // the UUID timestamp counts 100-ns intervals since 1582-10-15; shift it to the Unix epoch
        // and convert it to milliseconds
        timestamp = (uuidProvider.fromString(uuid).timestamp() - 122192928000000000L) / 10000;
      }
    } catch (IllegalArgumentException e) {
      //in case of failure we fallback to 0 as timestamp
    }

    return timestamp;
  }
}
