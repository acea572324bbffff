/*
 * Immutable value holder that backs InboxUseCase and supplies its four dependencies through the
 * abstract getters. Instances come only from the nested Builder, whose null checks and
 * missing-property check guarantee that every field is set. The class also defines value-based
 * equality, hashing and a readable string form over those four fields.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.DisplayInboxMapper;
import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_InboxUseCase extends InboxUseCase {

  private final MessagingAgent messagingAgent;

  private final AdProvider adProvider;

  private final DisplayInboxMapper displayInboxMapper;

  /**
   * Page size passed to every inbox query in InboxUseCase; no range is enforced, so zero or
   * negative values pass through unchanged.
   */
  private final int conversationsPerPage;

  private AutoValue_InboxUseCase(
      MessagingAgent messagingAgent,
      AdProvider adProvider,
      DisplayInboxMapper displayInboxMapper,
      int conversationsPerPage) {
    this.messagingAgent = messagingAgent;
    this.adProvider = adProvider;
    this.displayInboxMapper = displayInboxMapper;
    this.conversationsPerPage = conversationsPerPage;
  }

  @Override
  MessagingAgent getMessagingAgent() {
    return messagingAgent;
  }

  @Override
  AdProvider getAdProvider() {
    return adProvider;
  }

  @Override
  DisplayInboxMapper getDisplayInboxMapper() {
    return displayInboxMapper;
  }

  @Override
  int getConversationsPerPage() {
    return conversationsPerPage;
  }

  @Override
  public String toString() {
    return "InboxUseCase{"
        + "messagingAgent=" + messagingAgent + ", "
        + "adProvider=" + adProvider + ", "
        + "displayInboxMapper=" + displayInboxMapper + ", "
        + "conversationsPerPage=" + conversationsPerPage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any InboxUseCase, not only this class, and reads the other side through its
    // getters. The fields are never null here, because the builder rejects null before
    // construction.
    if (o instanceof InboxUseCase) {
      InboxUseCase that = (InboxUseCase) o;
      return (this.messagingAgent.equals(that.getMessagingAgent()))
           && (this.adProvider.equals(that.getAdProvider()))
           && (this.displayInboxMapper.equals(that.getDisplayInboxMapper()))
           && (this.conversationsPerPage == that.getConversationsPerPage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into the hash by multiplying by 1000003 and then XOR-ing in the field's
    // hash, with int overflow simply wrapping. Starting from 1, the first step gives 1000003
    // before the agent's hash is mixed in. The field order must match the order used in equals
    // only as far as equal objects must hash equally.
    int h = 1;
    h *= 1000003;
    h ^= messagingAgent.hashCode();
    h *= 1000003;
    h ^= adProvider.hashCode();
    h *= 1000003;
    h ^= displayInboxMapper.hashCode();
    h *= 1000003;
    h ^= conversationsPerPage;
    return h;
  }

  static final class Builder extends InboxUseCase.Builder {
    private MessagingAgent messagingAgent;
    private AdProvider adProvider;
    private DisplayInboxMapper displayInboxMapper;
    /**
     * Boxed rather than int so that build can tell an unset page size (null) apart from an
     * explicit zero.
     */
    private Integer conversationsPerPage;
    Builder() {
    }
    @Override
    public InboxUseCase.Builder setMessagingAgent(MessagingAgent messagingAgent) {
      // Null is rejected at the setter, so a bad value fails where it is passed in rather than
      // later in build.
      if (messagingAgent == null) {
        throw new NullPointerException("Null messagingAgent");
      }
      this.messagingAgent = messagingAgent;
      return this;
    }
    @Override
    public InboxUseCase.Builder setAdProvider(AdProvider adProvider) {
      if (adProvider == null) {
        throw new NullPointerException("Null adProvider");
      }
      this.adProvider = adProvider;
      return this;
    }
    @Override
    public InboxUseCase.Builder setDisplayInboxMapper(DisplayInboxMapper displayInboxMapper) {
      if (displayInboxMapper == null) {
        throw new NullPointerException("Null displayInboxMapper");
      }
      this.displayInboxMapper = displayInboxMapper;
      return this;
    }
    @Override
    public InboxUseCase.Builder setConversationsPerPage(int conversationsPerPage) {
      this.conversationsPerPage = conversationsPerPage;
      return this;
    }
    @Override
    public InboxUseCase build() {
      // Collects every unset property before failing, so one exception names all of them. For
      // example, a builder with only the ad provider and page size set throws "Missing required
      // properties: messagingAgent displayInboxMapper".
      String missing = "";
      if (this.messagingAgent == null) {
        missing += " messagingAgent";
      }
      if (this.adProvider == null) {
        missing += " adProvider";
      }
      if (this.displayInboxMapper == null) {
        missing += " displayInboxMapper";
      }
      if (this.conversationsPerPage == null) {
        missing += " conversationsPerPage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InboxUseCase(
          this.messagingAgent,
          this.adProvider,
          this.displayInboxMapper,
          this.conversationsPerPage);
    }
  }

}
