/*
 * Broadcasts events through one shared channel to every subscription that is open when the event
 * is sent. Each subscription is a separate ReceiveChannel kept under its tag. send launches a
 * coroutine for each event, so the order of separate sends is not guaranteed. The callback form of
 * subscribe consumes its channel in a launched coroutine until the tag is unsubscribed or reused.
 */
package vn.synoren.android.auth.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

object EventBus {
    sealed class Event(val name: String, val data: Any?) {
        open class EXTERNAL(name: String, data: Any? = null) : Event(name, data)
    }

    /**
     * With a capacity of 1, a send suspends while any subscriber still has an unread event in its
     * buffer.
     */
    private val channel: BroadcastChannel<Event> = BroadcastChannel(1)
    /**
     * Access is synchronized on the map. Reusing a tag cancels the earlier subscription for it.
     */
    private val subscribers: MutableMap<String, ReceiveChannel<Event>> = mutableMapOf()

    fun send(scope: CoroutineScope = GlobalScope, context: CoroutineContext = Dispatchers.Default, event: Event) {
        if (!channel.isClosedForSend)
            scope.launch(context) {
                channel.send(event)
            }
        else Timber.d("Channel is closed for send")
    }

    fun subscribe(tag: String): ReceiveChannel<Event> {
        val subscription = channel.openSubscription()
        synchronized(subscribers) {
            subscribers.put(tag, subscription)?.cancel()
        }
        return subscription
    }

    fun unsubscribe(tag: String) {
        synchronized(subscribers) {
            // Cancelling closes the channel, which ends any consumeEach loop started for this tag.
            subscribers[tag]?.cancel()
            subscribers.remove(tag)
        }
    }

    fun subscribe(
        tag: String,
        scope: CoroutineScope = GlobalScope,
        context: CoroutineContext = Dispatchers.IO,
        onEvent: (Event) -> Unit
    ) {
        // The subscription opens before the coroutine is launched.
        val subscription = subscribe(tag)
        scope.launch(context) {
            subscription.consumeEach {
                onEvent(it)
            }
        }
    }
}
