/*
 * Provides the table-order data access on a Room database. Each query method does one of two
 * things. Some run a parameterised SELECT and map either its first column or a full row from the
 * cursor. The others bind arguments into a cached write statement and execute it inside a
 * transaction. Every call suspends through CoroutinesRoom.execute: reads pass a cancellation
 * signal, and writes pass the transaction flag. The constructor builds the write statements once
 * per instance and shares them through SharedSQLiteStatement holders, so each acquire is matched
 * by a release in a finally block. Orders are tracked in tableorder by table number, order number
 * and a printed flag. Product rows are inserted into, counted in and deleted from Orders. Size
 * counters are incremented on tableorderprods, and updateTotal recomputes totals on Orders.
 */
package uk.co.zensania.reachtableservice.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Written in the form Room 2.4.2's annotation processor generates for TableOrderDAO (no processor runs
// in this build). Each statement is the @Query text of TableOrderDAO.kt with its :parameters bound as ?.
@SuppressWarnings({"unchecked", "deprecation"})
public final class TableOrderDAO_Impl implements TableOrderDAO {
  // Database that every query and statement runs on. It also provides the beginTransaction,
  // setTransactionSuccessful and endTransaction calls that wrap each write.
  private final RoomDatabase __db;

  // Cached write statement for creating a tableorder row. SharedSQLiteStatement compiles the
  // createQuery text on first acquire and takes the statement back on release, so acquire and
  // release must go through the same holder. Each statement field below follows this pattern, one
  // per write query.
  private final SharedSQLiteStatement __preparedStmtOfCreateTableOrder;

  private final SharedSQLiteStatement __preparedStmtOfFinishCurrentOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProdNotes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastProdInserted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderRow;

  private final SharedSQLiteStatement __preparedStmtOfInsertPint;

  private final SharedSQLiteStatement __preparedStmtOfInsertHalfPint;

  private final SharedSQLiteStatement __preparedStmtOfInsertThirdPint;

  private final SharedSQLiteStatement __preparedStmtOfInsertQtyPint;

  private final SharedSQLiteStatement __preparedStmtOfInsertInPint;

  private final SharedSQLiteStatement __preparedStmtOfInsertTakePint;

  private final SharedSQLiteStatement __preparedStmtOfOpenTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHalfPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThirdPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQtyPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTakePint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTotal;

  // Only builds the statement holders. No SQL is compiled or run here, because each anonymous
  // subclass supplies its text through createQuery when that holder is first acquired.
  public TableOrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfCreateTableOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // printed is stored as the text 'FALSE', not a boolean. checkOpenTable and getOpenTable
        // test printed <> 'TRUE', so a row inserted here counts as open until finishCurrentOrder
        // sets it to 'TRUE'.
        return "INSERT INTO tableorder (tableno, orderno, printed) VALUES (?, ?, 'FALSE')";
      }
    };
    this.__preparedStmtOfFinishCurrentOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets printed on every tableorder row that matches the table/order pair. If the pair was
        // inserted twice, both rows are updated.
        return "UPDATE tableorder SET printed = 'TRUE' WHERE tableno = ? AND orderno = ?";
      }
    };
    this.__preparedStmtOfUpdateProdNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run notes, orderId, tableno, orderno, prodid. updateProdNotes binds in this
        // SQL order, not in its own parameter order.
        return "UPDATE Orders SET notes = ? WHERE orderId = ? AND tableno = ? AND orderno = ? AND prodid = ?";
      }
    };
    this.__preparedStmtOfDeleteLastProdInserted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is picked by orderId, with prodid and tableno as extra conditions. If those two
        // do not match the row with that orderId, nothing is deleted.
        return "DELETE FROM Orders WHERE orderId = ? AND prodid = ? AND tableno = ?";
      }
    };
    this.__preparedStmtOfDeleteOrderRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows where all six counters and total are zero. A row that still holds any
        // quantity, or has a non-zero total, is kept.
        return "DELETE FROM Orders WHERE tableno = ? AND orderno = ? AND prodid = ? AND pint = 0 AND halfpint = 0 AND thirdpint = 0 AND quantity = 0 AND drinkin = 0 AND takeout = 0 AND total = 0";
      }
    };
    this.__preparedStmtOfInsertPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The six insert statements differ only in their fourth column. The Java quantity argument
        // goes into whichever counter that column names, and counters not listed take the table's
        // column defaults.
        return "INSERT INTO Orders (tableno, prodid, prodname, pint, price, orderno, productType, thirdprice) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
      }
    };
    this.__preparedStmtOfInsertHalfPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO Orders (tableno, prodid, prodname, halfPint, price, orderno, productType, thirdprice) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
      }
    };
    this.__preparedStmtOfInsertThirdPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO Orders (tableno, prodid, prodname, thirdPint, price, orderno, productType, thirdprice) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
      }
    };
    this.__preparedStmtOfInsertQtyPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO Orders (tableno, prodid, prodname, quantity, price, orderno, productType, thirdprice) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
      }
    };
    this.__preparedStmtOfInsertInPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO Orders (tableno, prodid, prodname, drinkIn, price, orderno, productType, thirdprice) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
      }
    };
    this.__preparedStmtOfInsertTakePint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO Orders (tableno, prodid, prodname, takeOut, price, orderno, productType, thirdprice) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
      }
    };
    this.__preparedStmtOfOpenTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The start time comes from SQLite's strftime with no time value, so it is the current
        // time as SQLite reports it, formatted as year-month-day hours:minutes:seconds.
        return "INSERT INTO tableorders (tableno, loyaltyno, startdatetime) VALUES (?, ?, strftime('%Y-%m-%d %H:%M:%S'))";
      }
    };
    this.__preparedStmtOfUpdatePint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Assigns the bound value to pint, replacing the stored count. The other five counter
        // updates add the bound value instead.
        return "UPDATE tableorderprods set pint = ? WHERE prodid = ? AND tableno = ? AND orderno = ?";
      }
    };
    this.__preparedStmtOfUpdateHalfPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds the bound value to the stored count. For example, halfpint 1 plus a bound 2 gives
        // 3, and a negative value lowers the count. If halfpint is NULL, NULL + 2 stays NULL.
        return "UPDATE tableorderprods SET halfpint = halfpint + ? WHERE prodid = ? AND tableno = ? AND orderno = ?";
      }
    };
    this.__preparedStmtOfUpdateThirdPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tableorderprods SET thirdpint = thirdpint + ? WHERE prodid = ? AND tableno = ? AND orderno = ?";
      }
    };
    this.__preparedStmtOfUpdateQtyPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tableorderprods SET quantity = quantity + ? WHERE prodid = ? AND tableno = ? AND orderno = ?";
      }
    };
    this.__preparedStmtOfUpdateInPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tableorderprods set drinkin = drinkin + ? WHERE prodid = ? AND tableno = ? AND orderno = ?";
      }
    };
    this.__preparedStmtOfUpdateTakePint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tableorderprods set takeout = takeout + ? WHERE prodid = ? AND tableno = ? AND orderno = ?";
      }
    };
    this.__preparedStmtOfUpdateTotal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Worked example: pint 2, thirdpint 1, other counters 0, price 4.5 and thirdprice 2.0 give
        // 9.0 + 2.0 = 11.0. Only thirdpint is priced at thirdprice. In SQL any NULL operand makes
        // the whole sum NULL, and then total becomes NULL. All rows matching the product, table
        // and order are recomputed.
        return "UPDATE Orders SET total = (pint * price) + (halfpint * price) + (thirdpint * thirdprice) + (quantity * price) + (drinkin * price) + (takeout * price) WHERE prodid = ? AND tableno = ? AND orderno = ?";
      }
    };
  }

  // Returns the distinct order numbers recorded for the table, one per tableno/orderno group.
  // There is no ORDER BY, so the list comes back in whatever order SQLite yields. A table with no
  // rows gives an empty list, not null.
  @Override
  public Object getOrdersForTable(final int tableNo, final Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT orderno FROM tableorder WHERE tableno = ? GROUP BY tableno, orderno";
    // Pooled query object with one argument slot. The callable's finally releases it after the
    // cursor is closed, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    // Passed to execute so that cancelling the calling coroutine can interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects Room's query executor rather than its transaction executor, because this only
    // reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized from the cursor's row count so the list does not grow while rows are added.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // isNull is checked first because getInt returns 0 for NULL. This keeps a NULL orderno
            // as a null element instead of turning it into 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool, and this happens
          // whether the loop finishes or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts tableorder rows for the exact table/order pair. 0 means the pair does not exist, and
  // more than 1 means it was inserted more than once. count(*) without GROUP BY always yields one
  // non-NULL row, so for this SQL the result is never null.
  @Override
  public Object checkTableExists(final int tableNo, final int orderNo, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM tableorder WHERE tableno = ? AND orderno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    // Placeholders are 1-based and are bound in the order the ? marks appear in the SQL.
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false only when the query returns no row, and that case is passed on as
          // null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Only computes the next order number and inserts nothing, so createTableOrder has to follow to
  // record it. Example: orders 1 and 2 for table 5 give 3. A table with no rows gives
  // IFNULL(NULL,0)+1 = 1. Two callers that read before either one inserts get the same number.
  @Override
  public Object createNextTableOrder(final int tableNo, final Continuation<? super Integer> continuation) {
    // IFNULL is needed because max over zero rows is NULL, and NULL + 1 would stay NULL.
    final String _sql = "SELECT IFNULL(max(orderno),0) + 1 FROM tableorder WHERE tableno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Inserts an unprinted tableorder row for the given table and order number. Nothing here checks
  // for an existing pair; checkTableExists reports whether the pair is already present.
  @Override
  public Object createTableOrder(final int tableNo, final int ordNo, final Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction executor. The begin and end calls below wrap
    // the single statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound after acquire and before the transaction opens. tableNo goes to slot
        // 1 and ordNo to slot 2, matching the INSERT's column list.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCreateTableOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ordNo);
        // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the insert back. The exception then propagates to the suspended caller.
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, and inside finally, so the shared statement is free for
          // the next write even when the insert fails.
          __preparedStmtOfCreateTableOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counts the table's orders whose printed value is anything but 'TRUE'. Rows from
  // createTableOrder ('FALSE') count until finishCurrentOrder runs. A row whose printed is NULL is
  // not counted, because NULL <> 'TRUE' is not true in SQL.
  @Override
  public Object checkOpenTable(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM tableorder WHERE tableno = ? AND printed <> 'TRUE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Marks the order as printed, which drops it from checkOpenTable's count and from getOpenTable's
  // minimum. A pair that does not exist updates no rows and raises no error.
  @Override
  public Object finishCurrentOrder(final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfFinishCurrentOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed, and that number is discarded
          // here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfFinishCurrentOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counts every tableorder row for the table, printed or not, so a table that has never been
  // ordered on gives 0. Like the other count queries, it always produces one row.
  @Override
  public Object checkTableCount(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM tableorder WHERE tableno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the lowest unprinted order number for the table. Example: unprinted orders 2 and 4
  // give 2. Once both are finished, min is NULL and IFNULL yields 0, so 0 means the table has no
  // open order.
  @Override
  public Object getOpenTable(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT IFNULL(min(orderno), 0) FROM tableorder WHERE tableno = ? AND printed <> 'TRUE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds the highest orderId among this product's rows in the order that have at least one
  // positive counter. Rows whose counters are all zero are skipped, and the result is 0 when no
  // row qualifies. The binding order is prodId, tableNo, orderNo, which follows the SQL rather
  // than this method's parameter order.
  @Override
  public Object getLastProdInserted(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    // Max over an empty match is NULL, which IFNULL turns into 0, so this SQL never returns null
    // to the caller.
    final String _sql = "SELECT IFNULL(Max(orderId), 0) FROM Orders WHERE prodid = ? AND tableno = ? AND orderno = ? AND (pint > 0 OR halfpint > 0 OR thirdpint > 0 OR quantity > 0 OR drinkin > 0 OR takeout > 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts this product's rows in the order whose six counters are all zero. Unlike deleteOrderRow
  // it ignores total, so a row with zero counters and a non-zero total is counted here but kept by
  // that delete.
  @Override
  public Object findBlankProdCount(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM Orders WHERE prodid = ? AND tableno = ? AND orderno = ? AND pint = 0 AND halfpint = 0 AND thirdpint = 0 AND quantity = 0 AND drinkin = 0 AND takeout = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts this product's rows in the order with any positive counter. The parameters arrive as
  // tableNo, prodId, orderNo, but they are bound as prodid, tableno, orderno to match the
  // placeholders.
  @Override
  public Object checkProduct(final int tableNo, final int prodId, final int orderNo, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM Orders WHERE prodid = ? AND tableno = ? AND orderno = ? AND (pint > 0 OR halfpint > 0 OR thirdpint > 0 OR quantity > 0 OR drinkin > 0 OR takeout > 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the lowest orderId of this product's rows in the order that carry no notes, treating
  // NULL and the empty string alike. The result is 0 when every matching row has notes or when
  // there are no rows.
  @Override
  public Object getOrderId(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT IFNULL(min(orderId), 0) FROM Orders WHERE prodid = ? AND tableno = ? AND orderno = ? AND (notes IS NULL OR notes = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Writes notes onto the Orders row chosen by orderId, and only if that row also matches the
  // table, order and product. A null notes argument stores SQL NULL, which getOrderId then treats
  // as having no notes.
  @Override
  public Object updateProdNotes(final int tableNo, final int orderNo, final int prodId, final String notes, final int orderId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProdNotes.acquire();
        int _argIndex = 1;
        // bindNull is used for null because the platform's bindString does not accept a null
        // value.
        if (notes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notes);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProdNotes.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the Orders row with this orderId when that row also belongs to the given product and
  // table. Passing 0, which getLastProdInserted returns when nothing matches, deletes nothing
  // unless some row has orderId 0.
  @Override
  public Object deleteLastProdInserted(final int orderId, final int prodId, final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastProdInserted.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLastProdInserted.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes blank rows for the product in this order. Several rows can go in one call, and none go
  // if any counter or the total is non-zero.
  @Override
  public Object deleteOrderRow(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderRow.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrderRow.release(_stmt);
        }
      }
    }, continuation);
  }

  // Adds a new Orders row with the count in the pint column. It never merges with an existing row
  // for the same product, so repeated calls create separate rows. third is stored as thirdprice,
  // and updateTotal later multiplies thirdpint by it.
  @Override
  public Object insertPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final double price, final String productType, final String prodName, final double third, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        // prodName and productType may be null and are then stored as SQL NULL.
        if (prodName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prodName);
        }
        _argIndex = 4;
        // quantity is bound to slot 4, the counter column this statement names.
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 5;
        _stmt.bindDouble(_argIndex, price);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 7;
        if (productType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productType);
        }
        _argIndex = 8;
        _stmt.bindDouble(_argIndex, third);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same bindings as insertPint, except that quantity is stored in halfPint.
  @Override
  public Object insertHalfPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final double price, final String productType, final String prodName, final double third, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertHalfPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        if (prodName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prodName);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 5;
        _stmt.bindDouble(_argIndex, price);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 7;
        if (productType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productType);
        }
        _argIndex = 8;
        _stmt.bindDouble(_argIndex, third);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertHalfPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same bindings as insertPint, except that quantity is stored in thirdPint. With the third
  // argument stored as thirdprice, updateTotal prices this row's thirdpint at that value.
  @Override
  public Object insertThirdPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final double price, final String productType, final String prodName, final double third, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertThirdPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        if (prodName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prodName);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 5;
        _stmt.bindDouble(_argIndex, price);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 7;
        if (productType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productType);
        }
        _argIndex = 8;
        _stmt.bindDouble(_argIndex, third);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertThirdPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same bindings as insertPint, except that quantity is stored in the generic quantity column.
  @Override
  public Object insertQtyPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final double price, final String productType, final String prodName, final double third, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertQtyPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        if (prodName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prodName);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 5;
        _stmt.bindDouble(_argIndex, price);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 7;
        if (productType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productType);
        }
        _argIndex = 8;
        _stmt.bindDouble(_argIndex, third);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertQtyPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same bindings as insertPint, except that quantity is stored in drinkIn.
  @Override
  public Object insertInPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final double price, final String productType, final String prodName, final double third, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertInPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        if (prodName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prodName);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 5;
        _stmt.bindDouble(_argIndex, price);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 7;
        if (productType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productType);
        }
        _argIndex = 8;
        _stmt.bindDouble(_argIndex, third);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertInPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same bindings as insertPint, except that quantity is stored in takeOut.
  @Override
  public Object insertTakePint(final int prodId, final int quantity, final int tableNo, final int orderNo, final double price, final String productType, final String prodName, final double third, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertTakePint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        if (prodName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prodName);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 5;
        _stmt.bindDouble(_argIndex, price);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 7;
        if (productType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productType);
        }
        _argIndex = 8;
        _stmt.bindDouble(_argIndex, third);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertTakePint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Records a table opening in tableorders, with a loyalty number and a start time stamped by
  // SQLite. No read method in this class queries tableorders.
  @Override
  public Object openTable(final int tableNo, final int loyaltyNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfOpenTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loyaltyNo);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfOpenTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Overwrites the pint count on tableorderprods for the product, table and order. Nothing is
  // inserted when no row matches.
  @Override
  public Object updatePint(final int prodId, final int quantity, final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePint.acquire();
        int _argIndex = 1;
        // quantity fills slot 1 because the SET value is the first placeholder, ahead of the three
        // WHERE keys.
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Adds quantity to halfpint on the matching tableorderprods rows, and leaves the data unchanged
  // when nothing matches. Example: halfpint 1 with quantity 2 gives 3, and quantity -1 gives 0.
  @Override
  public Object updateHalfPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHalfPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateHalfPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Adds quantity to thirdpint on the matching tableorderprods rows. A negative quantity lowers
  // the count.
  @Override
  public Object updateThirdPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThirdPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateThirdPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Adds quantity to the quantity column on the matching tableorderprods rows. A negative value
  // lowers it.
  @Override
  public Object updateQtyPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQtyPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateQtyPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Adds quantity to drinkin on the matching tableorderprods rows. A negative value lowers it.
  @Override
  public Object updateInPint(final int prodId, final int quantity, final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateInPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Adds quantity to takeout on the matching tableorderprods rows. A negative value lowers it.
  @Override
  public Object updateTakePint(final int prodId, final int quantity, final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTakePint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTakePint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Recomputes total on Orders from the stored counters and prices. Because total is derived, it
  // must be called after the counters change for it to reflect them.
  @Override
  public Object updateTotal(final int prodId, final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotal.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          // A product, table and order with no rows updates nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTotal.release(_stmt);
        }
      }
    }, continuation);
  }

  // Takes orderNo, but the SQL never uses it; only tableNo is bound, and it fills all four
  // placeholders. The result is mapped into a single Orders object, or null when the cursor has no
  // row.
  @Override
  public Object findThird(final int orderNo, final int tableNo, final Continuation<? super Orders> continuation) {
    // Four scalar subqueries on orders, each filtered by table and by whether enddatetime equals
    // the start time. The first two take the lowest-id row where the times are equal, falling back
    // to 'Open' and 'No'. The third counts those rows, giving 0 if there are none. The fourth
    // takes the highest-id row where the times differ, falling back to 0.
    final String _sql = "select ifnull((select orders.orderno from orders where orders.tableno = ? and orders.enddatetime = orders.startdatetime order by id asc Limit 1),'Open') as orderno, ifnull((select orders.orderno from orders where orders.tableno = ? and orders.enddatetime = orders.startDateTime order by id asc Limit 1),'No') as open, ifnull((select count(orders.orderno) from orders where orders.tableno = ? and orders.enddatetime = orders.startDateTime),0) as countRows, ifnull((select orders.orderno from orders where orders.tableno = ? and orders.enddatetime <> orders.startDateTime order by id DESC Limit 1),0) as lastOrd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 4;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects the query executor. The signal lets coroutine cancellation interrupt the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Orders>() {
      @Override
      public Orders call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
          // result set.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tableNo");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfProdId = CursorUtil.getColumnIndexOrThrow(_cursor, "prodId");
          final int _cursorIndexOfProdName = CursorUtil.getColumnIndexOrThrow(_cursor, "prodName");
          final int _cursorIndexOfPint = CursorUtil.getColumnIndexOrThrow(_cursor, "pint");
          final int _cursorIndexOfHalfPint = CursorUtil.getColumnIndexOrThrow(_cursor, "halfPint");
          final int _cursorIndexOfThirdPint = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPint");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfThirdPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPrice");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfDrinkIn = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkIn");
          final int _cursorIndexOfTakeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "takeOut");
          final Orders _result;
          if(_cursor.moveToFirst()) {
            // The int fields are read with getInt and so become 0 for NULL. The String and Double
            // fields go through isNull checks and keep NULL as null.
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final int _tmpTableNo;
            _tmpTableNo = _cursor.getInt(_cursorIndexOfTableNo);
            final int _tmpOrderNo;
            _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
            final int _tmpProdId;
            _tmpProdId = _cursor.getInt(_cursorIndexOfProdId);
            final String _tmpProdName;
            if (_cursor.isNull(_cursorIndexOfProdName)) {
              _tmpProdName = null;
            } else {
              _tmpProdName = _cursor.getString(_cursorIndexOfProdName);
            }
            final int _tmpPint;
            _tmpPint = _cursor.getInt(_cursorIndexOfPint);
            final int _tmpHalfPint;
            _tmpHalfPint = _cursor.getInt(_cursorIndexOfHalfPint);
            final int _tmpThirdPint;
            _tmpThirdPint = _cursor.getInt(_cursorIndexOfThirdPint);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Double _tmpThirdPrice;
            if (_cursor.isNull(_cursorIndexOfThirdPrice)) {
              _tmpThirdPrice = null;
            } else {
              _tmpThirdPrice = _cursor.getDouble(_cursorIndexOfThirdPrice);
            }
            final Double _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final int _tmpDrinkIn;
            _tmpDrinkIn = _cursor.getInt(_cursorIndexOfDrinkIn);
            final int _tmpTakeOut;
            _tmpTakeOut = _cursor.getInt(_cursorIndexOfTakeOut);
            // Arguments must follow the parameter order of the Orders constructor. The three
            // prices are boxed Doubles, so they can carry null.
            _result = new Orders(_tmpOrderId, _tmpTableNo, _tmpOrderNo, _tmpProdId, _tmpProdName, _tmpPint, _tmpHalfPint, _tmpThirdPint, _tmpQuantity, _tmpProductType, _tmpPrice, _tmpThirdPrice, _tmpTotal, _tmpNotes, _tmpDrinkIn, _tmpTakeOut);
          } else {
            // With no row, the caller receives null instead of an Orders object.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because none of these queries uses a type converter. Every value maps
  // directly to int, Integer, Double, String or Orders.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
