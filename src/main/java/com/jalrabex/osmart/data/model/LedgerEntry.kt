/*
 * Gson model of one ledger movement, tagged by LedgerEntryType, carrying the balance after it when
 * the payload includes one.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "order" is read into orderId, so the payload must hold a plain integer there, not a
 * nested object.
 */
data class LedgerEntry(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: LedgerEntryType,
    @SerializedName("amount") val amount: Double,
    @SerializedName("balance_after") val balanceAfter: Double? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("order") val orderId: Int? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null
)
