/*
 * Implements ProductDao on Room's runtime, as AppDatabase_Impl expects: each query runs through
 * performSuspending on a connection of the bound database, reads rows by column name, and the
 * bulk insert replaces rows with the same id.
 */
package com.jalrabex.osmart.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jalrabex.osmart.data.local.entity.ProductEntity
import kotlin.reflect.KClass

/**
 * Every query and write below runs on this one database instance.
 */
public class ProductDao_Impl(
  private val __db: RoomDatabase,
) : ProductDao {
  /**
   * The column list fixes the bind indexes 1 to 9. An insert with an existing id replaces that
   * row.
   */
  private val __insertAdapterOfProductEntity: EntityInsertAdapter<ProductEntity> = object : EntityInsertAdapter<ProductEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `products_cache` (`id`,`name`,`category`,`description`,`image`,`uom`,`pricePerUnit`,`variantsJson`,`syncedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ProductEntity) {
      statement.bindLong(1, entity.id.toLong())
      // name is required and bound as text. category, description, image, uom and variantsJson
      // bind NULL when absent.
      statement.bindText(2, entity.name)
      statement.bindTextOrNull(3, entity.category)
      statement.bindTextOrNull(4, entity.description)
      statement.bindTextOrNull(5, entity.image)
      statement.bindTextOrNull(6, entity.uom)
      // A null price binds SQL NULL, and otherwise the Double itself binds, for example 12.5 at
      // index 7.
      entity.pricePerUnit?.let { statement.bindDouble(7, it) } ?: statement.bindNull(7)
      statement.bindTextOrNull(8, entity.variantsJson)
      statement.bindLong(9, entity.syncedAt)
    }
  }

  /**
   * Results are sorted by name, A before B. The default bind does nothing, which fits this SQL
   * because it has no placeholder.
   */
  public override suspend fun getAll(): List<ProductEntity> = query("SELECT * FROM products_cache ORDER BY name ASC")

  /**
   * The id binds to placeholder 1, and firstOrNull gives null when no product has it.
   */
  public override suspend fun getById(id: Int): ProductEntity? =
      query("SELECT * FROM products_cache WHERE id = ?") { it.bindLong(1, id.toLong()) }.firstOrNull()

  /**
   * The whole list is written in one transaction, replacing rows by id.
   */
  public override suspend fun insertAll(products: List<ProductEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductEntity.insert(_connection, products)
  }

  /**
   * Removes every cached product inside a write transaction.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM products_cache")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs read-only and outside a transaction. The bind callback runs on the prepared statement
   * before any column lookup, so callers set their placeholders there.
   */
  private suspend fun query(_sql: String, bind: (SQLiteStatement) -> Unit = {}): List<ProductEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      // Lookup by name makes the SELECT * column order irrelevant, and a missing column throws.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _cursorIndexOfUom: Int = getColumnIndexOrThrow(_stmt, "uom")
      val _cursorIndexOfPricePerUnit: Int = getColumnIndexOrThrow(_stmt, "pricePerUnit")
      val _cursorIndexOfVariantsJson: Int = getColumnIndexOrThrow(_stmt, "variantsJson")
      val _cursorIndexOfSyncedAt: Int = getColumnIndexOrThrow(_stmt, "syncedAt")
      val _result: MutableList<ProductEntity> = mutableListOf()
      // Each successful step adds one product, so zero rows give an empty list.
      while (_stmt.step()) {
        // pricePerUnit checks isNull before getDouble, since a NULL read as a double would give
        // 0.0.
        _result.add(ProductEntity(
          _stmt.getLong(_cursorIndexOfId).toInt(),
          _stmt.getText(_cursorIndexOfName),
          _stmt.getTextOrNull(_cursorIndexOfCategory),
          _stmt.getTextOrNull(_cursorIndexOfDescription),
          _stmt.getTextOrNull(_cursorIndexOfImage),
          _stmt.getTextOrNull(_cursorIndexOfUom),
          if (_stmt.isNull(_cursorIndexOfPricePerUnit)) null else _stmt.getDouble(_cursorIndexOfPricePerUnit),
          _stmt.getTextOrNull(_cursorIndexOfVariantsJson),
          _stmt.getLong(_cursorIndexOfSyncedAt)
        ))
      }
      // As the block's last expression, this list is the result of performSuspending. The finally
      // block closes the statement first.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The empty list tells Room that no type converters are needed here.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * Binds a nullable text, as Room's generated code does with an isNull branch.
 */
internal fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
  if (value == null) bindNull(index) else bindText(index, value)
}

/**
 * Returns null for SQL NULL. Being internal, this helper and bindTextOrNull serve both DAOs in
 * this module.
 */
internal fun SQLiteStatement.getTextOrNull(index: Int): String? = if (isNull(index)) null else getText(index)
