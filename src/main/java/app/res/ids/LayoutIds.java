package app.res.ids;

/**
 * Layout ids of the trust widgets, read from R.layout like the R.id entries of ViewIds.
 */
@SuppressWarnings("ALL")
public final class LayoutIds {

  public final static int trust_identity_profile_view_default = R.layout.trust_identity_profile_view_default;

  public final static int trust_identity_profile_view_edit = R.layout.trust_identity_profile_view_edit;

  public final static int trust_reputation_profile_view = R.layout.trust_reputation_profile_view;

  public final static int trust_stats_profile_view = R.layout.trust_stats_profile_view;
}
