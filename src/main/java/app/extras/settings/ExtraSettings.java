package app.extras.settings;

/**
 * Further settings a client can hand to ClientConfig. ClientConfig takes them but keeps none, so
 * nothing here is read.
 */
public final class ExtraSettings {
}
