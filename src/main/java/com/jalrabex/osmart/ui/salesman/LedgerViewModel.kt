/*
 * Fetches one partner's ledger summary and exposes it to the UI together with loading and error
 * flags. Each call clears the old error, then collects the repository flow, storing either the
 * summary or the failure message.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.model.LedgerSummary
import com.jalrabex.osmart.data.repository.LedgerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LedgerViewModel @Inject constructor(
    private val ledgerRepository: LedgerRepository
) : ViewModel() {

    /**
     * Stays null until the first success. A later failure keeps the last summary that loaded.
     */
    private val _ledger = MutableStateFlow<LedgerSummary?>(null)
    val ledger = _ledger.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    fun loadLedger(partnerId: Int) {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            ledgerRepository.getLedger(partnerId).collect { result ->
                result.onSuccess { _ledger.value = it }
                // A failure whose message is null leaves error null, the same value as no error.
                result.onFailure { _error.value = it.message }
            }
            // Cleared only after the repository flow completes.
            _loading.value = false
        }
    }
}
