/*
 * Declares the Room database of version 1 with the products_cache and orders_cache tables and no
 * exported schema, and hands out one DAO per table.
 */
package com.jalrabex.osmart.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jalrabex.osmart.data.local.dao.OrderDao
import com.jalrabex.osmart.data.local.dao.ProductDao
import com.jalrabex.osmart.data.local.entity.OrderEntity
import com.jalrabex.osmart.data.local.entity.ProductEntity

@Database(
    entities = [ProductEntity::class, OrderEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun productDao(): ProductDao
    abstract fun orderDao(): OrderDao
}
