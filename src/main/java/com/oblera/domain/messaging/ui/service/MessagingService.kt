/*
 * Runs message sending and conversation-list loading as a started Android service. Callers build
 * an intent with one of the companion factories, and onStartCommand picks the matching executer
 * from its extras. Each executer calls checkIfExecuterListHaveFinished when its work ends, so the
 * service stops itself once every executer in the set reports finished; onDestroy then tells each
 * executer to release its work.
 */
package com.oblera.domain.messaging.ui.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R

import io.reactivex.schedulers.Schedulers

/**
 * Both parameters default to null, so Kotlin also emits the no-argument constructor Android uses
 * to create the service. Passing executers in replaces them; otherwise each is built around this
 * instance.
 */
class MessagingService(
        sendMessageRequest: SendMessageRequest? = null,
        initializeConversationListMessages: InitializeConversationListMessages? = null
) : Service() {

    companion object {
        private val REQUEST = MessagingService::class.java.name + ".SendMessageRequestModel"
        private val CONVERSATION_LIST = MessagingService::class.java.name + ".ConversationList"

        fun initializeConversationListMessagesIntent(context: Context): Intent {
            val intent = Intent(context, MessagingService::class.java)
            val bundle = Bundle()
            // onStartCommand reads this flag with a false default, so an intent without it never
            // loads the conversation list.
            bundle.putBoolean(CONVERSATION_LIST, true)
            intent.putExtras(bundle)
            return intent
        }

        fun sendMessageIntent(context: Context, requestModel: ArrayList<SendMessageRequestModel>): Intent {
            val intent = Intent(context, MessagingService::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList(REQUEST, requestModel)
            intent.putExtras(bundle)
            return intent
        }
    }

    private val sendMessageRequest = sendMessageRequest ?: SendMessageRequest(this)
    private val initializeConversationListMessages = initializeConversationListMessages
            ?: InitializeConversationListMessages(this)
    /**
     * Both executers are added at construction, so the set is never empty and the finished check
     * always covers both. Adding an executer that is already present changes nothing.
     */
    private val executersCollection = hashSetOf<MessagingServiceExecuter>(
            this.sendMessageRequest,
            this.initializeConversationListMessages
    )

    fun checkIfExecuterListHaveFinished() {
        if (executersHaveFinished()) {
            stopSelf()
        }
    }

    internal fun executersHaveFinished(): Boolean {
        // Starts from true and ANDs in each executer. Because && short-circuits, hasFinished is
        // not called on the executers that follow the first unfinished one.
        var isFinished = true
        executersCollection.forEach {
            isFinished = isFinished && it.hasFinished()
        }
        return isFinished
    }

    override fun onDestroy() {
        executersCollection.forEach { it.onFinished() }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A request list takes priority: if REQUEST is present the conversation-list flag is
        // ignored. A null intent, or one with neither extra, starts nothing.
        val executer: MessagingServiceExecuter? =
                intent?.getParcelableArrayListExtra<SendMessageRequestModel>(REQUEST)
                        ?.let {
                            sendMessageRequest.execute(it, Schedulers.io(), Schedulers.io(), resources?.getString(R.string.mc_notification_failed_message))
                        }
                        ?: if (intent != null && intent.getBooleanExtra(CONVERSATION_LIST, false)) {
                            initializeConversationListMessages.execute()
                        } else {
                            null
                        }
        executer?.let { executersCollection.add(it) }
        // START_NOT_STICKY means that if the process is killed, the system does not restart the
        // service just to redeliver this intent.
        return Service.START_NOT_STICKY
    }

    data class SendMessageRequestModel(
            val message: MessageModel,
            val request: ConversationRequest,
            val from: Int = -1,
            val subject: String? = null,
            val extraTrackingData: String? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SendMessageRequestModel> = object : Parcelable.Creator<SendMessageRequestModel> {
                override fun createFromParcel(source: Parcel) = SendMessageRequestModel(
                        source.readParcelable(SendMessageRequestModel::class.java.classLoader),
                        source.readParcelable(SendMessageRequestModel::class.java.classLoader),
                        source.readInt(),
                        source.readString(),
                        source.readString()
                )

                override fun newArray(size: Int): Array<SendMessageRequestModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in the order createFromParcel reads them. Changing one side without
         * the other misreads the parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(message, flags)
            dest.writeParcelable(request, flags)
            dest.writeInt(from)
            dest.writeString(subject)
            dest.writeString(extraTrackingData)
        }

    }
}
