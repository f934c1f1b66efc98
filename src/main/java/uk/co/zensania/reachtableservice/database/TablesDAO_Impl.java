/*
 * Carries out the SQL reads and writes for dining tables, their orders, order lines, table details
 * and loaded orders, all against the Room database passed to the constructor. Each read acquires a
 * pooled RoomSQLiteQuery, binds its arguments and runs it through CoroutinesRoom.execute with a
 * cancellation signal. It then maps the cursor to Integers or TableDetails, closing the cursor and
 * releasing the query in a finally block. Each write reuses one SharedSQLiteStatement per SQL
 * text, built in the constructor. A call acquires that statement, binds its arguments in
 * placeholder order, runs it in a transaction of its own and releases it. Apart from the database
 * and these cached statements, calls share no state, and no method needs another to have run
 * first.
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

// Written in the form Room 2.4.2's annotation processor generates for TablesDAO (no processor runs
// in this build). Each statement is the @Query text of TablesDAO.kt with its :parameters bound as ?.
@SuppressWarnings({"unchecked", "deprecation"})
public final class TablesDAO_Impl implements TablesDAO {
  // Database that every query and statement runs on; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls also bracket each write.
  private final RoomDatabase __db;

  // Holds one cached statement per write method. A SharedSQLiteStatement compiles its createQuery
  // text on first acquire and hands back that same compiled statement while no one else holds it,
  // so every acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfInsertTables;

  private final SharedSQLiteStatement __preparedStmtOfInsertTableOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoadTableOrders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoadOrders;

  private final SharedSQLiteStatement __preparedStmtOfCreateTable;

  private final SharedSQLiteStatement __preparedStmtOfOpenTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTables;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoadTables;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTableOrdersForTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTableOrders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrdersForOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrdersForTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrders;

  private final SharedSQLiteStatement __preparedStmtOfInsertOrders;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTotal;

  // Only builds the statement holders, each tied to __db; no SQL is compiled until a write method
  // first acquires its statement.
  public TablesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertTables = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind order in insertTables: tableNo, tillNo (stored as
        // tillTable), tableUsed, loyaltyNo.
        return "Insert INTO Tables(tableNo,tillTable,tableUsed,loyaltyNo) Values( ?,?,?,?)";
      }
    };
    this.__preparedStmtOfInsertTableOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Insert INTO TableOrder(tableNo,orderNo,printed,payment) Values( ?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteLoadTableOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete From TableOrder";
      }
    };
    this.__preparedStmtOfDeleteLoadOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete From Orders";
      }
    };
    this.__preparedStmtOfCreateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only tableNo is a placeholder. The date comes from DATE('now') with no modifier and the
        // time from TIME('now','localtime'), so the two are worked out in different time bases.
        // tableOpen and tableSent both start as 'n'.
        return "Insert INTO TableDetails(tableNo,loadDate,loadTime,tableOpen,tableSent) Values( ?,DATE('now'),TIME('now','localtime'),'n','n')";
      }
    };
    this.__preparedStmtOfOpenTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // tableUsed is written as the text 'TRUE', not a number. Because loyaltyNo's placeholder
        // comes before tableNo's here, openTable binds loyaltyNo at index 1.
        return "Update Tables Set tableUsed = 'TRUE', loyaltyNo = ? Where tableNo = ?";
      }
    };
    this.__preparedStmtOfDeleteTables = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete From Tables Where tableNo = ?";
      }
    };
    this.__preparedStmtOfDeleteLoadTables = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks every tableNo in Tables, so every row with a non-null tableNo goes. A
        // row whose tableNo is NULL stays, since NULL IN (...) is never true.
        return "Delete From Tables Where tableNo IN (SELECT tableNo From Tables)";
      }
    };
    this.__preparedStmtOfDeleteTableOrdersForTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete From TableOrder Where tableNo = ?";
      }
    };
    this.__preparedStmtOfDeleteTableOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the TableOrder link for one order of one table; the Orders lines for that order
        // are left alone (see deleteOrdersForOrder).
        return "Delete From TableOrder Where tableNo = ? AND orderNo = ?";
      }
    };
    this.__preparedStmtOfDeleteOrdersForOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete From Orders Where tableNo = ? AND orderNo = ?";
      }
    };
    this.__preparedStmtOfDeleteOrdersForTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete From Orders Where tableNo = ?";
      }
    };
    this.__preparedStmtOfDeleteOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrowest Orders delete: one product line, matched on table, order and product together.
        return "Delete From Orders Where tableNo = ? AND orderNo = ? AND prodId = ?";
      }
    };
    this.__preparedStmtOfInsertOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns and fifteen placeholders; insertOrders binds them by position, orderNo
        // first and tableNo second.
        return "Insert INTO Orders(orderNo,tableNo,prodId,prodName,pint,halfPint,thirdPint,quantity,productType,price,thirdPrice,total,notes,drinkIn,takeOut) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdateTotal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For the LoadOrders row matching the bound table, order and product, this sets qtyUpdate
        // to Orders.quantity minus LoadOrders.quantity for the same key, and sets orderUpdate to
        // 'y'. For example, with Orders quantity 5 and LoadOrders quantity 3, qtyUpdate becomes 2.
        // If there is no matching Orders row, the subquery yields NULL and qtyUpdate becomes NULL.
        // Rows whose orderUpdate is NULL are never touched. The three keys appear twice, giving
        // six placeholders.
        return "Update LoadOrders Set qtyUpdate =(SELECT A.quantity - B.quantity From Orders A, LoadOrders B Where A.orderNo = B.orderNo AND A.prodId = B.prodId AND A.tableNo = B.tableNo And A.tableNo = ? And A.orderNo = ? And A.prodId = ?), orderUpdate = 'y' Where orderUpdate IS NOT NULL And tableNo = ? And orderNo = ? And prodId = ?";
      }
    };
  }

  // Returns every row of Tables sorted by tableNo, but only tableNo and loyaltyNo are read into
  // each TableDetails. As with every suspend method here, the Object return is either the result
  // or Kotlin's suspended marker.
  @Override
  public Object getTable(final Continuation<? super List<TableDetails>> continuation) {
    final String _sql = "Select * From Tables Order By tableNo Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableDetails>>() {
      @Override
      public List<TableDetails> call() throws Exception {
        // Runs on the coroutine dispatcher that CoroutinesRoom chose for a non-transaction read,
        // not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks the columns up by name, so a change in the column order of Tables does not
          // matter. A missing column throws instead of returning -1.
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tableNo");
          final int _cursorIndexOfLoyaltyNo = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyNo");
          // Sizes the list to the row count up front; an empty table gives an empty list, never
          // null.
          final List<TableDetails> _result = new ArrayList<TableDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TableDetails _item;
            final int _tmpTableNo;
            // There is no isNull check here, unlike the Integer reads below, so a NULL tableNo or
            // loyaltyNo is read as whatever getInt gives for NULL.
            _tmpTableNo = _cursor.getInt(_cursorIndexOfTableNo);
            final int _tmpLoyaltyNo;
            _tmpLoyaltyNo = _cursor.getInt(_cursorIndexOfLoyaltyNo);
            _item = new TableDetails(_tmpTableNo, _tmpLoyaltyNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both happen even if
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a table's loyaltyNo. Null means either that no row has that tableNo or that the row's
  // loyaltyNo is NULL; callers cannot tell the two apart.
  @Override
  public Object checkTable(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "Select loyaltyNo From Tables Where tableNo = ?";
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
          // Only the first row is read, so if tableNo appears more than once, the one chosen is
          // whichever SQLite returns first.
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

  // Lists every tableNo in Tables in ascending order. The query has no filter on tableUsed, so
  // rows not yet opened with openTable are listed too.
  @Override
  public Object getOpenTables(final Continuation<? super List<Integer>> continuation) {
    final String _sql = "Select tableNo From Tables Order By tableNo Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL tableNo becomes a null element rather than being skipped, so the list can
            // hold nulls.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts Tables rows for tableNo. count(*) always yields exactly one non-null row, so this gives
  // 0, not null, when the table is absent.
  @Override
  public Object checkTableCount(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "Select count(*) From Tables Where tableNo = ?";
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

  // Counts that table's TableOrder rows whose printed value is anything but 'TRUE'. A NULL printed
  // is not counted, because NULL <> 'TRUE' is not true. For example, rows printed 'TRUE', 'n' and
  // NULL give a count of 1.
  @Override
  public Object checkTableOrders(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "Select count(*) From TableOrder Where tableNo = ? AND printed <> 'TRUE'";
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

  // Adds one Tables row. tillNo and tableUsed may be null and are stored as SQL NULL. Nothing here
  // stops a second row with the same tableNo unless the schema forbids it.
  @Override
  public Object insertTables(final int tableNo, final Integer tillNo, final String tableUsed, final int loyaltyNo, final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable in the database's transaction context, so
    // it is kept apart from other writers.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertTables.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        // A boxed argument gets an explicit bindNull. The slot must still be bound, or a value
        // left over from an earlier use of this shared statement could stay in place.
        if (tillNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, tillNo);
        }
        _argIndex = 3;
        if (tableUsed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tableUsed);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, loyaltyNo);
        // Arguments are bound before the transaction starts; only the execute call sits inside it.
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          // Without this mark, endTransaction in the finally block rolls the insert back. An
          // exception from executeInsert skips it, so the insert is undone and the exception
          // reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so the next caller can reuse the same compiled
          // statement.
          __preparedStmtOfInsertTables.release(_stmt);
        }
      }
    }, continuation);
  }

  // Links an order to a table in TableOrder. printed and payment are stored as given, NULL when
  // null. checkTableOrders later counts rows whose printed is not 'TRUE'.
  @Override
  public Object insertTableOrder(final int tableNo, final int orderNo, final String printed, final String payment, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertTableOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 3;
        if (printed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, printed);
        }
        _argIndex = 4;
        if (payment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, payment);
        }
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertTableOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the whole TableOrder table with no condition, in one transaction.
  @Override
  public Object deleteLoadTableOrders(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoadTableOrders.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLoadTableOrders.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the whole Orders table with no condition, in one transaction.
  @Override
  public Object deleteLoadOrders(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoadOrders.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLoadOrders.release(_stmt);
        }
      }
    }, continuation);
  }

  // Adds a TableDetails row for tableNo stamped with the current date and time, with tableOpen and
  // tableSent both set to 'n'. It does not touch Tables.
  @Override
  public Object createTable(final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCreateTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCreateTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks a Tables row as used and sets its loyaltyNo. If no row has that tableNo, the update
  // matches nothing and the call still succeeds without error.
  @Override
  public Object openTable(final int tableNo, final int loyaltyNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfOpenTable.acquire();
        int _argIndex = 1;
        // Bound in SQL placeholder order, loyaltyNo then tableNo, which is the reverse of the
        // parameter order.
        _stmt.bindLong(_argIndex, loyaltyNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfOpenTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes only the Tables row(s) for tableNo; TableOrder and Orders rows for the table need
  // their own calls.
  @Override
  public Object deleteTables(final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTables.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTables.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears Tables of every row with a non-null tableNo in one statement, using the IN subquery
  // shown in the constructor.
  @Override
  public Object deleteLoadTables(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoadTables.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLoadTables.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every TableOrder link for one table, whatever its orderNo or printed state.
  @Override
  public Object deleteTableOrdersForTable(final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableOrdersForTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTableOrdersForTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the TableOrder link for one (tableNo, orderNo) pair; the binding follows the
  // placeholder order, tableNo then orderNo.
  @Override
  public Object deleteTableOrders(final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableOrders.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTableOrders.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every Orders line for one order of one table, whatever the product.
  @Override
  public Object deleteOrdersForOrder(final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrdersForOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrdersForOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every Orders line for a table across all its orders.
  @Override
  public Object deleteOrdersForTable(final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrdersForTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrdersForTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the Orders line(s) matching all three keys; if nothing matches, no rows change and no
  // error is raised.
  @Override
  public Object deleteOrders(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrders.acquire();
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
          __preparedStmtOfDeleteOrders.release(_stmt);
        }
      }
    }, continuation);
  }

  // Inserts one order line. The primitive arguments are always bound as integers. The boxed and
  // String arguments become SQL NULL when null, so price, thirdPrice and total can be left unset.
  @Override
  public Object insertOrders(final int orderNo, final int tableNo, final int prodId, final String prodName, final int pint, final int halfPint, final int thirdPint, final int quantity, final String productType, final Double price, final Double thirdPrice, final Double total, final String notes, final Integer drinkIn, final Integer takeOut, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrders.acquire();
        int _argIndex = 1;
        // Indexes follow the column list of the INSERT, not the parameter names, so reordering
        // that list means renumbering every bind below.
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 4;
        if (prodName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prodName);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, pint);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, halfPint);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, thirdPint);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 9;
        if (productType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productType);
        }
        _argIndex = 10;
        // Doubles are bound with bindDouble, so prices are stored as floating-point values, not
        // scaled integers.
        if (price == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, price);
        }
        _argIndex = 11;
        if (thirdPrice == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, thirdPrice);
        }
        _argIndex = 12;
        if (total == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, total);
        }
        _argIndex = 13;
        if (notes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notes);
        }
        _argIndex = 14;
        if (drinkIn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, drinkIn);
        }
        _argIndex = 15;
        if (takeOut == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, takeOut);
        }
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertOrders.release(_stmt);
        }
      }
    }, continuation);
  }

  // Works out the quantity difference for one LoadOrders line and flags it with orderUpdate = 'y'.
  // The parameter order is prodId, tableNo, orderNo, but the SQL wants tableNo, orderNo, prodId.
  @Override
  public Object updateTotal(final int prodId, final int tableNo, final int orderNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotal.acquire();
        // Indexes 1 to 3 fill the subquery's keys and 4 to 6 fill the outer WHERE; both groups get
        // the same three values, so the difference always comes from the row being updated.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so a call that matches no LoadOrders row is
          // silent.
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

  // The queries here need no Room type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
