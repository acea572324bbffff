/*
 * Supplies a messaging REST builder whose HTTP client is an OkHttpClient built elsewhere and
 * passed in. The constructor rejects a null url, request interceptor or client.
 */
package com.oblera.android.rocket.messaging.sdk;

import com.oblera.domain.messaging.repositories.source.MessagingRestBuilder;
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor;

import okhttp3.OkHttpClient;

public final class MessagingAuthRestBuilder extends MessagingRestBuilder {
  public final OkHttpClient client;

  public MessagingAuthRestBuilder(String url,
                                  MessagingRequestInterceptor requestInterceptor, OkHttpClient client) {
    // Java requires the super call first, so the superclass receives url and requestInterceptor
    // before they are null-checked. A null argument still ends construction with a
    // NullPointerException.
    super(url, requestInterceptor);
    if (url == null) {
      throw new NullPointerException("url == null");
    }
    if (requestInterceptor == null) {
      throw new NullPointerException("requestInterceptor == null");
    }
    if (client == null) {
      throw new NullPointerException("client == null");
    }
    this.client = client;
  }

  /**
   * Returns the same injected instance on every call rather than building a new client.
   */
  @Override public OkHttpClient provideOkHttpClient() {
    return client;
  }
}
