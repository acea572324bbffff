/*
 * Base64 coding with the alphabet and line wrapping chosen per call by a Base64EncoderTypes value.
 */
package com.oblera.android.rocket.utils;

public interface Base64Encoder {

    byte[] decode(String input, Base64EncoderTypes type);

    String encodeToString(byte[] input, Base64EncoderTypes type);

    String encodeToString(String input, Base64EncoderTypes type);
}
