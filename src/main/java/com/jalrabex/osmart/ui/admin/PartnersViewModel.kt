/*
 * Loads all partners for the admin and adds new ones. loadPartners collects the repository result
 * into the list or the error; addPartner sends blank phone or address as null, reloads the list on
 * success and keeps the failure message as the error otherwise.
 */
package com.jalrabex.osmart.ui.admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.model.Partner
import com.jalrabex.osmart.data.repository.PartnersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PartnersViewModel @Inject constructor(
    private val partnersRepository: PartnersRepository
) : ViewModel() {

    private val _partners = MutableStateFlow<List<Partner>>(emptyList())
    val partners: StateFlow<List<Partner>> = _partners.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private var loadJob: Job? = null

    fun loadPartners() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _error.value = null
            partnersRepository.getPartners().collect { result ->
                result.onSuccess { _partners.value = it }.onFailure { _error.value = it.message }
            }
        }
    }

    fun addPartner(name: String, phone: String, address: String) {
        viewModelScope.launch {
            partnersRepository.createPartner(name, phone.ifBlank { null }, address.ifBlank { null })
                .onSuccess { loadPartners() }
                .onFailure { _error.value = it.message }
        }
    }
}
