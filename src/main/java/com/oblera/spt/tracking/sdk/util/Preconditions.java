package com.oblera.spt.tracking.sdk.util;

import com.oblera.spt.tracking.sdk.log.SPTLog;

/**
 * Static checks that throw only when the condition fails; messages are formatted only on that
 * failure path, so passing arguments costs nothing when the check passes.
 */
public class Preconditions {

    /**
     * Check if input object reference is null
     *
     * @param reference         object reference
     * @param TAG               class tag
     * @param debugLoggingState message logged when the reference is null
     * @return true if object is null, false otherwise
     */
    public static boolean isNull(Object reference, String TAG, String debugLoggingState) {
        // Logs instead of throwing, so a caller can branch on a missing value rather than fail.
        if (reference == null) {
            SPTLog.d(TAG, debugLoggingState);
            return true;
        }
        return false;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        // String.valueOf turns a null message into "null" instead of raising a second exception.
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Ensures the truth of an expression.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression.
     *
     * @param expression   a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the
     * calling method.
     *
     * @param expression           a boolean expression
     * @param errorMessageTemplate a template for the exception message should the check
     *                             fail. The message is formed by replacing the {@code %s} placeholder
     *                             in the template with an arg.
     * @param errorMessageArgs     the arguments to be substituted into the
     *                             message template. Arguments are converted to strings using
     *                             String.valueOf().
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate,
                                     Object... errorMessageArgs) {
        // A varargs array is allocated on every call, even when the check passes; Java picks the
        // fixed-arity overloads below before this one when they match.
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the
     * calling method.
     *
     * @param expression           a boolean expression
     * @param errorMessageTemplate a template for the exception message should the check
     *                             fail. The message is formed by replacing the {@code %s} placeholder
     *                             in the template with an arg.
     * @param arg                  the arguments to be substituted into the
     *                             message template. Arguments are converted to strings using
     *                             String.valueOf().
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate, char arg) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg));
        }
    }

    /**
     * Primitive arguments stay unboxed here and are boxed only inside format when the check fails.
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate, int arg) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg));
        }
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, long arg) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg));
        }
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate,
                                     Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg));
        }
    }

    /**
     * Each two-argument overload passes its arguments in order, so arg1 fills the first %s and
     * arg2 the second.
     */
    public static void checkArgument(
            boolean expression, String errorMessageTemplate, char arg1, char arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, char arg1, int arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, char arg1, long arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, char arg1, Object arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, int arg1, char arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, int arg1, int arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, int arg1, long arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, int arg1, Object arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, long arg1, char arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, long arg1, int arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, long arg1, long arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, long arg1, Object arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            Object arg1,
            char arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, Object arg1, int arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression, String errorMessageTemplate, Object arg1, long arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            Object arg1,
            Object arg2) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2));
        }
    }

    /**
     * Three and four Object arguments take fixed forms; more than four need the varargs overload.
     */
    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            Object arg1,
            Object arg2,
            Object arg3) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2, arg3));
        }
    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            Object arg1,
            Object arg2,
            Object arg3,
            Object arg4) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, arg1, arg2, arg3, arg4));
        }
    }

    /**
     * Substitutes each {@code %s} in {@code template} with an argument. These are matched by
     * position - the first {@code %s} gets {@code args[0]}, etc. If there are more arguments than
     * placeholders, the unmatched arguments will be appended to the end of the formatted message in
     * square braces.
     */
    @VisibleForTesting
    static String format(String template, Object... args) {
        template = String.valueOf(template); // null -> "null"

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        // templateStart is the first template character not yet copied. The builder reserves 16
        // characters per argument, e.g. 52 for a 20-character template with 2 args.
        int templateStart = 0;
        int i = 0;
        // Stops when either the arguments or the placeholders run out; unused %s stay literal, so
        // format("%s and %s", "a") gives "a and %s".
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            // StringBuilder writes "null" for a null argument.
            builder.append(args[i++]);
            // Skips the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        // Copies the tail after the last used placeholder, or the whole template if none matched.
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            // The separator goes only between extra arguments, never before the first.
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

}
