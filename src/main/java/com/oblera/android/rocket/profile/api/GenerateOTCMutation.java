/*
 * Describes the GenerateOTC GraphQL mutation for the Apollo client. It carries the required
 * phoneNumber variable, the operation id and the query text, and it converts between the server's
 * JSON and typed objects. Variables are written out through their marshaller. The reply is read by
 * Data.Mapper, which reads the nullable generateOTC object and hands its fields to
 * GenerateOTC.Mapper. Data and GenerateOTC are immutable value objects whose toString and hashCode
 * are computed once and cached.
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

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GenerateOTCMutation
    implements Mutation<GenerateOTCMutation.Data, GenerateOTCMutation.Data, GenerateOTCMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns for every instance of this mutation.
   */
  public static final String OPERATION_ID = "bf88298c214dc4c40d54b0dcf87d9fbe50492cec278194a17803bbe1d9a27880";

  /**
   * The regex matches one whitespace character plus any spaces after it, so each newline and its
   * indentation collapse to a single space. For example, "{\n  generateOTC" becomes "{
   * generateOTC", and the document goes out on one line.
   */
  public static final String QUERY_DOCUMENT = ("mutation GenerateOTC($phoneNumber: String!) {\n"
      + "  generateOTC(phoneNumber: $phoneNumber) {\n"
      + "    __typename\n"
      + "    sent\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GenerateOTC";
    }
  };

  public final Variables variables;

  /**
   * Utils.checkNotNull throws a NullPointerException with the given message, so a mutation can
   * never hold a null phone number.
   */
  public GenerateOTCMutation(String phoneNumber) {
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    variables = new Variables(phoneNumber);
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

  /**
   * phoneNumber starts as null. build() runs the same Utils.checkNotNull check as the constructor before it
   * creates the mutation.
   */
  public static final class Builder {
    public String phoneNumber;

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public GenerateOTCMutation build() {
      Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return new GenerateOTCMutation(phoneNumber);
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // One response field: the generateOTC object, which is optional (the true argument). Its
      // phoneNumber argument is a variable reference map, {kind: Variable, variableName:
      // phoneNumber}, not a literal value.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> phoneNumberVariable = new HashMap<>(2);
      phoneNumberVariable.put("kind", "Variable");
      phoneNumberVariable.put("variableName", "phoneNumber");
      arguments.put("phoneNumber", Collections.unmodifiableMap(phoneNumberVariable));
      fields[0] = ResponseField.forObject("generateOTC", "generateOTC", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      $responseFields = fields;
    }

    public final GenerateOTC generateOTC;

    /**
     * Cache fields for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a value one thread stores is seen by others. A race between threads only
     * recomputes the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GenerateOTC generateOTC) {
      this.generateOTC = generateOTC;
    }

    public GenerateOTC generateOTC() {
      return this.generateOTC;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // The writer is cast to RealResponseWriter, so any other ResponseWriter implementation
      // causes a ClassCastException. A null generateOTC is written with a null marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject($responseFields[0], generateOTC != null ? generateOTC.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "generateOTC=" + generateOTC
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
        // Comparison is null-safe: two Data objects that both lack generateOTC are equal.
        return ((this.generateOTC == null) ? (that.generateOTC == null) : this.generateOTC.equals(that.generateOTC));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, h is 1 * 1000003 = 1000003 XOR the field's hash. A null generateOTC
      // therefore hashes to 1000003. The flag is set after $hashCode, so a reader that sees it
      // true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (generateOTC == null) ? 0 : generateOTC.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The nested mapper is created once per Data.Mapper and reused on every map() call.
       */
      public final GenerateOTC.Mapper generateOTCFieldMapper = new GenerateOTC.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader is cast to RealResponseReader, and the nested object is parsed by the
        // callback, which delegates to generateOTCFieldMapper.
        final GenerateOTC generateOTC = (GenerateOTC) ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readObject($responseFields[0],
            new ResponseReader.ObjectReader<GenerateOTC>() {
          @Override
          public GenerateOTC read(ResponseReader reader) {
            return generateOTCFieldMapper.map(reader);
          }
        });
        return new Data(generateOTC);
      }
    }
  }

  public static class GenerateOTC {
    /**
     * Order matters: marshaller() and Mapper use index 0 for the required __typename and index 1
     * for the optional sent.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("sent", "sent", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean sent;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GenerateOTC(String __typename, Boolean sent) {
      // __typename must be present, but sent may be null because its field is optional.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.sent = sent;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean sent() {
      return this.sent;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeBoolean($responseFields[1], sent);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GenerateOTC{"
          + "__typename=" + __typename + ", "
          + "sent=" + sent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GenerateOTC) {
        GenerateOTC that = (GenerateOTC) o;
        // __typename.equals is called directly because the constructor guarantees it is non-null.
        // sent is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.sent == null) ? (that.sent == null) : this.sent.equals(that.sent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With two fields: h = 1000003 ^ hash(__typename), then h * 1000003 ^ hash(sent), where a
        // null sent contributes 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (sent == null) ? 0 : sent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GenerateOTC> {
      @Override
      public GenerateOTC map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields. A missing __typename makes the
        // constructor throw.
        final String __typename = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[0]);
        final Boolean sent = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readBoolean($responseFields[1]);
        return new GenerateOTC(__typename, sent);
      }
    }
  }

  /**
   * valueMap holds the single phoneNumber entry, which the constructor puts there. valueMap()
   * hands out a read-only view, so callers cannot change the variables sent.
   */
  public static final class Variables extends Operation.Variables {
    public final String phoneNumber;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      this.valueMap.put("phoneNumber", phoneNumber);
    }

    public String phoneNumber() {
      return phoneNumber;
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
          // The key must match the $phoneNumber variable named in QUERY_DOCUMENT.
          writer.writeString("phoneNumber", phoneNumber);
        }
      };
    }
  }
}
