/*
 * Persistence contract for queued tracker events: insert returning an id, bounded load, delete and
 * count.
 */
package app.events.storage

import app.tracker.data.model.event.Event

interface EventStore {
    fun insert(event: Event): Long
    fun loadEvents(limit: Int): MutableList<Event>
    fun delete(id: Long)
    fun count(): Int
    fun getMaxId(limit: Int): Long
}
