package trust.sdk.core.profile.identity;

/**
 * Listener for taps on the identity header. IdentityProfileView.setClickListener takes one and
 * installs the click handlers on the profile image, the name and the verified icon.
 */
public interface IdentityClickListener {
}
