/*
 * Fetches a salesman's route history, optionally for one date, and wraps the outcome in a Result,
 * so exceptions come back as failures.
 */
package com.jalrabex.osmart.data.repository

import com.jalrabex.osmart.data.model.RouteHistoryResponse
import com.jalrabex.osmart.data.remote.OSmartApi
import javax.inject.Inject

class RouteRepository @Inject constructor(
    private val api: OSmartApi
) {
    suspend fun getRouteHistory(salesmanId: Int, date: String? = null): Result<RouteHistoryResponse> {
        return try {
            val response = api.getRouteHistory(salesmanId = salesmanId, date = date)
            if (response.isSuccessful && response.body() != null) {
                // Success needs both an OK status and a body, so a missing body counts as a
                // failure.
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception(response.message() ?: "Failed"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
