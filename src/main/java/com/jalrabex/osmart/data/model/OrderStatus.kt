/*
 * Order states, each read and written by Gson as its annotated lowercase string, such as
 * in_transit for IN_TRANSIT.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

enum class OrderStatus {
    @SerializedName("submitted") SUBMITTED,
    @SerializedName("confirmed") CONFIRMED,
    @SerializedName("assigned") ASSIGNED,
    @SerializedName("in_transit") IN_TRANSIT,
    @SerializedName("delivered") DELIVERED,
    @SerializedName("cancelled") CANCELLED,
    @SerializedName("unknown") UNKNOWN
}
