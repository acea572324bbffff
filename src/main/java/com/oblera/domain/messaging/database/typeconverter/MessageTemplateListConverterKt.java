/*
 * Holds one shared Gson, built once at class load with MessagingGsonAdapterFactory registered,
 * that MessageTemplateListConverter uses by default.
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory;

public final class MessageTemplateListConverterKt {

	//region fields

	public static final Gson GSON = new GsonBuilder()
			.registerTypeAdapterFactory(MessagingGsonAdapterFactory.create()).create();

	//endregion
}
