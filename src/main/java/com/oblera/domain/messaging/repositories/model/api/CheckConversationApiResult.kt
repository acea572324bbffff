/*
 * Gson result listing deleted conversation ids; getDeleteConversations turns a missing list into
 * an empty one.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

data class CheckConversationApiResult(
    @SerializedName("deletedConversations")
    private val apiResult: List<String>? = null
){
    fun getDeleteConversations(): List<String>{
        return apiResult.orEmpty()
    }
}
