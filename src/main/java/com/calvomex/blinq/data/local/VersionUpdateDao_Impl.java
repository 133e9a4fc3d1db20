/*
 * Reads and writes VersionUpdate rows keyed by their version string, in blocking, suspend and Flow
 * forms. Every read binds the version into a pooled statement through acquire, then maps the first
 * row through read. Both writes run the shared insertion adapter inside a transaction, so saving a
 * version that already exists overwrites its row.
 */
package com.calvomex.blinq.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvomex.blinq.data.models.VersionUpdate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

// Written by hand in the shape of Room's output for the version_update table of AppRoomDatabase_Impl
// (version TEXT primary key, needs_update INTEGER, updated_at INTEGER). The queries match on the
// version column; the version is always bound as a parameter.
@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionUpdateDao_Impl implements VersionUpdateDao {
  private static final String SELECT_BY_VERSION = "SELECT * FROM version_update WHERE version = ?";

  private final RoomDatabase __db;

  // Built once per DAO and shared by both upsert methods; it maps one VersionUpdate onto the three
  // placeholders.
  private final EntityInsertionAdapter<VersionUpdate> __insertionAdapterOfVersionUpdate;

  public VersionUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersionUpdate = new EntityInsertionAdapter<VersionUpdate>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes this an upsert: a row whose version already exists is deleted and the
        // new one inserted in its place.
        return "INSERT OR REPLACE INTO `version_update` (`version`,`needs_update`,`updated_at`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, VersionUpdate entity) {
        statement.bindString(1, entity.getVersion());
        // Stored as an integer, e.g. needsUpdate true binds 1 and false binds 0; read turns any
        // non-zero value back into true.
        statement.bindLong(2, entity.getNeedsUpdate() ? 1 : 0);
        // A missing update time is kept as SQL NULL rather than 0, so read can hand it back as
        // null.
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUpdatedAt());
        }
      }
    };
  }

  @Override
  public VersionUpdate getVersionUpdate(final String version) {
    final RoomSQLiteQuery _statement = acquire(version);
    // Room throws here when this thread carries a suspending transaction's context without holding
    // that transaction.
    __db.assertNotSuspendingTransaction();
    try {
      return read(_statement);
    } finally {
      // Returns the statement to the pool even when read throws.
      _statement.release();
    }
  }

  @Override
  public Object getVersionUpdateAsync(final String version,
      Continuation<? super VersionUpdate> $completion) {
    final RoomSQLiteQuery _statement = acquire(version);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for the read; the caller suspends until read returns
    // the row or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VersionUpdate>() {
      @Override
      public VersionUpdate call() throws Exception {
        try {
          return read(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void upsertVersionUpdate(final VersionUpdate versionUpdates) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert returns; if it throws, endTransaction
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersionUpdate.insert(versionUpdates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsertVersionUpdateAsync(final VersionUpdate versionUpdate,
      Continuation<? super Unit> $completion) {
    // true makes Room run the callable on its transaction dispatcher; the write still commits only
    // when insert returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVersionUpdate.insert(versionUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Re-runs the query whenever version_update changes; the statement is released with the flow.
  @Override
  public Flow<VersionUpdate> getVersionUpdateFlow(final String version) {
    final RoomSQLiteQuery _statement = acquire(version);
    // Only changes to version_update trigger a re-run, and every run reuses the same bound
    // statement, so the version is fixed for the flow's life.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"version_update"}, new Callable<VersionUpdate>() {
      @Override
      public VersionUpdate call() throws Exception {
        return read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Takes a one-argument statement from Room's shared pool and binds the version; each caller
  // releases it once.
  private static RoomSQLiteQuery acquire(final String version) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_BY_VERSION, 1);
    _statement.bindString(1, version);
    return _statement;
  }

  // The first matching row, or null.
  private VersionUpdate read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved before moveToFirst, so a table missing any of these columns throws
      // even when no row matches.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfNeedsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_update");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // isNull is checked first because getLong would give 0 for NULL, indistinguishable from a
      // real time.
      final Long _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
      return new VersionUpdate(_cursor.getString(_cursorIndexOfVersion), _cursor.getInt(_cursorIndexOfNeedsUpdate) != 0, _tmpUpdatedAt);
    } finally {
      _cursor.close();
    }
  }

  // No type converters: every column maps directly to a String, boolean or Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
