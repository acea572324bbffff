/*
 * Serializes requests for previous messages so that only one fetch runs at a time. `execute`
 * passes a message id and request to an actor coroutine. The actor resolves a conversation id,
 * queues it with the message id, and hands one item at a time to a worker coroutine. The worker
 * runs the fetch and then signals the idle channel so that the actor can dispatch the next queued
 * item.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import timber.log.Timber
import java.util.concurrent.ConcurrentLinkedQueue

@Mockable
class GetPreviousMessages(
  private val conversationAgent: ConversationAgent,
  private val messagingAgent: MessagingAgent,
  val executionContext: ExecutionContext,
  scope: CoroutineScope
) {

  private val requestChannel: Channel<Pair<Long, ConversationRequest>> = Channel()
  private val sendToWorkerChannel: Channel<Pair<String, Long>> = Channel()
  private val idleWorkerChannel: Channel<Unit> = Channel()

  internal val testingChannel: Channel<Unit> = Channel()

  /**
   * Both loops are started in the given scope at construction.
   */
  init {
    launchWorker(scope)
    launchActor(scope)
  }

  suspend fun execute(
    messageId: Long,
    request: ConversationRequest
  ) = coroutineScope {
    // `requestChannel` is a rendezvous channel, and `coroutineScope` waits for this child, so
    // `execute` returns only once the actor has received the request.
    launch {
      requestChannel.send(Pair(messageId, request))
    }
  }

  private fun launchActor(scope: CoroutineScope) =
    scope.launch {
      val requestQueue = ConcurrentLinkedQueue<Pair<String, Long>>()
      // Starts true because the worker begins waiting on `sendToWorkerChannel`.
      var workerIdle = true
      // Hands the next queued request to the worker once it is idle.
      fun sendWork() {
        if (workerIdle && !requestQueue.isEmpty()) {
          workerIdle = false
          // Sending from a child coroutine keeps the select loop free while the worker takes the
          // item.
          launch { sendToWorkerChannel.send(requestQueue.poll()) }
        }
        if (workerIdle && requestQueue.isEmpty()) {
          launch { testingChannel.send(Unit) }
          testingChannel.cancel()
        }
      }
      while (true) {
        select<Unit> {
          // The request's own conversation id is used directly. Otherwise a database lookup is
          // kept only if it yields a server id, and errors are logged and complete empty. An empty
          // result never reaches `subscribe`, so nothing is queued.
          requestChannel.onReceive { (messageId, request) ->
            val maybeConversation =
              request.conversationId
                ?.let { Maybe.just(it) }
                ?: conversationAgent.getConversationSingleFromDatabase(request)
                  .filter { it.orNull?.hasConversationId() == true }
                  .map { it.get().conversationServerId!! }
                  .subscribeOn(executionContext.subscribeScheduler)
                  .observeOn(executionContext.observeScheduler)
                  .doOnError { error -> Timber.e(error) }
                  .onErrorComplete()

            maybeConversation
              .subscribe z@{ conversationId ->
                if (conversationId.isNotBlank()) {
                  val item = Pair(conversationId, messageId)
                  Timber.d("Adding $item to queue1")
                  requestQueue.add(item)
                }
                sendWork()
              }
          }
          idleWorkerChannel.onReceive {
            workerIdle = true
            sendWork()
          }
        }
      }
    }

  private fun launchWorker(scope: CoroutineScope) =
    scope.launch {
      // The actor sends only while the worker is idle, so at most one fetch is in flight.
      for ((conversationIdentifier, messageId) in sendToWorkerChannel) {
        messagingAgent.getPreviousMessages(conversationIdentifier, messageId)
          .subscribeOn(executionContext.subscribeScheduler)
          .observeOn(executionContext.observeScheduler)
          .subscribe z@{ _, throwable ->
            throwable?.run {
              Timber.d(throwable)
            }
            // Signals idle after both success and error, so a failed fetch does not stall the
            // queue.
            launch { idleWorkerChannel.send(Unit) }
          }
      }
    }
}
