/*
 * Wraps a list reply; list turns missing results into an empty list.
 */
package com.jalrabex.osmart.data.remote

data class ApiListResponse<T>(
    val results: List<T>? = null,
    val count: Int? = null
) {
    val list: List<T> get() = results ?: emptyList()
}
