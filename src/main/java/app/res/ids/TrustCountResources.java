/*
 * Publishes one plurals identifier, copied from R.plurals, as a constant.
 */
package app.res.ids;

@SuppressWarnings("ALL")
public final class TrustCountResources {

  public final static int trust_number_of_reviews = R.plurals.trust_number_of_reviews;
}
