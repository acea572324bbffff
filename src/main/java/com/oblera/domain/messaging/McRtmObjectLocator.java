/*
 * Supplies the real-time messaging agent. It is either passed in directly or, when built from a
 * MessagingObjectLocator, is an XmppConnectionAgent if that class is found at runtime and a
 * NullRtmAgent otherwise. The nested Companion assembles the XMPP agent from collaborators pulled
 * from the messaging locator, plus a credentials repository it builds itself. The choice is made
 * once in the constructor and kept in a final field.
 */
package com.oblera.domain.messaging;

import android.content.SharedPreferences;

import com.oblera.domain.messaging.action.ObservableExecutor;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import com.oblera.domain.messaging.repositories.repository.ConversationRepository;
import com.oblera.domain.messaging.repositories.repository.MessagesRepository;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.rtm.XmppConnectionAgent;
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository;
import com.oblera.domain.messaging.rtm.source.ApiXmppCredentialsDataSource;
import com.oblera.domain.messaging.rtm.source.InternalXmppCredentialsDataSource;
import com.oblera.domain.messaging.rtm.source.XmppCredentialsApiRest;
import com.oblera.domain.messaging.rtm.utils.ContextForegroundChecker;
import com.oblera.domain.messaging.rtm.utils.RetryPolicy;
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents;
import com.oblera.domain.messaging.utils.ClassChecker;
import com.oblera.domain.messaging.utils.ItemInformationExtractor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class McRtmObjectLocator implements RtmObjectLocator {

  /**
   * Returns the agent chosen at construction, so every call gives the same instance.
   */
  @Override public RtmAgent getRtmAgent() {
    return rtmAgent;
  }

  /**
   * Shared factory; the marker constructor it uses only delegates to the no-argument one.
   */
  public static final Companion companion = new Companion(null);
  /**
   * Names the same class the delegating constructor checks, but that constructor repeats the
   * literal, so a rename must update both.
   */
  public static final String RTM_AGENT_CLASSPATH = "com.oblera.domain.messaging.rtm.XmppConnectionAgent";

  public final RtmAgent rtmAgent;

  public McRtmObjectLocator(RtmAgent rtmAgent) {
    this.rtmAgent = rtmAgent;
  }

  // Uses the XMPP agent when the rtm module is on the classpath, otherwise a no-op agent.
  public McRtmObjectLocator(MessagingObjectLocator messagingObjectLocator) {
    // The Companion is called only when the check succeeds, so in the fallback case nothing is
    // requested from the locator.
    this(new ClassChecker().isPresent("com.oblera.domain.messaging.rtm.XmppConnectionAgent")
        ? companion.provideXmppConnectionAgent(messagingObjectLocator) : new NullRtmAgent());
  }

  public static final class Companion {
    /**
     * Built from the locator's messaging REST builder, configured with the locator's request
     * interceptor.
     */
    private final XmppCredentialsApiRest provideXmppRest(MessagingObjectLocator objectLocator) {
      return objectLocator.provideMessagingRestBuilder(objectLocator.provideRequestInterceptor())
          .build(XmppCredentialsApiRest.class);
    }

    private final XmppCredentialsRepository provideXmppRepository(MessagingObjectLocator messagingObjectLocator) {
      // Pairs a remote credentials source over that REST interface with a local one over the
      // locator's SharedPreferences; the remote source is the repository's first argument.
      ApiXmppCredentialsDataSource apiXmppCredentialsDataSource = new ApiXmppCredentialsDataSource(
          this.provideXmppRest(messagingObjectLocator));
      SharedPreferences sharedPreferences = messagingObjectLocator.provideSharedPreferences();
      InternalXmppCredentialsDataSource internalXmppCredentialsDataSource = new InternalXmppCredentialsDataSource(
          sharedPreferences, null, null, 6, null);
      return new XmppCredentialsRepository(apiXmppCredentialsDataSource, internalXmppCredentialsDataSource);
    }

    private final XmppConnectionAgent provideXmppConnectionAgent(MessagingObjectLocator objectLocator) {
      // Arguments follow the agent's constructor order: a fresh RetryPolicy, foreground checker,
      // credentials repository and IO executor, plus shared pieces taken from the locator.
      RetryPolicy retryPolicy = new RetryPolicy();
      RtmMessageBus rtmMessageBus = objectLocator.provideRtmMessageBus();
      XmppCredentialsRepository xmppCredentialsRepository = this.provideXmppRepository(objectLocator);
      ContextForegroundChecker foregroundChecker = new ContextForegroundChecker(objectLocator.provideApplicationContext());
      MessagesRepository messagesRepository = objectLocator.provideMessagesRepository();
      ConversationRepository conversationRepository = objectLocator.provideConversationRepository();
      BlockRepository blockRepository = objectLocator.provideBlockRepository();
      AuthenticatedAgent authenticatedAgent = objectLocator.provideAuthenticatedAgent();
      ObservableExecutor observableExecutor = ObservableExecutor.Companion.createIO();
      RegisterToRtmEvents registerToRtmEvents = objectLocator.provideRegisterToRtmEvents();
      ItemInformationExtractor itemInformationExtractor = objectLocator.provideItemInformationExtractor();
      return new XmppConnectionAgent(retryPolicy, rtmMessageBus, xmppCredentialsRepository, foregroundChecker,
          messagesRepository, conversationRepository, blockRepository, authenticatedAgent, observableExecutor,
          registerToRtmEvents, null, itemInformationExtractor);
    }


    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
