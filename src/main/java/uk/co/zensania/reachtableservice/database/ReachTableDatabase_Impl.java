/*
 * Sets up the app's Room database: it creates, drops, checks and empties five SQLite tables
 * (Keyboard, Notes, Orders, Tables, TableOrder), and it hands out one shared object for each DAO
 * type. createOpenHelper plugs a RoomOpenHelper delegate into the configured open-helper factory.
 * The SQLite layer then calls back into createAllTables for a new file, onValidateSchema after
 * tables are created or migrated, and onOpen last. Each table's name and columns appear in several
 * places here: the CREATE statements, the validation maps, the tracker list and the DROP and
 * DELETE statements. All of these must change together. The four DAO accessors share this
 * instance's monitor as their lock.
 */
package uk.co.zensania.reachtableservice.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ReachTableDatabase that supplies the open helper, invalidation tracker, converter
 * map and DAO instances that the Room runtime asks for. The DAO fields start as null and are
 * filled on the first request.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReachTableDatabase_Impl extends ReachTableDatabase {
  // Cached DAO instances. They are volatile so that a thread that sees a non-null value in the
  // unlocked check also sees the fully built object. The three fields below follow the same rule.
  private volatile KeyboardDAO _keyboardDAO;

  private volatile OrderSummaryDAO _orderSummaryDAO;

  private volatile TableOrderDAO _tableOrderDAO;

  private volatile TablesDAO _tablesDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The first string after the delegate must
    // equal the identity_hash written into room_master_table in createAllTables, because
    // RoomOpenHelper compares the stored value with it when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes the statement do nothing on a file that already has the table. The
        // DEFAULT 0 clauses on pint through takeOut must stay matched with the "0" defaults
        // declared in onValidateSchema, or validation reports this table as different.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Keyboard` (`keyboardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rowNum` INTEGER NOT NULL, `prodId` INTEGER NOT NULL, `prodName` TEXT NOT NULL, `price` REAL NOT NULL, `thirdPrice` REAL NOT NULL, `department` INTEGER NOT NULL, `pint` INTEGER NOT NULL DEFAULT 0, `halfPint` INTEGER NOT NULL DEFAULT 0, `thirdPint` INTEGER NOT NULL DEFAULT 0, `quantity` INTEGER NOT NULL DEFAULT 0, `drinkIn` INTEGER NOT NULL DEFAULT 0, `takeOut` INTEGER NOT NULL DEFAULT 0)");
        // Each table gets a non-unique index on its own primary-key column. Validation expects the
        // name in the form index_<Table>_<column>, so renaming an index here alone breaks the
        // schema check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Keyboard_keyboardId` ON `Keyboard` (`keyboardId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`notesId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableNo` INTEGER NOT NULL, `orderNo` INTEGER NOT NULL, `notes` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Notes_notesId` ON `Notes` (`notesId`)");
        // Orders differs from Keyboard: productType, price, thirdPrice, total and notes have no
        // NOT NULL, so these five columns may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Orders` (`orderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableNo` INTEGER NOT NULL, `orderNo` INTEGER NOT NULL, `prodId` INTEGER NOT NULL, `prodName` TEXT NOT NULL, `pint` INTEGER NOT NULL DEFAULT 0, `halfPint` INTEGER NOT NULL DEFAULT 0, `thirdPint` INTEGER NOT NULL DEFAULT 0, `quantity` INTEGER NOT NULL DEFAULT 0, `productType` TEXT, `price` REAL, `thirdPrice` REAL, `total` REAL, `notes` TEXT, `drinkIn` INTEGER NOT NULL DEFAULT 0, `takeOut` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Orders_orderId` ON `Orders` (`orderId`)");
        // tableUsed is a NOT NULL TEXT column with the default FALSE, and TableOrder.printed below
        // uses the same pattern. Validation expects the exact default text "FALSE" for both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tables` (`tablesId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableNo` INTEGER NOT NULL, `tillTable` INTEGER, `tableUsed` TEXT NOT NULL DEFAULT FALSE, `loyaltyNo` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Tables_tablesId` ON `Tables` (`tablesId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableOrder` (`tableOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableNo` INTEGER NOT NULL, `orderNo` INTEGER NOT NULL, `printed` TEXT NOT NULL DEFAULT FALSE, `payment` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableOrder_tableOrderId` ON `TableOrder` (`tableOrderId`)");
        // room_master_table keeps one row whose identity_hash records which schema built this
        // file. INSERT OR REPLACE overwrites that row if it already exists instead of failing on
        // the duplicate key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13eaffefefa6d92cd7e40cc067792c46')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same five tables that createAllTables makes. Every foreign-key set in the
        // validation is empty, so the drop order has no constraint to respect. This runs on a
        // destructive migration, and the callbacks below are told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `Keyboard`");
        _db.execSQL("DROP TABLE IF EXISTS `Notes`");
        _db.execSQL("DROP TABLE IF EXISTS `Orders`");
        _db.execSQL("DROP TABLE IF EXISTS `Tables`");
        _db.execSQL("DROP TABLE IF EXISTS `TableOrder`");
        // mCallbacks is checked for null because no callbacks may have been registered. The size
        // is read once, before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before any callback runs, so code reached
        // from a callback can already use this connection.
        mDatabase = _db;
        // Starts the invalidation tracker on this connection, so it can watch the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration step changes the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 13 equals the Keyboard column count. It only sizes the map and
        // does not limit it.
        final HashMap<String, TableInfo.Column> _columnsKeyboard = new HashMap<String, TableInfo.Column>(13);
        // Example: keyboardId is INTEGER, not null and at primary-key position 1, with no default,
        // which matches "INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL". Every other column in this
        // map has position 0.
        _columnsKeyboard.put("keyboardId", new TableInfo.Column("keyboardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("rowNum", new TableInfo.Column("rowNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("prodId", new TableInfo.Column("prodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("prodName", new TableInfo.Column("prodName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("thirdPrice", new TableInfo.Column("thirdPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("department", new TableInfo.Column("department", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" here mirrors DEFAULT 0 in the CREATE statement. A new column with a
        // default must be added with the same default text in both places.
        _columnsKeyboard.put("pint", new TableInfo.Column("pint", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("halfPint", new TableInfo.Column("halfPint", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("thirdPint", new TableInfo.Column("thirdPint", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("drinkIn", new TableInfo.Column("drinkIn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyboard.put("takeOut", new TableInfo.Column("takeOut", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key set is empty, so an existing Keyboard table that had any foreign key
        // would fail the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyboard = new HashSet<TableInfo.Index>(1);
        _indicesKeyboard.add(new TableInfo.Index("index_Keyboard_keyboardId", false, Arrays.asList("keyboardId")));
        final TableInfo _infoKeyboard = new TableInfo("Keyboard", _columnsKeyboard, _foreignKeysKeyboard, _indicesKeyboard);
        final TableInfo _existingKeyboard = TableInfo.read(_db, "Keyboard");
        // The comparison covers the name, columns, foreign keys and indices. Any difference ends
        // validation here with this table's message.
        if (!_infoKeyboard.equals(_existingKeyboard)) {
          return new RoomOpenHelper.ValidationResult(false, "Keyboard(uk.co.zensania.reachtableservice.database.Keyboard).\n"
                  + " Expected:\n" + _infoKeyboard + "\n"
                  + " Found:\n" + _existingKeyboard);
        }
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(4);
        _columnsNotes.put("notesId", new TableInfo.Column("notesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("tableNo", new TableInfo.Column("tableNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(1);
        _indicesNotes.add(new TableInfo.Index("index_Notes_notesId", false, Arrays.asList("notesId")));
        final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "Notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "Notes(uk.co.zensania.reachtableservice.database.Notes).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(16);
        _columnsOrders.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("tableNo", new TableInfo.Column("tableNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("prodId", new TableInfo.Column("prodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("prodName", new TableInfo.Column("prodName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("pint", new TableInfo.Column("pint", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("halfPint", new TableInfo.Column("halfPint", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("thirdPint", new TableInfo.Column("thirdPint", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // productType, price, thirdPrice, total and notes are the only Orders columns with the
        // not-null flag false. This matches the columns declared without NOT NULL in the DDL.
        _columnsOrders.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("thirdPrice", new TableInfo.Column("thirdPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("drinkIn", new TableInfo.Column("drinkIn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("takeOut", new TableInfo.Column("takeOut", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(1);
        _indicesOrders.add(new TableInfo.Index("index_Orders_orderId", false, Arrays.asList("orderId")));
        final TableInfo _infoOrders = new TableInfo("Orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "Orders");
        if (!_infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "Orders(uk.co.zensania.reachtableservice.database.Orders).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        final HashMap<String, TableInfo.Column> _columnsTables = new HashMap<String, TableInfo.Column>(5);
        _columnsTables.put("tablesId", new TableInfo.Column("tablesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("tableNo", new TableInfo.Column("tableNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("tillTable", new TableInfo.Column("tillTable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text "FALSE" must match DEFAULT FALSE in the Tables DDL exactly.
        _columnsTables.put("tableUsed", new TableInfo.Column("tableUsed", "TEXT", true, 0, "FALSE", TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("loyaltyNo", new TableInfo.Column("loyaltyNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTables = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTables = new HashSet<TableInfo.Index>(1);
        _indicesTables.add(new TableInfo.Index("index_Tables_tablesId", false, Arrays.asList("tablesId")));
        final TableInfo _infoTables = new TableInfo("Tables", _columnsTables, _foreignKeysTables, _indicesTables);
        final TableInfo _existingTables = TableInfo.read(_db, "Tables");
        if (!_infoTables.equals(_existingTables)) {
          return new RoomOpenHelper.ValidationResult(false, "Tables(uk.co.zensania.reachtableservice.database.Tables).\n"
                  + " Expected:\n" + _infoTables + "\n"
                  + " Found:\n" + _existingTables);
        }
        final HashMap<String, TableInfo.Column> _columnsTableOrder = new HashMap<String, TableInfo.Column>(5);
        _columnsTableOrder.put("tableOrderId", new TableInfo.Column("tableOrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOrder.put("tableNo", new TableInfo.Column("tableNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOrder.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same rule as tableUsed: "FALSE" has to match the DEFAULT FALSE clause on printed.
        _columnsTableOrder.put("printed", new TableInfo.Column("printed", "TEXT", true, 0, "FALSE", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOrder.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableOrder = new HashSet<TableInfo.Index>(1);
        _indicesTableOrder.add(new TableInfo.Index("index_TableOrder_tableOrderId", false, Arrays.asList("tableOrderId")));
        final TableInfo _infoTableOrder = new TableInfo("TableOrder", _columnsTableOrder, _foreignKeysTableOrder, _indicesTableOrder);
        final TableInfo _existingTableOrder = TableInfo.read(_db, "TableOrder");
        if (!_infoTableOrder.equals(_existingTableOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "TableOrder(uk.co.zensania.reachtableservice.database.TableOrder).\n"
                  + " Expected:\n" + _infoTableOrder + "\n"
                  + " Found:\n" + _existingTableOrder);
        }
        // Reached only when all five tables matched. The message is null because there is no
        // mismatch to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13eaffefefa6d92cd7e40cc067792c46", "9534196f9cd0136c46edef5cc604761c");
    // The helper is built from the app context and the database name in the Room configuration,
    // with the RoomOpenHelper above as its callback. The factory chooses which SQLite
    // implementation backs the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty. The varargs list names
    // every table that observers may watch, which here is all five.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Keyboard","Notes","Orders","Tables","TableOrder");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the configuration allows main-thread queries.
    // The deletes, checkpoint and VACUUM all do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and none of the deletes take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Keyboard`");
      _db.execSQL("DELETE FROM `Notes`");
      _db.execSQL("DELETE FROM `Orders`");
      _db.execSQL("DELETE FROM `Tables`");
      _db.execSQL("DELETE FROM `TableOrder`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in the finally block, so the transaction is released even when a delete
      // fails.
      super.endTransaction();
      // Runs a full WAL checkpoint so the deletions are copied back into the main database file
      // before vacuuming. The cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If clearAllTables was called inside an outer transaction, endTransaction closed only the
      // nested level and inTransaction stays true. SQLite refuses VACUUM inside a transaction, so
      // the step is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KeyboardDAO.class, KeyboardDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderSummaryDAO.class, OrderSummaryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableOrderDAO.class, TableOrderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TablesDAO.class, TablesDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public KeyboardDAO keyboardDAO() {
    // Double-checked locking. The unlocked read returns the cached DAO on the fast path. The
    // second null check, made under the lock, stops two threads that both saw null from each
    // building a DAO. All four accessors lock on this same instance, so building one DAO briefly
    // blocks the others.
    if (_keyboardDAO != null) {
      return _keyboardDAO;
    } else {
      synchronized(this) {
        if(_keyboardDAO == null) {
          _keyboardDAO = new KeyboardDAO_Impl(this);
        }
        return _keyboardDAO;
      }
    }
  }

  @Override
  public OrderSummaryDAO orderSummaryDAO() {
    // Same pattern as keyboardDAO. Every call after the first returns the single
    // OrderSummaryDAO_Impl built with this database.
    if (_orderSummaryDAO != null) {
      return _orderSummaryDAO;
    } else {
      synchronized(this) {
        if(_orderSummaryDAO == null) {
          _orderSummaryDAO = new OrderSummaryDAO_Impl(this);
        }
        return _orderSummaryDAO;
      }
    }
  }

  @Override
  public TableOrderDAO tableOrderDAO() {
    // Same pattern: one TableOrderDAO_Impl per database instance, created on first use.
    if (_tableOrderDAO != null) {
      return _tableOrderDAO;
    } else {
      synchronized(this) {
        if(_tableOrderDAO == null) {
          _tableOrderDAO = new TableOrderDAO_Impl(this);
        }
        return _tableOrderDAO;
      }
    }
  }

  @Override
  public TablesDAO tablesDAO() {
    // Same pattern: one TablesDAO_Impl per database instance, created on first use.
    if (_tablesDAO != null) {
      return _tablesDAO;
    } else {
      synchronized(this) {
        if(_tablesDAO == null) {
          _tablesDAO = new TablesDAO_Impl(this);
        }
        return _tablesDAO;
      }
    }
  }
}
