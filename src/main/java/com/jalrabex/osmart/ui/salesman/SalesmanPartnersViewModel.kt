/*
 * Loads the signed-in salesman's partners and gives the UI read-only flows for the list, a loading
 * flag and the last error. Each load cancels one still running, reads the user id from the
 * session, then collects every result the repository emits.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.data.model.Partner
import com.jalrabex.osmart.data.repository.PartnersRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SalesmanPartnersViewModel @Inject constructor(
    private val partnersRepository: PartnersRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _partners = MutableStateFlow<List<Partner>>(emptyList())
    val partners: StateFlow<List<Partner>> = _partners.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private var loadJob: Job? = null

    fun loadPartners(search: String? = null) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val salesmanId = sessionManager.getUserId()
            _loading.value = true
            _error.value = null
            // Each emission either replaces the list or sets the error, so a failure leaves the
            // previous list showing; loading is cleared only after the flow completes.
            partnersRepository.getPartners(salesmanId, search).collect { result ->
                result.onSuccess { list -> _partners.value = list }
                result.onFailure { e -> _error.value = e.message }
            }
            _loading.value = false
        }
    }

    /**
     * Reloads with no search filter, so any earlier search term is dropped.
     */
    fun refresh() {
        loadPartners()
    }
}
