/*
 * Room table row that caches an order, with its line items kept as a single JSON string in
 * itemsJson.
 */
package com.jalrabex.osmart.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "orders_cache")
data class OrderEntity(
    @PrimaryKey val id: Int,
    val orderNumber: String?,
    val partnerId: Int?,
    val partnerName: String?,
    val status: String,
    val totalAmount: Double,
    val createdAt: String?,
    val deliveryAddress: String?,
    val itemsJson: String?,
    val driverId: Int? = null,
    val syncedAt: Long = System.currentTimeMillis()
)
