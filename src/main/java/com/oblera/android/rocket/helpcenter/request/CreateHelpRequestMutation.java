/*
 * Describes one GraphQL mutation for the Apollo client: the query text, the four input variables,
 * and how the reply is read back into objects. A caller fills a Builder, or calls the constructor,
 * which wraps the inputs in Variables. Apollo sends queryDocument() together with the variables,
 * taken from valueMap or from the marshaller output. It then uses responseFieldMapper() to turn
 * the reply into Data, which holds an optional CreateHelpRequest with __typename and id. Data and
 * CreateHelpRequest are immutable and cache their toString and hashCode in volatile fields after
 * the first call.
 */
package com.oblera.android.rocket.helpcenter.request;

import com.apollographql.apollo.api.Input;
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

/**
 * Data is both the raw response type and the wrapped result type, which is why wrapData hands its
 * argument straight back.
 */
public final class CreateHelpRequestMutation implements Mutation<CreateHelpRequestMutation.Data, CreateHelpRequestMutation.Data, CreateHelpRequestMutation.Variables> {
    public static final String OPERATION_ID = "ed3f660afa1a897b4503010ea271f50830fbae2da65d13e96d21f27dec69b33a";

    /**
     * The regex replaces each whitespace character, plus any spaces after it, with one space. A
     * line break followed by indentation, as in "{\n    __typename", becomes "{ __typename", so
     * the document goes out on a single line.
     */
    public static final String QUERY_DOCUMENT = ("mutation createHelpRequest($message: String!, $name: String, $email: String!, $subject: String!) {\n"
            + "  createHelpRequest(message: $message, name: $name, email: $email, subject: $subject) {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "}").replaceAll("\\s *", " ");

    /**
     * Anonymous singleton returned by name(); its name matches the operation name inside
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "createHelpRequest";
        }
    };

    public final Variables variables;

    /**
     * name is an Input rather than a String so an omitted name can be told apart from a supplied
     * one; the Input wrapper itself must not be null.
     */
    public CreateHelpRequestMutation(String message, Input<String> name, String email, String subject) {
        Utils.checkNotNull(message, "message == null");
        Utils.checkNotNull(name, "name == null");
        Utils.checkNotNull(email, "email == null");
        Utils.checkNotNull(subject, "subject == null");
        variables = new Variables(message, name, email, subject);
    }

    //region Operation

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

    //endregion

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the arguments for one request and exposes them two ways, valueMap for lookup and
     * marshaller for writing the request body; both apply the same rule to name.
     */
    public static final class Variables extends Operation.Variables {
        public final String message;

        public final Input<String> name;

        public final String email;

        public final String subject;

        /**
         * LinkedHashMap keeps the insertion order message, name, email, subject; transient keeps
         * it out of Java serialization, since it only mirrors the final fields.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String message, Input<String> name, String email, String subject) {
            this.message = message;
            this.name = name;
            this.email = email;
            this.subject = subject;
            this.valueMap.put("message", message);
            // An absent name, which is the Builder default, leaves the key out entirely, so the
            // map then holds three entries instead of four.
            if (name.defined) {
                this.valueMap.put("name", name.value);
            }
            this.valueMap.put("email", email);
            this.valueMap.put("subject", subject);
        }

        public String message() {
            return message;
        }

        public Input<String> name() {
            return name;
        }

        public String email() {
            return email;
        }

        public String subject() {
            return subject;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; the backing map can only be changed inside this class.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("message", message);
                    // Same rule as valueMap: the name field is written only when the Input is
                    // defined, and the cast is needed because value is read through the Input.
                    if (name.defined) {
                        writer.writeString("name", (String) name.value);
                    }
                    writer.writeString("email", email);
                    writer.writeString("subject", subject);
                }
            };
        }
    }

    /**
     * Fluent alternative to the constructor; the setters may be called in any order, and build()
     * checks the required fields.
     */
    public static final class Builder {
        public String message;

        /**
         * Starts absent, so a request built without calling name or nameInput omits the name
         * variable.
         */
        public Input<String> name = Input.absent();

        public String email;

        public String subject;

        public Builder() {
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder name(String name) {
            this.name = Input.fromNullable(name);
            return this;
        }

        /**
         * Lets a caller pass a ready Input, such as Input.absent() to restore the default; a null
         * Input is rejected here rather than at build time.
         */
        public Builder nameInput(Input<String> name) {
            Utils.checkNotNull(name, "name == null");
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder subject(String subject) {
            this.subject = subject;
            return this;
        }

        /**
         * name is not checked here because it always holds an Input, at least the absent default,
         * and nameInput refuses null.
         */
        public CreateHelpRequestMutation build() {
            Utils.checkNotNull(message, "message == null");
            Utils.checkNotNull(email, "email == null");
            Utils.checkNotNull(subject, "subject == null");
            return new CreateHelpRequestMutation(message, name, email, subject);
        }
    }

    /**
     * Top-level response object; its single field is the createHelpRequest result, which may be
     * null because the field is declared optional.
     */
    public static class Data implements Operation.Data {

        public static final ResponseField[] $responseFields;

        static {
            // Builds the argument map for the createHelpRequest field. Each of the four arguments
            // points at the operation variable of the same name through a {kind: Variable,
            // variableName: ...} map, mirroring the arguments in QUERY_DOCUMENT.
            Map<String, Object> arguments = new HashMap<>(4);
            Map<String, Object> messageArgument = new HashMap<>(2);
            messageArgument.put("kind", "Variable");
            messageArgument.put("variableName", "message");
            arguments.put("message", Collections.unmodifiableMap(messageArgument));
            Map<String, Object> nameArgument = new HashMap<>(2);
            nameArgument.put("kind", "Variable");
            nameArgument.put("variableName", "name");
            arguments.put("name", Collections.unmodifiableMap(nameArgument));
            Map<String, Object> emailArgument = new HashMap<>(2);
            emailArgument.put("kind", "Variable");
            emailArgument.put("variableName", "email");
            arguments.put("email", Collections.unmodifiableMap(emailArgument));
            Map<String, Object> subjectArgument = new HashMap<>(2);
            subjectArgument.put("kind", "Variable");
            subjectArgument.put("variableName", "subject");
            arguments.put("subject", Collections.unmodifiableMap(subjectArgument));
            // The true flag marks createHelpRequest as an optional (nullable) field.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("createHelpRequest", "createHelpRequest", Collections.unmodifiableMap(arguments),
                            true, Collections.emptyList())
            };
        }

        public final CreateHelpRequest createHelpRequest;

        /**
         * Caches for toString and hashCode stay valid for the object's lifetime because the only
         * field is final; $hashCodeMemoized tells a computed hash of 0 apart from one not yet
         * computed.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(CreateHelpRequest createHelpRequest) {
            this.createHelpRequest = createHelpRequest;
        }

        public CreateHelpRequest createHelpRequest() {
            return this.createHelpRequest;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object instead of calling marshaller() on
                    // it.
                    writer.writeObject($responseFields[0], createHelpRequest != null ? createHelpRequest.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "createHelpRequest=" + createHelpRequest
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
                // Two Data objects are equal when both results are null or when their results are
                // equal.
                return ((this.createHelpRequest == null) ? (that.createHelpRequest == null) : this.createHelpRequest.equals(that.createHelpRequest));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts from 1, multiplies by 1000003 and XORs in the child hash; with a null
                // result the hash is 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (createHelpRequest == null) ? 0 : createHelpRequest.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One CreateHelpRequest.Mapper is created per Data.Mapper and reused for every object it
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final CreateHelpRequest.Mapper createHelpRequestFieldMapper = new CreateHelpRequest.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the field described by $responseFields[0] and delegates its inner fields
                // to the nested mapper; the value read, null included, goes straight into Data.
                final CreateHelpRequest createHelpRequest = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateHelpRequest>() {
                    @Override
                    public CreateHelpRequest read(ResponseReader reader) {
                        return createHelpRequestFieldMapper.map(reader);
                    }
                });
                return new Data(createHelpRequest);
            }
        }
    }

    public static class CreateHelpRequest {
        /**
         * The order here fixes the indexes used by marshaller and Mapper: 0 is the required
         * __typename string and 1 is the optional integer id.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Integer id;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public CreateHelpRequest(String __typename, Integer id) {
            // __typename is required, so a response lacking it fails here with the exception from
            // checkNotNull; id may be null.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // id is an Integer and may be null, matching its optional field definition.
                    writer.writeInt($responseFields[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CreateHelpRequest{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateHelpRequest) {
                CreateHelpRequest that = (CreateHelpRequest) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; id needs the null-aware comparison.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same scheme as Data.hashCode, applied to two fields: ((1 * 1000003) ^
                // hash(__typename)) * 1000003 ^ hash(id), with 0 used for a null id.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CreateHelpRequest> {
            @Override
            public CreateHelpRequest map(ResponseReader reader) {
                // Reads the fields in the same order and with the same descriptors as
                // $responseFields; the constructor then enforces the non-null __typename.
                final String __typename = reader.readString($responseFields[0]);
                final Integer id = reader.readInt($responseFields[1]);
                return new CreateHelpRequest(__typename, id);
            }
        }
    }
}
