package com.oblera.spt.tracking.sdk.schema.objects;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.UUID;

public class Error extends BaseContent {
    public String action;
    public SchemaObject item;
    public Cause[] cause;

    @Override
    public String toString() {
        return "Error{" +
                "cause=" + Arrays.toString(cause) +
                ", item='" + item + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    /**
     * Gson writes the stack trace text as "code" and the message as "description".
     */
    private static class Cause {

        private final String code;
        private String description;

        public Cause(Throwable e) {
            // getMessage may return null, and then description is null too.
            description = e.getMessage();
            StringWriter stringWriter = new StringWriter();
            // Writes the stack trace into the string writer
            e.printStackTrace(new PrintWriter(stringWriter));
            code = stringWriter.toString();
        }

        public String getDescription() {
            return description;
        }
    }

    public Error(Application item, String action, Throwable cause) {
        // The id is a fresh random UUID under the oblera prefix. The throwable is wrapped in a
        // one-element cause array.
        super("oblera", "error", UUID.randomUUID().toString());
        this.cause = new Cause[] { new Cause(cause) };
        this.item = item;
        this.action = action;
    }
}
