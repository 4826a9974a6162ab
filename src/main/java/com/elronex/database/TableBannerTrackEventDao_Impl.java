/*
 * Stores and reads banner event-tracking rows in the elronex_tracked_events SQLite table through
 * Room. The constructor builds an insertion adapter, an update adapter and four reusable write
 * statements, all tied to the one RoomDatabase handle. Each write method binds its arguments, runs
 * inside its own database transaction and then hands any shared statement back for reuse. Each
 * read method binds its filters into a pooled query, walks the cursor, and copies all fourteen
 * columns of every row into a new TableBannerTrackEvent. Each method that touches the database
 * first checks that it is not running inside a suspending Room transaction.
 */
package com.elronex.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TableBannerTrackEventDao on top of the database passed to the constructor; instances
 * keep no row data, only that database and the statements compiled against it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TableBannerTrackEventDao_Impl implements TableBannerTrackEventDao {
  // Database handle used for every transaction, query and statement below. All adapters and shared
  // statements are built against this same instance, so they all act on one database.
  private final RoomDatabase __db;

  // Binds a TableBannerTrackEvent into the INSERT OR ABORT statement; insert is its only caller.
  private final EntityInsertionAdapter<TableBannerTrackEvent> __insertionAdapterOfTableBannerTrackEvent;

  // Binds a TableBannerTrackEvent into the UPDATE statement keyed on id; update is its only
  // caller.
  private final EntityDeletionOrUpdateAdapter<TableBannerTrackEvent> __updateAdapterOfTableBannerTrackEvent;

  // Shared statement that adds one to count for every row with a given eventId; the two-argument
  // increaseCount is its only caller.
  private final SharedSQLiteStatement __preparedStmtOfIncreaseCount;

  // Shared statement for the four-argument increaseCount. It applies the same increment, but only
  // to rows that also match eventProperty and eventPropertyValue.
  private final SharedSQLiteStatement __preparedStmtOfIncreaseCount_1;

  // Shared statement that empties the table; deleteAll is its only caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that removes rows whose createdDateTime is at least a given number of days
  // old; deleteDataBasedOnRetentionDays is its only caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataBasedOnRetentionDays;

  // Only wires things up. Each adapter and shared statement supplies its SQL through createQuery,
  // and Room compiles that SQL when a statement is first acquired, so constructing this object
  // runs nothing against the database.
  public TableBannerTrackEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableBannerTrackEvent = new EntityInsertionAdapter<TableBannerTrackEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so an entity
        // whose id was never set is not stored with a literal 0; any other id is inserted as
        // given. OR ABORT makes a constraint conflict fail the statement with an exception instead
        // of replacing or skipping the row.
        return "INSERT OR ABORT INTO `elronex_tracked_events` (`id`,`bannerId`,`eventId`,`relation`,`property`,`value`,`fromValue`,`toValue`,`count`,`createdDateTime`,`updatedDateTime`,`eventPropertyRelation`,`eventProperty`,`eventPropertyValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableBannerTrackEvent value) {
        // Placeholders 1 to 14 are filled in the same order as the column list in createQuery. A
        // change to that list must shift these indexes with it, or values land in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // Each String column follows this pattern: a null getter result is bound with bindNull, so
        // the column stores SQL NULL; any other value is stored as text.
        if (value.getBannerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getRelation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelation());
        }
        if (value.getProperty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProperty());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getFromValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFromValue());
        }
        if (value.getToValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getToValue());
        }
        // count is bound as an integer with no null check, unlike the String columns around it.
        stmt.bindLong(9, value.getCount());
        if (value.getCreatedDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedDateTime());
        }
        if (value.getUpdatedDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedDateTime());
        }
        // The three eventProperty columns take the last three placeholders, 12 to 14, matching
        // their place at the end of the column list.
        if (value.getEventPropertyRelation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEventPropertyRelation());
        }
        if (value.getEventProperty() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventProperty());
        }
        if (value.getEventPropertyValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventPropertyValue());
        }
      }
    };
    this.__updateAdapterOfTableBannerTrackEvent = new EntityDeletionOrUpdateAdapter<TableBannerTrackEvent>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, including id with the value it already has, and the WHERE
        // clause picks the row by id. An entity whose id matches no row changes nothing and raises
        // no error.
        return "UPDATE OR ABORT `elronex_tracked_events` SET `id` = ?,`bannerId` = ?,`eventId` = ?,`relation` = ?,`property` = ?,`value` = ?,`fromValue` = ?,`toValue` = ?,`count` = ?,`createdDateTime` = ?,`updatedDateTime` = ?,`eventPropertyRelation` = ?,`eventProperty` = ?,`eventPropertyValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableBannerTrackEvent value) {
        // Positions 1 to 14 follow the SET list exactly as the insert adapter binds them. The id
        // is bound a second time at position 15 for the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getBannerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getRelation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelation());
        }
        if (value.getProperty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProperty());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getFromValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFromValue());
        }
        if (value.getToValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getToValue());
        }
        stmt.bindLong(9, value.getCount());
        if (value.getCreatedDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedDateTime());
        }
        if (value.getUpdatedDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedDateTime());
        }
        if (value.getEventPropertyRelation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEventPropertyRelation());
        }
        if (value.getEventProperty() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventProperty());
        }
        if (value.getEventPropertyValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventPropertyValue());
        }
        // This is the WHERE id. It comes from the same getter as position 1, so the row is found
        // by the id it keeps.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfIncreaseCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to count and stamps updatedDateTime on every row whose eventId matches, so
        // several rows that share an eventId all advance together. No row is created when none
        // matches. Placeholder 1 is the timestamp and placeholder 2 the eventId, the reverse of
        // the method's parameter order.
        final String _query = "UPDATE elronex_tracked_events SET count = count + 1, updatedDateTime = ? WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseCount_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same increment, but a row must also match eventProperty and eventPropertyValue. For
        // example, with rows (e1, color, red) and (e1, color, blue), the call increaseCount("e1",
        // t, "color", "red") raises only the first row's count.
        final String _query = "UPDATE elronex_tracked_events SET count = count + 1, updatedDateTime = ? WHERE eventId = ? AND eventProperty = ? AND eventPropertyValue = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in one statement. The table itself and its schema stay in place.
        final String _query = "DELETE FROM elronex_tracked_events";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDataBasedOnRetentionDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite builds the cut-off itself. With days = 30 the modifier text is '-30 days',
        // datetime('now', '-30 days') gives the moment thirty days back in UTC, and strftime
        // renders it as 'YYYY-MM-DD HH:MM:SS'. createdDateTime is compared to that string as text,
        // so ordering holds only for values stored in the same zero-padded layout. A row whose
        // createdDateTime is NULL never satisfies <= and is never removed.
        final String _query = "DELETE FROM elronex_tracked_events WHERE createdDateTime <= strftime('%Y-%m-%d %H:%M:%S', datetime('now', '-' || ? || ' days'))";
        return _query;
      }
    };
  }

  @Override
  public void insert(TableBannerTrackEvent trackEvent) {
    // Throws if the calling thread is inside a suspending Room transaction, before any work is
    // done.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction. If the adapter throws, for example on an OR ABORT
    // conflict, setTransactionSuccessful is skipped and endTransaction in finally rolls the insert
    // back, so the exception reaches the caller with the table unchanged.
    __db.beginTransaction();
    try {
      // The row id the adapter could report is not returned, so callers learn the assigned id only
      // by reading the row back.
      __insertionAdapterOfTableBannerTrackEvent.insert(trackEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of the given entity over the stored row that has the same id.
  @Override
  public void update(TableBannerTrackEvent trackEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE for this one entity. The number of changed rows it
      // returns is dropped, so an id that matches no row is silent to the caller.
      __updateAdapterOfTableBannerTrackEvent.handle(trackEvent);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when handle throws. Without a prior setTransactionSuccessful, this ends the
      // transaction as a rollback.
      __db.endTransaction();
    }
  }

  // Raises count by one on every row with the given eventId and sets their updatedDateTime to the
  // given text, which is stored as passed.
  @Override
  public void increaseCount(String eventId, String updatedDateTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if the shared one is already
    // in use. Every acquire must be matched by a release, which is why release sits in the finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseCount.acquire();
    // Binding happens before the transaction opens. Index 1 takes updatedDateTime and index 2
    // takes eventId, following the SQL text rather than the parameter list.
    int _argIndex = 1;
    if (updatedDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedDateTime);
    }
    _argIndex = 2;
    // A null eventId binds NULL. Since eventId = NULL is never true in SQL, the call then updates
    // no rows.
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // The single UPDATE runs in its own transaction. executeUpdateDelete returns the number of
    // changed rows, which is dropped, so a call that matches nothing looks the same to the caller
    // as one that matches many.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the statement goes back for reuse
      // whether the update succeeded or threw.
      __preparedStmtOfIncreaseCount.release(_stmt);
    }
  }

  // Overload that adds the eventProperty pair to the filter. It uses its own shared statement, so
  // the bindings of the two increaseCount forms stay separate.
  @Override
  public void increaseCount(String eventId, String updatedDateTime, String eventProperty,
      String eventPropertyValue) {
    __db.assertNotSuspendingTransaction();
    // Acquired from the four-placeholder statement; the release at the end of the method must
    // target the same field.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseCount_1.acquire();
    int _argIndex = 1;
    if (updatedDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatedDateTime);
    }
    _argIndex = 2;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    // Indexes 3 and 4 carry the extra filter. A null in any of eventId, eventProperty or
    // eventPropertyValue makes that equality false, so nothing is incremented.
    _argIndex = 3;
    if (eventProperty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventProperty);
    }
    _argIndex = 4;
    if (eventPropertyValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventPropertyValue);
    }
    __db.beginTransaction();
    try {
      // One UPDATE covers every matching row at once, so all their counts move by exactly one in
      // the same transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseCount_1.release(_stmt);
    }
  }

  // Deletes every row in the table; this is not limited by banner or event.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind. On an already empty table the statement simply changes zero rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, then hands the statement back, the same order every
      // shared-statement method here uses.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes rows whose createdDateTime is days or more in the past, as measured by the database
  // clock.
  @Override
  public void deleteDataBasedOnRetentionDays(int days) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataBasedOnRetentionDays.acquire();
    int _argIndex = 1;
    // days is bound as an integer, and SQLite joins it into the modifier text with its ||
    // operator, so no string is built in Java.
    _stmt.bindLong(_argIndex, days);
    __db.beginTransaction();
    try {
      // Runs inside a transaction, so a failure part-way leaves no rows half-deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDataBasedOnRetentionDays.release(_stmt);
    }
  }

  // Returns every stored row as a new list of entities.
  @Override
  public List<TableBannerTrackEvent> getAll() {
    // Id in ORDER BY names the id column, because SQLite matches column names without regard to
    // case. Rows come back lowest id first.
    final String _sql = "SELECT * FROM elronex_tracked_events ORDER BY Id ASC";
    // Borrows a pooled query object with zero argument slots. It goes back to the pool through
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of first copying it into memory. null means no
    // cancellation signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. Each lookup throws if the result
      // lacks that column name, so a table whose columns do not match these names fails here
      // rather than producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
      final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDateTime");
      final int _cursorIndexOfEventPropertyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyRelation");
      final int _cursorIndexOfEventProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "eventProperty");
      final int _cursorIndexOfEventPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyValue");
      // Sized to the row count up front. An empty table yields an empty list, never null.
      final List<TableBannerTrackEvent> _result = new ArrayList<TableBannerTrackEvent>(_cursor.getCount());
      // Each cursor row becomes one new entity; the loop ends when moveToNext finds no further
      // row.
      while(_cursor.moveToNext()) {
        final TableBannerTrackEvent _item;
        _item = new TableBannerTrackEvent();
        final int _tmpId;
        // id and count are read as plain ints with no null check. Every String column below is
        // checked with isNull first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBannerId;
        // isNull lets SQL NULL map to a Java null instead of being read through getString.
        if (_cursor.isNull(_cursorIndexOfBannerId)) {
          _tmpBannerId = null;
        } else {
          _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        }
        _item.setBannerId(_tmpBannerId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpProperty;
        if (_cursor.isNull(_cursorIndexOfProperty)) {
          _tmpProperty = null;
        } else {
          _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        _item.setProperty(_tmpProperty);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpFromValue;
        if (_cursor.isNull(_cursorIndexOfFromValue)) {
          _tmpFromValue = null;
        } else {
          _tmpFromValue = _cursor.getString(_cursorIndexOfFromValue);
        }
        _item.setFromValue(_tmpFromValue);
        final String _tmpToValue;
        if (_cursor.isNull(_cursorIndexOfToValue)) {
          _tmpToValue = null;
        } else {
          _tmpToValue = _cursor.getString(_cursorIndexOfToValue);
        }
        _item.setToValue(_tmpToValue);
        final int _tmpCount;
        // count is copied exactly as stored, which after increaseCount calls is the insert-time
        // value plus one per matching call.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpCreatedDateTime;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmpCreatedDateTime = null;
        } else {
          _tmpCreatedDateTime = _cursor.getString(_cursorIndexOfCreatedDateTime);
        }
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpUpdatedDateTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmpUpdatedDateTime = null;
        } else {
          _tmpUpdatedDateTime = _cursor.getString(_cursorIndexOfUpdatedDateTime);
        }
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpEventPropertyRelation;
        if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) {
          _tmpEventPropertyRelation = null;
        } else {
          _tmpEventPropertyRelation = _cursor.getString(_cursorIndexOfEventPropertyRelation);
        }
        _item.setEventPropertyRelation(_tmpEventPropertyRelation);
        final String _tmpEventProperty;
        if (_cursor.isNull(_cursorIndexOfEventProperty)) {
          _tmpEventProperty = null;
        } else {
          _tmpEventProperty = _cursor.getString(_cursorIndexOfEventProperty);
        }
        _item.setEventProperty(_tmpEventProperty);
        final String _tmpEventPropertyValue;
        if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) {
          _tmpEventPropertyValue = null;
        } else {
          _tmpEventPropertyValue = _cursor.getString(_cursorIndexOfEventPropertyValue);
        }
        _item.setEventPropertyValue(_tmpEventPropertyValue);
        // Each row's entity is added as soon as all fourteen fields are set, so the list keeps
        // cursor order, which here is ascending id.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when reading a row throws, so neither
      // is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows whose seven banner rule columns all equal the arguments.
  @Override
  public List<TableBannerTrackEvent> getBannerTrackEvent(String bannerId, String eventId,
      String property, String value, String relation, String fromValue, String toValue) {
    // All seven columns must be equal. There is no ORDER BY, so row order is whatever SQLite
    // produces. A null argument binds NULL, whose equality test is never true, so rows holding
    // NULL in any of these columns can never be found through this query.
    final String _sql = "SELECT * FROM elronex_tracked_events WHERE bannerId = ? AND eventId = ? AND property = ? AND value = ? AND relation = ? AND fromValue = ? AND toValue = ?";
    // Seven argument slots, one per placeholder. The bindings below follow the SQL text (bannerId,
    // eventId, property, value, relation, fromValue, toValue), not the table's column order, where
    // relation comes before property.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (bannerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bannerId);
    }
    _argIndex = 2;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 3;
    if (property == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, property);
    }
    _argIndex = 4;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 5;
    if (relation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relation);
    }
    _argIndex = 6;
    if (fromValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromValue);
    }
    _argIndex = 7;
    if (toValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toValue);
    }
    // The suspending-transaction check comes after binding here, but still before the database is
    // queried.
    __db.assertNotSuspendingTransaction();
    // Runs the seven-filter select directly on the cursor, without copying and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup and row mapping as getAll. The five readers each repeat this mapping,
      // so an added or renamed column must be handled in all of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
      final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDateTime");
      final int _cursorIndexOfEventPropertyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyRelation");
      final int _cursorIndexOfEventProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "eventProperty");
      final int _cursorIndexOfEventPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyValue");
      // Presized from the cursor; no matching row gives an empty list.
      final List<TableBannerTrackEvent> _result = new ArrayList<TableBannerTrackEvent>(_cursor.getCount());
      // Mapping runs once per matched row, with the same null handling as getAll.
      while(_cursor.moveToNext()) {
        final TableBannerTrackEvent _item;
        _item = new TableBannerTrackEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBannerId;
        if (_cursor.isNull(_cursorIndexOfBannerId)) {
          _tmpBannerId = null;
        } else {
          _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        }
        _item.setBannerId(_tmpBannerId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpProperty;
        if (_cursor.isNull(_cursorIndexOfProperty)) {
          _tmpProperty = null;
        } else {
          _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        _item.setProperty(_tmpProperty);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpFromValue;
        if (_cursor.isNull(_cursorIndexOfFromValue)) {
          _tmpFromValue = null;
        } else {
          _tmpFromValue = _cursor.getString(_cursorIndexOfFromValue);
        }
        _item.setFromValue(_tmpFromValue);
        final String _tmpToValue;
        if (_cursor.isNull(_cursorIndexOfToValue)) {
          _tmpToValue = null;
        } else {
          _tmpToValue = _cursor.getString(_cursorIndexOfToValue);
        }
        _item.setToValue(_tmpToValue);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpCreatedDateTime;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmpCreatedDateTime = null;
        } else {
          _tmpCreatedDateTime = _cursor.getString(_cursorIndexOfCreatedDateTime);
        }
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpUpdatedDateTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmpUpdatedDateTime = null;
        } else {
          _tmpUpdatedDateTime = _cursor.getString(_cursorIndexOfUpdatedDateTime);
        }
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpEventPropertyRelation;
        if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) {
          _tmpEventPropertyRelation = null;
        } else {
          _tmpEventPropertyRelation = _cursor.getString(_cursorIndexOfEventPropertyRelation);
        }
        _item.setEventPropertyRelation(_tmpEventPropertyRelation);
        final String _tmpEventProperty;
        if (_cursor.isNull(_cursorIndexOfEventProperty)) {
          _tmpEventProperty = null;
        } else {
          _tmpEventProperty = _cursor.getString(_cursorIndexOfEventProperty);
        }
        _item.setEventProperty(_tmpEventProperty);
        final String _tmpEventPropertyValue;
        if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) {
          _tmpEventPropertyValue = null;
        } else {
          _tmpEventPropertyValue = _cursor.getString(_cursorIndexOfEventPropertyValue);
        }
        _item.setEventPropertyValue(_tmpEventPropertyValue);
        _result.add(_item);
      }
      // The query does not limit the result to one row, so every row carrying these seven values
      // comes back.
      return _result;
    } finally {
      // Cleanup in finally covers both a normal return and an exception from the mapping loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows that match the seven banner rule columns plus the three eventProperty columns.
  @Override
  public List<TableBannerTrackEvent> getBannerTrackEvent(String bannerId, String eventId,
      String property, String value, String relation, String fromValue, String toValue,
      String eventPropertyRelation, String eventProperty, String eventPropertyValue) {
    // Ten equality tests joined by AND. A row matches only when the seven banner columns and all
    // three eventProperty columns equal their arguments, and any null argument leaves the result
    // empty.
    final String _sql = "SELECT * FROM elronex_tracked_events WHERE bannerId = ? AND eventId = ? AND property = ? AND value = ? AND relation = ? AND fromValue = ? AND toValue = ? AND eventPropertyRelation = ? AND eventProperty = ? AND eventPropertyValue = ?";
    // Ten slots. Indexes 1 to 7 match the seven-argument overload, and indexes 8 to 10 carry
    // eventPropertyRelation, eventProperty and eventPropertyValue.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (bannerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bannerId);
    }
    _argIndex = 2;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 3;
    if (property == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, property);
    }
    _argIndex = 4;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 5;
    if (relation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relation);
    }
    _argIndex = 6;
    if (fromValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromValue);
    }
    _argIndex = 7;
    if (toValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toValue);
    }
    // The extra three bindings follow the order of the last three tests in the SQL text.
    _argIndex = 8;
    if (eventPropertyRelation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventPropertyRelation);
    }
    _argIndex = 9;
    if (eventProperty == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventProperty);
    }
    _argIndex = 10;
    if (eventPropertyValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventPropertyValue);
    }
    // Checked just before the query runs, after all ten bindings.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, so the order of columns in the table does not
      // matter here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
      final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDateTime");
      final int _cursorIndexOfEventPropertyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyRelation");
      final int _cursorIndexOfEventProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "eventProperty");
      final int _cursorIndexOfEventPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyValue");
      // Capacity comes from the matched row count.
      final List<TableBannerTrackEvent> _result = new ArrayList<TableBannerTrackEvent>(_cursor.getCount());
      // Builds one entity per matched row, copying all fourteen columns, not just the ten filtered
      // ones.
      while(_cursor.moveToNext()) {
        final TableBannerTrackEvent _item;
        _item = new TableBannerTrackEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBannerId;
        if (_cursor.isNull(_cursorIndexOfBannerId)) {
          _tmpBannerId = null;
        } else {
          _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        }
        _item.setBannerId(_tmpBannerId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpProperty;
        if (_cursor.isNull(_cursorIndexOfProperty)) {
          _tmpProperty = null;
        } else {
          _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        _item.setProperty(_tmpProperty);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpFromValue;
        if (_cursor.isNull(_cursorIndexOfFromValue)) {
          _tmpFromValue = null;
        } else {
          _tmpFromValue = _cursor.getString(_cursorIndexOfFromValue);
        }
        _item.setFromValue(_tmpFromValue);
        final String _tmpToValue;
        if (_cursor.isNull(_cursorIndexOfToValue)) {
          _tmpToValue = null;
        } else {
          _tmpToValue = _cursor.getString(_cursorIndexOfToValue);
        }
        _item.setToValue(_tmpToValue);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpCreatedDateTime;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmpCreatedDateTime = null;
        } else {
          _tmpCreatedDateTime = _cursor.getString(_cursorIndexOfCreatedDateTime);
        }
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpUpdatedDateTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmpUpdatedDateTime = null;
        } else {
          _tmpUpdatedDateTime = _cursor.getString(_cursorIndexOfUpdatedDateTime);
        }
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpEventPropertyRelation;
        if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) {
          _tmpEventPropertyRelation = null;
        } else {
          _tmpEventPropertyRelation = _cursor.getString(_cursorIndexOfEventPropertyRelation);
        }
        _item.setEventPropertyRelation(_tmpEventPropertyRelation);
        final String _tmpEventProperty;
        if (_cursor.isNull(_cursorIndexOfEventProperty)) {
          _tmpEventProperty = null;
        } else {
          _tmpEventProperty = _cursor.getString(_cursorIndexOfEventProperty);
        }
        _item.setEventProperty(_tmpEventProperty);
        final String _tmpEventPropertyValue;
        if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) {
          _tmpEventPropertyValue = null;
        } else {
          _tmpEventPropertyValue = _cursor.getString(_cursorIndexOfEventPropertyValue);
        }
        _item.setEventPropertyValue(_tmpEventPropertyValue);
        _result.add(_item);
      }
      // Holds one entity per row that passed all ten tests, or none.
      return _result;
    } finally {
      // The pooled query goes back only after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every row for one eventId, across all banners.
  @Override
  public List<TableBannerTrackEvent> getBannerTrackEvent(String eventId) {
    // Only eventId is tested, so rows from different banners that share the event all come back. A
    // null eventId yields an empty list, because eventId = NULL never holds.
    final String _sql = "SELECT * FROM elronex_tracked_events WHERE eventId = ? ";
    // One argument slot, released in finally like the other readers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    // Direct cursor with no cancellation signal, as in the other readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fails here if the result set lacks any expected column name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
      final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDateTime");
      final int _cursorIndexOfEventPropertyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyRelation");
      final int _cursorIndexOfEventProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "eventProperty");
      final int _cursorIndexOfEventPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyValue");
      // Empty when no row has this eventId.
      final List<TableBannerTrackEvent> _result = new ArrayList<TableBannerTrackEvent>(_cursor.getCount());
      // Every column is copied, including count and both timestamps, so callers see the current
      // tally for each matching row.
      while(_cursor.moveToNext()) {
        final TableBannerTrackEvent _item;
        _item = new TableBannerTrackEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBannerId;
        if (_cursor.isNull(_cursorIndexOfBannerId)) {
          _tmpBannerId = null;
        } else {
          _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        }
        _item.setBannerId(_tmpBannerId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpProperty;
        if (_cursor.isNull(_cursorIndexOfProperty)) {
          _tmpProperty = null;
        } else {
          _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        _item.setProperty(_tmpProperty);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpFromValue;
        if (_cursor.isNull(_cursorIndexOfFromValue)) {
          _tmpFromValue = null;
        } else {
          _tmpFromValue = _cursor.getString(_cursorIndexOfFromValue);
        }
        _item.setFromValue(_tmpFromValue);
        final String _tmpToValue;
        if (_cursor.isNull(_cursorIndexOfToValue)) {
          _tmpToValue = null;
        } else {
          _tmpToValue = _cursor.getString(_cursorIndexOfToValue);
        }
        _item.setToValue(_tmpToValue);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpCreatedDateTime;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmpCreatedDateTime = null;
        } else {
          _tmpCreatedDateTime = _cursor.getString(_cursorIndexOfCreatedDateTime);
        }
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpUpdatedDateTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmpUpdatedDateTime = null;
        } else {
          _tmpUpdatedDateTime = _cursor.getString(_cursorIndexOfUpdatedDateTime);
        }
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpEventPropertyRelation;
        if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) {
          _tmpEventPropertyRelation = null;
        } else {
          _tmpEventPropertyRelation = _cursor.getString(_cursorIndexOfEventPropertyRelation);
        }
        _item.setEventPropertyRelation(_tmpEventPropertyRelation);
        final String _tmpEventProperty;
        if (_cursor.isNull(_cursorIndexOfEventProperty)) {
          _tmpEventProperty = null;
        } else {
          _tmpEventProperty = _cursor.getString(_cursorIndexOfEventProperty);
        }
        _item.setEventProperty(_tmpEventProperty);
        final String _tmpEventPropertyValue;
        if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) {
          _tmpEventPropertyValue = null;
        } else {
          _tmpEventPropertyValue = _cursor.getString(_cursorIndexOfEventPropertyValue);
        }
        _item.setEventPropertyValue(_tmpEventPropertyValue);
        _result.add(_item);
      }
      // Row order is whatever SQLite produces, since there is no ORDER BY.
      return _result;
    } finally {
      // Always runs, so a failed mapping does not leak the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows for an eventId that also match the given eventProperty and eventPropertyValue.
  @Override
  public List<TableBannerTrackEvent> getBannerTrackEvent(String eventId, String eventProperty,
      String eventPropertyValue) {
    // This WHERE clause is the same filter the four-argument increaseCount applies, so it returns
    // exactly the rows that call would increment. eventPropertyRelation is not part of the filter.
    final String _sql = "SELECT * FROM elronex_tracked_events WHERE eventId = ? AND eventProperty = ? AND eventPropertyValue = ?";
    // Three argument slots, bound below in SQL order: eventId, eventProperty, eventPropertyValue.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 2;
    if (eventProperty == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventProperty);
    }
    // A null here, or in either earlier argument, binds NULL and leaves the result empty.
    _argIndex = 3;
    if (eventPropertyValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventPropertyValue);
    }
    __db.assertNotSuspendingTransaction();
    // Query runs only after the suspending-transaction check on the line above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as the other readers; any mismatch throws before the loop
      // starts.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
      final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDateTime");
      final int _cursorIndexOfEventPropertyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyRelation");
      final int _cursorIndexOfEventProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "eventProperty");
      final int _cursorIndexOfEventPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPropertyValue");
      // Empty list when nothing matches all three filters.
      final List<TableBannerTrackEvent> _result = new ArrayList<TableBannerTrackEvent>(_cursor.getCount());
      // Each matching row becomes a fresh entity that is not shared with any earlier call.
      while(_cursor.moveToNext()) {
        final TableBannerTrackEvent _item;
        _item = new TableBannerTrackEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBannerId;
        if (_cursor.isNull(_cursorIndexOfBannerId)) {
          _tmpBannerId = null;
        } else {
          _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        }
        _item.setBannerId(_tmpBannerId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpProperty;
        if (_cursor.isNull(_cursorIndexOfProperty)) {
          _tmpProperty = null;
        } else {
          _tmpProperty = _cursor.getString(_cursorIndexOfProperty);
        }
        _item.setProperty(_tmpProperty);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpFromValue;
        if (_cursor.isNull(_cursorIndexOfFromValue)) {
          _tmpFromValue = null;
        } else {
          _tmpFromValue = _cursor.getString(_cursorIndexOfFromValue);
        }
        _item.setFromValue(_tmpFromValue);
        final String _tmpToValue;
        if (_cursor.isNull(_cursorIndexOfToValue)) {
          _tmpToValue = null;
        } else {
          _tmpToValue = _cursor.getString(_cursorIndexOfToValue);
        }
        _item.setToValue(_tmpToValue);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpCreatedDateTime;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmpCreatedDateTime = null;
        } else {
          _tmpCreatedDateTime = _cursor.getString(_cursorIndexOfCreatedDateTime);
        }
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpUpdatedDateTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmpUpdatedDateTime = null;
        } else {
          _tmpUpdatedDateTime = _cursor.getString(_cursorIndexOfUpdatedDateTime);
        }
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpEventPropertyRelation;
        if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) {
          _tmpEventPropertyRelation = null;
        } else {
          _tmpEventPropertyRelation = _cursor.getString(_cursorIndexOfEventPropertyRelation);
        }
        _item.setEventPropertyRelation(_tmpEventPropertyRelation);
        final String _tmpEventProperty;
        if (_cursor.isNull(_cursorIndexOfEventProperty)) {
          _tmpEventProperty = null;
        } else {
          _tmpEventProperty = _cursor.getString(_cursorIndexOfEventProperty);
        }
        _item.setEventProperty(_tmpEventProperty);
        final String _tmpEventPropertyValue;
        if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) {
          _tmpEventPropertyValue = null;
        } else {
          _tmpEventPropertyValue = _cursor.getString(_cursorIndexOfEventPropertyValue);
        }
        _item.setEventPropertyValue(_tmpEventPropertyValue);
        _result.add(_item);
      }
      // The caller owns the returned list; nothing here keeps a reference to it.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO depends on. It is empty because every column is read
  // and written only as a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
