/*
 * Turns a Throwable into an error event object. The constructor gives it the fixed namespace
 * "oblera", type "error" and a fresh random UUID as id, and wraps the throwable in a single Cause.
 * toString renders the causes and then the serialized items, each followed by a tab.
 */
package com.oblera.shared.events.schema.objects;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Error extends BaseContent {
    public List<SchemaObjectWithType> items;
    public List<Cause> cause;
    public String action;
    public BusinessTransaction transaction;

    public Error(Application application, Throwable throwable) {
        super("oblera", "error", UUID.randomUUID().toString());
        // The list holds exactly one Cause, and Arrays.asList returns a fixed-size list, so adding
        // another cause to it later throws.
        cause = Arrays.asList(new Cause[]{new Cause(throwable)});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (SchemaObjectWithType item : items) {
            sb.append(item.serialize());
            sb.append("\t");
        }

        StringBuilder causeText = new StringBuilder();
        for (Cause cause : this.cause) {
            causeText.append(cause.toString());
            causeText.append("\t");
        }

        return "Error{" +
                "cause=" + causeText.toString() +
                ", items='" + sb.toString() + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public static class Cause {
        public String description;
        public final String code;

        /**
         * description is the throwable's message, which Throwable allows to be null; code captures
         * the whole printed stack trace, including any nested causes, as one string.
         */
        public Cause(Throwable throwable) {
            this.description = throwable.getMessage();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            this.code = sw.toString();
        }

        public String getDescription() {
            return description;
        }
    }
}
