package com.oblera.spt.tracking.sdk.rest;

/**
 * Result of a synchronous DataCollector.postEvent: the response body when OK, else the error
 * message (and the exception, when one was thrown).
 */
public class Response {
    public enum Type {
        OK,
        ERROR
    }

    public final Type type;
    public final String body;
    public final Exception exception;

    public Response(Type type, String body) {
        this.type = type;
        this.body = body;
        this.exception = null;
    }

    public Response(Exception exception) {
        this.type = Type.ERROR;
        this.body = exception.getMessage();
        this.exception = exception;
    }
}
