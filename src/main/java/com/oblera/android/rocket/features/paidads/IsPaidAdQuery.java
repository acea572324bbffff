/*
 * Describes the isPaidAd GraphQL query for the Apollo client: its query text, a fixed operation id
 * and name, and one required variable called id. Apollo writes Variables out through their
 * marshaller and parses the reply with Data.Mapper. Data.Mapper hands the nested object to
 * IsPaidAd.Mapper, which reads the ids list item by item. The variable is named id in the query
 * but fills the field argument named input. Both QUERY_DOCUMENT and Data's argument map fix this
 * pairing, so they must change together. Response objects compute their string and hash once and
 * cache them.
 */
package com.oblera.android.rocket.features.paidads;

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

import com.oblera.android.rocket.features.paidads.type.IsPaidAdI;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IsPaidAdQuery implements Query<IsPaidAdQuery.Data, IsPaidAdQuery.Data, IsPaidAdQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). Nothing here derives it from QUERY_DOCUMENT or
     * checks it against that text.
     */
    public static final String OPERATION_ID = "3f2e7b681dd56b8bb543ca3c4f74f1f88a4f4b64f7e4a99213f2f52241679dd6";

    /**
     * Each whitespace character, plus the spaces after it, becomes one space. For example, "{\n
     * isPaidAd" turns into "{ isPaidAd", which leaves the query on one line.
     */
    public static final String QUERY_DOCUMENT = ("query isPaidAd($id: IsPaidAdI!) {\n"
            + "  isPaidAd(input: $id) {\n"
            + "    __typename\n"
            + "    ids\n"
            + "  }\n"
            + "}").replaceAll("\\s *", " ");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "isPaidAd";
        }
    };

    public final Variables variables;

    /**
     * Rejects a null id up front, because Variables' marshaller dereferences it.
     */
    public IsPaidAdQuery(IsPaidAdI id) {
        Utils.checkNotNull((Object) id, (Object) "id == null");
        variables = new Variables(id);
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
        // Data is both the raw and the wrapped result type, so it is returned as is.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call. That mapper reuses one nested IsPaidAd mapper
        // across reads.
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

    public static final class Variables extends Operation.Variables {
        public final IsPaidAdI id;

        /**
         * Keyed "id" to match $id in QUERY_DOCUMENT. Insertion order is kept, and transient leaves
         * the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(IsPaidAdI id) {
            this.id = id;
            valueMap.put("id", id);
        }

        public IsPaidAdI id() {
            return id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot put entries that disagree with the id field.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The name "id" must match the $id declaration in the query text. id is
                    // non-null here when built through the query constructor or the Builder.
                    writer.writeObject("id", id.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        static {
            // Builds {input: {kind: Variable, variableName: id}}. The key input is the field's
            // argument name and id is the operation variable, mirroring "isPaidAd(input: $id)".
            // Renaming either side breaks that link.
            Map<String, Object> arguments = new HashMap<>(1);
            Map<String, Object> variable = new HashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "id");
            arguments.put("input", Collections.unmodifiableMap(variable));
            // true marks isPaidAd as optional. The marshaller, equals and hashCode accept a null
            // isPaidAd.
            $responseFields = new ResponseField[]{
                    ResponseField.forObject("isPaidAd", "isPaidAd", Collections.unmodifiableMap(arguments), true,
                            Collections.emptyList())
            };
        }

        public final IsPaidAd isPaidAd;

        /**
         * Caches for toString and hashCode. volatile makes a value written on one thread visible
         * on others.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(IsPaidAd isPaidAd) {
            this.isPaidAd = isPaidAd;
        }

        public IsPaidAd isPaidAd() {
            return this.isPaidAd;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0],
                            isPaidAd != null ? isPaidAd.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Computed on the first call only. Later calls return the stored string.
            if ($toString == null) {
                $toString = "Data{"
                        + "isPaidAd=" + isPaidAd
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
                return ((this.isPaidAd == null) ? (that.isPaidAd == null) : this.isPaidAd.equals(that.isPaidAd));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With a null isPaidAd: 1 * 1000003 ^ 0 = 1000003. Otherwise the nested object's
                // hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (isPaidAd == null) ? 0 : isPaidAd.hashCode();
                $hashCode = h;
                // Set after $hashCode is stored, so a reader that sees true also sees the hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper per Data.Mapper, reused for each read.
             */
            public final IsPaidAd.Mapper isPaidAdFieldMapper = new IsPaidAd.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes a nested reader to isPaidAdFieldMapper, which reads __typename
                // and ids by index.
                final IsPaidAd isPaidAd = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<IsPaidAd>() {
                    @Override
                    public IsPaidAd read(ResponseReader reader) {
                        return isPaidAdFieldMapper.map(reader);
                    }
                });

                return new Data(isPaidAd);
            }
        }
    }

    public static class IsPaidAd {
        /**
         * __typename is required (false), but ids is optional (true), so ids may be null. The
         * Mapper and the marshaller both use these same indexes.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("ids", "ids", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final List<String> ids;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. ids is stored as the reference passed in, so the toString
         * and hashCode cached on first call reflect its contents at that moment.
         */
        public IsPaidAd(String __typename, List<String> ids) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            this.ids = ids;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<String> ids() {
            return this.ids;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The ListWriter casts each item to String and writes it in list order.
                    writer.writeList($responseFields[1], ids, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeString((String) item);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "IsPaidAd{"
                        + "__typename=" + __typename + ", "
                        + "ids=" + ids
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof IsPaidAd) {
                IsPaidAd that = (IsPaidAd) o;
                // ids is compared null-safely because the response may omit it. Two objects with
                // null ids and equal __typename are equal.
                return this.__typename.equals(that.__typename)
                        && (this.ids == null ? that.ids == null : this.ids.equals(that.ids));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: 1 becomes 1000003 and is XORed with __typename's hash. It is multiplied
                // by 1000003 again (int overflow wraps), then XORed with the list's hash, or with
                // 0 when ids is null.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (ids == null) ? 0 : ids.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<IsPaidAd> {
            @Override
            public IsPaidAd map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each list item is read as a string, in the order received.
                final List<String> ids = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // A null __typename throws in the constructor, so a malformed reply fails here.
                return new IsPaidAd(__typename, ids);
            }
        }
    }

    public static final class Builder {
        /**
         * Null until id(...) is called. build() rejects a null value.
         */
        public IsPaidAdI id;

        public Builder() {
        }

        public Builder id(IsPaidAdI id) {
            this.id = id;
            return this;
        }

        public IsPaidAdQuery build() {
            // A missing id fails here with the message "id == null", ahead of the constructor's
            // identical check.
            Utils.checkNotNull((Object) id, (Object) "id == null");
            return new IsPaidAdQuery(id);
        }
    }
}
