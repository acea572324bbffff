/*
 * Empty final class with no fields or methods.
 */
package ads.render;

public final class Placeholder {}
