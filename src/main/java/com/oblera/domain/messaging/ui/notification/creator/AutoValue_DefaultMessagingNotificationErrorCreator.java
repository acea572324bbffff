/*
 * Immutable holder for the six collaborators used to build messaging error notifications. The
 * constructor rejects a null for any of them, and the accessors hand back the stored references.
 * toString, equals and hashCode all use the same six components in the same order, so two
 * instances built from equal collaborators compare equal and hash alike. Equality is checked
 * against any DefaultMessagingNotificationErrorCreator through its accessors, not only against
 * this concrete class.
 */
package com.oblera.domain.messaging.ui.notification.creator;

import android.content.Context;

import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;

/**
 * Concrete subclass that supplies the accessor methods declared by
 * DefaultMessagingNotificationErrorCreator, backed by final fields set once in the constructor.
 */
final class AutoValue_DefaultMessagingNotificationErrorCreator extends DefaultMessagingNotificationErrorCreator {

  private final MessagingNotificationResourceProvider resourceProvider;

  private final Context context;

  private final NotificationErrorIdProvider notificationErrorIdProvider;

  private final ColorProviderWrapper colorProviderWrapper;

  private final TimeProvider timeProvider;

  private final ContentIntentProvider contentIntentProvider;

  /**
   * Checks run in parameter order, so when several arguments are null the exception names the
   * first one, for example a null context reports "Null context" even if timeProvider is also
   * null. Any throw aborts construction, so no partially filled instance escapes.
   */
  AutoValue_DefaultMessagingNotificationErrorCreator(
      MessagingNotificationResourceProvider resourceProvider,
      Context context,
      NotificationErrorIdProvider notificationErrorIdProvider,
      ColorProviderWrapper colorProviderWrapper,
      TimeProvider timeProvider,
      ContentIntentProvider contentIntentProvider) {
    if (resourceProvider == null) {
      throw new NullPointerException("Null resourceProvider");
    }
    this.resourceProvider = resourceProvider;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (notificationErrorIdProvider == null) {
      throw new NullPointerException("Null notificationErrorIdProvider");
    }
    this.notificationErrorIdProvider = notificationErrorIdProvider;
    if (colorProviderWrapper == null) {
      throw new NullPointerException("Null colorProviderWrapper");
    }
    this.colorProviderWrapper = colorProviderWrapper;
    if (timeProvider == null) {
      throw new NullPointerException("Null timeProvider");
    }
    this.timeProvider = timeProvider;
    if (contentIntentProvider == null) {
      throw new NullPointerException("Null contentIntentProvider");
    }
    this.contentIntentProvider = contentIntentProvider;
  }

  @Override
  MessagingNotificationResourceProvider resourceProvider() {
    return resourceProvider;
  }

  @Override
  Context context() {
    return context;
  }

  @Override
  NotificationErrorIdProvider notificationErrorIdProvider() {
    return notificationErrorIdProvider;
  }

  @Override
  ColorProviderWrapper colorProviderWrapper() {
    return colorProviderWrapper;
  }

  @Override
  TimeProvider timeProvider() {
    return timeProvider;
  }

  @Override
  ContentIntentProvider contentIntentProvider() {
    return contentIntentProvider;
  }

  /**
   * Produces a single line such as "DefaultMessagingNotificationErrorCreator{resourceProvider=...,
   * context=..., ...}" built from each component's own toString.
   */
  @Override
  public String toString() {
    return "DefaultMessagingNotificationErrorCreator{"
         + "resourceProvider=" + resourceProvider + ", "
         + "context=" + context + ", "
         + "notificationErrorIdProvider=" + notificationErrorIdProvider + ", "
         + "colorProviderWrapper=" + colorProviderWrapper + ", "
         + "timeProvider=" + timeProvider + ", "
         + "contentIntentProvider=" + contentIntentProvider
        + "}";
  }

  /**
   * Reads the other side through its accessor methods rather than its fields, so an instance of
   * another subclass with equal components also counts as equal. The fields here are never null,
   * so calling equals on them cannot throw.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DefaultMessagingNotificationErrorCreator) {
      DefaultMessagingNotificationErrorCreator that = (DefaultMessagingNotificationErrorCreator) o;
      return (this.resourceProvider.equals(that.resourceProvider()))
           && (this.context.equals(that.context()))
           && (this.notificationErrorIdProvider.equals(that.notificationErrorIdProvider()))
           && (this.colorProviderWrapper.equals(that.colorProviderWrapper()))
           && (this.timeProvider.equals(that.timeProvider()))
           && (this.contentIntentProvider.equals(that.contentIntentProvider()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each component, multiplies by 1000003 and then XORs in that component's
   * hash, with int overflow simply wrapping. For one component whose hash is 5: 1 * 1000003 =
   * 1000003, and 1000003 ^ 5 = 1000006. Because it uses the same components as equals, equal
   * instances get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.resourceProvider.hashCode();
    h *= 1000003;
    h ^= this.context.hashCode();
    h *= 1000003;
    h ^= this.notificationErrorIdProvider.hashCode();
    h *= 1000003;
    h ^= this.colorProviderWrapper.hashCode();
    h *= 1000003;
    h ^= this.timeProvider.hashCode();
    h *= 1000003;
    h ^= this.contentIntentProvider.hashCode();
    return h;
  }
}
