/*
 * Reports whether an OTP was sent, with an optional server message.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("otp_sent") val otpSent: Boolean,
    @SerializedName("message") val message: String? = null
)
