/*
 * Dagger factory for CommonPropertiesTransform. create hands out one shared factory, while get and
 * newInstance each build a fresh transform; the transform holds no fields, so these instances are
 * interchangeable.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import dagger.internal.Factory;

public final class CommonPropertiesTransform_Factory
    implements Factory<CommonPropertiesTransform>
{
    public static final CommonPropertiesTransform_Factory INSTANCE = new CommonPropertiesTransform_Factory();

    public static CommonPropertiesTransform_Factory create()
    {
        return INSTANCE;
    }

    public static CommonPropertiesTransform newInstance()
    {
        return new CommonPropertiesTransform();
    }

    @Override
    public CommonPropertiesTransform get()
    {
        return new CommonPropertiesTransform();
    }
}
