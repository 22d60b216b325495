/*
 * Holds one cart entry: a product, an optional variant, a quantity and a unit price.
 */
package com.jalrabex.osmart.ui.franchise

data class CartLine(
    val productId: Int,
    val productName: String,
    val variantId: Int?,
    val variantName: String?,
    val quantity: Double,
    val unitPrice: Double
) {
    /**
     * Computed on each read, e.g. 2.5 × 40.0 = 100.0.
     */
    val total: Double get() = quantity * unitPrice
}
