/*
 * Describes one GraphQL mutation that consumes a bump for an ad and turns the server's reply into
 * objects, built on the Apollo client API. The caller supplies an adId through the constructor or
 * the Builder; it is stored in Variables, which exposes it both as a read-only value map and
 * through a marshaller that writes it as the string input "adId". queryDocument and operationId
 * return the request text and its identifier. responseFieldMapper returns Data.Mapper, which reads
 * the optional consumeBump object and hands it to ConsumeBump.Mapper, which in turn reads five
 * required fields by position in $responseFields. Data and ConsumeBump also write themselves back
 * out through the same field arrays, and both cache toString and hashCode in volatile fields.
 */
package com.oblera.android.rocket.features.bumps;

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
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.oblera.android.rocket.features.bumps.type.CustomType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConsumeUserBumpsMutation implements Mutation<ConsumeUserBumpsMutation.Data, ConsumeUserBumpsMutation.Data, ConsumeUserBumpsMutation.Variables> {
    public static final String OPERATION_ID = "a7be64c26896aa5b47a0cadb76fbbc87956237f0f1676475ebaa00b501223c91";

    /**
     * Whitespace is collapsed once, at class load: the regex matches one whitespace character plus
     * any spaces after it and swaps that run for a single space, so "{\n    __typename" becomes "{
     * __typename" and the whole query ends up on one line. The fields selected here must stay in
     * step with ConsumeBump.$responseFields, which is what the mapper actually reads.
     */
    public static final String QUERY_DOCUMENT = ("mutation ConsumeUserBumps($adId: String!) {\n"
            + "  consumeBump(adId: $adId) {\n"
            + "    __typename\n"
            + "    transactionId\n"
            + "    packageId\n"
            + "    adId\n"
            + "    bumpedAt\n"
            + "  }\n"
            + "}").replaceAll("\\s *", " ");

    /**
     * Single shared instance whose name() matches the operation name declared inside
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ConsumeUserBumps";
        }
    };

    /**
     * Holds the only input, adId; it is set once in the constructor and returned unchanged by
     * variables().
     */
    public final Variables variables;

    /**
     * Builder.build() checks adId the same way before calling this, so both construction paths put
     * it through Utils.checkNotNull.
     */
    public ConsumeUserBumpsMutation(String adId) {
        Utils.checkNotNull(adId, "adId == null");
        variables = new Variables(adId);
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
    public ConsumeUserBumpsMutation.Data wrapData(ConsumeUserBumpsMutation.Data data) {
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

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder for adId; the field can be set directly or through adId(String), which
     * returns the builder for chaining.
     */
    public static final class Builder {
        public String adId;

        public Builder adId(String adId) {
            this.adId = adId;
            return this;
        }

        public ConsumeUserBumpsMutation build() {
            Utils.checkNotNull(adId, "adId == null");
            return new ConsumeUserBumpsMutation(adId);
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String adId;

        /**
         * Filled in the constructor with the single entry "adId"; LinkedHashMap keeps variable
         * names in insertion order.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String adId) {
            this.adId = adId;
            this.valueMap.put("adId", adId);
        }

        public String adId() {
            return adId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view over the live map, so they cannot add or remove
            // variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the value under the same name that the query declares as $adId of
                    // type String!.
                    writer.writeString("adId", adId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {

        public static final ResponseField[] $responseFields;

        static {
            // The "adId" argument of consumeBump is bound to the operation variable of the same name
            Map<String, Object> arguments = new HashMap<>(1);
            // This map describes where the argument's value comes from rather than holding the
            // value itself; both maps are wrapped unmodifiable before going into the shared field
            // array.
            Map<String, Object> adIdArgument = new HashMap<>(2);
            adIdArgument.put("kind", "Variable");
            adIdArgument.put("variableName", "adId");
            arguments.put("adId", Collections.unmodifiableMap(adIdArgument));
            // The true flag marks consumeBump as optional, so Data accepts a null consumeBump, and
            // equals, hashCode and the marshaller all allow for that case.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("consumeBump", "consumeBump", Collections.unmodifiableMap(arguments), true,
                            Collections.emptyList())
            };
        }

        public final ConsumeBump consumeBump;

        /**
         * $toString, $hashCode and $hashCodeMemoized are caches; because consumeBump is final, two
         * threads that race can only compute the same value twice.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(ConsumeBump consumeBump) {
            this.consumeBump = consumeBump;
        }

        public ConsumeBump consumeBump() {
            return this.consumeBump;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes consumeBump under $responseFields[0], passing null in place of the nested
            // marshaller when the object is absent.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ((RealResponseWriter) writer).writeObject($responseFields[0], consumeBump != null ? consumeBump.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "consumeBump=" + consumeBump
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
                return ((this.consumeBump == null) ? (that.consumeBump == null) : this.consumeBump.equals(that.consumeBump));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with a null consumeBump, h goes from 1 to 1 * 1000003 = 1000003, then XOR
            // 0, so the cached hash is 1000003. The flag is written after $hashCode, so a thread
            // that sees it as true also sees the stored value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (consumeBump == null) ? 0 : consumeBump.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One ConsumeBump.Mapper is reused for every map() call on this Data.Mapper.
             */
            public final ConsumeBump.Mapper consumeBumpFieldMapper = new ConsumeBump.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested ObjectReader delegates to consumeBumpFieldMapper, so the contents of
                // consumeBump are parsed by ConsumeBump.Mapper; the generic result is cast back to
                // ConsumeBump.
                final ConsumeBump consumeBump = (ConsumeBump) ((RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<ConsumeBump>() {
                    @Override
                    public ConsumeBump read(ResponseReader reader) {
                        return consumeBumpFieldMapper.map(reader);
                    }
                });
                return new Data(consumeBump);
            }
        }
    }

    public static class ConsumeBump {
        /**
         * Field order is fixed: marshaller() and Mapper.map() address entries by index 0 to 4, so
         * inserting or reordering a field must be matched in both places. Every field is declared
         * non-optional (the false flag); transactionId, packageId and adId use the ID custom type,
         * while bumpedAt uses DATETIME.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("transactionId", "transactionId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("packageId", "packageId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("adId", "adId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("bumpedAt", "bumpedAt", null, false, CustomType.DATETIME, Collections.emptyList())
        };

        public final String __typename;

        public final String transactionId;

        public final String packageId;

        public final String adId;

        public final String bumpedAt;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Each of the five values is rejected when null, so an incomplete response fails here
         * rather than later. equals and hashCode rely on this and call methods on every field
         * without null checks.
         */
        public ConsumeBump(String __typename, String transactionId, String packageId, String adId, String bumpedAt) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(transactionId, "transactionId == null");
            this.transactionId = transactionId;
            Utils.checkNotNull(packageId, "packageId == null");
            this.packageId = packageId;
            Utils.checkNotNull(adId, "adId == null");
            this.adId = adId;
            Utils.checkNotNull(bumpedAt, "bumpedAt == null");
            this.bumpedAt = bumpedAt;
        }

        public String __typename() {
            return this.__typename;
        }

        /**
         * Transaction ID
         */
        public String transactionId() {
            return this.transactionId;
        }

        public String packageId() {
            return this.packageId;
        }

        public String adId() {
            return this.adId;
        }

        public String bumpedAt() {
            return this.bumpedAt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the fields in the same order, and with the same kinds, in which
                    // Mapper.map() reads them.
                    RealResponseWriter responseWriter = (RealResponseWriter) writer;
                    responseWriter.writeString($responseFields[0], __typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[1], (Object) transactionId);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[2], (Object) packageId);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[3], (Object) adId);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[4], (Object) bumpedAt);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ConsumeBump{"
                        + "__typename=" + __typename + ", "
                        + "transactionId=" + transactionId + ", "
                        + "packageId=" + packageId + ", "
                        + "adId=" + adId + ", "
                        + "bumpedAt=" + bumpedAt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ConsumeBump) {
                ConsumeBump that = (ConsumeBump) o;
                return ((this.__typename.equals(that.__typename))
                        && (this.transactionId.equals(that.transactionId))
                        && (this.packageId.equals(that.packageId))
                        && (this.adId.equals(that.adId))
                        && (this.bumpedAt.equals(that.bumpedAt)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs in one field's hash, in declaration
            // order; after the first field, for example, h is 1000003 ^ __typename.hashCode(). The
            // int arithmetic wraps on overflow.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= transactionId.hashCode();
                h *= 1000003;
                h ^= packageId.hashCode();
                h *= 1000003;
                h ^= adId.hashCode();
                h *= 1000003;
                h ^= bumpedAt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ConsumeBump> {
            @Override
            public ConsumeBump map(ResponseReader reader) {
                RealResponseReader responseReader = (RealResponseReader) reader;
                final String __typename = responseReader.readString($responseFields[0]);
                // Custom-type values come back as Object and are cast to String, so the ID and
                // DATETIME adapters in use must yield strings, or a ClassCastException is thrown
                // here.
                final String transactionId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String packageId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String adId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String bumpedAt = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                // A missing required field reaches this point as null and is rejected by the
                // constructor's checks.
                return new ConsumeBump(__typename, transactionId, packageId, adId, bumpedAt);
            }
        }
    }
}
