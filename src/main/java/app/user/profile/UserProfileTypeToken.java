/*
 * Fixes TypeToken's type argument, so getType returns UserProfile for Gson deserialization.
 */
package app.user.profile;

import com.google.gson.reflect.TypeToken;

public final class UserProfileTypeToken extends TypeToken<UserProfile> {
}
