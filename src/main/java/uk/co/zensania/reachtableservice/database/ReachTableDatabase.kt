package uk.co.zensania.reachtableservice.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Schema is version 1 with exportSchema off. Changing any entity listed here needs a version bump
 * and a migration, or Room fails to open an existing database.
 */
@Database(
    entities = [Tables::class, TableOrder::class, Orders::class, Keyboard::class, Notes::class],
    version = 1,
    exportSchema = false
)
abstract class ReachTableDatabase: RoomDatabase() {

    abstract fun keyboardDAO(): KeyboardDAO
    abstract fun tablesDAO(): TablesDAO
    abstract fun tableOrderDAO(): TableOrderDAO
    abstract fun orderSummaryDAO(): OrderSummaryDAO

    companion object{

        /*Declaring a private instance of the database. This instance is used across all
        * the app and will be null when the database was first called. The instance will
        * not be null when it has already exist.*/
        @Volatile
        private var INSTANCE: ReachTableDatabase? = null

        fun getDatabase(context: Context): ReachTableDatabase {
            // Builds the database on first use and caches it in INSTANCE.
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock, so a second caller gets the one the first built.
                INSTANCE?.let { return it }
                // applicationContext keeps the cached instance from holding onto an Activity
                // context.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    ReachTableDatabase::class.java,
                    "ReachTable")
                    .build()

                INSTANCE = instance
                instance
            }
        }




    }
}
