/*
 * Caches products in products_cache: a name-sorted list, lookup by id, an id-keyed replacing bulk
 * insert and a full clear.
 */
package com.jalrabex.osmart.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalrabex.osmart.data.local.entity.ProductEntity

@Dao
interface ProductDao {
    /**
     * SQLite's default BINARY collation sorts uppercase names before lowercase ones.
     */
    @Query("SELECT * FROM products_cache ORDER BY name ASC")
    suspend fun getAll(): List<ProductEntity>

    @Query("SELECT * FROM products_cache WHERE id = :id")
    suspend fun getById(id: Int): ProductEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(products: List<ProductEntity>)

    @Query("DELETE FROM products_cache")
    suspend fun clearAll()
}
