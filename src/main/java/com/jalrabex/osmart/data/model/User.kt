/*
 * Gson model of a signed-in user; role is read from its lowercase JSON string through UserRole.
 */
package com.jalrabex.osmart.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id") val id: Int,
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("role") val role: UserRole = UserRole.UNKNOWN,
    @SerializedName("phone") val phone: String? = null
) {
    /**
     * First and last name joined by a space, or the email when both are missing.
     */
    val displayName: String get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { email }
}
