package util.text;

/**
 * String-building helpers shared by the generated toString and message code.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Joins the parts in order; a null part is written as "null".
     */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * A new builder that already holds the given start.
     */
    public static StringBuilder builder(String start) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        return sb;
    }

    /**
     * A new builder that already holds both strings, first then second.
     */
    public static StringBuilder concatToBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /**
     * Appends the value and the closing text, then returns the built string.
     */
    public static String appendAndBuild(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Appends each value in order and returns the same builder.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object... values) {
        for (Object value : values) {
            builder.append(value);
        }
        return builder;
    }
}
