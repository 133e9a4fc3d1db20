/*
 * Exposes the Room database as a singleton and hands out its DAOs for injection.
 */
package com.calvomex.blinq.di

import android.app.Application

import com.calvomex.blinq.data.local.AppRoomDatabase
import com.calvomex.blinq.data.local.ImageUploadingTaskDao
import com.calvomex.blinq.data.local.VersionUpdateDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DatabaseModule {
    /**
     * The Singleton scope means getDatabase is called once, and every DAO below comes from that
     * one database.
     */
    @Singleton
    @Provides
    fun provideRoomDatabase(appContext: Application): AppRoomDatabase {
        return AppRoomDatabase.getDatabase(appContext)
    }

    /**
     * Unscoped; each injection asks the singleton database for the DAO again.
     */
    @Provides
    fun provideImageUploadingTaskDao(roomDatabase: AppRoomDatabase): ImageUploadingTaskDao {
        return roomDatabase.imageUploadingTaskDao()
    }

    @Provides
    fun provideVersionUpdateDao(roomDatabase: AppRoomDatabase): VersionUpdateDao {
        return roomDatabase.versionUpdateDao()
    }
}
