/*
 * Gson-mapped GraphQL response envelope: an optional typed data payload plus an optional list of
 * errors.
 */
package com.oblera.android.rocket.graphqlutils

import com.google.gson.annotations.SerializedName

data class GraphQLResponse<out T>(@SerializedName("data") val data: T? = null, @SerializedName("errors") val errors: List<GraphQLError>? = null)
