/*
 * Holds mutable messaging settings with defaults: an icon URL extension, a push key and value,
 * auth and content-type header names and values, the app version, a click-enable delay and a debug
 * flag. Each setting has a plain getter and setter. The fields are also public, so writing them
 * directly bypasses the setters.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

public final class MessagingConfiguration {
  public String integrationIconUrlExtension = "android.png";
  public String messagingPushKey = "push_type";
  public String messagingPushValue = "communication_center";
  public String authHeaderName = "Cookie";
  public String authHeaderValuePrefix = "s=";
  public String contentTypeHeaderName = "Content-Type";
  public String contentTypeHeaderValue = "application/json";
  /**
   * Stays "undefined" until setAppVersion is called.
   */
  public String appVersion = "undefined";
  /**
   * Delay in milliseconds; 1000 by default, which is one second.
   */
  public long timeToWaitBeforeEnableClickingInMilliseconds = 1000L;
  /**
   * Starts false, because Java gives boolean fields that default.
   */
  public boolean isDebugMode;

  public final String getIntegrationIconUrlExtension() {
    return this.integrationIconUrlExtension;
  }

  public final void setIntegrationIconUrlExtension(String integrationIconUrlExtension) {
    // Only this setter passes its value through ObjectsUtilsKt.requireNonNull; every other setter
    // stores its argument unchanged.
    this.integrationIconUrlExtension = ObjectsUtilsKt.requireNonNull(integrationIconUrlExtension);
  }

  public final String getMessagingPushKey() {
    return this.messagingPushKey;
  }

  public final void setMessagingPushKey(String messagingPushKey) {
    this.messagingPushKey = messagingPushKey;
  }

  public final String getMessagingPushValue() {
    return this.messagingPushValue;
  }

  public final void setMessagingPushValue(String messagingPushValue) {
    this.messagingPushValue = messagingPushValue;
  }

  public final String getAuthHeaderName() {
    return this.authHeaderName;
  }

  public final void setAuthHeaderName(String authHeaderName) {
    this.authHeaderName = authHeaderName;
  }

  public final String getAuthHeaderValuePrefix() {
    return this.authHeaderValuePrefix;
  }

  public final void setAuthHeaderValuePrefix(String authHeaderValuePrefix) {
    this.authHeaderValuePrefix = authHeaderValuePrefix;
  }

  public final String getContentTypeHeaderName() {
    return this.contentTypeHeaderName;
  }

  public final void setContentTypeHeaderName(String contentTypeHeaderName) {
    this.contentTypeHeaderName = contentTypeHeaderName;
  }

  public final String getContentTypeHeaderValue() {
    return this.contentTypeHeaderValue;
  }

  public final void setContentTypeHeaderValue(String contentTypeHeaderValue) {
    this.contentTypeHeaderValue = contentTypeHeaderValue;
  }

  public final String getAppVersion() {
    return this.appVersion;
  }

  public final void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public final long getTimeToWaitBeforeEnableClickingInMilliseconds() {
    return this.timeToWaitBeforeEnableClickingInMilliseconds;
  }

  public final void setTimeToWaitBeforeEnableClickingInMilliseconds(long timeToWaitBeforeEnableClickingInMilliseconds) {
    this.timeToWaitBeforeEnableClickingInMilliseconds = timeToWaitBeforeEnableClickingInMilliseconds;
  }

  public final boolean isDebugMode() {
    return this.isDebugMode;
  }

  /**
   * The setter drops the "is" prefix while the getter keeps it, following the JavaBeans convention
   * for boolean properties.
   */
  public final void setDebugMode(boolean isDebugMode) {
    this.isDebugMode = isDebugMode;
  }
}
