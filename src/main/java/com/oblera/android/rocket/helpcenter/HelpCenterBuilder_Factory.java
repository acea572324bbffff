/*
 * Supplies HelpCenterBuilder through one shared stateless factory; each get builds a brand-new
 * builder, since nothing here is cached.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Factory;

public final class HelpCenterBuilder_Factory implements Factory<HelpCenterBuilder> {
  public static final HelpCenterBuilder_Factory INSTANCE = new HelpCenterBuilder_Factory();

  public static HelpCenterBuilder_Factory create() {
    return INSTANCE;
  }

  public static HelpCenterBuilder newInstance() {
    return new HelpCenterBuilder();
  }

  @Override
  public HelpCenterBuilder get() {
    return newInstance();
  }
}
