/*
 * Creates a Room database of type T through a small DSL. The block sets the migration options, and
 * build() then passes them to Room's builder.
 */
package vn.synoren.android.auth.core.util

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

class DbBuilder<T : RoomDatabase>(
    private val context: Context,
    private val db: Class<T>,
    private val name: String
) {
    var fallbackToDestructive: Boolean = true
    var migrations: Array<Migration> = arrayOf()

    // A new Room builder is created for every call
    fun build(): T = Room.databaseBuilder(
        context,
        db,
        name
    ).apply {
        // This defaults to true, so a schema change with no matching migration drops and recreates
        // the tables instead of throwing.
        if (fallbackToDestructive) fallbackToDestructiveMigration()
        if (migrations.isNotEmpty()) addMigrations(*migrations)
    }.build()
}

fun <T : RoomDatabase> dbBuilder(
    context: Context,
    db: Class<T>,
    name: String,
    block: DbBuilder<T>.() -> Unit
): T {
    return DbBuilder(context, db, name).apply(block).build()
}
