/*
 * Implements KeyboardDAO on Room's runtime. One-shot reads and writes run as suspending calls
 * through CoroutinesRoom.execute, which resumes the caller through the Continuation. getKeyboard
 * instead returns a Flow that runs its query again whenever the Keyboard table is invalidated, so
 * every write below re-emits it. Write statements are built once per DAO as SharedSQLiteStatement
 * fields, and each call acquires one, binds it, runs it in a transaction and releases it. Reads
 * take a pooled RoomSQLiteQuery per call and release it after the cursor closes. The Keyboard rows
 * carry per-product counters that the update methods add to and the check methods read back.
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
import kotlinx.coroutines.flow.Flow;

// Written in the form Room 2.4.2's annotation processor generates for KeyboardDAO (no processor runs
// in this build). Each statement is the @Query text of KeyboardDAO.kt with its :parameters bound as ?.
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyboardDAO_Impl implements KeyboardDAO {
  // The database every statement and query here runs against; it is also handed to CoroutinesRoom,
  // which uses it to pick the executor and open transactions.
  private final RoomDatabase __db;

  // Each SharedSQLiteStatement field holds one compiled statement that calls of its method reuse
  // between acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfInsertKeyboard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeyboard;

  // These six statements each add a bound delta to one counter column of the Keyboard rows whose
  // prodId matches.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHalfPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThirdPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQtyPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTakePint;

  // These six carry the same SQL text as the six above, so updatePrePint adds to pint just as
  // updatePint does. They are separate objects, so each compiles and caches its own statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrePint;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreHalfPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreThirdPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreQtyPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreInPint;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreTakePint;

  // No SQL is compiled here; a SharedSQLiteStatement calls createQuery when it first has to
  // produce a statement.
  public KeyboardDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertKeyboard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the ? slots: rowNum is 1, prodName 2, prodId 3, price 4,
        // department 5 and thirdPrice 6. keyboardId and the counter columns are not listed, so
        // they take whatever the table supplies.
        return "INSERT INTO Keyboard (rowNum, prodName, prodId, price, department, thirdPrice) Values (?, ?, ?, ?, ?, ?)";
      }
    };
    this.__preparedStmtOfDeleteKeyboard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole Keyboard table.
        return "DELETE From Keyboard";
      }
    };
    this.__preparedStmtOfUpdatePint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A delta of 2 on a row with pint 4 leaves 6, and a negative delta subtracts. ProdId
        // matches the prodId column because SQLite column names are case-insensitive. No matching
        // row means nothing changes and no error is raised.
        return "UPDATE Keyboard SET pint = pint + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdateHalfPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET halfPint = halfPint + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdateThirdPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET thirdPint = thirdPint + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdateQtyPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Quantity is the same column getKeyboard reads as "quantity".
        return "UPDATE Keyboard SET Quantity = Quantity + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdateInPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET drinkIn = drinkIn + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdateTakePint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET TakeOut = TakeOut + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdatePrePint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the pint statement above, so the argument adds to pint rather than
        // replacing it.
        return "UPDATE Keyboard SET pint = pint + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdatePreHalfPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET halfPint = halfPint + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdatePreThirdPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET thirdPint = thirdPint + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdatePreQtyPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET Quantity = Quantity + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdatePreInPint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET drinkIn = drinkIn + ? WHERE ProdId = ?";
      }
    };
    this.__preparedStmtOfUpdatePreTakePint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Keyboard SET TakeOut = TakeOut + ? WHERE ProdId = ?";
      }
    };
  }

  // The parameter order differs from the ? order, so each value is bound by name to the slot its
  // column takes in the INSERT.
  @Override
  public Object insertKeyboard(final int prodId, final String prodName, final int rowNum, final int dep, final double price, final double thirdPrice, final Continuation<? super Unit> continuation) {
    // true runs the callable in a transaction context on Room's write path, which the later
    // beginTransaction joins.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertKeyboard.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rowNum);
        _argIndex = 2;
        // A null name is stored as SQL NULL through bindNull, because bindString is only used for
        // real text.
        if (prodName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prodName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, prodId);
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, price);
        _argIndex = 5;
        // dep fills the department column.
        _stmt.bindLong(_argIndex, dep);
        _argIndex = 6;
        _stmt.bindDouble(_argIndex, thirdPrice);
        // executeInsert runs between begin and end, so if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction, so the next caller can reuse this compiled
          // statement.
          __preparedStmtOfInsertKeyboard.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Keyboard>> getKeyboard() {
    // SELECT * brings every column; the index lookups below throw at once if any named column is
    // absent.
    final String _sql = "SELECT * FROM Keyboard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose invalidation makes the flow run call again and emit a new
    // list; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Keyboard"}, new Callable<List<Keyboard>>() {
      @Override
      public List<Keyboard> call() throws Exception {
        // No cancellation signal is passed here, unlike the one-shot reads below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per run rather than once per row.
          final int _cursorIndexOfKeyboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardId");
          final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
          final int _cursorIndexOfProdId = CursorUtil.getColumnIndexOrThrow(_cursor, "prodId");
          final int _cursorIndexOfProdName = CursorUtil.getColumnIndexOrThrow(_cursor, "prodName");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfThirdPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPrice");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPint = CursorUtil.getColumnIndexOrThrow(_cursor, "pint");
          final int _cursorIndexOfHalfPint = CursorUtil.getColumnIndexOrThrow(_cursor, "halfPint");
          final int _cursorIndexOfThirdPint = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPint");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfDrinkIn = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkIn");
          final int _cursorIndexOfTakeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "takeOut");
          // The list is pre-sized to the row count, so an empty table yields an empty list, not
          // null.
          final List<Keyboard> _result = new ArrayList<Keyboard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Keyboard _item;
            final int _tmpKeyboardId;
            _tmpKeyboardId = _cursor.getInt(_cursorIndexOfKeyboardId);
            final int _tmpRowNum;
            _tmpRowNum = _cursor.getInt(_cursorIndexOfRowNum);
            final int _tmpProdId;
            _tmpProdId = _cursor.getInt(_cursorIndexOfProdId);
            final String _tmpProdName;
            // Only prodName is checked for NULL; the numeric columns are read straight into
            // primitives.
            if (_cursor.isNull(_cursorIndexOfProdName)) {
              _tmpProdName = null;
            } else {
              _tmpProdName = _cursor.getString(_cursorIndexOfProdName);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpThirdPrice;
            _tmpThirdPrice = _cursor.getDouble(_cursorIndexOfThirdPrice);
            final int _tmpDepartment;
            _tmpDepartment = _cursor.getInt(_cursorIndexOfDepartment);
            final int _tmpPint;
            _tmpPint = _cursor.getInt(_cursorIndexOfPint);
            final int _tmpHalfPint;
            _tmpHalfPint = _cursor.getInt(_cursorIndexOfHalfPint);
            final int _tmpThirdPint;
            _tmpThirdPint = _cursor.getInt(_cursorIndexOfThirdPint);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpDrinkIn;
            _tmpDrinkIn = _cursor.getInt(_cursorIndexOfDrinkIn);
            final int _tmpTakeOut;
            _tmpTakeOut = _cursor.getInt(_cursorIndexOfTakeOut);
            // Arguments follow the Keyboard constructor's order, not the cursor's, with department
            // after thirdPrice.
            _item = new Keyboard(_tmpKeyboardId, _tmpRowNum, _tmpProdId, _tmpProdName, _tmpPrice, _tmpThirdPrice, _tmpDepartment, _tmpPint, _tmpHalfPint, _tmpThirdPint, _tmpQuantity, _tmpDrinkIn, _tmpTakeOut);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every re-run of the flow, so it is released when the callable is
      // finalized instead of in the finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object checkOpenTable(final int tableNo, final Continuation<? super Integer> continuation) {
    // COUNT always returns exactly one row, so this gives 0 rather than null when nothing matches.
    // Rows whose printed is NULL are not counted, since NULL <> 'TRUE' is not true. For table 5
    // with three rows, one printed 'TRUE', the result is 2.
    final String _sql = "SELECT COUNT(tableNo) from TableOrder where tableNo = ? and printed <> 'TRUE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction. The signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // With no row, the result is null; a NULL value in the first column also gives null.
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
          // The query goes back to Room's pool only after the cursor is closed, and it must not be
          // touched afterwards.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getOpenTable(final int tableNo, final Continuation<? super Integer> continuation) {
    // DISTINCT can still give several order numbers, but only the first row is read. With no ORDER
    // BY, if table 5 has unprinted rows for orders 12 and 14, either one may come back. No
    // unprinted row gives null.
    final String _sql = "SELECT DISTINCT(orderNo) from TableOrder where tableNo = ? and printed <> 'TRUE'";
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

  @Override
  public Object findCurrentOrder(final int tableNo, final int ordNo, final Continuation<? super List<Orders>> continuation) {
    // tableNo fills slots 1 and 2, and ordNo fills slot 3. The rows of Orders for that table and
    // order number come back only while that order has an unprinted TableOrder row for the same
    // table; otherwise the list is empty.
    final String _sql = "SELECT * From Orders Where tableNo = ? and orderNo IN (SELECT orderNo FROM TableOrder WHERE tableNo = ? AND printed <> 'TRUE') and orderNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ordNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like the other one-shot reads, this runs outside a transaction, with a signal so that
    // cancellation can stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Orders>>() {
      @Override
      public List<Orders> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list is sized to the row count before any row is read.
          final List<Orders> _result = new ArrayList<Orders>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Orders _item;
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
            // price, thirdPrice and total are nullable Double, so a NULL column stays null. The
            // int counters and ids are read without a NULL check.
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
            // Arguments follow the Orders constructor's order.
            _item = new Orders(_tmpOrderId, _tmpTableNo, _tmpOrderNo, _tmpProdId, _tmpProdName, _tmpPint, _tmpHalfPint, _tmpThirdPint, _tmpQuantity, _tmpProductType, _tmpPrice, _tmpThirdPrice, _tmpTotal, _tmpNotes, _tmpDrinkIn, _tmpTakeOut);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally so that the pooled query goes back even if mapping a row throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteKeyboard(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyboard.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteKeyboard.release(_stmt);
        }
      }
    }, continuation);
  }

  // quantity goes into slot 1 as the delta and prodId into slot 2, the reverse of the parameter
  // order. updatePint(7, 2) adds 2 to pint on every Keyboard row with prodId 7.
  @Override
  public Object updatePint(final int prodId, final int quantity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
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

  // Same flow as updatePint, but against halfPint.
  @Override
  public Object updateHalfPint(final int prodId, final int quantity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHalfPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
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

  // Same flow as updatePint, but against thirdPint.
  @Override
  public Object updateThirdPint(final int prodId, final int quantity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThirdPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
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

  // Same flow as updatePint, but against the Quantity column.
  @Override
  public Object updateQtyPint(final int prodId, final int quantity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQtyPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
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

  // Same flow as updatePint, but against drinkIn.
  @Override
  public Object updateInPint(final int prodId, final int quantity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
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

  // Same flow as updatePint, but against TakeOut.
  @Override
  public Object updateTakePint(final int prodId, final int quantity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTakePint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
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

  // Returns the first matching row's pint, or null when no Keyboard row has this prodId. If
  // several rows share it, only the first one the cursor yields is used.
  @Override
  public Object checkPint(final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT pint FROM Keyboard WHERE ProdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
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

  // Same lookup as checkPint, reading halfPint.
  @Override
  public Object checkHalfPint(final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT halfPint FROM Keyboard WHERE ProdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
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

  // Same lookup as checkPint, reading thirdPint.
  @Override
  public Object checkThirdPint(final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT thirdPint FROM Keyboard WHERE ProdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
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

  // Same lookup as checkPint, reading Quantity.
  @Override
  public Object checkQtyPint(final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT Quantity FROM Keyboard WHERE ProdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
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

  // Same lookup as checkPint, reading drinkIn.
  @Override
  public Object checkInPint(final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT drinkIn FROM Keyboard WHERE ProdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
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

  // Same lookup as checkPint, reading TakeOut.
  @Override
  public Object checkTakePint(final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT TakeOut FROM Keyboard WHERE ProdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prodId);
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

  // Unlike updatePint, the value comes first and prodId second, but both bind into the same slots.
  // Because the statement adds, updatePrePint(3, 7) raises pint by 3 for product 7.
  @Override
  public Object updatePrePint(final int pint, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrePint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pint);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePrePint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Follows updatePrePint; halfPint is the delta added to the halfPint column.
  @Override
  public Object updatePreHalfPint(final int halfPint, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreHalfPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, halfPint);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePreHalfPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Follows updatePrePint; thirdPint is the delta added to the thirdPint column.
  @Override
  public Object updatePreThirdPint(final int thirdPint, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreThirdPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, thirdPint);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePreThirdPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Follows updatePrePint; qty is the delta added to Quantity.
  @Override
  public Object updatePreQtyPint(final int qty, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreQtyPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, qty);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePreQtyPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Follows updatePrePint; qty is the delta added to drinkIn.
  @Override
  public Object updatePreInPint(final int qty, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreInPint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, qty);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePreInPint.release(_stmt);
        }
      }
    }, continuation);
  }

  // Follows updatePrePint; qty is the delta added to TakeOut.
  @Override
  public Object updatePreTakePint(final int qty, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreTakePint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, qty);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, prodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePreTakePint.release(_stmt);
        }
      }
    }, continuation);
  }

  // The list is empty because every bound and read value above is a primitive, String or Double
  // that Room handles without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
