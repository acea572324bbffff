/*
 * Declares an empty generic interface with type parameter R and no members.
 */
package app.select;

public interface Selectable<R> {
}
