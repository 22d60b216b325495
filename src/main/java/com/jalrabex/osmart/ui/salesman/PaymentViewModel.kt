/*
 * Drives a two-step payment: requestOtp asks the repository to send a one-time code for a partner
 * and amount, and submitPayment then sends the payment with that code. Each call runs in
 * viewModelScope, sets loading for its duration, clears the old error first, and publishes its
 * result or the failure message through read-only StateFlows.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.model.Payment
import com.jalrabex.osmart.data.repository.PaymentsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val paymentsRepository: PaymentsRepository
) : ViewModel() {

    private val _otpSent = MutableStateFlow(false)
    val otpSent: StateFlow<Boolean> = _otpSent.asStateFlow()

    private val _paymentSuccess = MutableStateFlow<Payment?>(null)
    val paymentSuccess: StateFlow<Payment?> = _paymentSuccess.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    fun requestOtp(partnerId: Int, amount: Double) {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            paymentsRepository.requestOtp(partnerId, amount).onSuccess {
                // Only success changes otpSent, so a failed retry after an earlier success leaves
                // it true.
                _otpSent.value = true
            }.onFailure {
                _error.value = it.message
            }
            _loading.value = false
        }
    }

    fun submitPayment(partnerId: Int, amount: Double, method: String, otp: String) {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            paymentsRepository.createPayment(partnerId, amount, method, otp).onSuccess {
                _paymentSuccess.value = it
            }.onFailure {
                _error.value = it.message
            }
            _loading.value = false
        }
    }

    /**
     * Loading is not touched here, so a call still running lowers it when it finishes and may set
     * its result again after the reset.
     */
    fun reset() {
        _otpSent.value = false
        _paymentSuccess.value = null
        _error.value = null
    }

}
