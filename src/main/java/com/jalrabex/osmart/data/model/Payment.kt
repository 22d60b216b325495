/*
 * Gson model of a recorded payment from a partner.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("id") val id: Int,
    @SerializedName("partner") val partnerId: Int? = null,
    @SerializedName("amount") val amount: Double,
    @SerializedName("method") val method: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
