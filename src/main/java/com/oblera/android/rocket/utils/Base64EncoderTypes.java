/*
 * Closed set of Base64 variants used as a selector; each subclass exposes a shared INSTANCE that
 * encoders compare against.
 */
package com.oblera.android.rocket.utils;

public abstract class Base64EncoderTypes {

    public static final class Url extends Base64EncoderTypes {

        public static final Url INSTANCE = new Url();

        public Url() {
        }
    }

    public static final class NoWrap extends Base64EncoderTypes {

        public static final NoWrap INSTANCE = new NoWrap();

        public NoWrap() {
        }
    }

}
