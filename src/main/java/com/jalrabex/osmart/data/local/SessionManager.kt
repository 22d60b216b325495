/*
 * Keeps the signed-in user's token, id, email, name and role as strings in a preferences
 * DataStore, exposing login state and role as flows plus one-shot suspend reads. saveSession
 * writes all five keys in one edit, and clearSession wipes the whole store.
 */
package com.jalrabex.osmart.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class SessionManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    internal val tokenKey    = stringPreferencesKey("auth_token")
    internal val userIdKey   = stringPreferencesKey("user_id")
    private val userEmailKey = stringPreferencesKey("user_email")
    private val userNameKey  = stringPreferencesKey("user_name")
    internal val userRoleKey = stringPreferencesKey("user_role")

    /**
     * A session counts as active only when the token is present and not blank, so the empty string
     * saveSession writes for a null token reads as logged out.
     */
    val isLoggedIn: Flow<Boolean> = context.dataStore.data.map { !it[tokenKey].isNullOrBlank() }
    val currentRole: Flow<String?> = context.dataStore.data.map { it[userRoleKey] }

    suspend fun saveSession(token: String?, userId: Int?, email: String?, name: String?, role: String?) {
        context.dataStore.edit { prefs ->
            prefs[tokenKey]    = token ?: ""
            // A null id is stored as an empty string, which getUserId turns back into null through
            // toIntOrNull.
            prefs[userIdKey]   = userId?.toString() ?: ""
            prefs[userEmailKey]= email ?: ""
            prefs[userNameKey] = name ?: ""
            prefs[userRoleKey] = role ?: ""
        }
    }

    suspend fun getToken(): String? = context.dataStore.data.map { it[tokenKey] }.first()

    suspend fun getStoredRole(): String? = context.dataStore.data.map { it[userRoleKey] }.first()

    suspend fun getUserId(): Int? = context.dataStore.data.map { it[userIdKey] }.first()?.toIntOrNull()

    suspend fun clearSession() {
        context.dataStore.edit { it.clear() }
    }
}
