/*
 * Fetches the active schemes, optionally for one partner, as a cold Flow that emits a single
 * Result each time it is collected.
 */
package com.jalrabex.osmart.data.repository

import com.jalrabex.osmart.data.model.Scheme
import com.jalrabex.osmart.data.remote.OSmartApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SchemesRepository @Inject constructor(
    private val api: OSmartApi
) {
    fun getSchemes(partnerId: Int?): Flow<Result<List<Scheme>>> = flow {
        emit(try {
            val response = api.getSchemes(partnerId)
            if (response.isSuccessful) {
                Result.success(response.body()?.list ?: emptyList())
            } else Result.failure(Exception(response.message() ?: "Failed"))
        } catch (e: Exception) {
            Result.failure(e)
        })
    }
}
