/*
 * Converts a List of String to JSON text and back through the shared GSON in
 * ListOfStringTypeConverterKt.
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class ListOfStringTypeConverter {
	public ListOfStringTypeConverter() {
	}

	public final List<String> listFromString(String value) {
		// Null or empty text yields Kotlin's immutable EmptyList without touching Gson, and
		// malformed JSON is logged and yields the same.
		if (value == null || value.length() <= 0) {
			return (List) EmptyList.INSTANCE;
		}

		final Type type = new TypeToken<List<String>>() {
		}.getType();
		try {
			return (List<String>) ListOfStringTypeConverterKt.GSON.fromJson(value, type);
		} catch (final JsonSyntaxException e) {
			Timber.e(e, "JsonSyntaxException with: " + value, new Object[0]);
			return (List) EmptyList.INSTANCE;
		}

	}

	public final String stringFromList(List<String> value) {
		final String json = value != null ? ListOfStringTypeConverterKt.GSON.toJson(value) : null;
		// Null input gives "[]" rather than null, so a null list is stored as "[]" and reads back
		// as an empty list.
		return json != null ? json : "[]";
	}
}
