/*
 * Gson model of a salesman's route history for a day: the visited points as latitude and longitude.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class RouteHistoryResponse(
    @SerializedName("salesman") val salesmanId: Int? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("points") val points: List<List<Double>> = emptyList()
)
