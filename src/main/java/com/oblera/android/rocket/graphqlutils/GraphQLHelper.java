/*
 * Builds GraphQL request bodies as Gson JsonObjects through one shared INSTANCE, which is created
 * in the static initializer.
 */
package com.oblera.android.rocket.graphqlutils;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class GraphQLHelper {
    public static final GraphQLHelper INSTANCE;

    public final JsonObject createGraphQLRequest(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("query", query);
        return jsonObject;
    }

    /**
     * Starts from the query-only object. Null variables leave the "variables" key out rather than
     * writing a JSON null, so ("{ me }", null) gives {"query":"{ me }"}.
     */
    public final JsonObject createGraphQLRequest(String query, JsonObject variables) {
        Intrinsics.checkParameterIsNotNull(query, "query");

        JsonObject jsonObject = createGraphQLRequest(query);
        if (variables != null) {
            jsonObject.add("variables", variables);
        }
        return jsonObject;
    }

    static {
        GraphQLHelper helper = new GraphQLHelper();
        INSTANCE = helper;
    }

}
