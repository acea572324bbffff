/*
 * Describes a GraphQL mutation for the Apollo client that sends one required otc string and reads
 * back a validateOTC object holding __typename and a nullable isValid flag. A caller creates the
 * operation through the constructor or through Builder. Both reject a null otc and wrap the value
 * in Variables, which exposes it as a map and through a marshaller that writes the "otc" input
 * field. Responses go through Data.Mapper, which reads the top-level field described by
 * Data.$responseFields and passes the nested object to ValidateOTC.Mapper. Data and ValidateOTC
 * are immutable values whose toString and hashCode are computed once and cached, and whose
 * marshallers write the same fields back out.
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

public final class ValidateOTCMutation implements Mutation<ValidateOTCMutation.Data, ValidateOTCMutation.Data, ValidateOTCMutation.Variables> {
    /**
     * Constant identifier returned by operationId(), alongside the query text returned by
     * queryDocument().
     */
    public static final String OPERATION_ID = "8af588a4c56d74386e31c1bf27f9fd9c1dcb74a4e13cc3d36009de573083328d";

    /**
     * The replaceAll turns each whitespace character, together with any spaces after it, into one
     * space, so the multi-line text becomes a single line; for example "{\n  validateOTC" becomes
     * "{ validateOTC". The $otc variable is declared String!, which matches the null checks in the
     * constructor and in Builder.
     */
    public static final String QUERY_DOCUMENT = ("mutation ValidateOTC($otc : String!) {\n"
            + "  validateOTC(otc: $otc) {\n"
            + "    __typename\n"
            + "    isValid\n"
            + "  }\n"
            + "}").replaceAll("\\s *", " ");

    /**
     * Anonymous OperationName whose name() is "ValidateOTC", the same name the query document
     * declares; name() returns this one shared object for every instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "ValidateOTC";
        }
    };

    /**
     * Set once in the constructor and never null, because the constructor refuses a null otc
     * before it creates the Variables.
     */
    public final ValidateOTCMutation.Variables variables;

    /**
     * Fails with the message "otc == null" before any state is set, so no instance exists with a
     * null otc.
     */
    public ValidateOTCMutation(String otc) {
        Utils.checkNotNull(otc, "otc == null");
        variables = new ValidateOTCMutation.Variables(otc);
    }

    @Override public String operationId() {
        return OPERATION_ID;
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the response type and the wrapped type in the Mutation signature, so the parsed
     * data is returned unchanged.
     */
    @Override public ValidateOTCMutation.Data wrapData(ValidateOTCMutation.Data data) {
        return data;
    }

    @Override public ValidateOTCMutation.Variables variables() {
        return variables;
    }

    /**
     * Returns a new Data.Mapper on each call, and each mapper carries its own ValidateOTC.Mapper
     * for the nested object.
     */
    @Override public ResponseFieldMapper<ValidateOTCMutation.Data> responseFieldMapper() {
        return new ValidateOTCMutation.Data.Mapper();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    public static ValidateOTCMutation.Builder builder() {
        return new ValidateOTCMutation.Builder();
    }

    /**
     * Mutable holder for otc. The value may be set to null or left unset, because the check
     * happens only in build().
     */
    public static final class Builder {
        public String otc;

        /**
         * Returns this so calls can be chained, for example builder().otc(value).build().
         */
        public Builder otc(String otc) {
            this.otc = otc;
            return this;
        }

        /**
         * Checking otc here makes a missing value fail at build time, with the same message the
         * constructor uses.
         */
        public ValidateOTCMutation build() {
            Utils.checkNotNull(otc, "otc == null");
            return new ValidateOTCMutation(otc);
        }
    }

    /**
     * Carries the single operation variable in two forms, the otc field and valueMap under the key
     * "otc"; the constructor sets both.
     */
    public static final class Variables extends Operation.Variables {
        public final String otc;

        /**
         * Insertion-ordered map from variable name to value. Marking it transient keeps it out of
         * Java serialization, and valueMap() hands out only a read-only view.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String otc) {
            this.otc = otc;
            this.valueMap.put("otc", otc);
        }

        public String otc() {
            return otc;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get an unmodifiable view, so a write through it throws
            // UnsupportedOperationException and the backing map stays as the constructor filled
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the variable as the input field "otc", the name the query document declares
            // as $otc; GraphQL binds variables by that name.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("otc", otc);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single top-level field validateOTC: its response name, its field name, its
         * arguments, and the true flag that marks it as allowed to be null.
         */
        public static final ResponseField[] $responseFields;

        static {
            // Builds the argument map {otc: {kind: Variable, variableName: otc}}. This tells the
            // reader that the field's otc argument comes from the operation variable otc rather
            // than from a literal. Both maps are wrapped read-only before they are stored.
            Map<String, Object> arguments = new HashMap<>(1);
            Map<String, Object> otcArgument = new HashMap<>(2);
            otcArgument.put("kind", "Variable");
            otcArgument.put("variableName", "otc");
            arguments.put("otc", Collections.unmodifiableMap(otcArgument));
            $responseFields = new ResponseField[] {ResponseField.forObject("validateOTC", "validateOTC",
                    Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        /**
         * May be null, since the field is declared optional. equals, hashCode, toString and the
         * marshaller each handle the null case.
         */
        public final ValidateOTC validateOTC;

        /**
         * Caches for toString and hashCode. volatile makes a value cached by one thread visible to
         * other threads, and because the fields are final, two threads that race to fill a cache
         * compute the same value.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(ValidateOTC validateOTC) {
            this.validateOTC = validateOTC;
        }

        public ValidateOTC validateOTC() {
            return this.validateOTC;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes validateOTC through its own marshaller, or writes null for the field
                    // when validateOTC is absent.
                    writer.writeObject(Data.$responseFields[0], Data.this.validateOTC != null ? Data.this.validateOTC.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that; for example, a Data with a null
            // validateOTC prints Data{validateOTC=null}.
            if ($toString == null) {
                $toString = "Data{"
                        + "validateOTC=" + validateOTC
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data values are equal when both validateOTC objects are null or when
                // ValidateOTC.equals holds; the cache fields take no part.
                return ((this.validateOTC == null) ? (that.validateOTC == null) : this.validateOTC.equals(that.validateOTC));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                // Computed once: h starts at 1 and is multiplied by 1000003, then XORed with the
                // child's hash, so a null validateOTC always gives 1000003. It uses the same field
                // as equals, which keeps equal values at equal hashes.
                int h = 1;
                h *= 1000003;
                h ^= (validateOTC == null) ? 0 : validateOTC.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reusable mapper for the whole response; it holds one ValidateOTC.Mapper for the nested
         * object.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final ValidateOTC.Mapper validateOTCFieldMapper = new ValidateOTC.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final ResponseField field = $responseFields[0];
                // The reader hands the nested object of this field to this ObjectReader, and
                // validateOTCFieldMapper parses that object's fields.
                ValidateOTC validateOTC = reader.readObject(field, new ResponseReader.ObjectReader<ValidateOTC>() {
                    @Override public ValidateOTC read(ResponseReader reader) {
                        return validateOTCFieldMapper.map(reader);
                    }
                });
                return new Data(validateOTC);
            }
        }
    }

    public static class ValidateOTC {
        /**
         * Field descriptors that the mapper and the marshaller share by index. Index 0 is the
         * required __typename string (optional flag false), and index 1 is the nullable isValid
         * boolean. Reordering them changes what each index reads and writes.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isValid", "isValid", null, true, Collections.emptyList())};

        public final String __typename;

        /**
         * A boxed Boolean, so a null isValid stays null instead of becoming false; callers must
         * handle three states.
         */
        public final Boolean isValid;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public ValidateOTC(String __typename, Boolean isValid) {
            // Refuses a null __typename, which lets equals and hashCode call it without a null
            // check; isValid may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.isValid = isValid;
        }

        public String __typename() {
            return this.__typename;
        }

        public Boolean isValid() {
            return this.isValid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename, then isValid, using the same descriptors the Mapper
                    // reads, so the output uses the keys the Mapper expects.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], isValid);
                }
            };
        }

        @Override
        public String toString() {
            // Cached after the first call; a null isValid prints as isValid=null.
            if ($toString == null) {
                $toString = "ValidateOTC{"
                        + "__typename=" + __typename + ", "
                        + "isValid=" + isValid
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ValidateOTC) {
                ValidateOTC that = (ValidateOTC) o;
                // __typename is compared with equals directly, since the constructor keeps it
                // non-null. isValid matches when both values are null or equal.
                return this.__typename.equals(that.__typename)
                        && ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                // Uses the same multiply-by-1000003-then-XOR scheme over both fields. Boolean.TRUE
                // hashes to 1231, FALSE to 1237 and null to 0, so for the same __typename the
                // three isValid states give three different hashes.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (isValid == null) ? 0 : isValid.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ValidateOTC> {
            @Override
            public ValidateOTC map(ResponseReader reader) {
                // Reads by descriptor index. A null __typename from the reader makes the
                // constructor below fail.
                final String __typename = reader.readString($responseFields[0]);
                final Boolean isValid = reader.readBoolean($responseFields[1]);
                return new ValidateOTC(__typename, isValid);
            }
        }
    }
}
