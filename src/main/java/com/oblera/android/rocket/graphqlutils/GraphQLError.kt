/*
 * Gson-mapped GraphQL error entry; message and errorCode each default to null when absent.
 */
package com.oblera.android.rocket.graphqlutils

import com.google.gson.annotations.SerializedName

data class GraphQLError(@SerializedName("message") val message: String? = null, @SerializedName("errorCode") val errorCode: String? = null)
