/*
 * Loads the active schemes for the logged-in franchise, using the session user id as the partner
 * id, and exposes the list and the last error message.
 */
package com.jalrabex.osmart.ui.franchise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.data.model.Scheme
import com.jalrabex.osmart.data.repository.SchemesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SchemesViewModel @Inject constructor(
    private val schemesRepository: SchemesRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _schemes = MutableStateFlow<List<Scheme>>(emptyList())
    val schemes: StateFlow<List<Scheme>> = _schemes.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    fun loadSchemes() {
        viewModelScope.launch {
            _error.value = null
            schemesRepository.getSchemes(sessionManager.getUserId()).collect { result ->
                result.onSuccess { _schemes.value = it }.onFailure { _error.value = it.message }
            }
        }
    }
}
