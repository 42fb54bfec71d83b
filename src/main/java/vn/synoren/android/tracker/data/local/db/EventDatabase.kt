package vn.synoren.android.tracker.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.events.storage.EventStore
import app.tracker.data.model.event.Event

/**
 * The tracker's Room database: the single table event_table of events waiting to be sent.
 * Room builds it as EventDatabase_Impl.
 */
@Database(entities = [Event::class], version = 4, exportSchema = false)
abstract class EventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventStore
}
