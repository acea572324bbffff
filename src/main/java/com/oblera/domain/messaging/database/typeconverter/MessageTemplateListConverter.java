/*
 * Turns JSON text into a List of MessageTemplate and back, using the Gson held by each converter,
 * which is either the shared one from MessageTemplateListConverterKt or one passed in. Null input,
 * a JsonSyntaxException or a null result from Gson all end in Kotlin's immutable EmptyList, and
 * the exception is logged with the offending text. Both writers return null for null input.
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.model.MessageTemplate;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class MessageTemplateListConverter {

	//region fields

	public final Gson gson;

	//endregion

	//region constructors

	public MessageTemplateListConverter() {
		this(MessageTemplateListConverterKt.GSON);
	}

	public MessageTemplateListConverter(Gson gson) {
		this.gson = gson;
	}

	//endregion

	//region Public methods

	public final List<MessageTemplate> listFromString(String value) {
		if (value != null) {
			// The TypeToken captures List of MessageTemplate, so each element is built as a
			// MessageTemplate by the registered adapters.
			final Type listMessageTemplateType = new TypeToken<List<MessageTemplate>>() {
			}.getType();
			try {
				final List<MessageTemplate> messageTemplates = gson.fromJson(value, listMessageTemplateType);
				if (messageTemplates != null) {
					return messageTemplates;
				}
			} catch (final JsonSyntaxException ex) {
				Timber.e(ex, "listFromString: JsonSyntaxException %s", value);
			}
		}
		return (List) EmptyList.INSTANCE;
	}

	public final String stringFromList(List<MessageTemplate> messageTemplates) {
		return messageTemplates != null ? gson.toJson(messageTemplates) : null;
	}

	public final String stringFromObject(MessageTemplate messageTemplate) {
		return messageTemplate != null ? gson.toJson(messageTemplate) : null;
	}
	//endregion
}
