/*
 * Holds the nine collaborators that the messaging UI needs: an object locator, four routings, a
 * set of trackers and three providers. Instances are immutable, and equality and hashing cover all
 * nine fields. The only way to create one is the nested Builder. Each of its setters rejects null
 * at once, and build() checks every property and reports all the unset ones together before
 * calling the private constructor. Because the Builder guarantees that no field is null, equals
 * and hashCode call methods on every field without null checks.
 */
package com.oblera.domain.messaging.ui;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.ui.conversation.ConversationRouting;
import com.oblera.domain.messaging.ui.conversation.MessagesActionRouting;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.domain.messaging.ui.inbox.MessagingInboxToolbarRouting;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider;

import java.util.Set;

final class AutoValue_MessagingUiConfiguration extends MessagingUiConfiguration {
  private final MessagingUIObjectLocator messagingObjectLocator;

  private final ConversationRouting conversationRouting;

  private final InboxRouting inboxRouting;

  private final MessagesActionRouting messagesActionRouting;

  private final Set<MessagingTracker> trackers;

  private final MessagingImageResourceProvider messagingImageResourceProvider;

  private final MessagingInboxTypefaceProvider messagingInboxTypefaceProvider;

  private final MessagingActivityClassProvider messagingActivityClassProvider;

  private final MessagingInboxToolbarRouting inboxToolbarRouting;

  /**
   * Private, and called only from Builder.build(). It has no null checks of its own and relies on
   * build() having already verified every argument.
   */
  private AutoValue_MessagingUiConfiguration(
      MessagingUIObjectLocator messagingObjectLocator,
      ConversationRouting conversationRouting,
      InboxRouting inboxRouting,
      MessagesActionRouting messagesActionRouting,
      Set<MessagingTracker> trackers,
      MessagingImageResourceProvider messagingImageResourceProvider,
      MessagingInboxTypefaceProvider messagingInboxTypefaceProvider,
      MessagingActivityClassProvider messagingActivityClassProvider,
      MessagingInboxToolbarRouting inboxToolbarRouting) {
    this.messagingObjectLocator = messagingObjectLocator;
    this.conversationRouting = conversationRouting;
    this.inboxRouting = inboxRouting;
    this.messagesActionRouting = messagesActionRouting;
    this.trackers = trackers;
    this.messagingImageResourceProvider = messagingImageResourceProvider;
    this.messagingInboxTypefaceProvider = messagingInboxTypefaceProvider;
    this.messagingActivityClassProvider = messagingActivityClassProvider;
    this.inboxToolbarRouting = inboxToolbarRouting;
  }

  @Override
  public MessagingUIObjectLocator getMessagingObjectLocator() {
    return messagingObjectLocator;
  }

  @Override
  public ConversationRouting getConversationRouting() {
    return conversationRouting;
  }

  @Override
  public InboxRouting getInboxRouting() {
    return inboxRouting;
  }

  @Override
  public MessagesActionRouting getMessagesActionRouting() {
    return messagesActionRouting;
  }

  /**
   * Returns the same Set instance that was handed to the Builder, because no copy is made anywhere
   * on the way in. Changes made to that set by whoever else holds it show up here and also change
   * hashCode.
   */
  @Override
  public Set<MessagingTracker> getTrackers() {
    return trackers;
  }

  @Override
  public MessagingImageResourceProvider getMessagingImageResourceProvider() {
    return messagingImageResourceProvider;
  }

  @Override
  public MessagingInboxTypefaceProvider getMessagingInboxTypefaceProvider() {
    return messagingInboxTypefaceProvider;
  }

  @Override
  public MessagingActivityClassProvider getMessagingActivityClassProvider() {
    return messagingActivityClassProvider;
  }

  @Override
  public MessagingInboxToolbarRouting getInboxToolbarRouting() {
    return inboxToolbarRouting;
  }

  /**
   * Uses the abstract type's name as the label rather than this class's name, and lists the fields
   * in declaration order.
   */
  @Override
  public String toString() {
    return "MessagingUiConfiguration{"
        + "messagingObjectLocator=" + messagingObjectLocator + ", "
        + "conversationRouting=" + conversationRouting + ", "
        + "inboxRouting=" + inboxRouting + ", "
        + "messagesActionRouting=" + messagesActionRouting + ", "
        + "trackers=" + trackers + ", "
        + "messagingImageResourceProvider=" + messagingImageResourceProvider + ", "
        + "messagingInboxTypefaceProvider=" + messagingInboxTypefaceProvider + ", "
        + "messagingActivityClassProvider=" + messagingActivityClassProvider + ", "
        + "inboxToolbarRouting=" + inboxToolbarRouting
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MessagingUiConfiguration, not just this class, and reads the other side through
    // its getters. An instance of a different subclass is therefore equal whenever all nine getter
    // values match.
    if (o instanceof MessagingUiConfiguration) {
      MessagingUiConfiguration that = (MessagingUiConfiguration) o;
      // Calling equals on this side's fields cannot throw a NullPointerException, because the
      // Builder never stores null. A null returned by the other object's getter simply makes the
      // comparison false.
      return (this.messagingObjectLocator.equals(that.getMessagingObjectLocator()))
           && (this.conversationRouting.equals(that.getConversationRouting()))
           && (this.inboxRouting.equals(that.getInboxRouting()))
           && (this.messagesActionRouting.equals(that.getMessagesActionRouting()))
           && (this.trackers.equals(that.getTrackers()))
           && (this.messagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()))
           && (this.messagingInboxTypefaceProvider.equals(that.getMessagingInboxTypefaceProvider()))
           && (this.messagingActivityClassProvider.equals(that.getMessagingActivityClassProvider()))
           && (this.inboxToolbarRouting.equals(that.getInboxToolbarRouting()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field's hash into the result in declaration order: multiply by 1000003, then XOR
    // in the next hash. With only two fields whose hashes are a and b, the result would be ((1 *
    // 1000003) ^ a) * 1000003 ^ b. Java int overflow wraps, and that only scrambles the bits
    // further. The field set is the same nine that equals compares, so equal objects get equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.messagingObjectLocator.hashCode();
    h *= 1000003;
    h ^= this.conversationRouting.hashCode();
    h *= 1000003;
    h ^= this.inboxRouting.hashCode();
    h *= 1000003;
    h ^= this.messagesActionRouting.hashCode();
    h *= 1000003;
    h ^= this.trackers.hashCode();
    h *= 1000003;
    h ^= this.messagingImageResourceProvider.hashCode();
    h *= 1000003;
    h ^= this.messagingInboxTypefaceProvider.hashCode();
    h *= 1000003;
    h ^= this.messagingActivityClassProvider.hashCode();
    h *= 1000003;
    h ^= this.inboxToolbarRouting.hashCode();
    return h;
  }

  /**
   * A mutable accumulator whose fields stay null until their setters run. build() can be called
   * more than once, and each call creates a new instance that shares the same field references.
   */
  static final class Builder extends MessagingUiConfiguration.Builder {
    private MessagingUIObjectLocator messagingObjectLocator;
    private ConversationRouting conversationRouting;
    private InboxRouting inboxRouting;
    private MessagesActionRouting messagesActionRouting;
    private Set<MessagingTracker> trackers;
    private MessagingImageResourceProvider messagingImageResourceProvider;
    private MessagingInboxTypefaceProvider messagingInboxTypefaceProvider;
    private MessagingActivityClassProvider messagingActivityClassProvider;
    private MessagingInboxToolbarRouting inboxToolbarRouting;
    Builder() {
    }
    /**
     * This and each later setter throws a NullPointerException naming the property at the moment
     * null is passed, rather than waiting until build(). Each returns this so calls can be
     * chained.
     */
    @Override
    public MessagingUiConfiguration.Builder setMessagingObjectLocator(MessagingUIObjectLocator messagingObjectLocator) {
      if (messagingObjectLocator == null) {
        throw new NullPointerException("Null messagingObjectLocator");
      }
      this.messagingObjectLocator = messagingObjectLocator;
      return this;
    }
    @Override
    public MessagingUiConfiguration.Builder setConversationRouting(ConversationRouting conversationRouting) {
      if (conversationRouting == null) {
        throw new NullPointerException("Null conversationRouting");
      }
      this.conversationRouting = conversationRouting;
      return this;
    }
    @Override
    public MessagingUiConfiguration.Builder setInboxRouting(InboxRouting inboxRouting) {
      if (inboxRouting == null) {
        throw new NullPointerException("Null inboxRouting");
      }
      this.inboxRouting = inboxRouting;
      return this;
    }
    @Override
    public MessagingUiConfiguration.Builder setMessagesActionRouting(MessagesActionRouting messagesActionRouting) {
      if (messagesActionRouting == null) {
        throw new NullPointerException("Null messagesActionRouting");
      }
      this.messagesActionRouting = messagesActionRouting;
      return this;
    }
    @Override
    public MessagingUiConfiguration.Builder setTrackers(Set<MessagingTracker> trackers) {
      if (trackers == null) {
        throw new NullPointerException("Null trackers");
      }
      this.trackers = trackers;
      return this;
    }
    /**
     * Package-private read access to the trackers before build(). It throws an
     * IllegalStateException when trackers have not been set, so callers never see null here.
     */
    @Override
    Set<MessagingTracker> getTrackers() {
      if (trackers == null) {
        throw new IllegalStateException("Property \"trackers\" has not been set");
      }
      return trackers;
    }
    @Override
    public MessagingUiConfiguration.Builder setMessagingImageResourceProvider(MessagingImageResourceProvider messagingImageResourceProvider) {
      if (messagingImageResourceProvider == null) {
        throw new NullPointerException("Null messagingImageResourceProvider");
      }
      this.messagingImageResourceProvider = messagingImageResourceProvider;
      return this;
    }
    @Override
    public MessagingUiConfiguration.Builder setMessagingInboxTypefaceProvider(MessagingInboxTypefaceProvider messagingInboxTypefaceProvider) {
      if (messagingInboxTypefaceProvider == null) {
        throw new NullPointerException("Null messagingInboxTypefaceProvider");
      }
      this.messagingInboxTypefaceProvider = messagingInboxTypefaceProvider;
      return this;
    }
    @Override
    public MessagingUiConfiguration.Builder setMessagingActivityClassProvider(MessagingActivityClassProvider messagingActivityClassProvider) {
      if (messagingActivityClassProvider == null) {
        throw new NullPointerException("Null messagingActivityClassProvider");
      }
      this.messagingActivityClassProvider = messagingActivityClassProvider;
      return this;
    }
    @Override
    public MessagingUiConfiguration.Builder setInboxToolbarRouting(MessagingInboxToolbarRouting inboxToolbarRouting) {
      if (inboxToolbarRouting == null) {
        throw new NullPointerException("Null inboxToolbarRouting");
      }
      this.inboxToolbarRouting = inboxToolbarRouting;
      return this;
    }
    @Override
    public MessagingUiConfiguration build() {
      // Collects the name of every unset property, each with a leading space. Example: if only
      // inboxRouting and trackers are unset, the exception message becomes "Missing required
      // properties: inboxRouting trackers".
      String missing = "";
      if (this.messagingObjectLocator == null) {
        missing += " messagingObjectLocator";
      }
      if (this.conversationRouting == null) {
        missing += " conversationRouting";
      }
      if (this.inboxRouting == null) {
        missing += " inboxRouting";
      }
      if (this.messagesActionRouting == null) {
        missing += " messagesActionRouting";
      }
      if (this.trackers == null) {
        missing += " trackers";
      }
      if (this.messagingImageResourceProvider == null) {
        missing += " messagingImageResourceProvider";
      }
      if (this.messagingInboxTypefaceProvider == null) {
        missing += " messagingInboxTypefaceProvider";
      }
      if (this.messagingActivityClassProvider == null) {
        missing += " messagingActivityClassProvider";
      }
      if (this.inboxToolbarRouting == null) {
        missing += " inboxToolbarRouting";
      }
      // An empty string means all nine checks passed, so the constructor below always receives
      // non-null values.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MessagingUiConfiguration(
          this.messagingObjectLocator,
          this.conversationRouting,
          this.inboxRouting,
          this.messagesActionRouting,
          this.trackers,
          this.messagingImageResourceProvider,
          this.messagingInboxTypefaceProvider,
          this.messagingActivityClassProvider,
          this.inboxToolbarRouting);
    }
  }

}
