/*
 * Moves the schema from version 1 to 2 by adding a non-null text column,
 * local_image_to_upload_location, to image_uploading_task. Its default is an empty string, so rows
 * that already exist receive a value.
 */
package com.calvomex.blinq.data.local;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Migration for Schema version 1 to 2
 *
 */
final class AppRoomDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // A platform SQLiteDatabase handle is sent through SQLiteInstrumentation.execSQL; any other
    // handle goes straight to db.execSQL. Both branches run the same statement.
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("ALTER TABLE `image_uploading_task` ADD COLUMN `local_image_to_upload_location` TEXT NOT NULL DEFAULT ''");
    } else {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `image_uploading_task` ADD COLUMN `local_image_to_upload_location` TEXT NOT NULL DEFAULT ''");
    }
  }
}
