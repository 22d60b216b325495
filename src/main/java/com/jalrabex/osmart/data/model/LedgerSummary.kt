/*
 * Holds a ledger's balance, optional receivables total and entry list, mapped from snake_case JSON
 * keys by Gson.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class LedgerSummary(
    @SerializedName("current_balance") val currentBalance: Double,
    @SerializedName("total_receivables") val totalReceivables: Double? = null,
    @SerializedName("entries") val entries: List<LedgerEntry> = emptyList()
)
