/*
 * Describes one GraphQL query for the Apollo client: its query text, a fixed operation id and
 * name, and one required input variable. A caller builds it through the constructor or the
 * Builder, and Apollo writes the variable out through Variables' marshaller. Apollo parses the
 * reply with Data.Mapper, which hands the nested object to CanUserPost.Mapper. Each response class
 * keeps a $responseFields table whose indexes are shared by its Mapper, which reads the fields,
 * and its marshaller, which writes them back. Response objects compute their string and hash once
 * and cache them.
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

import com.oblera.android.rocket.features.paidads.type.CanUserPostI;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CanUserPostQuery implements Query<CanUserPostQuery.Data, CanUserPostQuery.Data, CanUserPostQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). Nothing here derives it from QUERY_DOCUMENT or
     * checks it against that text.
     */
    public static final String OPERATION_ID = "a386567f4c1fcbfefc16cb0e19eb954a45f7fa1998c9bfff456be1afdd06dae3";

    /**
     * The regex replaces each whitespace character, plus any spaces after it, with one space,
     * which flattens the text onto a single line. For example, "{\n  canUserPost" becomes "{
     * canUserPost".
     */
    public static final String QUERY_DOCUMENT = ("query CanUserPost($input: CanUserPostI!) {\n"
            + "  canUserPost(input: $input) {\n"
            + "    __typename\n"
            + "    canPost\n"
            + "  }\n"
            + "}").replaceAll("\\s *", " ");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CanUserPost";
        }
    };

    public final Variables variables;

    /**
     * Fails fast on a null input, so Variables, whose marshaller dereferences input, is never
     * built with null through this path.
     */
    public CanUserPostQuery(CanUserPostI input) {
        Utils.checkNotNull((Object) input, (Object) "input == null");
        variables = new Variables(input);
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
        // Data serves as both the raw and the wrapped result type, so it passes through unchanged.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call. That mapper holds one nested CanUserPost mapper and
        // reuses it for every read.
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
        public final CanUserPostI input;

        /**
         * Keyed by the variable name used in QUERY_DOCUMENT. LinkedHashMap keeps insertion order,
         * and transient leaves the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(CanUserPostI input) {
            this.input = input;
            valueMap.put("input", input);
        }

        public CanUserPostI input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the map cannot drift from the final input field.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the variable under the name "input", matching $input in the query
                    // text. input must be non-null here, which the query constructor and the
                    // Builder enforce.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        static {
            // Builds the argument map {input: {kind: Variable, variableName: input}}. It tells
            // Apollo that the field's input argument takes its value from the operation variable
            // $input rather than from a literal.
            Map<String, Object> arguments = new HashMap<>(1);
            Map<String, Object> variable = new HashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(variable));
            // The true flag marks canUserPost as optional. The marshaller, equals and hashCode all
            // handle a null canUserPost.
            $responseFields = new ResponseField[]{
                    ResponseField.forObject("canUserPost", "canUserPost", Collections.unmodifiableMap(arguments), true,
                            Collections.emptyList())
            };
        }

        public final CanUserPost canUserPost;

        /**
         * Caches for toString and hashCode. volatile makes a value written by one thread visible
         * to others. Because the fields are final, a race only means the same value is computed
         * twice.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(CanUserPost canUserPost) {
            this.canUserPost = canUserPost;
        }

        public CanUserPost canUserPost() {
            return this.canUserPost;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0],
                            canUserPost != null ? canUserPost.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call. Later calls return the cached string.
            if ($toString == null) {
                $toString = "Data{"
                        + "canUserPost=" + canUserPost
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
                return ((this.canUserPost == null) ? (that.canUserPost == null) : this.canUserPost.equals(that.canUserPost));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With a null canUserPost the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the
                // object's hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (canUserPost == null) ? 0 : canUserPost.hashCode();
                $hashCode = h;
                // The flag is set after $hashCode is stored, so a thread that sees true also sees
                // the stored hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every nested read.
             */
            public final CanUserPost.Mapper canUserPostFieldMapper = new CanUserPost.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes a nested reader to canUserPostFieldMapper, which reads the
                // object's own fields by index.
                final CanUserPost canUserPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CanUserPost>() {
                    @Override
                    public CanUserPost read(ResponseReader reader) {
                        return canUserPostFieldMapper.map(reader);
                    }
                });

                return new Data(canUserPost);
            }
        }
    }

    public static class CanUserPost {
        /**
         * Indexes 0 and 1 are shared by the marshaller and the Mapper. Both fields are marked
         * non-optional (false), matching the constructor's null checks.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("canPost", "canPost", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final String canPost;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Throws on a null __typename or canPost. A reply missing either field therefore fails
         * inside Mapper.map instead of producing a partial object.
         */
        public CanUserPost(String __typename, String canPost) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) canPost, (Object) "canPost == null");
            this.canPost = canPost;
        }

        public String __typename() {
            return this.__typename;
        }

        public String canPost() {
            return this.canPost;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the same index order that Mapper reads.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], canPost);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CanUserPost{"
                        + "__typename=" + __typename + ", "
                        + "canPost=" + canPost
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CanUserPost) {
                CanUserPost that = (CanUserPost) o;
                // No null checks are needed, because the constructor rejects null fields.
                return this.__typename.equals(that.__typename)
                        && this.canPost.equals(that.canPost);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: h starts at 1 and becomes 1000003. It is XORed with __typename's hash,
                // multiplied by 1000003 again (int overflow wraps), then XORed with canPost's
                // hash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= canPost.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CanUserPost> {
            @Override
            public CanUserPost map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Reads must use the same indexes as the marshaller, so reordering $responseFields
                // affects both.
                final String canPost = reader.readString($responseFields[1]);
                return new CanUserPost(__typename, canPost);
            }
        }
    }

    public static final class Builder {
        /**
         * Starts as null. build() rejects it unless input(...) was called with a non-null value.
         */
        public CanUserPostI input;

        public Builder() {
        }

        public Builder input(CanUserPostI input) {
            this.input = input;
            return this;
        }

        public CanUserPostQuery build() {
            // A missing input fails here with the message "input == null", before the constructor
            // runs the same check.
            Utils.checkNotNull((Object) input, (Object) "input == null");
            return new CanUserPostQuery(input);
        }
    }
}
