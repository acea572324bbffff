/*
 * Describes a GraphQL query that asks the server for the total count of ads matching an optional
 * search filter, in the form the Apollo client runtime expects. Callers build it through Builder
 * or the constructor, which wraps the filter into Variables. The runtime sends QUERY_DOCUMENT with
 * those variables and hands the response reader to Data.Mapper, which passes the nested object to
 * SearchAds.Mapper. Data and SearchAds are immutable value holders that can also write themselves
 * back through their marshallers, and their field arrays tie each Java field to its response key.
 */
package com.oblera.android.rocket.features.data;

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
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.oblera.android.rocket.features.data.type.SearchFilter;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SearchAdsTotalCountQuery implements Query<SearchAdsTotalCountQuery.Data, SearchAdsTotalCountQuery.Data, SearchAdsTotalCountQuery.Variables> {
    /**
     * Constant returned by operationId() alongside the query text; nothing in this class computes
     * or checks it.
     */
    public static final String OPERATION_ID = "cd83520999edec33de4b6e8328af38fbcfd1b519a906917be8a811648be1e3d9";

    /**
     * The regex turns each whitespace character plus any spaces after it into one space, so the
     * text goes out on one line; for example "{\n  searchAds" becomes "{ searchAds". The field
     * names here must keep matching the ones the mappers below read.
     */
    public static final String QUERY_DOCUMENT = ("query SearchAdsTotalCount($filter: SearchFilter) {\n" +
      "  searchAds(filter: $filter) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "  }\n" +
      "}").replaceAll("\\s *", " ");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SearchAdsTotalCount";
        }
    };

    public final Variables variables;

    /**
     * Rejects a null Input but accepts an absent one, which means no filter variable is sent at
     * all.
     */
    public SearchAdsTotalCountQuery(Input<SearchFilter> filter) {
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
         * Starts absent, so calling build() without a filter call leaves the filter variable out
         * of the request.
         */
        public Input<SearchFilter> filter = Input.absent();

        public Builder filter(SearchFilter filter) {
            // Input.fromNullable marks the value as defined even when it is null, so filter(null)
            // sends an explicit null filter, unlike never calling this method.
            this.filter = Input.fromNullable(filter);
            return this;
        }

        public Builder filterInput(Input<SearchFilter> filter) {
            Utils.checkNotNull(filter, "filter == null");
            this.filter = filter;
            return this;
        }

        public SearchAdsTotalCountQuery build() {
            return new SearchAdsTotalCountQuery(this.filter);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Index 0 is the searchAds field, used by both the marshaller and the Mapper.
         */
        public static final ResponseField[] $responseFields;
        public final SearchAds searchAds;
        /**
         * Lazily filled caches for toString and hashCode; they stay valid because every data field
         * is final.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // The filter argument is described as a reference to the operation variable named
            // filter rather than a literal value, so its value comes from this query's Variables.
            Map searchAdsarguments = new HashMap(1);
            Map filterVariable = new HashMap(2);
            filterVariable.put("kind", "Variable");
            filterVariable.put("variableName", "filter");
            searchAdsarguments.put("filter", Collections.unmodifiableMap(filterVariable));
            // The false argument marks searchAds as non-optional, matching the null check in the
            // constructor.
            $responseFields = new ResponseField[]{
                ResponseField.forObject("searchAds", "searchAds", Collections.unmodifiableMap(searchAdsarguments), false, Collections.emptyList())
            };
        }

        public Data(SearchAds searchAds) {
            Utils.checkNotNull(searchAds, "searchAds == null");
            this.searchAds = searchAds;
        }

        public SearchAds searchAds() {
            return searchAds;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // The cast needs the writer to be a RealResponseWriter, otherwise it throws
            // ClassCastException; searchAds supplies its own marshaller to write the nested
            // object.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ((RealResponseWriter) writer).writeObject($responseFields[0], searchAds.marshaller());
                }
            };
        }


        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                  + "searchAds=" + searchAds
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
                // searchAds is never null after construction, so it can be dereferenced directly.
                return this.searchAds.equals(that.searchAds);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call and reused after that. The hash is stored before the
            // flag, and both are volatile, so a thread that sees the flag set also sees the hash.
            // The result is 1000003 XOR searchAds.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= searchAds.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One SearchAds.Mapper is created per Data.Mapper and reused for every response it
             * maps.
             */
            public final SearchAds.Mapper searchAdsFieldMapper = new SearchAds.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the searchAds object through its own Mapper.
                final SearchAds searchAds = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchAds>() {
                    @Override
                    public SearchAds read(ResponseReader reader) {
                        return searchAdsFieldMapper.map(reader);
                    }
                });
                // If the reader yields null for searchAds, the Data constructor throws here.
                return new Data(searchAds);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        public final Input<SearchFilter> filter;

        /**
         * LinkedHashMap keeps insertion order; transient keeps it out of Java serialization. It is
         * filled only in the constructor.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<SearchFilter> filter) {
            this.filter = filter;
            // Only a defined Input is added, so an absent filter leaves the map empty, while a
            // defined null filter adds the key with a null value.
            if (filter.defined) {
                valueMap.put("filter", filter.value);
            }
        }

        public Input<SearchFilter> filter() {
            return filter;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view and cannot change the variables sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {

                    // Follows the same rule as valueMap: absent writes nothing, a defined null
                    // writes filter as null, and otherwise the SearchFilter's own marshaller
                    // writes its fields.
                    if (filter.defined) {
                        writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
                    }
                }
            };
        }
    }

    public static class SearchAds {
        /**
         * Order matters: index 0 is __typename and index 1 is totalCount in both the marshaller
         * and the Mapper, and both fields are non-optional.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
        };
        public final String __typename;
        public final int totalCount;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public SearchAds(String typename, int totalCount) {
            // Only the typename is checked; totalCount is a primitive and cannot be null.
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            this.totalCount = totalCount;
        }

        public String __typename() {
            return __typename;
        }

        public int totalCount() {
            return totalCount;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes the fields in array order; the casts need a RealResponseWriter.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ((RealResponseWriter) writer).writeString($responseFields[0], __typename);
                    ((RealResponseWriter) writer).writeInt($responseFields[1], totalCount);
                }
            };
        }


        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SearchAds{"
                  + "__typename=" + __typename + ", "
                  + "totalCount=" + totalCount
                  + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SearchAds) {
                SearchAds that = (SearchAds) o;
                return (this.__typename.equals(that.__typename))
                  && (this.totalCount == that.totalCount);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked mix: h goes from 1 to 1000003, is XORed with the typename hash, multiplied by
            // 1000003 again with int overflow wrapping, then XORed with totalCount. Two objects of
            // the same type with different counts therefore always end with different hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= totalCount;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SearchAds> {
            @Override
            public SearchAds map(ResponseReader reader) {
                // Reads in the same field order as the marshaller; both casts need a
                // RealResponseReader or throw ClassCastException.
                final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
                final int totalCount = ((RealResponseReader) reader).readInt($responseFields[1]);
                return new SearchAds(__typename, totalCount);
            }
        }
    }
}
