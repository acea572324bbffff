package com.oblera.domain.messaging.ui.notification.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * The messages of the conversation replied to from a notification, each as "name: text".
 */
class DirectReplyMessageAdapter(
    private val formatter: NotificationMessageFormatter
) : RecyclerView.Adapter<DirectReplyMessageAdapter.ViewHolder>() {

    private val messages = mutableListOf<NotificationMessage>()

    /**
     * A message already shown (the same message id) is replaced in place; the others are added
     * at the end.
     */
    fun appendOrUpdate(items: List<NotificationMessage>) {
        items.forEach { item ->
            val index = messages.indexOfFirst { it.messageId != null && it.messageId == item.messageId }
            if (index >= 0) {
                messages[index] = item
                notifyItemChanged(index)
            } else {
                messages.add(item)
                notifyItemInserted(messages.size - 1)
            }
        }
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = formatter.executeWithUsername(messages[position])
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
