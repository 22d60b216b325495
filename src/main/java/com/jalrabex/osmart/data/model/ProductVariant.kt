/*
 * Gson model of one priced variant of a product, such as a size or a pack.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class ProductVariant(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("price") val price: Double
)
