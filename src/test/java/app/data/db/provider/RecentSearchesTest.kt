/*
 * Builds an in-memory Room AppDatabase, writes through RoomLocalDataSource, and reads the table
 * back with raw SQL, so the test checks the stored rows themselves. Twelve keywords get timestamps
 * one minute apart, "sua 3" is inserted again with the latest time, and deleteSuggestion(10) trims
 * the rest.
 */
package app.data.db.provider

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.data.local.db.AppDatabase
import vn.synoren.android.brinonex.data.model.db.Suggestion
import java.util.Date

/** Recent searches are kept newest first, one row per keyword, and capped (the list keeps 10). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSearchesTest {
    @Test
    fun searchesAreKeptNewestFirstAndCapped() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val local = RoomLocalDataSource(db)
        (1..12).forEach { local.insertSuggestion(Suggestion("sua $it", updatedAt = Date(it * 60_000L))) }
        local.insertSuggestion(Suggestion("sua 3", updatedAt = Date(13 * 60_000L)))
        // After the second insert there are 12 distinct keywords, newest first: sua 3, then sua 12
        // down to sua 1. Keeping ten drops sua 2 and sua 1, which gives the expected list below.
        local.deleteSuggestion(10)
        val kept = mutableListOf<String>()
        db.openHelper.readableDatabase.query("SELECT keyword FROM suggestion ORDER BY updatedAt DESC").use { c ->
            while (c.moveToNext()) kept.add(c.getString(0))
        }
        assertEquals(listOf("sua 3", "sua 12", "sua 11", "sua 10", "sua 9", "sua 8", "sua 7", "sua 6", "sua 5", "sua 4"), kept)
        db.close()
    }
}
