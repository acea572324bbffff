/*
 * Defines a GraphQL mutation that sends a profile update input as the variable $user and reads
 * back only the updated profile's __typename and displayName. A caller creates it through
 * builder() or the constructor, and both reject a null input. The client then takes the document
 * text, operation ID and name from the accessors and serializes the input through
 * Variables.marshaller(). Data.Mapper parses the response and hands the aliased profile object to
 * Profile.Mapper, and Data.marshaller() writes the same fields back in the same order. Data and
 * Profile are immutable and cache their toString and hashCode results.
 */
package com.oblera.android.rocket.profile.api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.oblera.android.rocket.profile.type.UpdateUserProfileInput;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateDisplayNameMutation implements Mutation<UpdateDisplayNameMutation.Data, UpdateDisplayNameMutation.Data, UpdateDisplayNameMutation.Variables> {
  public static final String OPERATION_ID = "3a3e940fff7c5a46cfd43136e95db2b5231524e5f06a2dbedb2f8c3f4121dd84";

  /**
   * The replaceAll turns each whitespace character, together with any spaces after it, into a
   * single space, so the multi-line text goes out as one line; for example "{\n  profile" becomes
   * "{ profile". The alias profile must match the response key in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = ("mutation updateDisplayName($user: UpdateUserProfileInput!) {\n"
      + "  profile: updateProfile(input: $user) {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateDisplayName";
    }
  };

  public final Variables variables;

  /**
   * Throws through Utils.checkNotNull when user is null, so Variables built here always hold a
   * non-null input.
   */
  public UpdateDisplayNameMutation(UpdateUserProfileInput user) {
    Utils.checkNotNull(user, "user == null");
    variables = new Variables(user);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single input both as a typed field and in valueMap under the key "user", the name
   * used for $user in QUERY_DOCUMENT. This constructor does not check for null; the outer
   * constructor does.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    public final UpdateUserProfileInput user;

    /**
     * Insertion-ordered and transient; valueMap() hands it out wrapped read-only.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(UpdateUserProfileInput user) {
      this.user = user;
      this.valueMap.put("user", user);
    }

    public UpdateUserProfileInput user() {
      return user;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under "user" by delegating to the input's own marshaller.
          writer.writeObject("user", user.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {input: {kind: Variable, variableName: user}}, which binds the
      // field's input argument to the $user variable instead of a literal value; both maps are
      // wrapped read-only.
      Map<String, Object> profileArguments = new HashMap<>(1);
      Map<String, Object> profileInput = new HashMap<>(2);
      profileInput.put("kind", "Variable");
      profileInput.put("variableName", "user");
      profileArguments.put("input", Collections.unmodifiableMap(profileInput));
      
      // Response key profile, field name updateProfile; the true flag marks the object as
      // optional, which is why Data accepts a null profile.
      $responseFields = new ResponseField[] {
              ResponseField.forObject("profile", "updateProfile", Collections.unmodifiableMap(profileArguments), true, Collections.emptyList())
      };
    }

    public final Profile profile;

    /**
     * These three fields cache results lazily. They are volatile so a value stored by one thread
     * is seen by others, and a race only computes the same value twice because profile is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because every int, 0 included, is a possible hash value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Profile profile) {
      this.profile = profile;
    }

    public Profile profile() {
      return this.profile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // The writer is cast to RealResponseWriter, so any other ResponseWriter implementation fails
      // with ClassCastException; a null profile is written as a null object.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject($responseFields[0], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("profile=").append(profile);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting from 1 and multiplying by 1000003 gives 1000003, which is then XORed with the
        // profile hash; a null profile therefore hashes to 1000003.
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the aliased object field and delegates its contents to the shared
        // profileFieldMapper; the reader must be a RealResponseReader or the cast throws.
        final Profile profile = (Profile) ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });

        return new Data(profile);
      }
    }
  }

  public static class Profile {
    /**
     * The false and true flags mark __typename as required and displayName as optional. Mapper and
     * marshaller() index this array by position, so the order of entries matters.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String displayName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Profile(String __typename, String displayName) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.displayName = displayName;
    }

    public String __typename() {
      return this.__typename;
    }

    public String displayName() {
      return this.displayName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[1], displayName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Profile{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("displayName=").append(displayName);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        // displayName is compared null-safely; __typename is compared directly because the
        // constructor forbids null.
        return this.__typename.equals(that.__typename)
                && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two rounds of the Data scheme: ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // displayNameHash, where a null displayName contributes 0.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      @Override
      public Profile map(ResponseReader reader) {
        final com.apollographql.apollo.internal.response.RealResponseReader readerImpl = (com.apollographql.apollo.internal.response.RealResponseReader) reader;
        final String __typename = readerImpl.readString($responseFields[0]);
        final String displayName = readerImpl.readString($responseFields[1]);
        return new Profile(__typename, displayName);
      }
    }
  }

  /**
   * Mutable builder: user may be set any number of times, and the last value wins. build() rejects
   * a missing user before the constructor's own check.
   */
  public static final class Builder {
    public UpdateUserProfileInput user;

    public Builder() {
    }

    public Builder user(UpdateUserProfileInput user) {
      this.user = user;
      return this;
    }

    public UpdateDisplayNameMutation build() {
      Utils.checkNotNull(user, "user == null");
      return new UpdateDisplayNameMutation(user);
    }
  }

  public static Builder builder() {
    return new Builder();
  }
}
