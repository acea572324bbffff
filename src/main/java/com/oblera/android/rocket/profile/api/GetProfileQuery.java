/*
 * Defines a GraphQL query that fetches the current user's profile and turns the JSON reply into
 * immutable Java objects. A GetProfileQuery, made directly or through Builder, carries one boolean
 * variable. The Apollo client reads the document, operation id, name and variables from it. When a
 * reply arrives, responseFieldMapper() starts a chain: Data.Mapper reads the profile object,
 * Profile.Mapper reads __typename and then the fragment, and Fragments.Mapper hands off to
 * ProfileFragment.Mapper. The marshaller() methods walk the same tree the other way, writing
 * fields back through a ResponseWriter with the same $responseFields descriptors.
 */
package com.oblera.android.rocket.profile.api;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.oblera.android.rocket.profile.fragment.ProfileFragment;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetProfileQuery implements Query<GetProfileQuery.Data, GetProfileQuery.Data, GetProfileQuery.Variables> {
    /**
     * Opaque identifier handed out by operationId(), kept apart from the human-readable name
     * returned by name().
     */
    public static final String OPERATION_ID = "333d0b1b4c8098d8f75708c2367e2d692b84cc2f47a4d23522bceef3c593593d";

    // Whitespace runs are collapsed so the document is sent on a single line
    public static final String QUERY_DOCUMENT = ("query GetProfile($categoryPreferencesEnabled: Boolean!) {\n" + "  profile {\n" + "    __typename\n" + "    ...ProfileFragment\n" + "  }\n" + "}\n" + "fragment ProfileFragment on UserProfile {\n" + "  __typename\n" + "  uuid\n" + "  displayName\n" + "  email\n" + "  gender\n" + "  phoneNumber\n" + "  birthday\n" + "  preferences {\n" + "    __typename\n" + "    categories @include(if: $categoryPreferencesEnabled)\n" + "    showContactPhone\n" + "  }\n" + "  avatar {\n" + "    __typename\n" + "    url\n" + "  }\n" + "  memberSince\n" + "  contactPhone {\n" + "    __typename\n" + "    e164\n" + "    national\n" + "  }\n" + "}").replaceAll("\\s *", " ");

    /**
     * One shared instance, so every query object reports the same name whatever its variable
     * value.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetProfile";
        }
    };

    /**
     * The only input; it is set once in the constructor and exposed through variables().
     */
    public final GetProfileQuery.Variables variables;

    public GetProfileQuery(boolean categoryPreferencesEnabled) {
        variables = new GetProfileQuery.Variables(categoryPreferencesEnabled);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetProfileQuery.Data wrapData(GetProfileQuery.Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<GetProfileQuery.Data> responseFieldMapper() {
        // Creates a new Data.Mapper on each call; mapping starts at the root profile field and
        // descends through the Profile and Fragments mappers.
        return new Data.Mapper();
    }

    @Override
    public GetProfileQuery.Variables variables() {
        return variables;
    }

    public static GetProfileQuery.Builder builder() {
        return new GetProfileQuery.Builder();
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    public static final class Builder {
        /**
         * If the setter is never called, the flag keeps Java's default of false. So
         * builder().build() yields a query whose request leaves categories out.
         */
        public boolean categoryPreferencesEnabled;

        public GetProfileQuery.Builder categoryPreferencesEnabled(boolean categoryPreferencesEnabled) {
            this.categoryPreferencesEnabled = categoryPreferencesEnabled;
            return this;
        }

        public GetProfileQuery build() {
            return new GetProfileQuery(categoryPreferencesEnabled);
        }
    }

    /**
     * Keeps the flag both as a field and under the key categoryPreferencesEnabled in valueMap;
     * that key has to match the variable name declared in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        public final boolean categoryPreferencesEnabled;

        /**
         * LinkedHashMap keeps entries in insertion order; transient leaves the map out of Java
         * serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(boolean categoryPreferencesEnabled) {
            this.categoryPreferencesEnabled = categoryPreferencesEnabled;

            valueMap.put("categoryPreferencesEnabled", categoryPreferencesEnabled);

        }

        public boolean categoryPreferencesEnabled() {
            return categoryPreferencesEnabled;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the map filled in the constructor cannot be changed
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same key and value that valueMap holds, so the serialized input
                    // and valueMap always agree.
                    writer.writeBoolean("categoryPreferencesEnabled", categoryPreferencesEnabled);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Single descriptor for the root field. Its fourth argument marks the field optional,
         * which is why profile may be null and each use of it below checks for null first.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forObject("profile", "profile", null, true, Collections.emptyList()) };

        public final GetProfileQuery.Profile profile;

        /**
         * $toString, $hashCode and $hashCodeMemoized cache results built from final fields. If two
         * threads race, each computes the identical value, so a repeat only costs time.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(GetProfileQuery.Profile profile) {
            this.profile = profile;
        }

        public GetProfileQuery.Profile profile() {
            return this.profile;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null profile is written as an explicit null object rather than being
                    // skipped.
                    writer.writeObject($responseFields[0], profile != null ? profile.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Data{").append("profile=").append(profile).append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetProfileQuery.Data) {
                GetProfileQuery.Data that = (GetProfileQuery.Data) o;
                // Two Data objects with null profiles compare equal; otherwise the comparison is
                // delegated to Profile.equals.
                return ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Traced for a null profile: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
                // 1000003.
                int h = 1;
                h *= 1000003;
                h ^= ((profile == null) ? 0 : profile.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProfileQuery.Data> {
            public final GetProfileQuery.Profile.Mapper profileFieldMapper = new GetProfileQuery.Profile.Mapper();

            @Override
            public GetProfileQuery.Data map(ResponseReader reader) {
                // The callback parses the nested profile object; whatever it returns, including
                // null, goes straight into the Data constructor, which accepts null.
                final GetProfileQuery.Profile profile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetProfileQuery.Profile>() {
                    @Override
                    public GetProfileQuery.Profile read(ResponseReader reader) {
                        return profileFieldMapper.map(reader);
                    }
                });
                return new GetProfileQuery.Data(profile);
            }
        }
    }

    public static class Profile {
        /**
         * The first descriptor reads __typename as a required string. The second, also keyed on
         * __typename, marks the ProfileFragment spread and lists UserProfile as the only type it
         * applies to.
         */
        public static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserProfile")) };

        public final String __typename;

        /**
         * Profile holds no profile fields of its own beyond __typename; all of them sit inside
         * this wrapper.
         */
        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Profile(String __typename, Fragments fragments) {
            // Both values are required, so a missing __typename or fragments fails here instead of
            // producing a partial Profile.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Fragment fields go into the same writer right after __typename, so they come
                    // out flat on the profile object rather than nested.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Profile{").append("__typename=").append(__typename).append(", ").append("fragments=").append(fragments).append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetProfileQuery.Profile) {
                GetProfileQuery.Profile that = (GetProfileQuery.Profile) o;
                // No null checks are needed here because the constructor rejects null for both
                // fields.
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Computes ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash. The multiply
                // between fields means swapping the two hashes gives a different result.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProfileQuery.Profile> {
            public final GetProfileQuery.Profile.Fragments.Mapper fragmentsFieldMapper = new GetProfileQuery.Profile.Fragments.Mapper();

            @Override
            public GetProfileQuery.Profile map(ResponseReader reader) {
                // __typename is read first, following the order of $responseFields.
                final String __typename = reader.readString($responseFields[0]);
                // readConditional passes the resolved type name to the callback. If it yields
                // null, the Profile constructor below rejects it.
                final GetProfileQuery.Profile.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetProfileQuery.Profile.Fragments>() {
                    @Override
                    public GetProfileQuery.Profile.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new GetProfileQuery.Profile(__typename, fragments);
            }
        }

        public static class Fragments {
            public final ProfileFragment profileFragment;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(ProfileFragment profileFragment) {
                Utils.checkNotNull(profileFragment, "profileFragment == null");
                this.profileFragment = profileFragment;
            }

            public ProfileFragment profileFragment() {
                return this.profileFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (profileFragment != null) {
                            // Writing is delegated to ProfileFragment's own marshaller, which
                            // writes into the caller's writer.
                            profileFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = new StringBuilder().append("Fragments{").append("profileFragment=").append(profileFragment).append("}").toString();
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetProfileQuery.Profile.Fragments) {
                    GetProfileQuery.Profile.Fragments that = (GetProfileQuery.Profile.Fragments) o;
                    // Equality rests entirely on the wrapped fragment, which the constructor
                    // guarantees is non-null.
                    return this.profileFragment.equals(that.profileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // For any fragment the result is 1000003 XOR that fragment's hash.
                    h ^= profileFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<GetProfileQuery.Profile.Fragments> {
                public final ProfileFragment.Mapper profileFragmentFieldMapper = new ProfileFragment.Mapper();

                /**
                 * conditionalType is not consulted: with a single fragment, every reply that
                 * reaches here is read by ProfileFragment.Mapper.
                 */
                public GetProfileQuery.Profile.Fragments map(ResponseReader reader, String conditionalType) {

                    ProfileFragment profileFragment = profileFragmentFieldMapper.map(reader);
                    // Stops a null from the fragment mapper before construction, with the same
                    // message the constructor would give.
                    Utils.checkNotNull(profileFragment, "profileFragment == null");
                    return new GetProfileQuery.Profile.Fragments(profileFragment);

                }
            }
        }
    }
}
