/*
 * One order line: product and optional variant by id, with quantity, unit price and line total.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

/**
 * totalPrice is taken as sent, not computed here from quantity and unitPrice.
 */
data class OrderItem(
    @SerializedName("id") val id: Int,
    @SerializedName("product") val productId: Int,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("variant") val variantId: Int? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("quantity") val quantity: Double,
    @SerializedName("unit_price") val unitPrice: Double,
    @SerializedName("total_price") val totalPrice: Double
)
