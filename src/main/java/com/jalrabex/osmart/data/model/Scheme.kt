/*
 * Gson model of a promotional scheme offered to partners over a date range.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class Scheme(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("is_active") val isActive: Boolean = true
)
