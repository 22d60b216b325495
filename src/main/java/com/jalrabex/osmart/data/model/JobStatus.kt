/*
 * Job states as Gson reads them from lowercase JSON strings.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

enum class JobStatus {
    @SerializedName("pending") PENDING,
    @SerializedName("assigned") ASSIGNED,
    @SerializedName("in_progress") IN_PROGRESS,
    @SerializedName("completed") COMPLETED,
    @SerializedName("cancelled") CANCELLED,
    /**
     * Only the literal "unknown" maps here; Gson gives null for any other string not listed.
     */
    @SerializedName("unknown") UNKNOWN
}
