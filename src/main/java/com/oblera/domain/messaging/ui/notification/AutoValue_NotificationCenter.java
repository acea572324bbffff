/*
 * An immutable value that holds the four collaborators of a NotificationCenter: a handler pool, a
 * default handler, a session provider and an execution context. Each Builder setter rejects null
 * immediately, and build reports every unset property in one exception. As a result, every
 * instance holds four non-null fields, and equals and hashCode use them without null checks.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;

final class AutoValue_NotificationCenter extends NotificationCenter {

  private final NotificationHandlerPool notificationHandlerPool;
  private final NotificationHandler defaultNotificationHandler;
  private final SessionProvider<HLSession> sessionProvider;
  private final ExecutionContext executionContext;

  private AutoValue_NotificationCenter(
      NotificationHandlerPool notificationHandlerPool,
      NotificationHandler defaultNotificationHandler,
      SessionProvider<HLSession> sessionProvider,
      ExecutionContext executionContext) {
    this.notificationHandlerPool = notificationHandlerPool;
    this.defaultNotificationHandler = defaultNotificationHandler;
    this.sessionProvider = sessionProvider;
    this.executionContext = executionContext;
  }

  @Override
  NotificationHandlerPool getNotificationHandlerPool() {
    return notificationHandlerPool;
  }

  @Override
  NotificationHandler getDefaultNotificationHandler() {
    return defaultNotificationHandler;
  }

  @Override
  SessionProvider<HLSession> getSessionProvider() {
    return sessionProvider;
  }

  @Override
  protected ExecutionContext getExecutionContext() {
    return executionContext;
  }

  @Override
  public String toString() {
    return "NotificationCenter{"
        + "notificationHandlerPool=" + notificationHandlerPool + ", "
        + "defaultNotificationHandler=" + defaultNotificationHandler + ", "
        + "sessionProvider=" + sessionProvider + ", "
        + "executionContext=" + executionContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NotificationCenter, not only this class, and reads the other side through its
    // getters.
    if (o instanceof NotificationCenter) {
      NotificationCenter that = (NotificationCenter) o;
      return (this.notificationHandlerPool.equals(that.getNotificationHandlerPool()))
           && (this.defaultNotificationHandler.equals(that.getDefaultNotificationHandler()))
           && (this.sessionProvider.equals(that.getSessionProvider()))
           && (this.executionContext.equals(that.getExecutionContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash, so
    // the result depends on field order. Overflow simply wraps as int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= notificationHandlerPool.hashCode();
    h *= 1000003;
    h ^= defaultNotificationHandler.hashCode();
    h *= 1000003;
    h ^= sessionProvider.hashCode();
    h *= 1000003;
    h ^= executionContext.hashCode();
    return h;
  }

  static final class Builder extends NotificationCenter.Builder {
    private NotificationHandlerPool notificationHandlerPool;
    private NotificationHandler defaultNotificationHandler;
    private SessionProvider<HLSession> sessionProvider;
    private ExecutionContext executionContext;
    /**
     * Each setter throws NullPointerException at the point of the call, so a null never reaches
     * build and the error names the property that was passed.
     */
    @Override
    public NotificationCenter.Builder setNotificationHandlerPool(NotificationHandlerPool notificationHandlerPool) {
      if (notificationHandlerPool == null) {
        throw new NullPointerException("Null notificationHandlerPool");
      }
      this.notificationHandlerPool = notificationHandlerPool;
      return this;
    }
    @Override
    public NotificationCenter.Builder setDefaultNotificationHandler(NotificationHandler defaultNotificationHandler) {
      if (defaultNotificationHandler == null) {
        throw new NullPointerException("Null defaultNotificationHandler");
      }
      this.defaultNotificationHandler = defaultNotificationHandler;
      return this;
    }
    @Override
    public NotificationCenter.Builder setSessionProvider(SessionProvider<HLSession> sessionProvider) {
      if (sessionProvider == null) {
        throw new NullPointerException("Null sessionProvider");
      }
      this.sessionProvider = sessionProvider;
      return this;
    }
    @Override
    public NotificationCenter.Builder setExecutionContext(ExecutionContext executionContext) {
      if (executionContext == null) {
        throw new NullPointerException("Null executionContext");
      }
      this.executionContext = executionContext;
      return this;
    }
    @Override
    public NotificationCenter build() {
      // Collects the names of unset properties, each with a leading space. For example, if
      // sessionProvider and executionContext were never set, the message is "Missing required
      // properties: sessionProvider executionContext".
      String missing = "";
      if (this.notificationHandlerPool == null) {
        missing += " notificationHandlerPool";
      }
      if (this.defaultNotificationHandler == null) {
        missing += " defaultNotificationHandler";
      }
      if (this.sessionProvider == null) {
        missing += " sessionProvider";
      }
      if (this.executionContext == null) {
        missing += " executionContext";
      }
      // The exception is thrown only after all four properties are checked, so a single failure
      // lists every missing one.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationCenter(
          this.notificationHandlerPool,
          this.defaultNotificationHandler,
          this.sessionProvider,
          this.executionContext);
    }
  }

}
