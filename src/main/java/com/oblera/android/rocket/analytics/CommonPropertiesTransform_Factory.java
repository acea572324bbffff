/*
 * Supplies CommonPropertiesTransform instances. create always returns one shared factory object,
 * while get and newCommonPropertiesTransform each construct a new transform with its no-argument
 * constructor.
 */
package com.oblera.android.rocket.analytics;

import dagger.internal.Factory;

public final class CommonPropertiesTransform_Factory implements Factory<CommonPropertiesTransform> {
  private static final CommonPropertiesTransform_Factory INSTANCE = new CommonPropertiesTransform_Factory();  
  public static CommonPropertiesTransform_Factory create() {  
      return INSTANCE; 
  }
  
  public static CommonPropertiesTransform newCommonPropertiesTransform() {  
    return new CommonPropertiesTransform();  
  }
  
  @Override public CommonPropertiesTransform get() {  
    return new CommonPropertiesTransform();  
  }
}
