/*
 * Stores and reads image upload tasks in the image_uploading_task SQLite table through Room,
 * mapping each row to an ImageUploadingTask and back. Writes go through three entity adapters
 * (insert, delete, full-row update) and three shared status statements. All of them are built once
 * in the constructor over the same database and reused on every call. Suspending writes run inside
 * a Room transaction through CoroutinesRoom.execute, while updateTask and getTaskById block the
 * calling thread. Reads either return a list once or expose a Flow that reruns its query whenever
 * the table changes. Status values are stored as text, written and parsed by one shared converter
 * instance.
 */
package com.calvomex.blinq.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvomex.blinq.data.models.ImageUploadingTask;
import com.calvomex.blinq.data.models.ImageUploadingTaskStatus;
import com.calvomex.blinq.data.models.ImageUploadingTaskStatusConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every adapter and shared statement held below is tied to the database passed to the constructor,
 * so one instance serves exactly one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageUploadingTaskDao_Impl implements ImageUploadingTaskDao {
  // Database that every adapter, statement and query here runs against; it also supplies the
  // begin, mark-successful and end calls wrapped around each write.
  private final RoomDatabase __db;

  // Inserts whole tasks with INSERT OR ABORT; both the single insert and the list insert use it.
  private final EntityInsertionAdapter<ImageUploadingTask> __insertionAdapterOfImageUploadingTask;

  // Deletes by task_id alone; the other fields of the passed task play no part in finding the row.
  private final EntityDeletionOrUpdateAdapter<ImageUploadingTask> __deletionAdapterOfImageUploadingTask;

  // Rewrites every column of the row whose task_id equals the passed task's id.
  private final EntityDeletionOrUpdateAdapter<ImageUploadingTask> __updateAdapterOfImageUploadingTask;

  // Shared by all binds and reads, turning an ImageUploadingTaskStatus into the text kept in the
  // status column and turning that text back into a status.
  private final ImageUploadingTaskStatusConverter __imageUploadingTaskStatusConverter = new ImageUploadingTaskStatusConverter();

  // Shared statement for changing the status of one row by id; borrowed and returned on each call
  // to updateTaskStatus.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskStatus;

  // Shared statement for changing the status of every row of one image type, card and user at
  // once.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskStatusForImageType;

  // Shared statement that marks matching rows as CANCELING; the target status is fixed in its SQL
  // rather than bound.
  private final SharedSQLiteStatement __preparedStmtOfCancelTasksForImageType;

  // Only builds the adapter and statement objects. Room compiles each SQL string the first time
  // that adapter or statement is acquired, not here.
  public ImageUploadingTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageUploadingTask = new EntityInsertionAdapter<ImageUploadingTask>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound task id of 0 into NULL, so a new task built with id 0 leaves its
        // key for the database to assign, while any other id, e.g. 42, is inserted as given. OR
        // ABORT makes a conflict, such as a duplicate id, throw and abort the statement.
        return "INSERT OR ABORT INTO `image_uploading_task` (`worker_id`,`card_id`,`local_image_to_upload_location`,`uploaded_image_url`,`user_id`,`image_type`,`is_original`,`status`,`created_at`,`canceled_at`,`task_id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ImageUploadingTask entity) {
        // Placeholders are bound in the column order of the INSERT above, from worker_id at 1 to
        // task_id at 11. worker_id may be null and is then bound as SQL NULL.
        if (entity.getWorkerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWorkerId());
        }
        // bindString rejects null, so card id, local location, user id and image type must be
        // non-null when a task is inserted.
        statement.bindString(2, entity.getCardId());
        statement.bindString(3, entity.getLocalImageToUploadLocation());
        if (entity.getUploadedImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUploadedImageUrl());
        }
        statement.bindString(5, entity.getUserId());
        statement.bindString(6, entity.getImageType());
        final int _tmp;
        // The flag is stored as an integer, with true becoming 1 and false 0. Reads treat any
        // non-zero value as true.
        _tmp = entity.isOriginal() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Status is written as the converter's text, and the status filters and the cancel
        // statement later compare against that same text.
        final String _tmp_1 = __imageUploadingTaskStatusConverter.fromImageUploadingTaskStatus(entity.getStatus());
        statement.bindString(8, _tmp_1);
        // created_at is a primitive long and is always bound. canceled_at is a boxed Long and is
        // bound as NULL when absent.
        statement.bindLong(9, entity.getCreatedAt());
        if (entity.getCanceledAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCanceledAt());
        }
        // Bound exactly as given; the nullif in the SQL decides whether this value or a
        // database-chosen key is stored.
        statement.bindLong(11, entity.getTaskId());
      }
    };
    this.__deletionAdapterOfImageUploadingTask = new EntityDeletionOrUpdateAdapter<ImageUploadingTask>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `image_uploading_task` WHERE `task_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ImageUploadingTask entity) {
        // Only the id is bound, so a task object whose other fields are out of date still deletes
        // the right row.
        statement.bindLong(1, entity.getTaskId());
      }
    };
    this.__updateAdapterOfImageUploadingTask = new EntityDeletionOrUpdateAdapter<ImageUploadingTask>(__db) {
      @Override
      protected String createQuery() {
        // task_id appears in both SET and WHERE and is set to the same value it is matched by, so
        // this adapter never changes a key. OR ABORT throws on a constraint conflict.
        return "UPDATE OR ABORT `image_uploading_task` SET `worker_id` = ?,`card_id` = ?,`local_image_to_upload_location` = ?,`uploaded_image_url` = ?,`user_id` = ?,`image_type` = ?,`is_original` = ?,`status` = ?,`created_at` = ?,`canceled_at` = ?,`task_id` = ? WHERE `task_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ImageUploadingTask entity) {
        // Bindings 1 to 11 repeat the insert's column order, so a change to the column list has to
        // be made in both adapters.
        if (entity.getWorkerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWorkerId());
        }
        statement.bindString(2, entity.getCardId());
        statement.bindString(3, entity.getLocalImageToUploadLocation());
        if (entity.getUploadedImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUploadedImageUrl());
        }
        statement.bindString(5, entity.getUserId());
        statement.bindString(6, entity.getImageType());
        final int _tmp;
        _tmp = entity.isOriginal() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final String _tmp_1 = __imageUploadingTaskStatusConverter.fromImageUploadingTaskStatus(entity.getStatus());
        statement.bindString(8, _tmp_1);
        statement.bindLong(9, entity.getCreatedAt());
        if (entity.getCanceledAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCanceledAt());
        }
        // Binding 11 feeds the SET clause and binding 12 the WHERE clause, and both take the same
        // id. For example, 42 sets task_id = 42 on the row where task_id = 42.
        statement.bindLong(11, entity.getTaskId());
        statement.bindLong(12, entity.getTaskId());
      }
    };
    this.__preparedStmtOfUpdateTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the status of one row; canceled_at and every other column keep their
        // values.
        final String _query = "UPDATE image_uploading_task SET status = ? WHERE task_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskStatusForImageType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every row that matches the image type, card and user, whatever status that row
        // holds now.
        final String _query = "UPDATE image_uploading_task SET status = ? WHERE image_type = ? AND card_id = ? AND user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCancelTasksForImageType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every matching row not yet CANCELED to CANCELING, whatever its current status, and
        // leaves canceled_at untouched. The quoted literals must equal the text the status
        // converter writes for those two states, or no row will match as intended.
        final String _query = "UPDATE image_uploading_task SET status = 'CANCELING' WHERE status != 'CANCELED' AND image_type = ? AND card_id = ? AND user_id = ?";
        return _query;
      }
    };
  }

  // Suspends until the insert has run on Room's transaction context, then returns the new row id.
  // For a task passed with id 0, that is the key the database chose.
  @Override
  public Object addNewImageUploadingTask(final ImageUploadingTask task,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfImageUploadingTask.insertAndReturnId(task);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction. If any task fails, for example on a duplicate id,
  // every task from this call is rolled back. An empty list commits with no rows added.
  @Override
  public Object addNewImageUploadingTasks(final List<ImageUploadingTask> tasks,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImageUploadingTask.insert(tasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the row with the task's id is deleted. A missing row is not an error, because
  // the affected-row count returned by handle is discarded.
  @Override
  public Object deleteTask(final ImageUploadingTask task, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfImageUploadingTask.handle(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking full-row update. It runs on the caller's thread rather than through CoroutinesRoom,
  // so the caller decides which thread does the write.
  @Override
  public void updateTask(final ImageUploadingTask task) {
    // Throws if this thread carries the context of a suspending transaction but is not inside it,
    // which would otherwise let the update run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A task whose id matches no row updates nothing and raises no error.
      __updateAdapterOfImageUploadingTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends while one row's status is rewritten. The shared statement is borrowed, bound, run
  // inside a transaction and then given back.
  @Override
  public Object updateTaskStatus(final long taskId, final ImageUploadingTaskStatus status,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement when no other caller holds it, or a new
        // one otherwise. The release in the outer finally must follow on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskStatus.acquire();
        int _argIndex = 1;
        final String _tmp = __imageUploadingTaskStatusConverter.fromImageUploadingTaskStatus(status);
        // The status goes to slot 1 and the id to slot 2, matching the order of the placeholders
        // in the UPDATE.
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, taskId);
        try {
          // The transaction sits inside the try whose finally releases the statement, so a failed
          // update still returns the statement.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction, so the statement is returned whether the update committed
          // or threw.
          __preparedStmtOfUpdateTaskStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets one status on every task for an image type, card and user in a single statement and
  // transaction. For example, three matching rows all switch together or none switch at all.
  @Override
  public Object updateTaskStatusForImageType(final String imageType, final String cardId,
      final String userId, final ImageUploadingTaskStatus status,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bound in the order of the SQL: status 1, image type 2, card id 3, user id 4. bindString
        // rejects a null value in any of these slots.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskStatusForImageType.acquire();
        int _argIndex = 1;
        final String _tmp = __imageUploadingTaskStatusConverter.fromImageUploadingTaskStatus(status);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, imageType);
        _argIndex = 3;
        _stmt.bindString(_argIndex, cardId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTaskStatusForImageType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Only rewrites the status column of matching rows. Because the table changes, every Flow built
  // here on image_uploading_task reruns and emits the new statuses.
  @Override
  public Object cancelTasksForImageType(final String imageType, final String cardId,
      final String userId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Status is fixed in the SQL, so only the three filters are bound: image type 1, card id
        // 2, user id 3.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCancelTasksForImageType.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, imageType);
        _argIndex = 2;
        _stmt.bindString(_argIndex, cardId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCancelTasksForImageType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking lookup by id that returns the mapped task, or null when no row has that id.
  @Override
  public ImageUploadingTask getTaskById(final long taskId) {
    final String _sql = "SELECT * FROM image_uploading_task WHERE task_id = ?";
    // Borrows a pooled query object with one argument slot; the finally block hands it back to the
    // pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    // Same guard as in updateTask: a blocking read is refused on a thread that holds a suspending
    // transaction's context outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The null argument means this read has no cancellation signal and runs to completion once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per cursor. A renamed or missing column throws
      // here rather than reading the wrong field.
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "worker_id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfLocalImageToUploadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_to_upload_location");
      final int _cursorIndexOfUploadedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image_url");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final ImageUploadingTask _result;
      // Only the first row is read and any further rows are ignored. When no row matches,
      // moveToFirst fails and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpWorkerId;
        // Each text column is checked for SQL NULL first, so a NULL becomes a Java null rather
        // than a string.
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _tmpWorkerId = null;
        } else {
          _tmpWorkerId = _cursor.getString(_cursorIndexOfWorkerId);
        }
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        final String _tmpLocalImageToUploadLocation;
        if (_cursor.isNull(_cursorIndexOfLocalImageToUploadLocation)) {
          _tmpLocalImageToUploadLocation = null;
        } else {
          _tmpLocalImageToUploadLocation = _cursor.getString(_cursorIndexOfLocalImageToUploadLocation);
        }
        final String _tmpUploadedImageUrl;
        if (_cursor.isNull(_cursorIndexOfUploadedImageUrl)) {
          _tmpUploadedImageUrl = null;
        } else {
          _tmpUploadedImageUrl = _cursor.getString(_cursorIndexOfUploadedImageUrl);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        }
        final boolean _tmpIsOriginal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
        // Any non-zero stored value, e.g. 1, maps to true; only 0 maps to false.
        _tmpIsOriginal = _tmp != 0;
        final ImageUploadingTaskStatus _tmpStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        // The converter receives the raw text, which may be null, and produces the status value
        // the task carries.
        _tmpStatus = __imageUploadingTaskStatusConverter.toImageUploadingTaskStatus(_tmp_1);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final Long _tmpCanceledAt;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmpCanceledAt = null;
        } else {
          // canceled_at stays a boxed Long so a NULL comes back as null, unlike created_at, which
          // is read as a primitive.
          _tmpCanceledAt = _cursor.getLong(_cursorIndexOfCanceledAt);
        }
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        // Constructor arguments follow the column order of the insert statement, with task_id
        // last.
        _result = new ImageUploadingTask(_tmpWorkerId,_tmpCardId,_tmpLocalImageToUploadLocation,_tmpUploadedImageUrl,_tmpUserId,_tmpImageType,_tmpIsOriginal,_tmpStatus,_tmpCreatedAt,_tmpCanceledAt,_tmpTaskId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cold Flow of all tasks with the given status, newest created_at first. It emits a
  // fresh list when collected and again each time Room reports a change to image_uploading_task.
  @Override
  public Flow<List<ImageUploadingTask>> getLatestTasksByStatusFlow(
      final ImageUploadingTaskStatus status) {
    final String _sql = "SELECT * FROM image_uploading_task WHERE status = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is converted and bound once, when the Flow is built, and every later rerun reuses
    // this binding.
    final String _tmp = __imageUploadingTaskStatusConverter.fromImageUploadingTaskStatus(status);
    _statement.bindString(_argIndex, _tmp);
    // false runs the query outside a transaction. The table array is what Room watches for
    // invalidation, so writes from any method here that touch this table cause a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"image_uploading_task"}, new Callable<List<ImageUploadingTask>>() {
      @Override
      public List<ImageUploadingTask> call() throws Exception {
        // Each rerun opens a new cursor on the same bound query object; the cursor is closed at
        // the end of every run, but the query object is not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "worker_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLocalImageToUploadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_to_upload_location");
          final int _cursorIndexOfUploadedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          // Sized to the row count so the list does not grow while filling. An empty result gives
          // an empty list, never null.
          final List<ImageUploadingTask> _result = new ArrayList<ImageUploadingTask>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, including
          // the first, in ORDER BY order.
          while(_cursor.moveToNext()) {
            final ImageUploadingTask _item;
            final String _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getString(_cursorIndexOfWorkerId);
            }
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpLocalImageToUploadLocation;
            if (_cursor.isNull(_cursorIndexOfLocalImageToUploadLocation)) {
              _tmpLocalImageToUploadLocation = null;
            } else {
              _tmpLocalImageToUploadLocation = _cursor.getString(_cursorIndexOfLocalImageToUploadLocation);
            }
            final String _tmpUploadedImageUrl;
            if (_cursor.isNull(_cursorIndexOfUploadedImageUrl)) {
              _tmpUploadedImageUrl = null;
            } else {
              _tmpUploadedImageUrl = _cursor.getString(_cursorIndexOfUploadedImageUrl);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
            // Same rule as the other reads: 0 is false and any other stored value is true.
            _tmpIsOriginal = _tmp_1 != 0;
            final ImageUploadingTaskStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The converter is the same instance used for binding, so the text read here matches
            // the text written by the insert and update adapters.
            _tmpStatus = __imageUploadingTaskStatusConverter.toImageUploadingTaskStatus(_tmp_2);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpCanceledAt;
            if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
              _tmpCanceledAt = null;
            } else {
              _tmpCanceledAt = _cursor.getLong(_cursorIndexOfCanceledAt);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            _item = new ImageUploadingTask(_tmpWorkerId,_tmpCardId,_tmpLocalImageToUploadLocation,_tmpUploadedImageUrl,_tmpUserId,_tmpImageType,_tmpIsOriginal,_tmpStatus,_tmpCreatedAt,_tmpCanceledAt,_tmpTaskId);
            _result.add(_item);
          }
          // Each emission is a new list object, so a collector can keep an earlier emission
          // without it changing.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object stays bound as long as the Flow can rerun, so it goes back to the pool
      // only when this callable is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every task for one card, in any status and for any user or image type. There is no
  // ORDER BY, so rows come in whatever order SQLite returns.
  @Override
  public Flow<List<ImageUploadingTask>> getUploadingTasksForCardFlow(final String cardId) {
    final String _sql = "SELECT * FROM image_uploading_task WHERE card_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cardId is bound with bindString, which rejects null, so this Flow cannot be built for a null
    // card id.
    _statement.bindString(_argIndex, cardId);
    // Like the status Flow, this one reruns on any write to image_uploading_task, even writes to
    // rows of other cards, and then emits the full list again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"image_uploading_task"}, new Callable<List<ImageUploadingTask>>() {
      @Override
      public List<ImageUploadingTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "worker_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLocalImageToUploadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_to_upload_location");
          final int _cursorIndexOfUploadedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          // The list holds the rows of this run only; rows of the card that were deleted since the
          // last emission are simply absent.
          final List<ImageUploadingTask> _result = new ArrayList<ImageUploadingTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageUploadingTask _item;
            final String _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getString(_cursorIndexOfWorkerId);
            }
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpLocalImageToUploadLocation;
            if (_cursor.isNull(_cursorIndexOfLocalImageToUploadLocation)) {
              _tmpLocalImageToUploadLocation = null;
            } else {
              _tmpLocalImageToUploadLocation = _cursor.getString(_cursorIndexOfLocalImageToUploadLocation);
            }
            final String _tmpUploadedImageUrl;
            if (_cursor.isNull(_cursorIndexOfUploadedImageUrl)) {
              _tmpUploadedImageUrl = null;
            } else {
              _tmpUploadedImageUrl = _cursor.getString(_cursorIndexOfUploadedImageUrl);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
            }
            final boolean _tmpIsOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
            _tmpIsOriginal = _tmp != 0;
            final ImageUploadingTaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __imageUploadingTaskStatusConverter.toImageUploadingTaskStatus(_tmp_1);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpCanceledAt;
            if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
              _tmpCanceledAt = null;
            } else {
              _tmpCanceledAt = _cursor.getLong(_cursorIndexOfCanceledAt);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            // Values pass straight from the cursor into the task with no checks, so a NULL in a
            // column the task treats as required arrives as null.
            _item = new ImageUploadingTask(_tmpWorkerId,_tmpCardId,_tmpLocalImageToUploadLocation,_tmpUploadedImageUrl,_tmpUserId,_tmpImageType,_tmpIsOriginal,_tmpStatus,_tmpCreatedAt,_tmpCanceledAt,_tmpTaskId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as the status Flow: the pooled query is returned only when this callable
      // is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending form of the status query, with the same SQL and ordering as the Flow
  // version. The result is read once and the query object is released right after.
  @Override
  public Object getLatestTasksByStatus(final ImageUploadingTaskStatus status,
      Continuation<? super List<ImageUploadingTask>> $completion) {
    final String _sql = "SELECT * FROM image_uploading_task WHERE status = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __imageUploadingTaskStatusConverter.fromImageUploadingTaskStatus(status);
    _statement.bindString(_argIndex, _tmp);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false reads outside a transaction, so the result reflects the table at the moment the cursor
    // is filled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ImageUploadingTask>>() {
      @Override
      public List<ImageUploadingTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "worker_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLocalImageToUploadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_to_upload_location");
          final int _cursorIndexOfUploadedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          // An empty list, not null, comes back when no task has the status.
          final List<ImageUploadingTask> _result = new ArrayList<ImageUploadingTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageUploadingTask _item;
            final String _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getString(_cursorIndexOfWorkerId);
            }
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpLocalImageToUploadLocation;
            if (_cursor.isNull(_cursorIndexOfLocalImageToUploadLocation)) {
              _tmpLocalImageToUploadLocation = null;
            } else {
              _tmpLocalImageToUploadLocation = _cursor.getString(_cursorIndexOfLocalImageToUploadLocation);
            }
            final String _tmpUploadedImageUrl;
            if (_cursor.isNull(_cursorIndexOfUploadedImageUrl)) {
              _tmpUploadedImageUrl = null;
            } else {
              _tmpUploadedImageUrl = _cursor.getString(_cursorIndexOfUploadedImageUrl);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
            _tmpIsOriginal = _tmp_1 != 0;
            final ImageUploadingTaskStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __imageUploadingTaskStatusConverter.toImageUploadingTaskStatus(_tmp_2);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpCanceledAt;
            if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
              _tmpCanceledAt = null;
            } else {
              _tmpCanceledAt = _cursor.getLong(_cursorIndexOfCanceledAt);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            _item = new ImageUploadingTask(_tmpWorkerId,_tmpCardId,_tmpLocalImageToUploadLocation,_tmpUploadedImageUrl,_tmpUserId,_tmpImageType,_tmpIsOriginal,_tmpStatus,_tmpCreatedAt,_tmpCanceledAt,_tmpTaskId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally because this callable runs only once; a failure while mapping
          // still returns the query to the pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Filters on status, image type and card only. The user id is not part of the query, so tasks of
  // every user for that card and type are returned, in no set order.
  @Override
  public Object getTasksForCardImageType(final ImageUploadingTaskStatus status,
      final String imageType, final String cardId,
      Continuation<? super List<ImageUploadingTask>> $completion) {
    final String _sql = "SELECT * FROM image_uploading_task WHERE status = ? AND image_type = ? AND card_id = ?";
    // Three argument slots, bound in the order of the WHERE clause: status, image type, card id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __imageUploadingTaskStatusConverter.fromImageUploadingTaskStatus(status);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindString(_argIndex, imageType);
    _argIndex = 3;
    _statement.bindString(_argIndex, cardId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs through the same non-transactional, cancellable path as getLatestTasksByStatus and
    // suspends until the list is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ImageUploadingTask>>() {
      @Override
      public List<ImageUploadingTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "worker_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLocalImageToUploadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_to_upload_location");
          final int _cursorIndexOfUploadedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final List<ImageUploadingTask> _result = new ArrayList<ImageUploadingTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageUploadingTask _item;
            final String _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getString(_cursorIndexOfWorkerId);
            }
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpLocalImageToUploadLocation;
            if (_cursor.isNull(_cursorIndexOfLocalImageToUploadLocation)) {
              _tmpLocalImageToUploadLocation = null;
            } else {
              _tmpLocalImageToUploadLocation = _cursor.getString(_cursorIndexOfLocalImageToUploadLocation);
            }
            final String _tmpUploadedImageUrl;
            if (_cursor.isNull(_cursorIndexOfUploadedImageUrl)) {
              _tmpUploadedImageUrl = null;
            } else {
              _tmpUploadedImageUrl = _cursor.getString(_cursorIndexOfUploadedImageUrl);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
            _tmpIsOriginal = _tmp_1 != 0;
            final ImageUploadingTaskStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __imageUploadingTaskStatusConverter.toImageUploadingTaskStatus(_tmp_2);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpCanceledAt;
            if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
              _tmpCanceledAt = null;
            } else {
              _tmpCanceledAt = _cursor.getLong(_cursorIndexOfCanceledAt);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            _item = new ImageUploadingTask(_tmpWorkerId,_tmpCardId,_tmpLocalImageToUploadLocation,_tmpUploadedImageUrl,_tmpUserId,_tmpImageType,_tmpIsOriginal,_tmpStatus,_tmpCreatedAt,_tmpCanceledAt,_tmpTaskId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow reads, the query object goes back to the pool here, since it is never
          // rerun.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of the tasks whose ids appear in the list. The SQL text is built to fit the size of the
  // list.
  @Override
  public Flow<List<ImageUploadingTask>> getTasksByIdsFlow(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM image_uploading_task WHERE task_id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id: for ids [5, 9, 12] the SQL ends in IN (?,?,?), and the loop below
    // binds 5, 9 and 12 to slots 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count and bindings are fixed when the Flow is built, so a later change to the
    // passed list is not seen by reruns.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is unboxed, so a null element throws NullPointerException before the Flow is
    // returned. A duplicate id only repeats a value in the IN list and still yields its row once.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Reruns on any write to the table, including writes to rows whose ids are not in the list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"image_uploading_task"}, new Callable<List<ImageUploadingTask>>() {
      @Override
      public List<ImageUploadingTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "worker_id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfLocalImageToUploadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image_to_upload_location");
          final int _cursorIndexOfUploadedImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_image_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_original");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled_at");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          // Rows come back in SQLite's order, not the order of the ids, and an id with no row is
          // simply absent from the list.
          final List<ImageUploadingTask> _result = new ArrayList<ImageUploadingTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageUploadingTask _item_1;
            final String _tmpWorkerId;
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpWorkerId = null;
            } else {
              _tmpWorkerId = _cursor.getString(_cursorIndexOfWorkerId);
            }
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpLocalImageToUploadLocation;
            if (_cursor.isNull(_cursorIndexOfLocalImageToUploadLocation)) {
              _tmpLocalImageToUploadLocation = null;
            } else {
              _tmpLocalImageToUploadLocation = _cursor.getString(_cursorIndexOfLocalImageToUploadLocation);
            }
            final String _tmpUploadedImageUrl;
            if (_cursor.isNull(_cursorIndexOfUploadedImageUrl)) {
              _tmpUploadedImageUrl = null;
            } else {
              _tmpUploadedImageUrl = _cursor.getString(_cursorIndexOfUploadedImageUrl);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
            }
            final boolean _tmpIsOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
            _tmpIsOriginal = _tmp != 0;
            final ImageUploadingTaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __imageUploadingTaskStatusConverter.toImageUploadingTaskStatus(_tmp_1);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpCanceledAt;
            if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
              _tmpCanceledAt = null;
            } else {
              _tmpCanceledAt = _cursor.getLong(_cursorIndexOfCanceledAt);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            _item_1 = new ImageUploadingTask(_tmpWorkerId,_tmpCardId,_tmpLocalImageToUploadLocation,_tmpUploadedImageUrl,_tmpUserId,_tmpImageType,_tmpIsOriginal,_tmpStatus,_tmpCreatedAt,_tmpCanceledAt,_tmpTaskId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query, with its id bindings, stays alive until this callable is
      // garbage-collected, then returns to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The body is in the interface's DefaultImpls helper. Passing this makes that helper run against
  // this DAO's own queries, with the continuation passed on unchanged.
  @Override
  public Object getPendingTasksForCardImageType(final String imageType, final String cardId,
      Continuation<? super List<ImageUploadingTask>> $completion) {
    return ImageUploadingTaskDao.DefaultImpls.getPendingTasksForCardImageType(this, imageType, cardId, $completion);
  }

  @Override
  public Object getSuccessfulTasksForCardImageType(final String imageType, final String cardId,
      Continuation<? super List<ImageUploadingTask>> $completion) {
    return ImageUploadingTaskDao.DefaultImpls.getSuccessfulTasksForCardImageType(this, imageType, cardId, $completion);
  }

  @Override
  public Object getErrorTasksForCardImageType(final String imageType, final String cardId,
      Continuation<? super List<ImageUploadingTask>> $completion) {
    return ImageUploadingTaskDao.DefaultImpls.getErrorTasksForCardImageType(this, imageType, cardId, $completion);
  }

  @Override
  public Object getCanceledTasksForCardImageType(final String imageType, final String cardId,
      Continuation<? super List<ImageUploadingTask>> $completion) {
    return ImageUploadingTaskDao.DefaultImpls.getCanceledTasksForCardImageType(this, imageType, cardId, $completion);
  }

  // The Flow variants are delegated the same way: each receives this DAO and returns whatever Flow
  // the interface's default body builds from it.
  @Override
  public Flow<List<ImageUploadingTask>> getLatestCreatedTasksFlow() {
    return ImageUploadingTaskDao.DefaultImpls.getLatestCreatedTasksFlow(this);
  }

  @Override
  public Flow<List<ImageUploadingTask>> getLatestPendingTasksFlow() {
    return ImageUploadingTaskDao.DefaultImpls.getLatestPendingTasksFlow(this);
  }

  @Override
  public Flow<List<ImageUploadingTask>> getLatestSuccessfulTasksFlow() {
    return ImageUploadingTaskDao.DefaultImpls.getLatestSuccessfulTasksFlow(this);
  }

  @Override
  public Flow<List<ImageUploadingTask>> getLatestErrorTasksFlow() {
    return ImageUploadingTaskDao.DefaultImpls.getLatestErrorTasksFlow(this);
  }

  @Override
  public Flow<List<ImageUploadingTask>> getLatestCancelingTasksFlow() {
    return ImageUploadingTaskDao.DefaultImpls.getLatestCancelingTasksFlow(this);
  }

  @Override
  public Flow<List<ImageUploadingTask>> getLatestCanceledTasksFlow() {
    return ImageUploadingTaskDao.DefaultImpls.getLatestCanceledTasksFlow(this);
  }

  // Suspending one-shot variants, also delegated. The continuation is passed through, so
  // suspension and the result come from the default body.
  @Override
  public Object getLatestCreatedTasks(Continuation<? super List<ImageUploadingTask>> $completion) {
    return ImageUploadingTaskDao.DefaultImpls.getLatestCreatedTasks(this, $completion);
  }

  @Override
  public Object getLatestPendingTasks(Continuation<? super List<ImageUploadingTask>> $completion) {
    return ImageUploadingTaskDao.DefaultImpls.getLatestPendingTasks(this, $completion);
  }

  @Override
  public Object getLatestSuccessfulTasks(Continuation<? super List<ImageUploadingTask>> $completion) {
    return ImageUploadingTaskDao.DefaultImpls.getLatestSuccessfulTasks(this, $completion);
  }

  @Override
  public Object getLatestErrorTasks(Continuation<? super List<ImageUploadingTask>> $completion) {
    return ImageUploadingTaskDao.DefaultImpls.getLatestErrorTasks(this, $completion);
  }

  // Room reads this list for converters that must be supplied from outside. It is empty because
  // the status converter is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
