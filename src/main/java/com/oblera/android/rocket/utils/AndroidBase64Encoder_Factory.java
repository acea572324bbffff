/*
 * Dagger factory for AndroidBase64Encoder: get and newInstance each build a new encoder, while
 * create returns the one shared factory.
 */
package com.oblera.android.rocket.utils;

import dagger.internal.Factory;

public final class AndroidBase64Encoder_Factory implements Factory<AndroidBase64Encoder> {
    public static final AndroidBase64Encoder_Factory INSTANCE = new AndroidBase64Encoder_Factory();

    @Override
    public AndroidBase64Encoder get() {
        return new AndroidBase64Encoder();
    }

    public static AndroidBase64Encoder_Factory create() {
        return INSTANCE;
    }

    public static AndroidBase64Encoder newInstance() {
        return new AndroidBase64Encoder();
    }
}
