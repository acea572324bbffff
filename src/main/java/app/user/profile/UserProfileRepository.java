/*
 * Fixes Callback2's type argument to UserProfile and adds no members.
 */
package app.user.profile;

import app.config.Callback2;

public interface UserProfileRepository extends Callback2<UserProfile> {
}
