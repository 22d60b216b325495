/*
 * Signs the user in and out against the remote API and keeps the resulting session in local
 * storage. login posts the credentials and reads a token from "token" or, failing that, "key". It
 * takes the user from an embedded "user" map or, if there is none, fetches the current user. It
 * then saves the session with the lowercase role name; the flows and logout delegate to the
 * session store.
 */
package com.jalrabex.osmart.data.repository

import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.data.model.User
import com.jalrabex.osmart.data.model.UserRole
import com.jalrabex.osmart.data.remote.OSmartApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthRepository @Inject constructor(
    private val api: OSmartApi,
    private val sessionManager: SessionManager
) {
    val currentRole: Flow<String?> = sessionManager.currentRole

    suspend fun login(email: String, password: String): Result<User> {
        return try {
            val body = mapOf("email" to email, "password" to password)
            val response = api.login(body)

            if (!response.isSuccessful) {
                return Result.failure(
                    Exception(response.message() ?: "Login failed")
                )
            }

            // A body that is not a map becomes an empty map, so the token is null and the profile
            // is fetched separately.
            val bodyResp = response.body() as? Map<*, *> ?: emptyMap<Any?, Any?>()
            val token = (bodyResp["token"] ?: bodyResp["key"])?.toString()
            val userMap = bodyResp["user"] as? Map<*, *>

            // In the embedded map, a missing id becomes 0 and a missing email falls back to the
            // typed email.
            val user = if (userMap != null) {
                User(
                    (userMap["id"] as? Number)?.toInt() ?: 0,
                    userMap["email"] as? String ?: email,
                    userMap["first_name"] as? String,
                    userMap["last_name"] as? String,
                    parseRole(userMap["role"]),
                    userMap["phone"] as? String
                )
            } else {
                // No user object in the login response: store the token first, then fetch the profile
                sessionManager.saveSession(token, null, email, null, null)
                // This call depends on the token saved just above; that interim session has the
                // email but no id, name or role.
                val userResponse = api.getCurrentUser()
                if (!userResponse.isSuccessful || userResponse.body() == null) {
                    return Result.failure(Exception("Could not get user info"))
                }
                userResponse.body()!!
            }

            // This overwrites any interim session and stores the role as the lowercase enum name,
            // so DRIVER becomes "driver".
            sessionManager.saveSession(
                token,
                user.id,
                user.email,
                user.displayName,
                user.role.name.lowercase()
            )

            Result.success(user)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun parseRole(role: Any?): UserRole {
        // Matching ignores case, so "Plumber" maps to PLUMBER; null or unrecognised values map to
        // UNKNOWN.
        return when (role?.toString()?.lowercase()) {
            "driver" -> UserRole.DRIVER
            "plumber" -> UserRole.PLUMBER
            "admin" -> UserRole.ADMIN
            "franchise" -> UserRole.FRANCHISE
            "customer" -> UserRole.CUSTOMER
            "salesman" -> UserRole.SALESMAN
            else -> UserRole.UNKNOWN
        }
    }

    suspend fun logout() {
        // Remote logout errors are swallowed, so the local session is cleared even when the server
        // call fails.
        try {
            api.logout()
        } catch (_: Exception) { }
        sessionManager.clearSession()
    }

    suspend fun getStoredRole(): String? {
        return sessionManager.getStoredRole()
    }

    val isLoggedIn: Flow<Boolean> = sessionManager.isLoggedIn
}
