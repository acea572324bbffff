/*
 * Declares an empty generic interface with type parameter Q and no members.
 */
package app.select;

public interface Completion<Q> {
}
