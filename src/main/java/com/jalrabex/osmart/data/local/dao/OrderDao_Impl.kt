/*
 * Implements OrderDao on Room's runtime, as AppDatabase_Impl expects. One-shot queries run through
 * performSuspending; the Flow twins use createFlow over orders_cache, so the invalidation tracker
 * re-runs them after every write to that table. The bulk insert replaces rows with the same id.
 */
package com.jalrabex.osmart.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalrabex.osmart.data.local.entity.OrderEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every query, flow and write below runs on this one database instance.
 */
public class OrderDao_Impl(
  private val __db: RoomDatabase,
) : OrderDao {
  /**
   * The column list fixes the bind indexes 1 to 11 used in bind. A row already cached under the
   * same id is overwritten rather than duplicated.
   */
  private val __insertAdapterOfOrderEntity: EntityInsertAdapter<OrderEntity> = object : EntityInsertAdapter<OrderEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `orders_cache` (`id`,`orderNumber`,`partnerId`,`partnerName`,`status`,`totalAmount`,`createdAt`,`deliveryAddress`,`itemsJson`,`driverId`,`syncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OrderEntity) {
      // Int columns are stored as SQLite integers through bindLong. The id is required, so it is
      // never bound as NULL.
      statement.bindLong(1, entity.id.toLong())
      statement.bindTextOrNull(2, entity.orderNumber)
      // A null partnerId binds SQL NULL, and any other value binds its Long. For example,
      // partnerId 7 puts 7 at index 3. driverId at index 10 follows the same rule.
      entity.partnerId?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
      statement.bindTextOrNull(4, entity.partnerName)
      // status is required and bound with bindText, while totalAmount is bound as a double.
      statement.bindText(5, entity.status)
      statement.bindDouble(6, entity.totalAmount)
      statement.bindTextOrNull(7, entity.createdAt)
      statement.bindTextOrNull(8, entity.deliveryAddress)
      statement.bindTextOrNull(9, entity.itemsJson)
      entity.driverId?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
      // syncedAt is a Long, and it is the column that every list query sorts by, newest first.
      statement.bindLong(11, entity.syncedAt)
    }
  }

  /**
   * The flags mean read-only and outside a transaction. Writes below pass false and true, so they
   * run writable inside a transaction.
   */
  public override suspend fun getAll(): List<OrderEntity> = performSuspending(__db, true, false) {
    read(it, "SELECT * FROM orders_cache ORDER BY syncedAt DESC")
  }

  /**
   * createFlow emits the result once when collected, then again after any write to orders_cache,
   * such as insertAll or clearAll. It does not open a transaction for the read.
   */
  public override fun getAllFlow(): Flow<List<OrderEntity>> = createFlow(__db, false, arrayOf("orders_cache")) {
    read(it, "SELECT * FROM orders_cache ORDER BY syncedAt DESC")
  }

  /**
   * firstOrNull yields null when no row has this id.
   */
  public override suspend fun getById(id: Int): OrderEntity? = performSuspending(__db, true, false) {
    read(it, "SELECT * FROM orders_cache WHERE id = ?", id).firstOrNull()
  }

  /**
   * partnerId is an Int, so rows whose partnerId is NULL can never match "= ?".
   */
  public override suspend fun getByPartner(partnerId: Int): List<OrderEntity> = performSuspending(__db, true, false) {
    read(it, "SELECT * FROM orders_cache WHERE partnerId = ? ORDER BY syncedAt DESC", partnerId)
  }

  /**
   * This is the same query as getByPartner, re-emitted after each change to orders_cache.
   */
  public override fun getByPartnerFlow(partnerId: Int): Flow<List<OrderEntity>> = createFlow(__db, false, arrayOf("orders_cache")) {
    read(it, "SELECT * FROM orders_cache WHERE partnerId = ? ORDER BY syncedAt DESC", partnerId)
  }

  /**
   * The whole list goes in one write transaction. Each element replaces any row with its id, and
   * an empty list leaves the table as it was.
   */
  public override suspend fun insertAll(orders: List<OrderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrderEntity.insert(_connection, orders)
  }

  /**
   * Removes every cached order. Collectors of getAllFlow and getByPartnerFlow then receive an
   * empty list.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM orders_cache")
    try {
      // A single step runs the DELETE. Its Boolean result is ignored because DELETE returns no
      // rows.
      _stmt.step()
    } finally {
      // Closing in finally releases the statement even when step throws.
      _stmt.close()
    }
  }

  /**
   * Runs one of the queries above with its single optional integer argument and reads every row.
   */
  private fun read(_connection: SQLiteConnection, _sql: String, arg: Int? = null): List<OrderEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The argument binds to placeholder 1 only when given. The queries without "?" pass nothing.
      arg?.let { _stmt.bindLong(1, it.toLong()) }
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfOrderNumber: Int = getColumnIndexOrThrow(_stmt, "orderNumber")
      val _cursorIndexOfPartnerId: Int = getColumnIndexOrThrow(_stmt, "partnerId")
      val _cursorIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _cursorIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
      val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(_stmt, "deliveryAddress")
      val _cursorIndexOfItemsJson: Int = getColumnIndexOrThrow(_stmt, "itemsJson")
      val _cursorIndexOfDriverId: Int = getColumnIndexOrThrow(_stmt, "driverId")
      val _cursorIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
      val _result: MutableList<OrderEntity> = mutableListOf()
      // step returns true for each row and false after the last, so an empty table gives an empty
      // list, not null.
      while (_stmt.step()) {
        // Arguments are positional in OrderEntity's parameter order. The nullable integer columns
        // test isNull first, because reading a NULL as a long would give 0 instead of null.
        _result.add(OrderEntity(
          _stmt.getLong(_cursorIndexOfId).toInt(),
          _stmt.getTextOrNull(_cursorIndexOfOrderNumber),
          if (_stmt.isNull(_cursorIndexOfPartnerId)) null else _stmt.getLong(_cursorIndexOfPartnerId).toInt(),
          _stmt.getTextOrNull(_cursorIndexOfPartnerName),
          _stmt.getText(_cursorIndexOfStatus),
          _stmt.getDouble(_cursorIndexOfTotalAmount),
          _stmt.getTextOrNull(_cursorIndexOfCreatedAt),
          _stmt.getTextOrNull(_cursorIndexOfDeliveryAddress),
          _stmt.getTextOrNull(_cursorIndexOfItemsJson),
          if (_stmt.isNull(_cursorIndexOfDriverId)) null else _stmt.getLong(_cursorIndexOfDriverId).toInt(),
          _stmt.getLong(_cursorIndexOfSyncedAt)
        ))
      }
      // The finally block still runs after this return, so the statement is closed before the list
      // reaches the caller.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The empty list tells Room that this DAO needs no type converters.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
