/*
 * Defines a GraphQL query without variables that asks whether the current user's phone number is
 * verified, and maps the JSON reply into immutable objects. The client reads the document,
 * operation id, name and the shared empty variables from a HasUserVerifiedPhoneNumberQuery. On a
 * reply, Data.Mapper reads the optional root object and hands it to
 * HasUserVerifiedPhoneNumber.Mapper, which reads __typename and the nullable isVerified flag in
 * descriptor order. The marshaller() methods write the same fields back in the same order, and
 * each value class builds its toString and hashCode lazily and caches them.
 */
package com.oblera.android.rocket.profile.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public final class HasUserVerifiedPhoneNumberQuery implements Query<HasUserVerifiedPhoneNumberQuery.Data, HasUserVerifiedPhoneNumberQuery.Data, Operation.Variables> {
    /**
     * Opaque identifier returned by operationId(), kept apart from the name returned by name().
     */
    public static final String OPERATION_ID = "79787d9c3019bcbaf2cb277566c95c0e2b46c3d8d1c8a934437f87cb9745fcf1";

    // Whitespace runs are collapsed so the document is sent on a single line
    public static final String QUERY_DOCUMENT = ("query HasUserVerifiedPhoneNumber {\n" + "  hasUserVerifiedPhoneNumber {\n" + "    __typename\n" + "    isVerified\n" + "  }\n" + "}").replaceAll("\\s *", " ");

    /**
     * One shared instance reused by every query object through name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "HasUserVerifiedPhoneNumber";
        }
    };

    /**
     * The document declares no variables, so every instance points at the library's shared empty
     * variables object.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public HasUserVerifiedPhoneNumberQuery.Data wrapData(HasUserVerifiedPhoneNumberQuery.Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<HasUserVerifiedPhoneNumberQuery.Data> responseFieldMapper() {
        // Creates a new Data.Mapper on each call; it parses the root field and delegates the
        // nested object to its own mapper.
        return new HasUserVerifiedPhoneNumberQuery.Data.Mapper();
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    public static HasUserVerifiedPhoneNumberQuery.Builder builder() {
        return new HasUserVerifiedPhoneNumberQuery.Builder();
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    public static final class Builder {
        /**
         * There are no settings, so build() is equivalent to calling the constructor.
         */
        public HasUserVerifiedPhoneNumberQuery build() {
            return new HasUserVerifiedPhoneNumberQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The fourth argument marks the root object optional, so it may be null. toString then
         * prints null, equals treats two nulls as equal, and hashCode counts it as 0.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forObject("hasUserVerifiedPhoneNumber", "hasUserVerifiedPhoneNumber", null, true, Collections.emptyList()) };

        public final HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber hasUserVerifiedPhoneNumber;

        /**
         * The three cache fields below hold results built from the final field; a concurrent
         * repeat only recomputes the identical value.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber hasUserVerifiedPhoneNumber) {
            this.hasUserVerifiedPhoneNumber = hasUserVerifiedPhoneNumber;
        }

        public HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber hasUserVerifiedPhoneNumber() {
            return this.hasUserVerifiedPhoneNumber;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null root object is written as an explicit null rather than being left
                    // out.
                    writer.writeObject($responseFields[0], hasUserVerifiedPhoneNumber != null ? hasUserVerifiedPhoneNumber.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Data{").append("hasUserVerifiedPhoneNumber=").append(hasUserVerifiedPhoneNumber).append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HasUserVerifiedPhoneNumberQuery.Data) {
                HasUserVerifiedPhoneNumberQuery.Data that = (HasUserVerifiedPhoneNumberQuery.Data) o;
                return ((this.hasUserVerifiedPhoneNumber == null) ? (that.hasUserVerifiedPhoneNumber == null) : this.hasUserVerifiedPhoneNumber.equals(that.hasUserVerifiedPhoneNumber));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Traced for a null root object: 1 * 1000003 = 1000003, and XOR with 0 leaves
                // 1000003.
                h ^= ((hasUserVerifiedPhoneNumber == null) ? 0 : hasUserVerifiedPhoneNumber.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<HasUserVerifiedPhoneNumberQuery.Data> {
            public final HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber.Mapper hasUserVerifiedPhoneNumberFieldMapper = new HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber.Mapper();

            @Override
            public HasUserVerifiedPhoneNumberQuery.Data map(ResponseReader reader) {
                // The callback parses the nested object; a null result passes into Data, which
                // accepts it.
                final HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber hasUserVerifiedPhoneNumber = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber>() {
                    @Override
                    public HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber read(ResponseReader reader) {
                        return hasUserVerifiedPhoneNumberFieldMapper.map(reader);
                    }
                });
                return new HasUserVerifiedPhoneNumberQuery.Data(hasUserVerifiedPhoneNumber);
            }
        }
    }

    public static class HasUserVerifiedPhoneNumber {
        /**
         * __typename is required (optional false), while isVerified is optional. The reply may
         * therefore carry null, which is why the field is a Boolean and not a boolean.
         */
        public static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("isVerified", "isVerified", null, true, Collections.emptyList()) };

        public final String __typename;

        /**
         * Has three states: true, false, or null when the reply carries none. Callers must check
         * for null before unboxing.
         */
        public final Boolean isVerified;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public HasUserVerifiedPhoneNumber(String __typename, Boolean isVerified) {
            // Only __typename is checked; a null isVerified is stored as-is.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.isVerified = isVerified;
        }

        public String __typename() {
            return this.__typename;
        }

        public Boolean isVerified() {
            return this.isVerified;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Fields are written in the same order as $responseFields, mirroring the order
                    // the mapper reads them.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], isVerified);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("HasUserVerifiedPhoneNumber{").append("__typename=").append(__typename).append(", ").append("isVerified=").append(isVerified).append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber) {
                HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber that = (HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; isVerified needs the null-aware branch.
                return (this.__typename.equals(that.__typename) && ((this.isVerified == null) ? (that.isVerified == null) : this.isVerified.equals(that.isVerified)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, and a null flag adds 0. So
                // for true, h = ((1000003 ^ typenameHash) * 1000003) ^ 1231.
                h ^= ((isVerified == null) ? 0 : isVerified.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber> {
            @Override
            public HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber map(ResponseReader reader) {
                // Each value is read through its own descriptor: the string first, then the
                // boolean.
                final String __typename = reader.readString($responseFields[0]);
                final Boolean isVerified = reader.readBoolean($responseFields[1]);
                // A null __typename from the reader is rejected by the constructor, but a null
                // isVerified goes through.
                return new HasUserVerifiedPhoneNumberQuery.HasUserVerifiedPhoneNumber(__typename, isVerified);
            }
        }
    }
}
