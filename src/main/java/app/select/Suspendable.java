/*
 * Declares an empty interface with no members and no type parameters.
 */
package app.select;

public interface Suspendable {
}
