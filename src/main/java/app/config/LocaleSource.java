package app.config;

/**
 * Source of the locale the trust widgets format their texts in. The views read the locale of a
 * DefaultLocaleProvider, the one implementation.
 */
public interface LocaleSource {
}
