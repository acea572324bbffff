/*
 * Turns JSON text into a List of IntegrationContext and back, using one Gson instance held by each
 * converter. The no-argument constructor borrows the shared GSON from
 * IntegrationContextListConverterKt, while the other constructor lets callers supply their own.
 * Reading never returns null: null input, malformed JSON and a null result from Gson all fall back
 * to Kotlin's shared immutable EmptyList. Writing a list or a single object returns null for null
 * input.
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.model.IntegrationContext;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class IntegrationContextListConverter {

	//region fields

	public final Gson gson;

	//endregion

	//region constructors

	public IntegrationContextListConverter() {
		this(IntegrationContextListConverterKt.GSON);
	}

	public IntegrationContextListConverter(Gson gson) {
		this.gson = gson;
	}

	//endregion

	//region Public Methods

	public final List<IntegrationContext> listFromString(String value) {
		if (value != null) {
			// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
			// IntegrationContext elements rather than untyped maps.
			final Type listIntegrationContextType = new TypeToken<List<IntegrationContext>>() {
			}.getType();
			try {
				final List<IntegrationContext> integrationContexts = gson.fromJson(value, listIntegrationContextType);
				if (integrationContexts != null) {
					return integrationContexts;
				}
			} catch (final JsonSyntaxException ex) {
				Timber.e(ex, "listFromString: JsonSyntaxException %s", value);
			}
		}
		return (List) EmptyList.INSTANCE;
	}

	public final String stringFromList(List<IntegrationContext> integrationContexts) {
		return integrationContexts != null ? gson.toJson(integrationContexts) : null;
	}

	public final String stringFromObject(IntegrationContext integrationContext) {
		return integrationContext != null ? gson.toJson(integrationContext) : null;
	}

	//endregion
}
