/*
 * Describes one Apollo GraphQL query that fetches a list of countries, each with a code, a calling
 * code and a name, optionally narrowed by a FilterInput variable. A caller builds the query
 * through Builder or the constructor. Variables holds the filter and exposes it both as a value
 * map and as a marshaller for the request. For a response, Data.Mapper reads the countries list
 * and hands each item to Country.Mapper, which reads in the order of Country.$responseFields. Data
 * and Country are immutable values with memoized toString and hashCode, and their marshallers
 * write fields back in the same order.
 */
package com.oblera.android.rocket.features.country;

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

import com.oblera.android.rocket.features.country.type.FilterInput;

import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CountryCodesQuery implements Query<CountryCodesQuery.Data, CountryCodesQuery.Data, CountryCodesQuery.Variables> {
  /**
   * Returned unchanged by operationId and not derived from QUERY_DOCUMENT at runtime, so editing
   * the query text does not update it.
   */
  public static final String OPERATION_ID = "d22a12d4612921a0e58aa6e4d0cc2429b495b812571996156e2071af77e9a7cd";

  /**
   * The regex replaces each whitespace character, plus any spaces after it, with one space, which
   * collapses the text onto one line; for example "{\n  countries" becomes "{ countries".
   */
  public static final String QUERY_DOCUMENT = ("query CountryCodes($filter: FilterInput) {\n"
      + "  countries(filter: $filter) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    callingCode\n"
      + "    countryName\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CountryCodes";
    }
  };

  public final Variables variables;

  /**
   * The Input wrapper itself must be non-null; an absent Input is how a caller sends no filter.
   */
  public CountryCodesQuery(@NotNull Input<FilterInput> filter) {
    Utils.checkNotNull(filter, "filter == null");
    variables = new Variables(filter);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    public final Input<FilterInput> filter;

    /**
     * Filled only in the constructor; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<FilterInput> filter) {
      this.filter = filter;
      // An absent filter adds no key, so valueMap is empty for a query built without a filter,
      // while a defined filter is stored even when its value is null.
      if (filter.defined) {
        valueMap.put("filter", filter.value);
      }
    }

    public Input<FilterInput> filter() {
      return filter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as the value map: an absent filter is omitted entirely, while a defined
          // filter with a null value is written as an explicit null object.
          if (filter.defined) {
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Describes the countries argument as a reference to the operation variable named filter
      // rather than a literal value.
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> filterArgument = new HashMap<>(2);
      filterArgument.put("kind", "Variable");
      filterArgument.put("variableName", "filter");
      arguments.put("filter", Collections.unmodifiableMap(filterArgument));
      // Single entry for a non-optional list with no conditions; the marshaller and the Mapper
      // both address it at index 0.
      $responseFields = new ResponseField[] {
          ResponseField.forList("countries", "countries", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final List<Country> countries;

    /**
     * Caches for toString and hashCode. volatile makes a value computed on one thread visible to
     * other threads, and a race between threads only repeats the same computation.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag means a hash that happens to be zero is still cached rather than recomputed
     * on every call.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Country> countries) {
      Utils.checkNotNull(countries, "countries == null");
      this.countries = countries;
    }

    public List<Country> countries() {
      return this.countries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to Country and written through its own marshaller, so the list
          // must hold only Country objects.
          writer.writeList($responseFields[0], countries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Country) item).marshaller());
              }}});
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "countries=" + countries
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
        // Equality depends only on the countries list, compared element by element through
        // List.equals.
        return this.countries.equals(that.countries);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and is multiplied to 1000003, then XORed with the list hash; for an empty
        // list (hash 1) the result is 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= countries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

        public static final class Mapper implements ResponseFieldMapper<Data> {
        /**
         * One mapper is reused for every element, which works because Country.Mapper keeps no
         * state between calls.
         */
        public final Country.Mapper countryFieldMapper = new Country.Mapper();

        @Override
        public Data map(ResponseReader reader) {
          final ResponseField field = $responseFields[0];
          // Each element is read as a nested object and mapped by countryFieldMapper; Data's
          // constructor then rejects a null list.
          List<Country> countries = reader.readList(field, new ResponseReader.ListReader<Country>() {
            @Override
            public Country read(ResponseReader.ListItemReader reader) {
              Country result = reader.readObject(new ResponseReader.ObjectReader<Country>() {
                @Override
                public Country read(ResponseReader reader) {
                  return countryFieldMapper.map(reader);
                }
              });
              return result;
            }
          });
          return new Data(countries);
        }
      }
  }

  public static class Country {
    /**
     * Index order here is the contract for the marshaller and the Mapper, which both address
     * fields by position: 0 __typename, 1 code, 2 callingCode, 3 countryName. All four are
     * non-optional strings without arguments.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("callingCode", "callingCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("countryName", "countryName", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String code;

    public final String callingCode;

    public final String countryName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is checked before it is assigned, so a response missing any of the four
     * strings fails construction instead of producing a partial Country.
     */
    public Country(@NotNull String __typename, @NotNull String code, @NotNull String callingCode, @NotNull String countryName) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(code, "code == null");
      this.code = code;
      Utils.checkNotNull(callingCode, "callingCode == null");
      this.callingCode = callingCode;
      Utils.checkNotNull(countryName, "countryName == null");
      this.countryName = countryName;
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public String callingCode() {
      return this.callingCode;
    }

    public String countryName() {
      return this.countryName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], callingCode);
          writer.writeString($responseFields[3], countryName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "callingCode=" + callingCode + ", "
          + "countryName=" + countryName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        // All four strings must match, including __typename.
        return this.__typename.equals(that.__typename)
          && this.code.equals(that.code)
          && this.callingCode.equals(that.callingCode)
          && this.countryName.equals(that.countryName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the four fields in declaration order: each step multiplies the running value by
        // 1000003 and XORs in the next field's hash, so field order affects the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= callingCode.hashCode();
        h *= 1000003;
        h ^= countryName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

        public static final class Mapper implements ResponseFieldMapper<Country> {
        @Override
        public Country map(ResponseReader reader) {
          // Reads strictly by index into $responseFields; reordering that array without changing
          // these reads would put values into the wrong constructor parameters.
          final ResponseField field = $responseFields[0];
          String __typename = reader.readString(field);
          final ResponseField field1 = $responseFields[1];
          String code = reader.readString(field1);
          final ResponseField field2 = $responseFields[2];
          String callingCode = reader.readString(field2);
          final ResponseField field3 = $responseFields[3];
          String countryName = reader.readString(field3);
          return new Country(__typename, code, callingCode, countryName);
        }
      }
  }

  public static final class Builder {
    /**
     * Defaults to absent, so calling build() without setting a filter sends the query with no
     * filter variable.
     */
    public Input<FilterInput> filter = Input.absent();

    /**
     * Package-private; outside callers get a Builder through CountryCodesQuery.builder().
     */
    Builder() {
    }

    public Builder filter(@Nullable FilterInput filter) {
      // Wraps a possibly null FilterInput. Use filterInput to pass an Input directly, for example
      // Input.absent() to clear a filter set earlier.
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public Builder filterInput(@NotNull Input<FilterInput> filter) {
      Utils.checkNotNull(filter, "filter == null");
      this.filter = filter;
      return this;
    }

    public CountryCodesQuery build() {
      // Passes the held Input as is, and the constructor checks again that it is not null.
      return new CountryCodesQuery(filter);
    }
  }
}
