/*
 * Logs HTTP logging lines under a fixed tag and re-indents any line that looks like JSON. Lines
 * starting with '{' or '[' are parsed and re-serialized with pretty printing. All other lines, and
 * JSON-looking lines that fail to parse, are logged unchanged.
 */
package com.oblera.android.rocket.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public final class PrettyPrintLogger implements HttpLoggingInterceptor.Logger {

    public final String loggerName;

    public PrettyPrintLogger(String name) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "loggerName");
            throw null;
        }

        loggerName = name;
    }

    public void log(String message) {
        Gson gson;

        if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
        }

        // Only the first character is checked, so a JSON body with leading whitespace is logged as
        // is.
        if (!StringsKt.startsWith(message, "{", false) && !StringsKt.startsWith(message, "[", false)) {
            Timber.tag(loggerName).d(message);
        } else {
            try {
                JsonParser parser = new JsonParser();
                // A new pretty-printing Gson is built for every JSON-looking line.
                gson = (new GsonBuilder()).setPrettyPrinting().create();
                JsonElement el = parser.parse(message);
                message = gson.toJson(el);
                Timber.tag(loggerName).d(message);
            } catch (JsonSyntaxException e) {
                Timber.tag(loggerName).d(message);
            }

        }
    }
}
