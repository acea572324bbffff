/*
 * Defines a GraphQL query that sends one PointInput object and gets back a single string field
 * named locationForLatLon, which may be null. The constructor or Builder wraps the point in
 * Variables. Variables writes the point as a nested input object by delegating to the point's own
 * marshaller. Data.Mapper reads the one string field into Data, which compares the value
 * null-safely and caches its hash and string form after first use.
 */
package com.oblera.android.rocket.features.data;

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

import com.oblera.android.rocket.features.data.type.PointInput;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LocationForLatLonQuery implements Query<LocationForLatLonQuery.Data, LocationForLatLonQuery.Data, LocationForLatLonQuery.Variables> {
  public static final String OPERATION_ID = "4e8f91e3af48d90b8bf43ddf3dd3a086e4f7686310b174a05689ff1d9fdc2fa2";

  /**
   * The field has no selection set because it returns a scalar. After the whitespace collapse the
   * document reads "query locationForLatLon($point: PointInput!) { locationForLatLon(point:
   * $point) }".
   */
  public static final String QUERY_DOCUMENT = ("query locationForLatLon($point: PointInput!) {\n"
      + "  locationForLatLon(point: $point)\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "locationForLatLon";
    }
  };

  public final Variables variables;

  /**
   * The point is declared non-null (PointInput!), so null is refused here; the Variables
   * constructor does no check of its own.
   */
  public LocationForLatLonQuery(PointInput point) {
    Utils.checkNotNull(point, "point == null");
    variables = new Variables(point);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public static Builder builder() {
    return new Builder();
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public Variables variables() {
    return variables;
  }

  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Collects the point through a chainable setter; build() rejects a point that was never set
   * before calling the constructor.
   */
  public static final class Builder {
    public PointInput point;

    public Builder point(PointInput point) {
      this.point = point;
      return this;
    }

    public LocationForLatLonQuery build() {
      Utils.checkNotNull(point, "point == null");
      return new LocationForLatLonQuery(point);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final PointInput point;

    /**
     * Holds the PointInput object itself under "point", not a flattened form; the marshaller, not
     * this map, decides how the point is written.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(PointInput point) {
      this.point = point;
      this.valueMap.put("point", point);
    }

    public PointInput point() {
      return point;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // The point is written as a nested object through its own marshaller, so the point's field
        // layout is decided by PointInput, not here.
        public void marshal(final InputFieldWriter writer) throws IOException {
          writer.writeObject("point", point.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The one argument refers to the $point variable as {kind=Variable, variableName=point}
      // rather than holding a literal value.
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> pointArgument = new HashMap<>(2);
      pointArgument.put("kind", "Variable");
      pointArgument.put("variableName", "point");
      arguments.put("point", Collections.unmodifiableMap(pointArgument));
      // The true flag marks the result as optional, which is why the constructor accepts null and
      // equals and hashCode guard against it.
      $responseFields = new ResponseField[] {
          ResponseField.forString("locationForLatLon", "locationForLatLon", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final String locationForLatLon;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because the server may return null for this field.
     */
    public Data(String locationForLatLon) {
      this.locationForLatLon = locationForLatLon;
    }

    public String locationForLatLon() {
      return this.locationForLatLon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], locationForLatLon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "locationForLatLon=" + locationForLatLon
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
        return ((this.locationForLatLon == null) ? (that.locationForLatLon == null) : this.locationForLatLon.equals(that.locationForLatLon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null result contributes 0 to the xor step, giving 1 * 1000003 ^ 0 = 1000003; the value
      // is cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (locationForLatLon == null) ? 0 : locationForLatLon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final ResponseField field = $responseFields[0];
        // Reads the single scalar, and a null in the reply passes straight into Data.
        String locationForLatLon = reader.readString(field);

        return new Data(locationForLatLon);
      }
    }
  }
}
