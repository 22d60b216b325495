/*
 * Wraps the partner endpoints of OSmartApi so every outcome comes back as a Result and no
 * exception reaches the caller. Listing emits one Result through a cold Flow, while creation is a
 * suspend call that returns its Result directly.
 */
package com.jalrabex.osmart.data.repository

import com.jalrabex.osmart.data.model.Partner
import com.jalrabex.osmart.data.remote.OSmartApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PartnersRepository @Inject constructor(
    private val api: OSmartApi,
) {
    /**
     * The flow runs only when collected and emits exactly one value. A successful response with no
     * body becomes an empty list.
     */
    fun getPartners(salesmanId: Int? = null, search: String? = null): Flow<Result<List<Partner>>> = flow {
        emit(try {
            val response = api.getPartners(salesmanId, search)
            if (response.isSuccessful) {
                Result.success(response.body()?.list ?: emptyList())
            } else Result.failure(Exception(response.message() ?: "Failed"))
        } catch (e: Exception) { Result.failure(e) })
    }

    suspend fun createPartner(name: String, phone: String?, address: String?): Result<Partner> {
        return try {
            // A null phone or address is left out of the body instead of being sent as null.
            val body = mutableMapOf<String, Any?>("name" to name)
            phone?.let { body["phone"] = it }
            address?.let { body["address"] = it }
            val response = api.createPartner(body)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception(response.message() ?: "Create failed"))
            }
        } catch (e: Exception) { Result.failure(e) }
    }
}
