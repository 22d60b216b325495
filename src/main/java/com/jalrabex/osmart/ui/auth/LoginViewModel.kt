/*
 * Holds login form input, loading and error state, and the user's role as read-only StateFlows,
 * each backed by a private mutable one. The role is first seeded from the repository's stored
 * value. It is then replaced by login or onLoginSuccess and cleared by logout. login reads
 * whatever setEmail and setPassword last stored.
 */
package com.jalrabex.osmart.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrabex.osmart.data.model.User
import com.jalrabex.osmart.data.repository.AuthRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * These are passed through from the repository unchanged and are separate from the local role
     * flow.
     */
    val isLoggedIn = authRepository.isLoggedIn
    val currentRole = authRepository.currentRole

    private val _role = MutableStateFlow<String?>(null)
    val role: StateFlow<String?> = _role.asStateFlow()

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    init {
        // The role stays null until this coroutine finishes reading the stored value.
        viewModelScope.launch {
            _role.value = authRepository.getStoredRole()
        }
    }

    fun setEmail(value: String) { _email.value = value }
    fun setPassword(value: String) { _password.value = value }
    fun clearError() { _error.value = null }

    fun login() {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            val result = authRepository.login(_email.value, _password.value)
            // A successful login sets the role to the lowercased enum name, so ADMIN becomes
            // "admin". A failure with no message falls back to a generic text.
            result.onSuccess { user ->
                _role.value = user.role.name.lowercase()
            }.onFailure { e ->
                _error.value = e.message ?: "Login failed"
            }
            _loading.value = false
        }
    }

    fun onLoginSuccess(user: User) {
        _role.value = user.role.name.lowercase()
    }

    fun logout() {
        viewModelScope.launch {
            authRepository.logout()
            // The role is cleared only after the repository's logout has returned.
            _role.value = null
        }
    }
}
