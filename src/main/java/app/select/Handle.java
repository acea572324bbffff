/*
 * Declares an empty generic interface with type parameter H and no members.
 */
package app.select;

public interface Handle<H> {
}
