package com.oblera.pulse.tracker.internal.utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * Utility methods that deal with {@link String}s.
 */
public final class TextUtils {

    /**
     * Checks if a string is null or empty.
     * @param str string to check
     * @return {@code true} if {@code str} is null or empty, otherwise {@code false}
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Checks if a string (usually a URL) is a valid base URL.
     * Requires protocol and ending slash.
     * @param url a URL part ("base URL")
     * @return {@code true} if {@code url} is valid base URL
     */
    public static boolean isValidBaseUrl(String url) {
        try {
            new URL(url);
        } catch (MalformedURLException e) {
            return false;
        }
        // base URLs must end with a slash
        return url.endsWith("/");
    }

    /**
     * Computes the length, in bytes, of a string when encoded in a specific encoding.
     * @param str string to compute the length of (can be null)
     * @param charset charset to use
     * @return the length, in bytes, of {@code str}, or zero if {@code str} was null
     */
    public static int getByteLength(String str, Charset charset) {
        // The result depends on the charset: "é" is 2 bytes in UTF-8 but 1 in ISO-8859-1.
        return str != null ? str.getBytes(charset).length : 0;
    }
}
