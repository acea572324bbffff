/*
 * Loads and updates the user's profile over GraphQL through an Apollo client, and returns each
 * call as an RxJava Single. Each public method builds a query or mutation, takes the single
 * response and runs it through handleGraphQlErrors. It then extracts the wanted value and turns a
 * NullPointerException from a null extracted value into NoProfileException. retrieveProfile and
 * updateProfile share the ProfileFragment shape and finish by converting it to the domain Profile
 * with mapGraphQlResponse. The categoryPreferencesEnabled flag fixed at construction is sent only
 * with the full profile query and the update mutation.
 */
package com.oblera.android.rocket.profile.api;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import com.oblera.android.rocket.profile.NoProfileException;
import com.oblera.android.rocket.profile.UpdateProfileException;
import com.oblera.android.rocket.profile.fragment.ProfileFragment;
import com.oblera.android.rocket.profile.model.Avatar;
import com.oblera.android.rocket.profile.model.ContactPhone;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.profile.model.UserPreferences;
import com.oblera.android.rocket.profile.type.Gender;
import com.oblera.android.rocket.profile.type.UpdateUserProfileInput;

import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class NetworkProfileDataSource {

    /**
     * Substrings looked for in the first GraphQL error message by mapGraphQlErrors. The match is
     * case-sensitive and is checked in this order: name, gender, contact phone or phone number,
     * then birthday.
     */
    public static final String ERROR_FIELD_DISPLAY_NAME = "displayName";
    public static final String ERROR_FIELD_GENDER = "gender";
    public static final String ERROR_FIELD_CONTACT_PHONE = "contactPhone";
    public static final String ERROR_FIELD_PHONE_NUMBER = "phoneNumber";
    public static final String ERROR_FIELD_BIRTHDAY = "birthday";

    /**
     * Shared instance of an empty nested class that declares only a constructor.
     */
    public static final Companion Companion = new Companion();

    public final ApolloClient apolloClient;

    /**
     * Sent as the categoryPreferencesEnabled variable of GetProfileQuery and
     * UpdateProfileMutation; the display-name query and mutation do not use it.
     */
    public final boolean categoryPreferencesEnabled;

    public NetworkProfileDataSource(ApolloClient apolloClient, boolean categoryPreferencesEnabled) {
        this.apolloClient = apolloClient;
        this.categoryPreferencesEnabled = categoryPreferencesEnabled;
    }

    /**
     * Server errors take precedence, so a response carrying both errors and data still throws the
     * mapped UpdateProfileException. With no errors, a null data payload throws
     * NoProfileException; otherwise the same response is returned unchanged. That lets the method
     * sit in a map step, where RxJava's Function.apply lets these checked exceptions become the
     * Single's error.
     */
    private final <T> Response<T> handleGraphQlErrors(Response<T> response)
            throws UpdateProfileException, NoProfileException {
        if (response.hasErrors()) {
            List<Error> errors = response.errors();
            throw mapGraphQlErrors(errors);
        } else if (response.data() == null) {
            throw new NoProfileException();
        } else {
            return response;
        }
    }

    /**
     * Only the first error's message is read. A null message is treated as empty and falls through
     * to UNKNOWN, and an empty list also gives UNKNOWN. Earlier checks win, so a message
     * containing both gender and birthday yields GENDER, and one containing displayName yields
     * NAME whatever else it mentions. For example, "invalid phoneNumber" matches neither
     * displayName nor gender, contains phoneNumber, and so yields CONTACT_PHONE.
     */
    private final UpdateProfileException mapGraphQlErrors(List<Error> errorList) {
        UpdateProfileException updateProfileException;
        if (!errorList.isEmpty()) {
            String message = errorList.get(0).message();
            if (message == null) {
                message = "";
            }

            updateProfileException = message.contains(ERROR_FIELD_DISPLAY_NAME)
                    ? new UpdateProfileException(UpdateProfileException.Type.NAME)
                    : (message.contains(ERROR_FIELD_GENDER)
                    ? new UpdateProfileException(UpdateProfileException.Type.GENDER)
                    : (!message.contains(ERROR_FIELD_CONTACT_PHONE)
                    && !message.contains(ERROR_FIELD_PHONE_NUMBER)
                    ? (message.contains(ERROR_FIELD_BIRTHDAY)
                    ? new UpdateProfileException(UpdateProfileException.Type.BIRTHDATE)
                    : new UpdateProfileException(UpdateProfileException.Type.UNKNOWN))
                    : new UpdateProfileException(UpdateProfileException.Type.CONTACT_PHONE)));
        } else {
            updateProfileException = new UpdateProfileException(UpdateProfileException.Type.UNKNOWN);
        }

        return updateProfileException;
    }

    /**
     * Scalar fields are copied as they are, nulls included. The gender, contact phone, preferences
     * and avatar setters are called only when the fragment has that nested object, so the builder
     * is left untouched for the missing ones.
     */
    private final Profile mapGraphQlResponse(ProfileFragment profileFragment) {
        Profile.Builder profileBuilder = new Profile.Builder().setUuid(profileFragment.uuid())
                .setDisplayName(profileFragment.displayName())
                .setMemberSince(profileFragment.memberSince())
                .setEmail(profileFragment.email())
                .setPhoneNumber(profileFragment.phoneNumber())
                .setBirthDate(profileFragment.birthday());

        Gender apolloGender = profileFragment.gender();
        if (apolloGender != null) {
            String rawGender = apolloGender.rawValue();
            if (rawGender != null) {
                // Enum.valueOf needs the server's raw value to equal a model Gender constant name
                // exactly; any other value throws IllegalArgumentException out of this mapping.
                profileBuilder.setGender(com.oblera.android.rocket.profile.model.Gender.valueOf(rawGender));
            }
        }

        ProfileFragment.ContactPhone apolloContactPhone = profileFragment.contactPhone();
        if (apolloContactPhone != null) {
            String e164 = apolloContactPhone.e164();
            String national = apolloContactPhone.national();
            // The phone is kept whenever the object exists, even if e164 or national is null.
            profileBuilder.setContactPhone((new ContactPhone(e164, national)));
        }

        ProfileFragment.Preferences apolloPreferences = profileFragment.preferences();
        if (apolloPreferences != null) {
            UserPreferences.Builder preferencesBuilder = new UserPreferences.Builder();
            // A null category list is replaced with an empty list, so the built preferences always
            // carry a list.
            List<String> categories = apolloPreferences.categories();
            UserPreferences preferences = preferencesBuilder.setCategories(
                    categories == null ? Collections.<String>emptyList() : categories)
                    .setShowContactPhone(apolloPreferences.showContactPhone()).build();
            profileBuilder.setPreferences(preferences);
        }

        ProfileFragment.Avatar avatar = profileFragment.avatar();
        if (avatar != null) {
            String url = avatar.url();
            profileBuilder.setAvatar(new Avatar(url));
        }

        Profile profile = profileBuilder.build();
        return profile;
    }

    // A null value mapped inside the Rx chain surfaces as a NullPointerException: report it as a missing profile.
    private final <T> SingleSource<T> mapNullPointerToNoProfileException(Throwable throwable) {
        // Any other throwable, including UpdateProfileException and NoProfileException from
        // handleGraphQlErrors, is re-emitted as it is.
        Single<T> result;
        if (throwable instanceof NullPointerException) {
            result = Single.error(new NoProfileException());
        } else {
            result = Single.error(throwable);
        }

        return result;
    }

    /**
     * Looks up a display name by uuid; singleOrError requires the Apollo observable to emit
     * exactly one response. When data or its profile is null, the second map returns null. RxJava
     * 2 rejects that with a NullPointerException, so the subscriber receives NoProfileException. A
     * present profile with a null displayName ends the same way.
     */
    public final Single<String> getUserDisplayName(String userId) {
        GetDisplayNameQuery query = GetDisplayNameQuery.builder().uuid(userId).build();
        Single<String> displayNameSingle = Rx2Apollo.from(this.apolloClient.query(query)).singleOrError().map(
                new Function<Response<GetDisplayNameQuery.Data>, Response<GetDisplayNameQuery.Data>>() {
                    public Response<GetDisplayNameQuery.Data> apply(Response<GetDisplayNameQuery.Data> response)
                            throws Exception {
                        return NetworkProfileDataSource.this.handleGraphQlErrors(response);
                    }
                }).map(
                new Function<Response<GetDisplayNameQuery.Data>, String>() {
                    public final String apply(Response<GetDisplayNameQuery.Data> dataResponse) {
                        String displayName;
                        GetDisplayNameQuery.Profile profile;
                        GetDisplayNameQuery.Data data = dataResponse.data();
                        if (data == null || (profile = data.profile()) == null) {
                            displayName = null;
                        } else {
                            displayName = profile.displayName();
                        }

                        return displayName;
                    }
                });
        Function<Throwable, SingleSource<? extends String>> errorMapper =
                new Function<Throwable, SingleSource<? extends String>>() {
            public final SingleSource<String> apply(Throwable it) {
                return NetworkProfileDataSource.this.mapNullPointerToNoProfileException(it);
            }
        };

        Single<String> result = displayNameSingle.onErrorResumeNext(errorMapper);
        return result;
    }

    /**
     * The error remapping sits before the last map, so only failures from the request,
     * handleGraphQlErrors and fragment extraction are converted. An exception thrown while
     * building the Profile, such as an unknown gender value, reaches the subscriber unchanged. A
     * null data, profile, fragments or profileFragment at any level ends as NoProfileException.
     */
    public final Single<Profile> retrieveProfile() {
        GetProfileQuery query = GetProfileQuery.builder().categoryPreferencesEnabled(
                this.categoryPreferencesEnabled).build();
        Single<Profile> result = Rx2Apollo.from(this.apolloClient.query(query)).singleOrError().map(
                new Function<Response<GetProfileQuery.Data>, Response<GetProfileQuery.Data>>() {
                    public Response<GetProfileQuery.Data> apply(Response<GetProfileQuery.Data> response)
                            throws Exception {
                        return NetworkProfileDataSource.this.handleGraphQlErrors(response);
                    }
                }).map(
                new Function<Response<GetProfileQuery.Data>, ProfileFragment>() {
                    public final ProfileFragment apply(
                            Response<GetProfileQuery.Data> dataResponse
                    ) {
                        GetProfileQuery.Data data = dataResponse.data();
                        // Starts as null, so a missing level anywhere leaves it null; returning
                        // null from map then raises the NullPointerException that is remapped
                        // below.
                        ProfileFragment fragment = null;
                        if (data != null) {
                            GetProfileQuery.Profile profile = data.profile();
                            if (profile != null) {
                                GetProfileQuery.Profile.Fragments fragments = profile.fragments();
                                if (fragments != null) {
                                    fragment = fragments.profileFragment();
                                }
                            }
                        }

                        return fragment;
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends ProfileFragment>>() {
            public final SingleSource<ProfileFragment> apply(Throwable it) {
                return NetworkProfileDataSource.this.mapNullPointerToNoProfileException(it);
            }
        }).map(new Function<ProfileFragment, Profile>() {
            public final Profile apply(ProfileFragment it) {
                return NetworkProfileDataSource.this.mapGraphQlResponse(it);
            }
        });
        return result;
    }

    /**
     * Sends the whole profile, converted by UserProfileInputMapper, and emits the profile the
     * server returns in the mutation result rather than the one passed in. Error handling and step
     * order match retrieveProfile.
     */
    public final Single<Profile> updateProfile(Profile profile) {
        UpdateProfileMutation mutation = UpdateProfileMutation.builder().categoryPreferencesEnabled(
                this.categoryPreferencesEnabled
        ).user(UserProfileInputMapper.toUpdateUserProfileInput(profile)).build();
        Single<Profile> result = Rx2Apollo.from(this.apolloClient.mutate(mutation)).singleOrError().map(
                new Function<Response<UpdateProfileMutation.Data>, Response<UpdateProfileMutation.Data>>() {
                    public Response<UpdateProfileMutation.Data> apply(Response<UpdateProfileMutation.Data> response)
                            throws Exception {
                        return NetworkProfileDataSource.this.handleGraphQlErrors(response);
                    }
                }).map(
                new Function<Response<UpdateProfileMutation.Data>, ProfileFragment>() {
                    public final ProfileFragment apply(
                            Response<UpdateProfileMutation.Data> dataResponse
                    ) {
                        UpdateProfileMutation.Data data = dataResponse.data();
                        ProfileFragment fragment = null;
                        if (data != null) {
                            UpdateProfileMutation.Profile mutationProfile = data.profile();
                            if (mutationProfile != null) {
                                UpdateProfileMutation.Profile.Fragments fragments = mutationProfile.fragments();
                                if (fragments != null) {
                                    fragment = fragments.profileFragment();
                                }
                            }
                        }

                        return fragment;
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends ProfileFragment>>() {
            public final SingleSource<ProfileFragment> apply(Throwable it) {
                return NetworkProfileDataSource.this.mapNullPointerToNoProfileException(it);
            }
        }).map(new Function<ProfileFragment, Profile>() {
            public final Profile apply(ProfileFragment it) {
                return NetworkProfileDataSource.this.mapGraphQlResponse(it);
            }
        });
        return result;
    }

    /**
     * Changes only the display name. Unlike getUserDisplayName, a null profile or null displayName
     * in the result gives an empty string instead of an error. NoProfileException here therefore
     * comes only from a response with no data and no errors.
     */
    public final Single<String> updateUserName(String name) {
        UpdateUserProfileInput input = UpdateUserProfileInput.builder().displayName(name).build();
        UpdateDisplayNameMutation mutation = UpdateDisplayNameMutation.builder().user(input).build();
        Single<String> displayNameSingle = Rx2Apollo.from(this.apolloClient.mutate(mutation)).singleOrError().map(
                new Function<Response<UpdateDisplayNameMutation.Data>, Response<UpdateDisplayNameMutation.Data>>() {
                    public Response<UpdateDisplayNameMutation.Data> apply(
                            Response<UpdateDisplayNameMutation.Data> response) throws Exception {
                        return NetworkProfileDataSource.this.handleGraphQlErrors(response);
                    }
                }).map(
                new Function<Response<UpdateDisplayNameMutation.Data>, String>() {
                    public final String apply(
                            Response<UpdateDisplayNameMutation.Data> dataResponse
                    ) {
                        String displayName;
                        UpdateDisplayNameMutation.Profile profile;
                        UpdateDisplayNameMutation.Data data = dataResponse.data();
                        if (data == null || (profile = data.profile()) == null) {
                            displayName = null;
                        } else {
                            displayName = profile.displayName();
                        }

                        if (displayName != null) {
                            return displayName;
                        } else {
                            return "";
                        }
                    }
                }
                );
        Function<Throwable, SingleSource<? extends String>> errorMapper =
                new Function<Throwable, SingleSource<? extends String>>() {
            public final SingleSource<String> apply(Throwable it) {
                return NetworkProfileDataSource.this.mapNullPointerToNoProfileException(it);
            }
        };

        Single<String> result = displayNameSingle.onErrorResumeNext(errorMapper);
        return result;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
