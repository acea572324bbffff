/*
 * Describes the getDisplayName GraphQL query, which asks for the displayName of a profile chosen
 * by an optional uuid. The uuid is held as Input<String>, so a uuid never set is left out of the
 * variables, while one set to null is included with a null value. Responses are parsed by
 * Data.Mapper, which reads the nullable profile object and delegates to Profile.Mapper. Data and
 * Profile are immutable value objects with cached toString and hashCode.
 */
package com.oblera.android.rocket.profile.api;

import com.apollographql.apollo.api.Input;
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

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetDisplayNameQuery
    implements Query<GetDisplayNameQuery.Data, GetDisplayNameQuery.Data, GetDisplayNameQuery.Variables> {
  public static final String OPERATION_ID = "ff80652847c776b930fcfa1fe1cf0735efa80849b19cb09c9cc9084d4b462848";

  /**
   * $uuid is declared as String without "!", so the server accepts it missing or null. The
   * replaceAll collapses each newline and its indentation into one space.
   */
  public static final String QUERY_DOCUMENT = ("query getDisplayName($uuid : String) {\n"
      + "  profile(uuid: $uuid) {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getDisplayName";
    }
  };

  public final Variables variables;

  /**
   * The wrapper itself goes through Utils.checkNotNull, but the String inside it is not checked here.
   */
  public GetDisplayNameQuery(Input<String> uuid) {
    Utils.checkNotNull(uuid, "uuid == null");
    variables = new Variables(uuid);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as Input.absent(), so build() needs no null check. If no uuid is ever set, the
     * variables carry no uuid entry.
     */
    public Input<String> uuid = Input.absent();

    public Builder uuid(String uuid) {
      // Input.fromNullable marks the input as defined even for null. So
      // builder().uuid(null).build() gives a valueMap of {uuid=null}, while builder().build()
      // gives an empty map.
      this.uuid = Input.fromNullable(uuid);
      return this;
    }

    public Builder uuidInput(Input<String> uuid) {
      // Rejects a null wrapper so Variables can read uuid.defined without a null check. An absent
      // Input is still allowed.
      Utils.checkNotNull(uuid, "uuid == null");
      this.uuid = uuid;
      return this;
    }

    public GetDisplayNameQuery build() {
      return new GetDisplayNameQuery(uuid);
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the single optional profile field. Its uuid argument is a variable reference map
      // that points at the uuid variable.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> uuidVariable = new HashMap<>(2);
      uuidVariable.put("kind", "Variable");
      uuidVariable.put("variableName", "uuid");
      arguments.put("uuid", Collections.unmodifiableMap(uuidVariable));
      fields[0] = ResponseField.forObject("profile", "profile", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      $responseFields = fields;
    }

    public final Profile profile;

    /**
     * transient keeps these caches out of serialization. volatile lets other threads see a cached
     * value; a race only recomputes the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Profile profile) {
      this.profile = profile;
    }

    public Profile profile() {
      return this.profile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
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
        $toString = "Data{"
          + "profile=" + profile
          + "}";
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
        // Null-safe, so two Data objects with no profile compare equal.
        return ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One field: h = 1000003 XOR hash(profile), so a missing profile hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each response parsed.
       */
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Requires a RealResponseReader, and the nested profile is parsed through the callback
        // into profileFieldMapper.
        final Profile profile = (Profile) ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readObject($responseFields[0],
            new ResponseReader.ObjectReader<Profile>() {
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
     * Index 0 (the required __typename) and index 1 (the optional displayName) are relied on by
     * marshaller() and Mapper.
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
      // displayName may be null, because its response field is optional.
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
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "displayName=" + displayName
          + "}";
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
        // __typename is compared directly because the constructor forbids null. displayName uses a
        // null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two-field mix: h = (1000003 ^ hash(__typename)) * 1000003 ^ hash(displayName), with 0
        // used for a null displayName.
        h ^= __typename.hashCode();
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
        // Reads in $responseFields order. A null __typename makes the Profile constructor throw.
        final String __typename = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[0]);
        final String displayName = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[1]);
        return new Profile(__typename, displayName);
      }
    }
  }

  /**
   * valueMap and marshaller() apply the same defined test, so both views of the variables agree on
   * whether uuid is sent.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> uuid;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> uuid) {
      this.uuid = uuid;
      // only a uuid that was explicitly set is passed on
      if (uuid.defined) {
        this.valueMap.put("uuid", uuid.value);
      }
    }

    public Input<String> uuid() {
      return uuid;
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
          // An absent uuid writes nothing. A defined one writes its value, which may be null after
          // Builder.uuid(null).
          if (uuid.defined) {
            writer.writeString("uuid", (String) uuid.value);
          }
        }
      };
    }
  }
}
