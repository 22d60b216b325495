/*
 * Holds a login reply; every field is nullable, so any subset of user, token, session id, CSRF
 * token and key may arrive.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("sessionid") val sessionId: String? = null,
    @SerializedName("csrftoken") val csrfToken: String? = null,
    @SerializedName("key") val key: String? = null
)
