/*
 * Stores, updates and looks up per-vehicle onboarding records keyed by finOrVin in
 * vehicle_onboarding_state_database. Inserts bind the entity's three fields through an insertion
 * adapter. The flag update and the delete reuse shared prepared statements, and the lookup runs a
 * one-shot query; each write runs in its own transaction. A null finOrVin is bound as SQL NULL,
 * and because a comparison with NULL is never true, the update, delete and lookup then affect or
 * return nothing.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatia.ris.driverlog.android.fw_database_room.model.user.DbVehicleOnboardingState;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleOnboardingStateDao_Impl implements VehicleOnboardingStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVehicleOnboardingState> __insertionAdapterOfDbVehicleOnboardingState;

  private final SharedSQLiteStatement __preparedStmtOfSetVehicleFullyOnboarded;

  private final SharedSQLiteStatement __preparedStmtOfRemoveVehicleState;

  public VehicleOnboardingStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVehicleOnboardingState = new EntityInsertionAdapter<DbVehicleOnboardingState>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a repeated unique value aborts the
        // statement and throws instead of overwriting the stored record.
        return "INSERT OR ABORT INTO `vehicle_onboarding_state_database` (`finOrVin`,`onboardingCompletedTimeStamp`,`fullyOnboarded`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DbVehicleOnboardingState value) {
        if (value.getFinOrVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFinOrVin());
        }
        stmt.bindLong(2, value.getOnboardingCompletedTimeStamp());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, which matches the literal
        // 1 written by the fully-onboarded update and the nonzero test on read.
        _tmp = value.getFullyOnboarded() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfSetVehicleFullyOnboarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag changes and the stored onboardingCompletedTimeStamp is kept, while an
        // unknown finOrVin updates zero rows without error.
        final String _query = "UPDATE vehicle_onboarding_state_database SET fullyOnboarded = 1 WHERE finOrVin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveVehicleState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_onboarding_state_database WHERE finOrVin = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertVehicleState(final DbVehicleOnboardingState vehicleOnboardingState) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbVehicleOnboardingState.insert(vehicleOnboardingState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setVehicleFullyOnboarded(final String finOrVin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetVehicleFullyOnboarded.acquire();
    int _argIndex = 1;
    if (finOrVin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, finOrVin);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, but it is discarded, so callers
      // cannot tell whether a matching record existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetVehicleFullyOnboarded.release(_stmt);
    }
  }

  @Override
  public void removeVehicleState(final String finOrVin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveVehicleState.acquire();
    int _argIndex = 1;
    if (finOrVin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, finOrVin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the statement to its holder even when the delete
      // throws.
      __preparedStmtOfRemoveVehicleState.release(_stmt);
    }
  }

  @Override
  public DbVehicleOnboardingState getVehicleState(final String finOrVin) {
    final String _sql = "SELECT * FROM vehicle_onboarding_state_database WHERE finOrVin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (finOrVin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, finOrVin);
    }
    // The query runs synchronously on the calling thread and returns one snapshot, without
    // observing later changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFinOrVin = CursorUtil.getColumnIndexOrThrow(_cursor, "finOrVin");
      final int _cursorIndexOfOnboardingCompletedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingCompletedTimeStamp");
      final int _cursorIndexOfFullyOnboarded = CursorUtil.getColumnIndexOrThrow(_cursor, "fullyOnboarded");
      final DbVehicleOnboardingState _result;
      // If several rows share the same finOrVin, only the first is used, and no match returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpFinOrVin;
        _tmpFinOrVin = _cursor.getString(_cursorIndexOfFinOrVin);
        final long _tmpOnboardingCompletedTimeStamp;
        _tmpOnboardingCompletedTimeStamp = _cursor.getLong(_cursorIndexOfOnboardingCompletedTimeStamp);
        final boolean _tmpFullyOnboarded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFullyOnboarded);
        // Any nonzero stored value maps to true, so 1 gives true and 0 gives false.
        _tmpFullyOnboarded = _tmp != 0;
        _result = new DbVehicleOnboardingState(_tmpFinOrVin,_tmpOnboardingCompletedTimeStamp,_tmpFullyOnboarded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query statement is released right after the cursor closes in the finally block, so it
      // is returned even when reading a column fails.
      _statement.release();
    }
  }

  // The list is empty because every column maps to a String, long or boolean that binds directly
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
