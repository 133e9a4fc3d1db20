/*
 * Moves the schema from version 2 to 3 by creating the version_update table, keyed by its version
 * text, with a non-null needs_update flag and a nullable updated_at.
 */
package com.calvomex.blinq.data.local;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Migration for Schema version 2 to 3
 *
 */
final class AppRoomDatabase_AutoMigration_2_3_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS makes a rerun harmless. The branch only picks SQLiteInstrumentation for a
    // platform SQLiteDatabase and db.execSQL otherwise.
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `version_update` (`version` TEXT NOT NULL, `needs_update` INTEGER NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`version`))");
    } else {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `version_update` (`version` TEXT NOT NULL, `needs_update` INTEGER NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`version`))");
    }
  }
}
