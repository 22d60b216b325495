/*
 * Fetches one partner's ledger summary through OSmartApi as a cold Flow that emits a single Result
 * each time it is collected.
 */
package com.jalrabex.osmart.data.repository

import com.jalrabex.osmart.data.model.LedgerSummary
import com.jalrabex.osmart.data.remote.OSmartApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LedgerRepository @Inject constructor(
    private val api: OSmartApi
) {
    fun getLedger(partnerId: Int): Flow<Result<LedgerSummary>> = flow {
        emit(try {
            val response = api.getLedger(partnerId)
            // Unlike the job list, a success code with an empty body is reported as a failure
            // rather than a default value.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else Result.failure(Exception(response.message() ?: "Failed"))
        } catch (e: Exception) {
            Result.failure(e)
        })
    }
}
