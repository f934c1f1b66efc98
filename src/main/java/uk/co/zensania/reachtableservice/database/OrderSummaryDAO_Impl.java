/*
 * Implements OrderSummaryDAO over a Room database: each method binds its int and String arguments
 * into fixed SQL over the orders, tableorder, notes and Tables tables and runs it as a suspending
 * call through CoroutinesRoom.execute. Reads borrow a pooled RoomSQLiteQuery for each call, map
 * either the first column or whole rows of the cursor, and release the query in a finally block.
 * Writes reuse one SharedSQLiteStatement per query, all built in the constructor, and run inside
 * an explicit transaction. The methods share state only through the database. The six
 * update*SplitProducts calls write the status codes that the getSplit*Count queries count.
 * finishCurrentOrder sets printed to 'TRUE', which checkOpenTable, getOpenTable, findFoodOrder and
 * getOrderStatus test. insertOrderNotes creates the notes row that storeOrderNotes overwrites.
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
import java.lang.Double;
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

// Written in the form Room 2.4.2's annotation processor generates for OrderSummaryDAO (no processor runs
// in this build). Each statement is the @Query text of OrderSummaryDAO.kt with its :parameters bound as ?.
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderSummaryDAO_Impl implements OrderSummaryDAO {
  // Database that every query and statement runs against; it also supplies the beginTransaction,
  // setTransactionSuccessful and endTransaction calls used by the write methods.
  private final RoomDatabase __db;

  // Each of these holders owns one compiled write statement. acquire hands it out and release
  // returns it for reuse, so every write method below pairs its acquire with a release inside a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePintSplitProducts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHalfSplitProducts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThirdSplitProducts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQtySplitProducts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInSplitProducts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTakeSplitProducts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLoyalty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSplitProducts;

  private final SharedSQLiteStatement __preparedStmtOfAmendRemove;

  private final SharedSQLiteStatement __preparedStmtOfFinishCurrentOrder;

  // The three delete holders and the resetTable holder each run as a separate call with its own
  // transaction; nothing in this class groups them into one unit.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotesForTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrdersForTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTOForTable;

  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  private final SharedSQLiteStatement __preparedStmtOfStoreOrderNotes;

  private final SharedSQLiteStatement __preparedStmtOfInsertOrderNotes;

  // Builds every write-statement holder up front. createQuery only supplies the SQL text; the
  // holder compiles it when a statement is first acquired, so an error in one of these strings
  // surfaces only when its method first runs.
  public OrderSummaryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdatePintSplitProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update tableorder set status = 'P' where tableNo = ? and orderNo = ? and prodId = ? and status is null and products != 'Payment' and products != 'Food Order' limit 1";
      }
    };
    this.__preparedStmtOfUpdateHalfSplitProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update tableorder set status = 'H' where tableNo = ? and orderNo = ? and prodId = ? and status is null and products != 'Payment' and products != 'Food Order' limit 1";
      }
    };
    this.__preparedStmtOfUpdateThirdSplitProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update tableorder set status = 'T' where tableNo = ? and orderNo = ? and prodId = ? and status is null and products != 'Payment' and products != 'Food Order' limit 1";
      }
    };
    this.__preparedStmtOfUpdateQtySplitProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update tableorder set status = 'Q' where tableNo = ? and orderNo = ? and prodId = ? and status is null and products != 'Payment' and products != 'Food Order' limit 1";
      }
    };
    this.__preparedStmtOfUpdateInSplitProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update tableorder set status = 'I' where tableNo = ? and orderNo = ? and prodId = ? and status is null and products != 'Payment' and products != 'Food Order' limit 1";
      }
    };
    this.__preparedStmtOfUpdateTakeSplitProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update tableorder set status = 'TK' where tableNo = ? and orderNo = ? and prodId = ? and status is null and products != 'Payment' and products != 'Food Order' limit 1";
      }
    };
    // Parameter order in the SQL is loyaltyNo first, then tableNo, which is the reverse of
    // updateLoyalty's argument order; its binding code follows the SQL.
    this.__preparedStmtOfUpdateLoyalty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update Tables set loyaltyNo = ? where tableNo = ?";
      }
    };
    // Deletes one orders row by id. The extra tableNo condition means an id that belongs to
    // another table matches nothing.
    this.__preparedStmtOfDeleteSplitProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from Orders where orderId = ? and tableNo = ?";
      }
    };
    // Each (? = n) is an SQLite comparison that yields 1 or 0, so only the counter selected by
    // size drops by one. Example: size 2 on a row with pint 3, halfPint 2, price 4.0 and total
    // 12.0 leaves pint 3 and halfPint 1, and total becomes 8.0. With size 3 the total drops by
    // thirdPrice instead of price. A size outside 1 to 6 changes no counter but still subtracts
    // price from total.
    this.__preparedStmtOfAmendRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update orders set pint = pint - (? = 1), halfPint = halfPint - (? = 2), thirdPint = thirdPint - (? = 3), quantity = quantity - (? = 4), drinkIn = drinkIn - (? = 5), takeOut = takeOut - (? = 6), total = total - (case ? when 3 then thirdPrice else price end) where orderId = ? and tableno = ?";
      }
    };
    // Sets payment to 'PROCESSING' and printed to 'TRUE' on every TableOrder row of the given
    // order, not just one row.
    this.__preparedStmtOfFinishCurrentOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update TableOrder set payment = 'PROCESSING', printed = 'TRUE' where tableNo = ? and orderNo = ?";
      }
    };
    this.__preparedStmtOfDeleteNotesForTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from notes where tableno = ?";
      }
    };
    this.__preparedStmtOfDeleteOrdersForTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from orders where tableno = ?";
      }
    };
    this.__preparedStmtOfDeleteTOForTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from tableorder where tableno = ?";
      }
    };
    // Only tableUsed changes; loyaltyNo stays as it was, so checkTable keeps returning it after a
    // reset.
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update Tables set tableUsed = 'FALSE' where tableNo = ?";
      }
    };
    // Overwrites the text of an existing notes row. If no row exists for that table and order,
    // nothing changes; insertOrderNotes is the call that creates the row.
    this.__preparedStmtOfStoreOrderNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update notes set notes = ? where tableno = ? and orderno = ?";
      }
    };
    // This INSERT ... SELECT adds a row only when the table and order have no note yet, so the
    // table and order numbers are bound twice, at positions 1-2 and again at 4-5. Example: two
    // calls for table 4, order 2 with different texts insert only the first text; the second call
    // inserts nothing.
    this.__preparedStmtOfInsertOrderNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "insert into notes (tableNo, orderNo, notes) select ?, ?, ? where not exists (select 1 from notes where tableNo = ? and orderNo = ?)";
      }
    };
  }

  // Counts non-null orderId values in orders for the table. count() with no GROUP BY always
  // returns exactly one row with a number in it, 0 for an empty table, so the null branches below
  // do not fire for this query.
  @Override
  public Object findOrders(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(orderId) from orders where tableNo = ?";
    // Borrows a query object from Room's shared pool, sized for one argument. It must be released
    // exactly once and not used afterwards; the finally block below does this.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can interrupt the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction. As with any Kotlin suspend function called
    // from Java, the returned Object is either the result or the coroutine-suspended marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false flag tells Room not to copy the cursor into memory, so the cursor stays live
        // until it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false only for an empty result set, in which case the method returns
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
          // The cursor is closed before the query goes back to the pool, on both the normal and
          // the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts open rows: those on the table whose status is 'OPEN' and whose pfoOrderno equals the
  // orderNo argument. The argument is compared against pfoOrderno, not the orderNo column. Being a
  // count, the result is 0 rather than null when nothing matches.
  @Override
  public Object otherOrders(final int tableNo, final int orderNo, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(id) from orders where tableNo = ? and pfoOrderno = ? and status = 'OPEN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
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

  // Loads every orders row of the table as Orders objects. There is no ORDER BY, so row order is
  // whatever SQLite returns. A table with no rows gives an empty list, never null.
  @Override
  public Object getAllOrderDetails(final int tableNo, final Continuation<? super List<Orders>> continuation) {
    final String _sql = "select * from orders where tableNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Orders>>() {
      @Override
      public List<Orders> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per call. getColumnIndexOrThrow throws if
          // a column the Orders constructor needs is missing from the result, so renaming or
          // dropping one of these columns fails here instead of reading the wrong data.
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
          // getCount is used only to set the list's initial capacity.
          final List<Orders> _result = new ArrayList<Orders>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances to each row and
          // ends the loop after the last one.
          while(_cursor.moveToNext()) {
            final Orders _item;
            final int _tmpOrderId;
            // Fields held as Java int are read without a null check: orderId, tableNo, orderNo,
            // prodId, the pint, halfPint, thirdPint and quantity counters, drinkIn and takeOut.
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final int _tmpTableNo;
            _tmpTableNo = _cursor.getInt(_cursorIndexOfTableNo);
            final int _tmpOrderNo;
            _tmpOrderNo = _cursor.getInt(_cursorIndexOfOrderNo);
            final int _tmpProdId;
            _tmpProdId = _cursor.getInt(_cursorIndexOfProdId);
            final String _tmpProdName;
            // Text and real columns keep SQL NULL as Java null, so prodName, productType, price,
            // thirdPrice, total and notes may be null in the Orders built below.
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
            // Arguments follow the parameter order of the Orders constructor. A new column needs
            // both an index lookup above and an argument here, in the matching position.
            _item = new Orders(_tmpOrderId, _tmpTableNo, _tmpOrderNo, _tmpProdId, _tmpProdName, _tmpPint, _tmpHalfPint, _tmpThirdPint, _tmpQuantity, _tmpProductType, _tmpPrice, _tmpThirdPrice, _tmpTotal, _tmpNotes, _tmpDrinkIn, _tmpTakeOut);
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

  // Same row mapping as getAllOrderDetails, narrowed to one order of the table. Unlike otherOrders
  // and getOrderPayment, it filters on the orderNo column rather than pfoOrderno.
  @Override
  public Object getOrderDetails(final int tableNo, final int orderNo, final Continuation<? super List<Orders>> continuation) {
    final String _sql = "select * from orders where tableNo = ? and orderNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Orders>>() {
      @Override
      public List<Orders> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups and field reads repeat getAllOrderDetails column for column; a schema
          // change must be mirrored in both methods.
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
            _item = new Orders(_tmpOrderId, _tmpTableNo, _tmpOrderNo, _tmpProdId, _tmpProdName, _tmpPint, _tmpHalfPint, _tmpThirdPint, _tmpQuantity, _tmpProductType, _tmpPrice, _tmpThirdPrice, _tmpTotal, _tmpNotes, _tmpDrinkIn, _tmpTakeOut);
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

  // Returns 'TRUE' or 'FALSE' style text for the order. max compares the printed strings as text,
  // so one row with 'TRUE' among rows with 'FALSE' gives 'TRUE', because 'T' sorts after 'F'. If
  // there are no rows, or all printed values are NULL, ifnull supplies 'FALSE'.
  @Override
  public Object getOrderStatus(final int tableNo, final int orderNo, final Continuation<? super String> continuation) {
    final String _sql = "select ifnull(max(printed), 'FALSE') from TableOrder where tableNo = ? and orderNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // An aggregate wrapped in ifnull always yields one non-null row, so this is the
              // branch taken.
              _result = _cursor.getString(0);
            }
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

  // Returns payment_type from an orders row matching the table and pfoOrderno. Several rows can
  // match and there is no ORDER BY, so SQLite decides which row supplies the value. It returns
  // null when nothing matches or when that row's payment_type is NULL.
  @Override
  public Object getOrderPayment(final int tableNo, final int orderNo, final Continuation<? super String> continuation) {
    final String _sql = "select payment_type from orders where tableNo = ? and pfoOrderno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // count(*) counts rows, whereas findOrders counts non-null orderId values; the two agree
  // whenever every row has an orderId. An empty table gives 0.
  @Override
  public Object getNoOfOrders(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from orders where tableNo = ?";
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

  // SQLite table names are case-insensitive, so Orders here is the same table as orders. This
  // query therefore returns the same rows as getAllOrderDetails, with identical mapping.
  @Override
  public Object getTotalOrderDetails(final int tableNo, final Continuation<? super List<Orders>> continuation) {
    final String _sql = "select * from Orders where tableNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Orders>>() {
      @Override
      public List<Orders> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based index resolution as getAllOrderDetails; a missing column throws before
          // any row is read.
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
            _item = new Orders(_tmpOrderId, _tmpTableNo, _tmpOrderNo, _tmpProdId, _tmpProdName, _tmpPint, _tmpHalfPint, _tmpThirdPint, _tmpQuantity, _tmpProductType, _tmpPrice, _tmpThirdPrice, _tmpTotal, _tmpNotes, _tmpDrinkIn, _tmpTakeOut);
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

  // Sums total over the table's orders rows, leaving out rows whose orderNo is 9999. sum skips
  // NULL totals, and ifnull turns a sum over no rows into 0. Example: totals 12.5 on order 1, 7.0
  // on order 2 and 3.0 on order 9999 give 19.5.
  @Override
  public Object getOrderTotal(final int tableNo, final Continuation<? super Double> continuation) {
    final String _sql = "select ifnull(sum(total), 0) from orders where tableno = ? and orderNo != 9999";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The 0 supplied by ifnull is read back as 0.0, so callers get a number, not null,
              // for a table with no rows.
              _tmp = _cursor.getDouble(0);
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

  // Sums total for a single order of the table. There is no 9999 exclusion here, so passing 9999
  // sums exactly the rows that getOrderTotal leaves out.
  @Override
  public Object getOrderTotals(final int tableNo, final int orderNo, final Continuation<? super Double> continuation) {
    final String _sql = "select ifnull(sum(total), 0) from orders where tableno = ? and orderNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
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

  // Counts the tableorder rows for this table, order and product with status 'P', using the same
  // Payment and Food Order exclusions as updatePintSplitProducts. Example: matching rows with
  // statuses P, P, H and NULL give 2. Being a count, it returns 0 rather than null when nothing
  // matches.
  @Override
  public Object getSplitPintCount(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from tableorder where tableNo = ? and orderNo = ? and prodId = ? and status = 'P' and products != 'Payment' and products != 'Food Order'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    _argIndex = 3;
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

  // Same as getSplitPintCount but counts status 'H', the code that updateHalfSplitProducts writes.
  @Override
  public Object getSplitHalfCount(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from tableorder where tableNo = ? and orderNo = ? and prodId = ? and status = 'H' and products != 'Payment' and products != 'Food Order'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    _argIndex = 3;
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

  // Same as getSplitPintCount but counts status 'T', the code that updateThirdSplitProducts
  // writes.
  @Override
  public Object getSplitThirdCount(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from tableorder where tableNo = ? and orderNo = ? and prodId = ? and status = 'T' and products != 'Payment' and products != 'Food Order'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    _argIndex = 3;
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

  // Same as getSplitPintCount but counts status 'Q', the code that updateQtySplitProducts writes.
  @Override
  public Object getSplitQtyCount(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from tableorder where tableNo = ? and orderNo = ? and prodId = ? and status = 'Q' and products != 'Payment' and products != 'Food Order'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    _argIndex = 3;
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

  // Same as getSplitPintCount but counts status 'I', the code that updateInSplitProducts writes.
  @Override
  public Object getSplitInCount(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from tableorder where tableNo = ? and orderNo = ? and prodId = ? and status = 'I' and products != 'Payment' and products != 'Food Order'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    _argIndex = 3;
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

  // Same as getSplitPintCount but counts the two-letter status 'TK', the code that
  // updateTakeSplitProducts writes. Comparison is exact, so a row marked 'T' is not counted here.
  @Override
  public Object getSplitTakeCount(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(*) from tableorder where tableNo = ? and orderNo = ? and prodId = ? and status = 'TK' and products != 'Payment' and products != 'Food Order'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    _argIndex = 3;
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

  // Returns the highest orderNo among the table's Orders rows whose prodName is 'Payment', or 0
  // when there are none. Example: Payment rows on orders 1 and 3 give 3. It filters on prodName in
  // Orders, while the split updates filter on the products column of tableorder.
  @Override
  public Object getSplitOrderNo(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "select ifnull(max(orderNo), 0) from Orders where tableNo = ? and prodName = 'Payment'";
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

  // Writes status 'P' onto a qualifying tableorder row for the product. The true flag makes
  // CoroutinesRoom run the block on Room's transaction dispatcher. The row count from
  // executeUpdateDelete is discarded, so a call that matches no row finishes normally, and
  // getSplitPintCount is the way to see the effect.
  @Override
  public Object updatePintSplitProducts(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePintSplitProducts.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, prodId);
        // Arguments are bound before the transaction starts; the transaction wraps only the
        // execution.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // The update commits only because setTransactionSuccessful runs before endTransaction.
          // If executeUpdateDelete throws, this line is skipped and endTransaction rolls back the
          // change.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction has ended, even on failure, so the
          // holder can hand it out again on the next call.
          __preparedStmtOfUpdatePintSplitProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same flow as updatePintSplitProducts, writing status 'H', which getSplitHalfCount counts.
  @Override
  public Object updateHalfSplitProducts(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHalfSplitProducts.acquire();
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
          __preparedStmtOfUpdateHalfSplitProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same flow as updatePintSplitProducts, writing status 'T', which getSplitThirdCount counts.
  @Override
  public Object updateThirdSplitProducts(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThirdSplitProducts.acquire();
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
          __preparedStmtOfUpdateThirdSplitProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same flow as updatePintSplitProducts, writing status 'Q', which getSplitQtyCount counts.
  @Override
  public Object updateQtySplitProducts(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQtySplitProducts.acquire();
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
          __preparedStmtOfUpdateQtySplitProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same flow as updatePintSplitProducts, writing status 'I', which getSplitInCount counts.
  @Override
  public Object updateInSplitProducts(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInSplitProducts.acquire();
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
          __preparedStmtOfUpdateInSplitProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same flow as updatePintSplitProducts, writing the two-letter status 'TK', which
  // getSplitTakeCount counts.
  @Override
  public Object updateTakeSplitProducts(final int tableNo, final int orderNo, final int prodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTakeSplitProducts.acquire();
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
          __preparedStmtOfUpdateTakeSplitProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets loyaltyNo on the Tables row for the table, which checkTable reads back. If no row has
  // that tableNo, nothing changes and nothing is reported.
  @Override
  public Object updateLoyalty(final int tableNo, final int loyaltyNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoyalty.acquire();
        int _argIndex = 1;
        // loyaltyNo goes to position 1 and tableNo to position 2 to follow the SQL text. Swapping
        // them would write the table number as the loyalty number.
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
          __preparedStmtOfUpdateLoyalty.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the orders row with that orderId on the table. ordersId is bound first because the
  // WHERE clause names orderId before tableNo. An id that matches nothing deletes nothing and
  // raises no error.
  @Override
  public Object deleteSplitProducts(final int ordersId, final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSplitProducts.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ordersId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSplitProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the lowest orderNo on the table whose TableOrder rows are not printed 'TRUE', or 0
  // when there are none. A row with NULL printed fails the <> test in SQLite, so it does not count
  // as open either. Example: order 1 printed 'TRUE' and orders 2 and 5 printed 'FALSE' give 2.
  // After finishCurrentOrder on order 2, the result becomes 5.
  @Override
  public Object checkOpenTable(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "select ifnull(min(orderNo), 0) from TableOrder where tableNo = ? and printed <> 'TRUE'";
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

  // Returns orderNo when that order of the table has an orders row with productType 'F' and still
  // has a TableOrder row not printed 'TRUE'; otherwise it returns 0. The max over rows that all
  // share one orderNo can only be that number, so the result is either orderNo or 0.
  @Override
  public Object findFoodOrder(final int tableNo, final int orderNo, final Continuation<? super Integer> continuation) {
    final String _sql = "select ifnull(max(orderno), 0) from orders where tableno = ? and orderNo = ? and orderNo IN (SELECT orderNo FROM TableOrder WHERE tableNo = ? AND printed <> 'TRUE') and productType = 'F'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    _argIndex = 3;
    // The subquery needs the table number again, so tableNo is bound at both position 1 and
    // position 3.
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

  // Takes one unit of the given size off an orders row and reduces its total by that unit's price,
  // as the SQL in the constructor works out. The nine placeholders are filled in SQL order: size
  // seven times, then ordersId and tableNo.
  @Override
  public Object amendRemove(final int ordersId, final int tableNo, final int size, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAmendRemove.acquire();
        int _argIndex = 1;
        // The same size value fills every size placeholder, both the six counter comparisons and
        // the CASE that picks thirdPrice or price.
        _stmt.bindLong(_argIndex, size);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, size);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, size);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, size);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, size);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, size);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, size);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, ordersId);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAmendRemove.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks the whole order as printed 'TRUE' and payment 'PROCESSING'. Afterwards checkOpenTable,
  // getOpenTable and findFoodOrder no longer treat the order as open, and getOrderStatus returns
  // 'TRUE'.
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

  // Returns max(payment) as text over the table's TableOrder rows with orderNo 9999. If there are
  // no such rows, or all their payments are NULL, it returns 'NONE'. Example: after
  // finishCurrentOrder(tableNo, 9999), this returns 'PROCESSING'.
  @Override
  public Object checkTablePayment(final int tableNo, final Continuation<? super String> continuation) {
    final String _sql = "select ifnull(max(payment), 'NONE'), max(printed) from TableOrder where tableNo = ? and orderNo = 9999";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // The payment aggregate sits in column 0, and ifnull keeps it non-null, so getString
            // is the branch taken.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Reads the loyaltyNo that updateLoyalty writes. It returns null when the Tables row is missing
  // or its loyaltyNo is NULL. A stored 0 comes back as 0, which callers must tell apart from null.
  @Override
  public Object checkTable(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "select loyaltyNo from Tables where tableNo = ?";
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

  // Deletes every notes row of the table, across all of its order numbers.
  @Override
  public Object deleteNotesForTable(final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotesForTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotesForTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every orders row of the table. Afterwards findOrders and getNoOfOrders return 0, and
  // getOrderTotal returns 0.0.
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

  // Deletes every tableorder row of the table, including rows numbered 9999. Afterwards
  // checkTablePayment returns 'NONE' and checkOpenTable returns 0.
  @Override
  public Object deleteTOForTable(final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTOForTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTOForTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets tableUsed to 'FALSE' on the table's Tables row. It runs in its own transaction, separate
  // from the three table-wide deletes.
  @Override
  public Object resetTable(final int tableNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the same query as checkOpenTable, so both return the same value for the same data. The
  // lowest unprinted order number comes back, or 0 when none is open.
  @Override
  public Object getOpenTable(final int tableNo, final Continuation<? super Integer> continuation) {
    final String _sql = "select ifnull(min(orderNo), 0) from TableOrder where tableNo = ? and printed <> 'TRUE'";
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

  // limit 1 returns the text of at most one notes row for the table and order. It returns null
  // both when no row exists and when the stored note is NULL, so callers cannot tell these two
  // cases apart from the result.
  @Override
  public Object retrieveNotes(final int tableNo, final int orderNo, final Continuation<? super String> continuation) {
    final String _sql = "select notes from notes where tableno = ? and orderno = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Overwrites the note text of an existing row. It affects every notes row matching the table and
  // order, and does nothing if there is none.
  @Override
  public Object storeOrderNotes(final int tableNo, final int orderNo, final String text, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfStoreOrderNotes.acquire();
        int _argIndex = 1;
        // A null text is bound as SQL NULL, which clears the stored note rather than leaving it
        // unchanged.
        if (text == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, text);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfStoreOrderNotes.release(_stmt);
        }
      }
    }, continuation);
  }

  // Creates the notes row for the table and order only when none exists, so calling it before
  // storeOrderNotes makes the later overwrite land. executeInsert's return value is ignored, and a
  // call that finds an existing row inserts nothing without error.
  @Override
  public Object insertOrderNotes(final int tableNo, final int orderNo, final String text, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrderNotes.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNo);
        _argIndex = 3;
        // The text goes to position 3, matching the notes column in the SELECT list. A null text
        // inserts a row whose notes value is NULL.
        if (text == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, text);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, tableNo);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, orderNo);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertOrderNotes.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns an empty list because no query here needs a Room type converter: every argument and
  // every mapped column is an int, a double or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
