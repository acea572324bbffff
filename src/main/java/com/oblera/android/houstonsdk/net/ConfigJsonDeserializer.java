/*
 * Turns a JSON object with "name" and "value" fields into a Config, choosing the Config
 * constructor by the JSON type of the value: boolean, number (read as a double) or anything else
 * as a string.
 */
package com.oblera.android.houstonsdk.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.oblera.android.houstonsdk.HoustonRuntimeException;
import com.oblera.android.houstonsdk.model.Config;

import java.lang.reflect.Type;

public final class ConfigJsonDeserializer implements JsonDeserializer<Config> {

    @Override
    public Config deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            throw new HoustonRuntimeException("NULL JsonElement. check response from Houston Server");
        }
        JsonElement nameElement = json.getAsJsonObject().get("name");
        String configName = nameElement.getAsString();

        JsonElement configValueObject = json.getAsJsonObject().get("value");
        // An object or array is not a primitive, so its JSON text is wrapped as a string; for
        // example {"a":1} becomes the string "{\"a\":1}" and ends in the string branch.
        final JsonPrimitive configValue = configValueObject.isJsonPrimitive() ? configValueObject.getAsJsonPrimitive() : new JsonPrimitive(configValueObject.toString());

        if (configValue.isBoolean()) {
            return new Config(configName, configValue.getAsBoolean());
        }

        if (configValue.isNumber()) {
            return new Config(configName, configValue.getAsDouble());
        }

        return new Config(configName, configValue.getAsString());
    }
}
