package com.jalrabex.osmart.ui.salesman

data class CartLine(
    val productId: Int,
    val productName: String,
    val variantId: Int?,
    val variantName: String?,
    val quantity: Double,
    val unitPrice: Double
) { val total get() = quantity * unitPrice }
