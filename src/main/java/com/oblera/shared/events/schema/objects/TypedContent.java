/*
 * Holds a piece of content together with its driver, such as Markdown or a stack trace.
 */
package com.oblera.shared.events.schema.objects;

public class TypedContent extends SchemaObjectWithType {

    public String content;
    public ContentDriver driver;

    public TypedContent(ContentType type, String content, ContentDriver driver) {
        super();
        // atType takes the enum constant name, so ContentType.Cause gives "Cause".
        atType = type.toString();
        this.content = content;
        this.driver = driver;
    }

    public enum ContentType {
        Generic,
        Cause,
        Solution
    }

    public enum ContentDriver {
        Markdown,
        Stacktrace,
        Text,
        URL
    }
}
