/*
 * Describes the reportUser GraphQL mutation for the Apollo Android runtime. It holds the four
 * string inputs, the document text sent to the server, and the code that reads the
 * createUserReport result back into typed objects. Callers build an instance through the
 * constructor or Builder; both reject null inputs and wrap them in Variables, which the runtime
 * serializes through valueMap() or marshaller(). On a response the runtime calls
 * responseFieldMapper(), whose Data.Mapper reads the single createUserReport object and passes it
 * to CreateUserReport.Mapper, which reads seven scalar fields by their position in
 * $responseFields. Data and CreateUserReport are immutable value types that cache their toString
 * and hashCode on first use.
 */
package com.oblera.android.rocket.report.api;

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

public final class ReportUserMutation implements Mutation<ReportUserMutation.Data, ReportUserMutation.Data, ReportUserMutation.Variables> {
  /**
   * Fixed literal returned unchanged by operationId(); it is not computed from QUERY_DOCUMENT at
   * run time.
   */
  public static final String OPERATION_ID = "563421dd5cfb191b6ab98d5af6c49cf2970cb927b406232550beb2ac660ac9a8";

  // Whitespace runs in the document are collapsed before it is sent.
  public static final String QUERY_DOCUMENT = ("mutation reportUser($reporter_id: String!, $user_id: String!, $reason_id: String!, $message: String!) {\n"
      + "  createUserReport(user_uuid: $user_id, reporter_id: $reporter_id, reason_id: $reason_id, message: $message) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    reporter_id\n"
      + "    user_id\n"
      + "    reason_id\n"
      + "    message\n"
      + "    reported_at\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Single anonymous instance returned by name(); the runtime identifies the operation by this
   * name string.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "reportUser";
    }
  };

  public final ReportUserMutation.Variables variables;

  /**
   * Every input must be non-null. Utils.checkNotNull throws at the first null one, before any
   * Variables object exists, so no half-built mutation is returned.
   */
  public ReportUserMutation(String reporter_id, String user_id,
      String reason_id, String message) {
    Utils.checkNotNull(reporter_id, "reporter_id == null");
    Utils.checkNotNull(user_id, "user_id == null");
    Utils.checkNotNull(reason_id, "reason_id == null");
    Utils.checkNotNull(message, "message == null");
    variables = new ReportUserMutation.Variables(reporter_id, user_id, reason_id, message);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data and wrapped data are the same type here, so the parsed response is returned unchanged.
   */
  @Override public ReportUserMutation.Data wrapData(ReportUserMutation.Data data) {
    return data;
  }

  @Override public ReportUserMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the mapper keeps no state between reads beyond its child
   * mapper.
   */
  @Override public ResponseFieldMapper<ReportUserMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector of the four inputs. Setters may be called in any order and more than once,
   * the last value wins, and nothing is checked until build().
   */
  public static final class Builder {
    public String reporter_id;

    public String user_id;

    public String reason_id;

    public String message;

    public Builder reporter_id(String reporter_id) {
      this.reporter_id = reporter_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder reason_id(String reason_id) {
      this.reason_id = reason_id;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    /**
     * Checks in the same order as the constructor, so the first unset field named in the message
     * is the one that fails. For example, builder().reporter_id("a").build() fails on user_id.
     */
    public ReportUserMutation build() {
      Utils.checkNotNull(reporter_id, "reporter_id == null");
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(reason_id, "reason_id == null");
      Utils.checkNotNull(message, "message == null");
      return new ReportUserMutation(reporter_id, user_id, reason_id, message);
    }
  }

  /**
   * Immutable holder of the four inputs; the fields and valueMap carry the same values, both
   * filled once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final String reporter_id;

    public final String user_id;

    public final String reason_id;

    public final String message;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() yields reporter_id, user_id, reason_id
     * and message in that order. Transient leaves the map out of Java serialization of this
     * object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String reporter_id, String user_id, String reason_id,
        String message) {
      this.reporter_id = reporter_id;
      this.user_id = user_id;
      this.reason_id = reason_id;
      this.message = message;
      this.valueMap.put("reporter_id", reporter_id);
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("reason_id", reason_id);
      this.valueMap.put("message", message);
    }

    public String reporter_id() {
      return reporter_id;
    }

    public String user_id() {
      return user_id;
    }

    public String reason_id() {
      return reason_id;
    }

    public String message() {
      return message;
    }

    /**
     * Read-only view over the live map; callers cannot add or remove variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same four keys as valueMap, each as a string and in the same order; the keys
     * match the $-variable names in QUERY_DOCUMENT.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("reporter_id", reporter_id);
          writer.writeString("user_id", user_id);
          writer.writeString("reason_id", reason_id);
          writer.writeString("message", message);
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the createUserReport object, which may be null because its
   * field is declared optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Each argument is a map of kind Variable plus the name of the variable it reads, mirroring
      // the call in QUERY_DOCUMENT. The key user_uuid points at the variable user_id.
      Map<String, Object> arguments = new HashMap<>(4);
      Map<String, Object> userUuidArgument = new HashMap<>(2);
      userUuidArgument.put("kind", "Variable");
      userUuidArgument.put("variableName", "user_id");
      arguments.put("user_uuid", Collections.unmodifiableMap(userUuidArgument));
      Map<String, Object> reporterIdArgument = new HashMap<>(2);
      reporterIdArgument.put("kind", "Variable");
      reporterIdArgument.put("variableName", "reporter_id");
      arguments.put("reporter_id", Collections.unmodifiableMap(reporterIdArgument));
      Map<String, Object> reasonIdArgument = new HashMap<>(2);
      reasonIdArgument.put("kind", "Variable");
      reasonIdArgument.put("variableName", "reason_id");
      arguments.put("reason_id", Collections.unmodifiableMap(reasonIdArgument));
      Map<String, Object> messageArgument = new HashMap<>(2);
      messageArgument.put("kind", "Variable");
      messageArgument.put("variableName", "message");
      arguments.put("message", Collections.unmodifiableMap(messageArgument));
      // The true flag marks the field as optional, so a null createUserReport is accepted when
      // reading.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("createUserReport", "createUserReport", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final CreateUserReport createUserReport;

    /**
     * Lazily filled caches for toString and hashCode. Volatile makes a filled value visible to
     * other threads, and because all inputs are final, a race only recomputes the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(CreateUserReport createUserReport) {
      this.createUserReport = createUserReport;
    }

    public CreateUserReport createUserReport() {
      return this.createUserReport;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], createUserReport != null ? createUserReport.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createUserReport=" + createUserReport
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
        return ((this.createUserReport == null) ? (that.createUserReport == null) : this.createUserReport.equals(that.createUserReport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With createUserReport null, h = 1 * 1000003 ^ 0 = 1000003. $hashCode is stored before the
      // flag is set, so a reader that sees the flag as true also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createUserReport == null) ? 0 : createUserReport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CreateUserReport.Mapper createUserReportFieldMapper = new CreateUserReport.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader delegates to the shared child mapper, which reads the nested object's
        // fields from the reader passed in.
        final CreateUserReport createUserReport = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateUserReport>() {
          @Override
          public CreateUserReport read(ResponseReader reader) {
            return createUserReportFieldMapper.map(reader);
          }
        });
        return new Data(createUserReport);
      }
    }
  }

  /**
   * Typed copy of the seven fields selected under createUserReport; only __typename is required,
   * and the rest may be null.
   */
  public static class CreateUserReport {
    /**
     * The marshaller and Mapper address these entries by index, so inserting or reordering a field
     * means updating both. id is read as an Integer and the others as strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reporter_id", "reporter_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_id", "user_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reason_id", "reason_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reported_at", "reported_at", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String reporter_id;

    public final String user_id;

    public final String reason_id;

    public final String message;

    public final String reported_at;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, matching its non-optional field; equals and hashCode rely on this
     * and call __typename's methods without a null check.
     */
    public CreateUserReport(String __typename, Integer id,
        String reporter_id, String user_id, String reason_id,
        String message, String reported_at) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.reporter_id = reporter_id;
      this.user_id = user_id;
      this.reason_id = reason_id;
      this.message = message;
      this.reported_at = reported_at;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String reporter_id() {
      return this.reporter_id;
    }

    public String user_id() {
      return this.user_id;
    }

    public String reason_id() {
      return this.reason_id;
    }

    public String message() {
      return this.message;
    }

    public String reported_at() {
      return this.reported_at;
    }

    /**
     * Writes the fields in $responseFields order and passes nulls through for the optional ones.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], reporter_id);
          writer.writeString($responseFields[3], user_id);
          writer.writeString($responseFields[4], reason_id);
          writer.writeString($responseFields[5], message);
          writer.writeString($responseFields[6], reported_at);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateUserReport{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "reporter_id=" + reporter_id + ", "
          + "user_id=" + user_id + ", "
          + "reason_id=" + reason_id + ", "
          + "message=" + message + ", "
          + "reported_at=" + reported_at
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateUserReport) {
        CreateUserReport that = (CreateUserReport) o;
        // __typename is compared directly because the constructor guarantees it is non-null; every
        // other field counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.reporter_id == null) ? (that.reporter_id == null) : this.reporter_id.equals(that.reporter_id))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.reason_id == null) ? (that.reason_id == null) : this.reason_id.equals(that.reason_id))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.reported_at == null) ? (that.reported_at == null) : this.reported_at.equals(that.reported_at));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = h * 1000003 ^ fieldHash, with 0 for a null field; the
        // multiplication simply wraps on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (reporter_id == null) ? 0 : reporter_id.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (reason_id == null) ? 0 : reason_id.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (reported_at == null) ? 0 : reported_at.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateUserReport> {
      @Override
      public CreateUserReport map(ResponseReader reader) {
        // Reads go by index in $responseFields, in the same order the constructor takes its
        // arguments.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String reporter_id = reader.readString($responseFields[2]);
        final String user_id = reader.readString($responseFields[3]);
        final String reason_id = reader.readString($responseFields[4]);
        final String message = reader.readString($responseFields[5]);
        final String reported_at = reader.readString($responseFields[6]);
        return new CreateUserReport(__typename, id, reporter_id, user_id, reason_id, message, reported_at);
      }
    }
  }
}
