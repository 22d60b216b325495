/*
 * Reads and writes the orders_cache table through one-shot suspend queries and Flow twins that
 * re-emit when the table changes. It also offers an id-keyed replacing bulk insert and a full
 * wipe. Every list comes back with the most recently synced order first.
 */
package com.jalrabex.osmart.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalrabex.osmart.data.local.entity.OrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderDao {
    @Query("SELECT * FROM orders_cache ORDER BY syncedAt DESC")
    suspend fun getAll(): List<OrderEntity>

    @Query("SELECT * FROM orders_cache ORDER BY syncedAt DESC")
    fun getAllFlow(): Flow<List<OrderEntity>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM orders_cache WHERE id = :id")
    suspend fun getById(id: Int): OrderEntity?

    @Query("SELECT * FROM orders_cache WHERE partnerId = :partnerId ORDER BY syncedAt DESC")
    suspend fun getByPartner(partnerId: Int): List<OrderEntity>

    @Query("SELECT * FROM orders_cache WHERE partnerId = :partnerId ORDER BY syncedAt DESC")
    fun getByPartnerFlow(partnerId: Int): Flow<List<OrderEntity>>

    /**
     * An incoming order whose id already exists replaces the stored row, so re-syncing refreshes
     * orders instead of duplicating them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(orders: List<OrderEntity>)

    @Query("DELETE FROM orders_cache")
    suspend fun clearAll()
}
