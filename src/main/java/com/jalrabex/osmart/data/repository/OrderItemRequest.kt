/*
 * Carries one order line: a product, an optional variant and a fractional quantity.
 */
package com.jalrabex.osmart.data.repository

data class OrderItemRequest(
    val productId: Int,
    val variantId: Int?,
    val quantity: Double
)
