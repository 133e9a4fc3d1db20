/*
 * Room database exposing two DAOs, built from the application context under the name app_database.
 */
package com.calvomex.blinq.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun versionUpdateDao(): VersionUpdateDao

    abstract fun imageUploadingTaskDao(): ImageUploadingTaskDao

    companion object {
        fun getDatabase(appContext: Context): AppRoomDatabase {
            // When the schema version changes with no matching migration, tables are dropped and
            // recreated, discarding stored rows.
            return Room.databaseBuilder(
                appContext.applicationContext,
                AppRoomDatabase::class.java,
                "app_database"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
