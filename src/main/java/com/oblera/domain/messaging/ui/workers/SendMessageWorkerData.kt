/*
 * Builds the WorkManager input Data for sending a message. It puts four ids from the conversation
 * request under their own keys, and the send request itself as JSON made with the given Gson. The
 * JvmName keeps these top-level members reachable from Java as SendMessageWorkerKt.
 */
@file:JvmName("SendMessageWorkerKt")

package com.oblera.domain.messaging.ui.workers

import androidx.work.Data
import com.google.gson.Gson
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/*
 * The input data of SendMessageWorker: the ids of the conversation request and the send request
 * as JSON.
 */

val SEND_MESSAGE_WORKER_ITEM_ID_REQUEST = "SEND_MESSAGE_WORKER_ITEM_ID_REQUEST"
val SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST = "SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST"
val SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST = "SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST"
val SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST = "SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST"
val SEND_MESSAGE_WORKER_REQUEST = "SEND_MESSAGE_WORKER_REQUEST"

/**
 * Data caps its serialised size, so a very large request makes build() throw an
 * IllegalStateException.
 */
fun SendMessageRequestModel.createData(request: ConversationRequest, gson: Gson): Data =
        Data.Builder()
                .putString(SEND_MESSAGE_WORKER_ITEM_ID_REQUEST, request.itemId)
                .putString(SEND_MESSAGE_WORKER_ITEM_TYPE_REQUEST, request.itemType)
                .putString(SEND_MESSAGE_WORKER_PARTNER_ID_REQUEST, request.partnerId)
                .putString(SEND_MESSAGE_WORKER_CONVERSATION_ID_REQUEST, request.conversationId)
                .putString(SEND_MESSAGE_WORKER_REQUEST, gson.toJson(this))
                .build()
