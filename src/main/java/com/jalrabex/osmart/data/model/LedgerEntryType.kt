/*
 * Kinds of ledger movement that Gson decodes from lowercase snake_case strings.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

enum class LedgerEntryType {
    @SerializedName("sale") SALE,
    @SerializedName("payment") PAYMENT,
    @SerializedName("credit_note") CREDIT_NOTE,
    @SerializedName("debit_note") DEBIT_NOTE,
    @SerializedName("adjustment") ADJUSTMENT,
    /**
     * Gson returns null rather than UNKNOWN for any string not listed here.
     */
    @SerializedName("unknown") UNKNOWN
}
