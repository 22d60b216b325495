/*
 * Gson model of a job that maps snake_case JSON keys onto camelCase properties and decodes status
 * through JobStatus.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, title and status lack defaults; every other field may be missing or null in the JSON.
 */
data class Job(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("status") val status: JobStatus,
    @SerializedName("scheduled_date") val scheduledDate: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("points") val points: Int? = null
)
