/*
 * Describes one GraphQL mutation that files a report against an ad from four required string
 * variables, and reads back the created report record. Callers build it through the constructor or
 * through Builder, both of which null-check every value before storing it in an immutable
 * Variables. The Apollo runtime gets the document, the operation id, the name and the variables
 * through the Mutation methods. It passes the server response to the mapper from
 * responseFieldMapper(). Data.Mapper reads the single createAdReport object through
 * CreateAdReport.Mapper into immutable value objects, and their marshallers write them back out
 * using the same ResponseField descriptors.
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

public final class ReportAdMutation implements Mutation<ReportAdMutation.Data, ReportAdMutation.Data, ReportAdMutation.Variables> {
  /**
   * Returned unchanged by operationId(); the query document itself is kept separately in
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "c57278214047203d3d4fea18fba6d58e562acae6076a272b08ddce05c9f094d6";

  // Whitespace runs are collapsed to single spaces before the document is sent
  public static final String QUERY_DOCUMENT = ("mutation reportAd($reporter_id: String!, $ad_uuid: String!, $reason_id: String!, $message: String!) {\n"
      + "  createAdReport(ad_uuid: $ad_uuid, reporter_id: $reporter_id, reason_id: $reason_id, message: $message) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    reporter_id\n"
      + "    ad_id\n"
      + "    reason_id\n"
      + "    message\n"
      + "    reported_at\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * A single shared anonymous instance whose name matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "reportAd";
    }
  };

  public final ReportAdMutation.Variables variables;

  public ReportAdMutation(
      String reporter_id,
      String ad_uuid,
      String reason_id,
      String message) {
    // QUERY_DOCUMENT declares all four variables as String!, so each is passed to
    // Utils.checkNotNull before Variables is built.
    Utils.checkNotNull(reporter_id, "reporter_id == null");
    Utils.checkNotNull(ad_uuid, "ad_uuid == null");
    Utils.checkNotNull(reason_id, "reason_id == null");
    Utils.checkNotNull(message, "message == null");
    // Variables takes its values in the order the query declares them (reporter_id, ad_uuid,
    // reason_id, message), which is not the order of the createAdReport arguments. Because all
    // four are Strings, swapping two here would still compile and send the wrong values.
    variables = new ReportAdMutation.Variables(reporter_id, ad_uuid, reason_id, message);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The returned text has already been collapsed, so for example "{\n  createAdReport" reaches
    // callers as "{ createAdReport".
    return QUERY_DOCUMENT;
  }

  /**
   * Data is used both as the raw and the wrapped type parameter of Mutation, so no conversion is
   * needed and the same instance is returned.
   */
  @Override
  public ReportAdMutation.Data wrapData(ReportAdMutation.Data data) {
    return data;
  }

  @Override
  public ReportAdMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportAdMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper is created on each call; it carries its own nested
    // CreateAdReport.Mapper.
    return new ReportAdMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable, unsynchronized accumulator: each setter overwrites the previous value and returns
   * this for chaining. Any field never set stays null.
   */
  public static final class Builder {
    public String reporter_id;
    public String ad_uuid;
    public String reason_id;
    public String message;

    public Builder() {
    }

    public Builder reporter_id(String reporter_id) {
      this.reporter_id = reporter_id;
      return this;
    }

    public Builder ad_uuid(String ad_uuid) {
      this.ad_uuid = ad_uuid;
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
     * The null checks run here so that a missing setter call fails before the constructor is
     * reached. The constructor repeats the same checks.
     */
    public ReportAdMutation build() {
      Utils.checkNotNull(reporter_id, "reporter_id == null");
      Utils.checkNotNull(ad_uuid, "ad_uuid == null");
      Utils.checkNotNull(reason_id, "reason_id == null");
      Utils.checkNotNull(message, "message == null");
      return new ReportAdMutation(reporter_id, ad_uuid, reason_id, message);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String reporter_id;

    public final String ad_uuid;

    public final String reason_id;

    public final String message;

    /**
     * A LinkedHashMap keeps entries in insertion order, so valueMap() lists the four keys in the
     * order they are put in the constructor. It is transient, so Java serialization skips it while
     * the four final fields are still serialized.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String reporter_id, String ad_uuid, String reason_id,
        String message) {
      this.reporter_id = reporter_id;
      this.ad_uuid = ad_uuid;
      this.reason_id = reason_id;
      this.message = message;
      // The keys must match the $-variable names declared in QUERY_DOCUMENT; the server resolves
      // each variable by this name.
      this.valueMap.put("reporter_id", reporter_id);
      this.valueMap.put("ad_uuid", ad_uuid);
      this.valueMap.put("reason_id", reason_id);
      this.valueMap.put("message", message);
    }

    public String reporter_id() {
      return reporter_id;
    }

    public String ad_uuid() {
      return ad_uuid;
    }

    public String reason_id() {
      return reason_id;
    }

    public String message() {
      return message;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot be altered after construction
      // through this method.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is created per call. It writes the same four names and values as
      // valueMap, each as a string, matching the String! declarations in the document.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("reporter_id", reporter_id);
          writer.writeString("ad_uuid", ad_uuid);
          writer.writeString("reason_id", reason_id);
          writer.writeString("message", message);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Has exactly one descriptor, at index 0, which both the marshaller and Mapper use to locate
     * createAdReport in the response.
     */
    public static final ResponseField[] $responseFields;

    static {
      Map<String, Object> arguments = new HashMap<>(4);
      Map<String, Object> adUuidArgument = new HashMap<>(2);
      // Each argument is stored as a {kind: Variable, variableName} map rather than a literal
      // value, so the field's argument is taken from the operation variable of that name when it
      // is resolved.
      adUuidArgument.put("kind", "Variable");
      adUuidArgument.put("variableName", "ad_uuid");
      arguments.put("ad_uuid", Collections.unmodifiableMap(adUuidArgument));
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
      // The fourth argument of forObject, true, marks createAdReport as optional, so a response
      // without it yields Data with a null createAdReport instead of an error.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("createAdReport", "createAdReport", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final CreateAdReport createAdReport;

    /**
     * These three fields cache toString and hashCode lazily. Since createAdReport is final, a
     * value computed by a racing thread is identical to any other thread's result, so computing it
     * twice is harmless.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(CreateAdReport createAdReport) {
      this.createAdReport = createAdReport;
    }

    public CreateAdReport createAdReport() {
      return this.createAdReport;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, not skipped, so the field still appears in
          // the output.
          writer.writeObject($responseFields[0], createAdReport != null ? createAdReport.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createAdReport=" + createAdReport
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportAdMutation.Data) {
        ReportAdMutation.Data that = (ReportAdMutation.Data) o;
        // Equality depends only on createAdReport, compared null-safely: two Data objects that
        // both lack the field are equal.
        return ((this.createAdReport == null) ? (that.createAdReport == null) : this.createAdReport.equals(that.createAdReport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag set also
      // sees the stored value. Example: with createAdReport null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createAdReport == null) ? 0 : createAdReport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReportAdMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on it.
       */
      public final CreateAdReport.Mapper createAdReportFieldMapper = new CreateAdReport.Mapper();

      @Override
      public ReportAdMutation.Data map(ResponseReader reader) {
        // The nested object reader only delegates to the field mapper; the descriptor at index 0
        // tells the reader which response key to read.
        final CreateAdReport createAdReport = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateAdReport>() {
          @Override
          public CreateAdReport read(ResponseReader reader) {
            return createAdReportFieldMapper.map(reader);
          }
        });
        return new Data(createAdReport);
      }
    }
  }

  public static class CreateAdReport {
    /**
     * The array index of each descriptor is fixed: the marshaller and Mapper both refer to
     * positions 0 through 6. Reordering entries here would pair values with the wrong fields. Only
     * __typename is marked non-optional (false); the other six fields may be absent or null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reporter_id", "reporter_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ad_id", "ad_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reason_id", "reason_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reported_at", "reported_at", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * id is read with readInt, so it is held as a boxed Integer that can be null, unlike the
     * string fields beside it.
     */
    public final Integer id;

    public final String reporter_id;

    public final String ad_id;

    public final String reason_id;

    public final String message;

    public final String reported_at;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CreateAdReport(String __typename, Integer id,
        String reporter_id, String ad_id, String reason_id,
        String message, String reported_at) {
      // __typename is the only field that must be non-null, consistent with its non-optional
      // descriptor. equals and hashCode rely on this and call it without null guards.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.reporter_id = reporter_id;
      this.ad_id = ad_id;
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

    public String ad_id() {
      return this.ad_id;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id may be null here; it is passed through as is, matching its optional descriptor.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], reporter_id);
          writer.writeString($responseFields[3], ad_id);
          writer.writeString($responseFields[4], reason_id);
          writer.writeString($responseFields[5], message);
          writer.writeString($responseFields[6], reported_at);
        }
      };
    }

    @Override
    public String toString() {
      // As with Data, the string is built once on the first call and reused, which is consistent
      // because every field is final.
      if ($toString == null) {
        $toString = "CreateAdReport{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "reporter_id=" + reporter_id + ", "
          + "ad_id=" + ad_id + ", "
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
      if (o instanceof CreateAdReport) {
        CreateAdReport that = (CreateAdReport) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses the null-safe pattern, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.reporter_id == null) ? (that.reporter_id == null) : this.reporter_id.equals(that.reporter_id))
         && ((this.ad_id == null) ? (that.ad_id == null) : this.ad_id.equals(that.ad_id))
         && ((this.reason_id == null) ? (that.reason_id == null) : this.reason_id.equals(that.reason_id))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.reported_at == null) ? (that.reported_at == null) : this.reported_at.equals(that.reported_at));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with 0 for
        // null, in declaration order. Changing the order changes the result, though equal objects
        // still hash equally.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (reporter_id == null) ? 0 : reporter_id.hashCode();
        h *= 1000003;
        h ^= (ad_id == null) ? 0 : ad_id.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<CreateAdReport> {
      @Override
      public CreateAdReport map(ResponseReader reader) {
        // Values are read by descriptor in the same index order as the marshaller writes them.
        // Only the constructor's __typename check rejects a missing required value.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String reporter_id = reader.readString($responseFields[2]);
        final String ad_id = reader.readString($responseFields[3]);
        final String reason_id = reader.readString($responseFields[4]);
        final String message = reader.readString($responseFields[5]);
        final String reported_at = reader.readString($responseFields[6]);
        return new CreateAdReport(__typename, id, reporter_id, ad_id, reason_id, message, reported_at);
      }
    }
  }
}
