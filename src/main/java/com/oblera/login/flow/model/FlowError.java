package com.oblera.login.flow.model;

/**
 * Describes why a flow request failed. Built with {@link Builder}; fields that were not set are
 * null.
 */
public final class FlowError {

    public enum ErrorType {
        /**
         * Nothing was sent: a needed value or stored session was missing.
         */
        PRECONDITION_FAILED,
        /**
         * The request could not be made or the call threw.
         */
        REQUEST_EXCEPTION,
        /**
         * The server answered with an error status.
         */
        REQUEST_FAILED,
        /**
         * The answer could not be read.
         */
        PARSE_EXCEPTION
    }

    public final ErrorType type;
    public final String message;
    public final String details;
    public final String request;
    public final Throwable stacktrace;

    private FlowError(Builder builder) {
        this.type = builder.type;
        this.message = builder.message;
        this.details = builder.details;
        this.request = builder.request;
        this.stacktrace = builder.stacktrace;
    }

    @Override
    public String toString() {
        return "FlowError{" +
                "type=" + type +
                ", message='" + message + '\'' +
                ", details='" + details + '\'' +
                ", request='" + request + '\'' +
                ", stacktrace=" + stacktrace +
                '}';
    }

    public static final class Builder {
        private ErrorType type;
        private String message;
        private String details;
        private String request;
        private Throwable stacktrace;

        public Builder type(ErrorType type) {
            this.type = type;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder details(String details) {
            this.details = details;
            return this;
        }

        public Builder request(String request) {
            this.request = request;
            return this;
        }

        public Builder stacktrace(Throwable stacktrace) {
            this.stacktrace = stacktrace;
            return this;
        }

        public FlowError build() {
            return new FlowError(this);
        }
    }
}
