package com.oblera.spt.tracking.sdk.rest;

import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.util.Supplier;

/**
 * Provides configuration stored in persistence.
 *
 * If persisted config is not found, default config values are used.
 */
public class DefaultConfigurationProvider implements Supplier<Config> {

  public static final String TAG = DefaultConfigurationProvider.class.getSimpleName();

  private final Persistence persistence;

  /**
   * Default configuration is used only if no config is found in persistence.
   */
  private static final Config DEFAULT_CONFIG = new Config(
      1,
      com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL,
      com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL,
      "default",
      0,
      30 * 60 * 1000);

  public DefaultConfigurationProvider(Persistence persistence) {
    this.persistence = persistence;
  }

  /**
   * Persistence is read on every call with no caching, so a newly persisted config applies on the
   * next call. Every miss returns the same shared DEFAULT_CONFIG instance.
   */
  @Override
  public Config get() {
    Config config = persistence.readConfig();
    if (config == null) {
      SPTLog.w(TAG, "Returning default config.");
      return DEFAULT_CONFIG;
    }
    return config;
  }
}
