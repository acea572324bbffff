/*
 * Supplies a fresh AdvertValidator each time its provider method runs.
 */
package com.oblera.android.rocket.features.details;

class AdvertDetailsModule {

  public AdvertValidator provideAdvertValidator(){
    return new AdvertValidator();
  }
}
