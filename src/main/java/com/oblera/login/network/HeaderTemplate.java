package com.oblera.login.network;

import com.oblera.login.internal.util.Preconditions;

import java.util.Locale;

/**
 * Template for the used headers for auth with valid tokens.
 */
public class HeaderTemplate {

    private final String key;
    private final String valueFormat;

    /**
     * Creates an instance of a header template. The valueFormat must have a String to be replaced.
     *
     * @param key         The header's key.
     * @param valueFormat The header's value format.
     */
    public HeaderTemplate(final String key, final String valueFormat) {
        Preconditions.checkNotNull(key, valueFormat);

        this.key = key;
        this.valueFormat = valueFormat;
    }

    /**
     * Returns the header's key.
     *
     * @return The key.
     */
    public String getKey() {
        return key;
    }

    /**
     * Returns the complete header's value, replacing the value formats with the string passed.
     *
     * @param replacement The {@link String} which will be replaced in the value.
     * @return A value with the replacement inserted in the valueformat.
     */
    public String getValueWithReplacement(final String replacement) {
        Preconditions.checkNotNull(replacement);

        // Locale.ENGLISH keeps the output independent of the device locale. For example, the
        // format "Bearer %s" with "abc" gives "Bearer abc". A format without a placeholder ignores
        // the replacement.
        return String.format(Locale.ENGLISH, this.valueFormat, replacement);
    }

}
