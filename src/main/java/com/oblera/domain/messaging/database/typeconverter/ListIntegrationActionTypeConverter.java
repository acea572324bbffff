/*
 * Static helpers that turn JSON into a List of IntegrationAction and back through one class-wide
 * Gson registered with MessagingGsonAdapterFactory. Text is handed to Gson only when
 * MessagingExtensionsKt.isNotEmpty accepts it. Otherwise, or when Gson throws JsonSyntaxException,
 * a new mutable ArrayList is returned and nothing is logged.
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListIntegrationActionTypeConverter {

	//region constants

	public static final Gson GSON = new GsonBuilder()
			.registerTypeAdapterFactory(MessagingGsonAdapterFactory.create()).create();

	//endregion

	//region Public methods

	public static List<IntegrationAction> listFromString(String list) {
		if (MessagingExtensionsKt.isNotEmpty(list)) {
			final Type listType = new TypeToken<List<IntegrationAction>>() {
			}.getType();
			try {
				return GSON.fromJson(list, listType);
			} catch (JsonSyntaxException e) {
				// No Op
			}
		}
		return new ArrayList<>();
	}

	public static String stringFromList(List<IntegrationAction> list) {
		// Writing delegates to ObjectsUtilsKt.orNull, with GSON::toJson as the mapping applied to
		// the list.
		return ObjectsUtilsKt.orNull(list, GSON::toJson);
	}

	//endregion
}
