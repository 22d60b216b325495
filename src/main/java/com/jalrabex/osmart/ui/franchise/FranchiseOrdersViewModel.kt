/*
 * Holds the logged-in franchise's orders. loadOrders syncs that partner's orders from the server,
 * then publishes them from the local cache; with no session user it does nothing.
 */
package com.jalrabex.osmart.ui.franchise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.data.model.Order
import com.jalrabex.osmart.data.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FranchiseOrdersViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _orders = MutableStateFlow<List<Order>>(emptyList())
    val orders: StateFlow<List<Order>> = _orders.asStateFlow()

    fun loadOrders() {
        viewModelScope.launch {
            val partnerId = sessionManager.getUserId() ?: return@launch
            ordersRepository.syncOrders(partnerId)
            _orders.value = ordersRepository.getOrdersList(partnerId)
        }
    }
}
