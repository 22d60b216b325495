/*
 * Room table row that caches a product, with its variants stored as one JSON string and a nullable
 * price per unit.
 */
package com.jalrabex.osmart.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * syncedAt defaults to the construction time in epoch milliseconds unless a caller passes one.
 */
@Entity(tableName = "products_cache")
data class ProductEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val category: String?,
    val description: String?,
    val image: String?,
    val uom: String?,
    val pricePerUnit: Double?,
    val variantsJson: String?,
    val syncedAt: Long = System.currentTimeMillis()
)
