/*
 * Static helpers that turn JSON into a Map of String to String and back through one class-wide
 * Gson registered with MessagingGsonAdapterFactory. Text is handed to Gson only when
 * MessagingExtensionsKt.isNotEmpty accepts it. Otherwise, or when Gson throws JsonSyntaxException,
 * a new empty HashMap is returned and nothing is logged. Writing passes the map and GSON::toJson
 * to ObjectsUtilsKt.orNull.
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MapTypeConverter {

	//region constants

	public static final Gson GSON = new GsonBuilder()
			.registerTypeAdapterFactory(MessagingGsonAdapterFactory.create()).create();

	//endregion

	//region Public methods

	public static Map<String, String> mapFromString(String list) {
		if (MessagingExtensionsKt.isNotEmpty(list)) {
			final Type mapType = new TypeToken<Map<String, String>>() {
			}.getType();
			try {
				return GSON.fromJson(list, mapType);
			} catch (JsonSyntaxException e) {
				// No Op
			}
		}
		return new HashMap<>();
	}

	public static String stringFromMap(Map<String, String> map) {
		return ObjectsUtilsKt.orNull(map, GSON::toJson);
	}

	//endregion
}
