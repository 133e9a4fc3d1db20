/*
 * Gives Room access to version_update rows looked up by appVersion, in blocking, suspend and Flow
 * forms. The Flow emits null while no row matches and emits again when the table changes.
 */
package com.calvomex.blinq.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvomex.blinq.data.models.VersionUpdate
import kotlinx.coroutines.flow.Flow

@Dao
interface VersionUpdateDao {

    /**
     * This is a blocking call, so Room rejects it on the main thread unless the database allows
     * main-thread queries.
     */
    @Query("SELECT * FROM version_update where appVersion=:version")
    fun getVersionUpdate(version : String): VersionUpdate?
    @Query("SELECT * FROM version_update where appVersion=:version")
    suspend fun getVersionUpdateAsync(version : String): VersionUpdate?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertVersionUpdate(versionUpdates: VersionUpdate)
    /**
     * Both upserts use REPLACE, so a row with a conflicting key is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertVersionUpdateAsync(versionUpdate: VersionUpdate)
    @Query("SELECT * FROM version_update where appVersion=:version")
    fun getVersionUpdateFlow(version : String): Flow<VersionUpdate?>
}
