/*
 * Describes one order as Gson reads it: status, line items and total, with partner, driver and
 * salesman given as numeric ids.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys partner, driver and salesman carry ids, hence the Id suffix on the Kotlin
 * properties.
 */
data class Order(
    @SerializedName("id") val id: Int,
    @SerializedName("order_number") val orderNumber: String? = null,
    @SerializedName("partner") val partnerId: Int? = null,
    @SerializedName("partner_name") val partnerName: String? = null,
    @SerializedName("status") val status: OrderStatus,
    @SerializedName("items") val items: List<OrderItem> = emptyList(),
    @SerializedName("total_amount") val totalAmount: Double = 0.0,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("delivery_address") val deliveryAddress: String? = null,
    @SerializedName("driver") val driverId: Int? = null,
    @SerializedName("salesman") val salesmanId: Int? = null
)
