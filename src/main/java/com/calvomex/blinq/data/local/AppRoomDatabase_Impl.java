/*
 * Backs AppRoomDatabase with two tables, image_uploading_task and version_update, at schema
 * version 3. createOpenHelper gives Room a callback that builds the tables on first open, drops
 * them on a destructive migration, and checks the on-disk schema against the expected columns and
 * indexes. It also records the opened database for the invalidation tracker. The auto-migrations
 * from getAutoMigrations bring versions 1 and 2 up to 3. Each DAO is built once on first request
 * and shared afterwards, and each execSQL goes through SQLiteInstrumentation when the handle is a
 * platform SQLiteDatabase.
 */
package com.calvomex.blinq.data.local;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // Cached DAO instances are created lazily under this database's lock; volatile lets a thread
  // that reads a non-null reference also see the fully built object.
  private volatile ImageUploadingTaskDao _imageUploadingTaskDao;

  private volatile VersionUpdateDao _versionUpdateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(3) is the schema version this code expects; the first identity string passed after
    // the delegate is the same value createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The handle type is checked once and reused for every statement below to choose between
        // the instrumentation wrapper and db.execSQL.
        final boolean _isDbSupport = (Object) db instanceof SQLiteDatabase;
        if (!_isDbSupport) {
        // task_id is the autoincrement primary key, and worker_id, uploaded_image_url and
        // canceled_at are the only nullable columns. local_image_to_upload_location carries the
        // same type and default that the 1-to-2 migration adds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_uploading_task` (`worker_id` TEXT, `card_id` TEXT NOT NULL, `local_image_to_upload_location` TEXT NOT NULL DEFAULT '', `uploaded_image_url` TEXT, `user_id` TEXT NOT NULL, `image_type` TEXT NOT NULL, `is_original` INTEGER NOT NULL, `status` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `canceled_at` INTEGER, `task_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `image_uploading_task` (`worker_id` TEXT, `card_id` TEXT NOT NULL, `local_image_to_upload_location` TEXT NOT NULL DEFAULT '', `uploaded_image_url` TEXT, `user_id` TEXT NOT NULL, `image_type` TEXT NOT NULL, `is_original` INTEGER NOT NULL, `status` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `canceled_at` INTEGER, `task_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");}
        if (!_isDbSupport) {
        // The composite index covers card_id, user_id, image_type and status in that order;
        // onValidateSchema expects exactly this name and column order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_uploading_task_card_id_user_id_image_type_status` ON `image_uploading_task` (`card_id`, `user_id`, `image_type`, `status`)");
        } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_image_uploading_task_card_id_user_id_image_type_status` ON `image_uploading_task` (`card_id`, `user_id`, `image_type`, `status`)");}
        if (!_isDbSupport) {
        // This is the same statement as the 2-to-3 migration, so fresh installs and migrated
        // databases end up with an identical version_update table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `version_update` (`version` TEXT NOT NULL, `needs_update` INTEGER NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`version`))");
        } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `version_update` (`version` TEXT NOT NULL, `needs_update` INTEGER NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`version`))");}
        if (!_isDbSupport) {
        // room_master_table is created here but is left out of dropAllTables, clearAllTables and
        // the invalidation tracker; the row written next stores the identity string given to
        // RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");}
        if (!_isDbSupport) {
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9f3e731e9424a9665d55af1431f9eec')");
        } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9f3e731e9424a9665d55af1431f9eec')");}
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        final boolean _isDbSupport = (Object) db instanceof SQLiteDatabase;
        if (!_isDbSupport) {
        db.execSQL("DROP TABLE IF EXISTS `image_uploading_task`");
        } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP TABLE IF EXISTS `image_uploading_task`");}
        if (!_isDbSupport) {
        db.execSQL("DROP TABLE IF EXISTS `version_update`");
        } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP TABLE IF EXISTS `version_update`");}
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Forwards first-time creation to the registered callbacks, if there are any.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored and invalidation tracking started before any onOpen callback runs,
        // so the callbacks already see a tracked, open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the database and
      // compares the two. The first mismatch returns a failed result whose message shows both
      // versions, and any table after it is not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsImageUploadingTask = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are the name, declared type, not-null flag, position in the primary key
        // (0 for none) and the default value as SQL text.
        _columnsImageUploadingTask.put("worker_id", new TableInfo.Column("worker_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUploadingTask.put("card_id", new TableInfo.Column("card_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as SQL text with its quotes, matching the DEFAULT '' clause in the
        // CREATE statement.
        _columnsImageUploadingTask.put("local_image_to_upload_location", new TableInfo.Column("local_image_to_upload_location", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUploadingTask.put("uploaded_image_url", new TableInfo.Column("uploaded_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUploadingTask.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUploadingTask.put("image_type", new TableInfo.Column("image_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUploadingTask.put("is_original", new TableInfo.Column("is_original", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUploadingTask.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUploadingTask.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUploadingTask.put("canceled_at", new TableInfo.Column("canceled_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks task_id as the single key column, matching INTEGER PRIMARY
        // KEY AUTOINCREMENT.
        _columnsImageUploadingTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageUploadingTask = new HashSet<TableInfo.ForeignKey>(0);
        // One index and no foreign keys are expected, as declared by the CREATE statements above.
        final HashSet<TableInfo.Index> _indicesImageUploadingTask = new HashSet<TableInfo.Index>(1);
        _indicesImageUploadingTask.add(new TableInfo.Index("index_image_uploading_task_card_id_user_id_image_type_status", false, Arrays.asList("card_id", "user_id", "image_type", "status"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoImageUploadingTask = new TableInfo("image_uploading_task", _columnsImageUploadingTask, _foreignKeysImageUploadingTask, _indicesImageUploadingTask);
        final TableInfo _existingImageUploadingTask = TableInfo.read(db, "image_uploading_task");
        if (!_infoImageUploadingTask.equals(_existingImageUploadingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "image_uploading_task(com.calvomex.blinq.data.models.ImageUploadingTask).\n"
                  + " Expected:\n" + _infoImageUploadingTask + "\n"
                  + " Found:\n" + _existingImageUploadingTask);
        }
        final HashMap<String, TableInfo.Column> _columnsVersionUpdate = new HashMap<String, TableInfo.Column>(3);
        // version is the sole primary key column, so each version string can hold at most one row.
        _columnsVersionUpdate.put("version", new TableInfo.Column("version", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionUpdate.put("needs_update", new TableInfo.Column("needs_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionUpdate.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionUpdate = new TableInfo("version_update", _columnsVersionUpdate, _foreignKeysVersionUpdate, _indicesVersionUpdate);
        final TableInfo _existingVersionUpdate = TableInfo.read(db, "version_update");
        if (!_infoVersionUpdate.equals(_existingVersionUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "version_update(com.calvomex.blinq.data.models.VersionUpdate).\n"
                  + " Expected:\n" + _infoVersionUpdate + "\n"
                  + " Found:\n" + _existingVersionUpdate);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9f3e731e9424a9665d55af1431f9eec", "1c0fc5b3653ffc2b0322d53fbc269ef5");
    // The configuration carries the context, the database name and the callback above; the factory
    // taken from Room's configuration then builds the actual open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps mean only the two named entity tables are watched for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "image_uploading_task","version_update");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below are
    // blocking work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so without setTransactionSuccessful, such as after an
      // exception, neither table is emptied.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
      _db.execSQL("DELETE FROM `image_uploading_task`");
      } else {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `image_uploading_task`");}
      if (!((Object) _db instanceof SQLiteDatabase)) {
      _db.execSQL("DELETE FROM `version_update`");
      } else {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `version_update`");}
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("VACUUM");
        } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "VACUUM");}
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports as required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImageUploadingTaskDao.class, ImageUploadingTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionUpdateDao.class, VersionUpdateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because neither auto-migration in getAutoMigrations takes a spec object.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room chains these by version, so a version-1 database runs 1-to-2 and then 2-to-3 to reach
    // 3; the spec map is unused here.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_2_3_Impl());
    return _autoMigrations;
  }

  @Override
  public ImageUploadingTaskDao imageUploadingTaskDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from each building a DAO.
    if (_imageUploadingTaskDao != null) {
      return _imageUploadingTaskDao;
    } else {
      synchronized(this) {
        if(_imageUploadingTaskDao == null) {
          _imageUploadingTaskDao = new ImageUploadingTaskDao_Impl(this);
        }
        return _imageUploadingTaskDao;
      }
    }
  }

  @Override
  public VersionUpdateDao versionUpdateDao() {
    // Same double-checked pattern as imageUploadingTaskDao, using the same lock on this database
    // object.
    if (_versionUpdateDao != null) {
      return _versionUpdateDao;
    } else {
      synchronized(this) {
        if(_versionUpdateDao == null) {
          _versionUpdateDao = new VersionUpdateDao_Impl(this);
        }
        return _versionUpdateDao;
      }
    }
  }
}
