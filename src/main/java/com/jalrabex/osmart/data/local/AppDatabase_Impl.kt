/*
 * Implements the declared database on Room's runtime. Room calls createOpenDelegate when it opens
 * the file: the delegate creates or drops both cache tables and checks their live layout against
 * the expected columns. The invalidation tracker is told about both tables, so Flow queries in the
 * DAOs re-run after writes. Each DAO is built once, on first request, and bound to this database
 * instance.
 */
package com.jalrabex.osmart.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalrabex.osmart.data.local.dao.OrderDao
import com.jalrabex.osmart.data.local.dao.OrderDao_Impl
import com.jalrabex.osmart.data.local.dao.ProductDao
import com.jalrabex.osmart.data.local.dao.ProductDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_NULLABLE", "REMOVAL", "UNCHECKED_CAST", "LocalVariableName"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first productDao() call and reused after that. Kotlin's default lazy is
   * synchronized, so concurrent first calls still get a single instance.
   */
  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }

  private val _orderDao: Lazy<OrderDao> = lazy {
    OrderDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must equal the @Database version. The first hash string is also the one stored
    // in room_master_table at creation, and Room compares that stored value on later opens.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "afaec35546024dbe6ce642d96dddb4f3", "4f143a44b8e243c86a8a7ef0a00d79a2") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Only id, name and syncedAt are NOT NULL, and id is the sole primary key. That is what
        // lets ProductDao's REPLACE insert overwrite a row with the same id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `products_cache` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `category` TEXT, `description` TEXT, `image` TEXT, `uom` TEXT, `pricePerUnit` REAL, `variantsJson` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // status, totalAmount and syncedAt are NOT NULL. syncedAt is an INTEGER, which OrderDao
        // uses for newest-first ordering. createdAt is stored as free TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `orders_cache` (`id` INTEGER NOT NULL, `orderNumber` TEXT, `partnerId` INTEGER, `partnerName` TEXT, `status` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `createdAt` TEXT, `deliveryAddress` TEXT, `itemsJson` TEXT, `driverId` INTEGER, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE under a fixed id keeps room_master_table at one row, however often
        // creation runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afaec35546024dbe6ce642d96dddb4f3')")
      }

      // Drops only the two cache tables. room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `products_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `orders_cache`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Must run on every open so the tracker's change bookkeeping exists on this connection;
        // without it, DAO Flows would not re-emit after inserts or clears.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears any FTS sync triggers before a migration runs. Neither table here is FTS.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what read() finds in the
      // file. The first mismatch returns a failure carrying the Expected and Found layouts, so
      // orders_cache is never checked if products_cache already differs. In each Column, the
      // boolean is NOT NULL and the next number is the primary-key position: id is 1 and every
      // other column is 0.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsProductsCache: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProductsCache.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsProductsCache.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsProductsCache.put("category", TableInfo.Column("category", "TEXT", false, 0, null, 1))
        _columnsProductsCache.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsProductsCache.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsProductsCache.put("uom", TableInfo.Column("uom", "TEXT", false, 0, null, 1))
        _columnsProductsCache.put("pricePerUnit", TableInfo.Column("pricePerUnit", "REAL", false, 0, null, 1))
        _columnsProductsCache.put("variantsJson", TableInfo.Column("variantsJson", "TEXT", false, 0, null, 1))
        _columnsProductsCache.put("syncedAt", TableInfo.Column("syncedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysProductsCache: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesProductsCache: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoProductsCache: TableInfo = TableInfo("products_cache", _columnsProductsCache, _foreignKeysProductsCache, _indicesProductsCache)
        val _existingProductsCache: TableInfo = read(connection, "products_cache")
        // Equality covers the columns, foreign keys and indices. Changing a column's type or
        // nullability without a matching schema change therefore fails the open.
        if (!_infoProductsCache.equals(_existingProductsCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              products_cache(com.jalrabex.osmart.data.local.entity.ProductEntity).
               Expected:
              """.trimIndent() + "\n" + _infoProductsCache + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingProductsCache)
        }
        // Same check for orders_cache, run only once products_cache has matched.
        val _columnsOrdersCache: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsOrdersCache.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOrdersCache.put("orderNumber", TableInfo.Column("orderNumber", "TEXT", false, 0, null, 1))
        _columnsOrdersCache.put("partnerId", TableInfo.Column("partnerId", "INTEGER", false, 0, null, 1))
        _columnsOrdersCache.put("partnerName", TableInfo.Column("partnerName", "TEXT", false, 0, null, 1))
        _columnsOrdersCache.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsOrdersCache.put("totalAmount", TableInfo.Column("totalAmount", "REAL", true, 0, null, 1))
        _columnsOrdersCache.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, 1))
        _columnsOrdersCache.put("deliveryAddress", TableInfo.Column("deliveryAddress", "TEXT", false, 0, null, 1))
        _columnsOrdersCache.put("itemsJson", TableInfo.Column("itemsJson", "TEXT", false, 0, null, 1))
        _columnsOrdersCache.put("driverId", TableInfo.Column("driverId", "INTEGER", false, 0, null, 1))
        _columnsOrdersCache.put("syncedAt", TableInfo.Column("syncedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysOrdersCache: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesOrdersCache: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoOrdersCache: TableInfo = TableInfo("orders_cache", _columnsOrdersCache, _foreignKeysOrdersCache, _indicesOrdersCache)
        val _existingOrdersCache: TableInfo = read(connection, "orders_cache")
        if (!_infoOrdersCache.equals(_existingOrdersCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              orders_cache(com.jalrabex.osmart.data.local.entity.OrderEntity).
               Expected:
              """.trimIndent() + "\n" + _infoOrdersCache + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingOrdersCache)
        }
        // Both tables matched, so the open proceeds.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
    // There are no shadow tables or views, so only the two named tables are observed for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "products_cache", "orders_cache")
  }

  public override fun clearAllTables() {
    // Deletes all rows but keeps both tables. The false tells performClear there are no foreign
    // keys to handle.
    super.performClear(false, "products_cache", "orders_cache")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Each DAO maps to the converter classes its implementation reports. Room checks these against
    // the converters supplied at build time.
    _typeConvertersMap.put(ProductDao::class, ProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrderDao::class, OrderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    // Empty, because there are no auto-migration specs.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    // Returns no auto migrations. Any version change needs migrations supplied elsewhere.
    return _autoMigrations
  }

  public override fun productDao(): ProductDao = _productDao.value

  public override fun orderDao(): OrderDao = _orderDao.value
}
