package app.trust.sdk.profile;

/**
 * Dimension ids of the trust profile widgets, read from R.dimen.
 */
@SuppressWarnings("ALL")
public final class DimenIds {

  public final static int trust_spacing_double = R.dimen.trust_spacing_double;
}
