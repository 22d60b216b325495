/*
 * Body of a payment submission: the partner, the amount, the method and the OTP the partner got.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("partner") val partnerId: Int,
    @SerializedName("amount") val amount: Double,
    @SerializedName("method") val method: String,
    @SerializedName("otp") val otp: String
)
