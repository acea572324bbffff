/*
 * Concrete IntegrationAction whose nested GsonTypeAdapter writes and reads the three fields as a
 * JSON object. Construction goes through the parent, so the non-null integrationName rule also
 * applies to every value the adapter reads.
 */
package com.oblera.domain.messaging.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_IntegrationAction extends $AutoValue_IntegrationAction {

	//region constructor

	public AutoValue_IntegrationAction(
			String label,
			String hRef,
			String integrationName) {
		super(label, hRef, integrationName);
	}

	//endregion

	//region Nested classes

	@SuppressWarnings("unchecked")
	public static final class GsonTypeAdapter extends TypeAdapter<IntegrationAction> {

		//region fields

		public final TypeAdapter<String> string_adapter;

		//endregion

		//region constructors

		public GsonTypeAdapter(Gson gson) {
			// A single String adapter taken from the given Gson handles all three fields.
			this.string_adapter = gson.getAdapter(String.class);
		}

		//endregion

		//region Gson adapter implementation

		@Override
		public void write(JsonWriter jsonWriter, IntegrationAction object) throws IOException {
			// A null IntegrationAction is written as JSON null; otherwise the three names are
			// written in the order label, hRef, integrationName.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("label");
			string_adapter.write(jsonWriter, object.label());
			jsonWriter.name("hRef");
			string_adapter.write(jsonWriter, object.hRef());
			jsonWriter.name("integrationName");
			string_adapter.write(jsonWriter, object.integrationName());
			jsonWriter.endObject();
		}

		@Override
		public IntegrationAction read(JsonReader jsonReader) throws IOException {
			String returnValue_label = null;
			String returnValue_hRef = null;
			String returnValue_integrationName = null;

			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}

			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A JSON null value is consumed and leaves the field null, and unknown names fall
				// through to skipValue, so extra keys are tolerated.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "label": {
						returnValue_label = string_adapter.read(jsonReader);
						break;
					}
					case "hRef": {
						returnValue_hRef = string_adapter.read(jsonReader);
						break;
					}
					case "integrationName": {
						returnValue_integrationName = string_adapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// A missing or null integrationName reaches the parent constructor as null; for
			// example {"label":"x","extra":1} skips extra and then throws NullPointerException
			// "Null integrationName".
			return new AutoValue_IntegrationAction(
					returnValue_label,
					returnValue_hRef,
					returnValue_integrationName);
		}

		//endregion
	}

	//endregion
}
