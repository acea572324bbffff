/*
 * Creates system typefaces by family name and caches each one, so repeated lookups of a name reuse
 * one Typeface.
 */
package com.oblera.android.rocket.utils;

import android.graphics.Typeface;

import java.util.Hashtable;
import java.util.Map;

public class FontUtils {

    public static final String FONT_REGULAR = "sans-serif";
    public static final String FONT_CONDENSED = "sans-serif-condensed";
    public static final String FONT_MEDIUM = "sans-serif-medium";
    public static final String FONT_BLACK = "sans-serif-black";
    public static final String FONT_LIGHT = "sans-serif-light";
    public static final String FONT_THIN = "sans-serif-thin";

    /**
     * Instance field, so each FontUtils has its own cache; Hashtable synchronizes access and
     * rejects a null name.
     */
    public Map<String, Typeface> fontCache = new Hashtable<>();

    public Typeface get(String name) {
        Typeface tf = fontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.create(name, Typeface.NORMAL);
            } catch (Exception e) {
                return Typeface.DEFAULT;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }
}
