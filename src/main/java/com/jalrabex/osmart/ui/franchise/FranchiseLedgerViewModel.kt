/*
 * Loads the ledger summary of the logged-in partner and exposes it as state for a ledger screen.
 * loadLedger reads the user id from SessionManager, then collects LedgerRepository.getLedger for
 * that id and stores each successful summary.
 */
package com.jalrabex.osmart.ui.franchise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.data.model.LedgerSummary
import com.jalrabex.osmart.data.repository.LedgerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FranchiseLedgerViewModel @Inject constructor(
    private val ledgerRepository: LedgerRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _ledger = MutableStateFlow<LedgerSummary?>(null)
    val ledger: StateFlow<LedgerSummary?> = _ledger.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    fun loadLedger() {
        viewModelScope.launch {
            // With no session user it returns quietly, leaving loading and ledger unchanged.
            val partnerId = sessionManager.getUserId() ?: return@launch
            _loading.value = true
            // Failed results are dropped, so the last good ledger stays shown; collect suspends
            // until the flow completes.
            ledgerRepository.getLedger(partnerId).collect { result ->
                result.onSuccess { _ledger.value = it }
            }
            // Reached only once the ledger flow has finished.
            _loading.value = false
        }
    }
}
