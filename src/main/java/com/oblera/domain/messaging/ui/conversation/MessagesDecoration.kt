/*
 * Sets the top spacing of message rows and gives each row's renderer the grouping flags it uses to
 * style itself. For each attached child that is a message renderer, and not the header, the footer
 * or an unplaced view, it reads the message's timeline and group flags. It then compares the
 * message with the one at the previous adapter position and passes the results to decorateView.
 */
package com.oblera.domain.messaging.ui.conversation

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer

internal class MessagesDecoration(
        private val messagesAdapter: MessagesAdapter,
        private val updateMessageTimelineAndGroup: UpdateMessageTimelineAndGroup)
    : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)

        // NO_POSITION covers views that are being removed or not yet bound. The instance check
        // keeps the cast to AbstractMessageRenderer further down from failing.
        if (position != RecyclerView.NO_POSITION &&
                !messagesAdapter.isHeaderPositionAndHasHeader(position) &&
                !messagesAdapter.isFooterPositionAndHasFooter(position) &&
                parent.getChildViewHolder(view) is AbstractMessageRenderer<*>) {

            val message = messagesAdapter[position]!!

            val isTimeline = message.isSameTimeline
            val isGroup = message.isSameGroup

            val previousPosition = position - 1

            // Only adapter position 0 has no previous row.
            val hasPrevious = previousPosition >= 0

            // The first item always gets space on top
            val hasSpaceOnTop =
                    if (hasPrevious)
                        // Space on top needs a group change from the previous row and this message
                        // being first. For example, a message in a different group whose isFirst
                        // is false gets no space.
                        updateMessageTimelineAndGroup.isNotSameGroup(messagesAdapter[previousPosition] as MessageModel, message) && message.isFirst
                    else true

            // Grouped messages get a top offset of 0, so consecutive bubbles touch. Others get 8
            // raw pixels, with no density scaling. The last element keeps its existing offset.
            if (!messagesAdapter.isLastElementWithoutHeaderAndFooter(position)) {
                outRect.top = if (isGroup) 0 else 8
            }

            (
                    parent.getChildViewHolder(view) as AbstractMessageRenderer<Message>
                    )
                    .decorateView(
                            isGroup,
                            message,
                            isTimeline,
                            hasSpaceOnTop,
                            !hasPrevious && message.isDirectionOut)
        }

    }

}
