/*
 * Wraps the payment endpoints of OSmartApi so every outcome, including thrown exceptions, comes
 * back as a Result. requestOtp and createPayment both take a partner and an amount, and
 * createPayment adds the OTP string and a method. Nothing here links the two calls or enforces
 * their order, so the caller must pass matching values.
 */
package com.jalrabex.osmart.data.repository

import com.jalrabex.osmart.data.model.Payment
import com.jalrabex.osmart.data.model.PaymentRequest
import com.jalrabex.osmart.data.remote.OSmartApi
import javax.inject.Inject

class PaymentsRepository @Inject constructor(
    private val api: OSmartApi,
) {
    suspend fun requestOtp(partnerId: Int, amount: Double): Result<Unit> {
        return try {
            val response = api.requestPaymentOtp(mapOf("partner" to partnerId, "amount" to amount))
            if (response.isSuccessful) Result.success(Unit)
            else Result.failure(Exception(response.message() ?: "OTP request failed"))
        } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun createPayment(partnerId: Int, amount: Double, method: String, otp: String): Result<Payment> {
        return try {
            val response = api.createPayment(PaymentRequest(partnerId, amount, method, otp))
            // A successful response with a null body counts as a failure here. getPayments instead
            // turns a missing body into an empty list.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception(response.message() ?: "Payment failed"))
            }
        } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun getPayments(partnerId: Int? = null): Result<List<Payment>> {
        return try {
            val response = api.getPayments(partnerId)
            if (response.isSuccessful) Result.success(response.body()?.list ?: emptyList())
            else Result.failure(Exception(response.message() ?: "Failed"))
        } catch (e: Exception) { Result.failure(e) }
    }
}
