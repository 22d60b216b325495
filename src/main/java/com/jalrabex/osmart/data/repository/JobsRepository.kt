/*
 * Wraps the injected OSmartApi job calls so callers get Kotlin Result values instead of HTTP
 * responses or thrown exceptions. Listing is a cold Flow that sends its request only when
 * collected and emits one Result; status updates return a Result directly from a suspend call.
 */
package com.jalrabex.osmart.data.repository

import com.jalrabex.osmart.data.model.Job
import com.jalrabex.osmart.data.remote.OSmartApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class JobsRepository @Inject constructor(
    private val api: OSmartApi
) {
    fun getJobs(
        plumberId: Int? = null,
        status: String? = null,
        date: String? = null
    ): Flow<Result<List<Job>>> = flow {
        emit(try {
            val response = api.getJobs(plumberId, status, date)
            if (response.isSuccessful) {
                // A successful reply with no body, or a body without a list, still counts as
                // success and yields an empty list.
                Result.success(response.body()?.list ?: emptyList())
            } else {
                Result.failure(Exception(response.message() ?: "Failed"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        })
    }

    suspend fun updateJobStatus(jobId: Int, status: String): Result<Job> = try {
        val response = api.updateJob(jobId, mapOf("status" to status))
        // Here a success code with an empty body becomes a failure.
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!)
        } else Result.failure(Exception(response.message() ?: "Update failed"))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
