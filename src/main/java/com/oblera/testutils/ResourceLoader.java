/*
 * Reads a classpath resource into one String, finding it through the class loader of the given
 * object's class.
 */
package com.oblera.testutils;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ResourceLoader {
    public static final String loadContentFromFile(Object $receiver, String fileName) throws Throwable {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        InputStream stream = $receiver.getClass().getClassLoader().getResourceAsStream(fileName);
        if (stream == null) {
            throw new FileNotFoundException("Resource not found on classpath: " + fileName);
        }
        // Bytes are decoded with the platform default charset.
        Closeable closeable = new BufferedReader(new InputStreamReader(stream));
        String content;

        try {
            BufferedReader reader = (BufferedReader) closeable;
            StringBuilder sb = new StringBuilder();

            // readLine strips each line terminator and a newline is appended after every line, so
            // "a\r\nb" becomes "a\nb\n" and an empty resource yields an empty string.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                sb.append(line);
                sb.append("\n");
            }

            content = sb.toString();
            Intrinsics.checkExpressionValueIsNotNull(content, "sb.toString()");
        } catch (Exception e) {
            // close quietly so the original failure is the one reported
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
            throw e;
        } catch (Throwable e) {
            // Errors and other non-Exception throwables still close the reader before being
            // rethrown.
            closeable.close();
            throw e;
        }

        // On the success path the reader is closed once, after the content is built.
        closeable.close();
        return content;
    }
}
