/*
 * Gson model of a catalog product: either priced per unit of measure or through its variants.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("variants") val variants: List<ProductVariant> = emptyList(),
    @SerializedName("uom") val uom: String? = null,
    @SerializedName("price_per_unit") val pricePerUnit: Double? = null
)
