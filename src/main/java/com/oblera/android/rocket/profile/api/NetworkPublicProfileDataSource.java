/*
 * Fetches a public profile for any user uuid by posting a hand-written GraphQL query through
 * Retrofit to the configured server URL, then converts the result to PublicProfile. execute checks
 * the HTTP status, and mapResponse checks GraphQL errors and missing data. Every failure therefore
 * reaches the subscriber as UpdateProfileException of type UNKNOWN or EMPTY_PROFILE.
 */
package com.oblera.android.rocket.profile.api;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.graphqlutils.GraphQLHelper;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;
import com.oblera.android.rocket.profile.UpdateProfileException;
import com.oblera.android.rocket.profile.api.model.ApiAvatar;
import com.oblera.android.rocket.profile.api.model.ApiContactPhone;
import com.oblera.android.rocket.profile.api.model.ApiPublicProfile;
import com.oblera.android.rocket.profile.api.model.PublicProfileData;
import com.oblera.android.rocket.profile.model.Avatar;
import com.oblera.android.rocket.profile.model.ContactPhone;
import com.oblera.android.rocket.profile.model.PublicProfile;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.Retrofit;

public class NetworkPublicProfileDataSource {

    public final ProfileApi profileApi;
    public final String profileServerUrl;

    public NetworkPublicProfileDataSource(Retrofit retrofit, String endpoint) {
        this.profileApi = retrofit.create(ProfileApi.class);
        this.profileServerUrl = endpoint;
    }

    public Single<PublicProfile> getProfile(String uuid) {
        return execute(getProfileGetAsJson(uuid));
    }

    private Single<PublicProfile> execute(JsonObject gqlQuery) {
        return profileApi.publicProfileGraphQLQuerySingle(profileServerUrl, gqlQuery)
                .map(response -> {
                    // A non-2xx status fails the call before the body is read.
                    if (!response.isSuccessful()) {
                        throw new UpdateProfileException(UpdateProfileException.Type.UNKNOWN);
                    }
                    return mapResponse(response.body());
                });
    }

    /**
     * The uuid travels as a GraphQL variable instead of being spliced into the query text. The
     * selected fields are the ones mapResponse reads.
     */
    private JsonObject getProfileGetAsJson(String uuid) {
        JsonObject query = new JsonObject();
        query.addProperty("uuid", uuid);
        String x = "query($uuid : String){profile(uuid: $uuid){ uuid displayName " +
                "memberSince  avatar {url} contactPhone { e164 national }}}";
        return GraphQLHelper.INSTANCE.createGraphQLRequest(x, query);
    }

    private PublicProfile mapResponse(GraphQLResponse<PublicProfileData> response)
            throws UpdateProfileException{

        // Any non-null error list fails the call, even when data is also present.
        if (response.getErrors() != null) {
            throw new UpdateProfileException(UpdateProfileException.Type.UNKNOWN);
        }

        if (response.getData() == null || response.getData().getProfile() == null) {
            throw new UpdateProfileException(UpdateProfileException.Type.EMPTY_PROFILE);
        }

        ApiPublicProfile profile = response.getData().getProfile();
        ApiContactPhone apiContactPhone = profile.getContactPhone();
        ApiAvatar apiAvatar = profile.getAvatar();

        // A contact phone is built whenever the object exists, but an avatar also needs a non-null
        // url; otherwise each is passed as null.
        ContactPhone contactPhone = apiContactPhone != null ?
                new ContactPhone(apiContactPhone.getE164(), apiContactPhone.getNational())
                : null;
        Avatar avatar = apiAvatar != null && apiAvatar.getUrl() != null ?
                new Avatar(apiAvatar.getUrl()) : null;
        PublicProfile publicProfile = new PublicProfile(profile.getUuid(), profile.getDisplayName(),
                profile.getMemberSince(),
                avatar,
                contactPhone
        );
        return publicProfile;
    }

}
