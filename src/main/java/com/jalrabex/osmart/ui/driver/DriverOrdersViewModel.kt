/*
 * Exposes the signed-in driver's orders as a StateFlow and passes status changes on to the
 * repository. When the view model is created, one coroutine reads the user id from the session and
 * starts a single sync. It then keeps collecting the repository's order flow and filters each
 * emission by that id before publishing it. Status updates only go to the repository, so the list
 * changes when that flow emits again.
 */
package com.jalrabex.osmart.ui.driver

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
class DriverOrdersViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val sessionManager: SessionManager
) : ViewModel() {
    /**
     * This is set before collection starts in the same coroutine, so every filter pass sees the
     * same value.
     */
    private var driverId: Int? = null
    /**
     * This stays empty until the repository flow emits for the first time.
     */
    private val _orders = MutableStateFlow<List<Order>>(emptyList())
    val orders: StateFlow<List<Order>> = _orders.asStateFlow()

    private val _loading = MutableStateFlow(false)
    @Suppress("unused")
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    init {
        viewModelScope.launch {
            driverId = sessionManager.getUserId()
            // Sync orders once when the view model is created
            ordersRepository.syncOrders()
            // For example, if the id is 3 and the flow emits orders for drivers 3 and 5, only the
            // driver-3 order is published.
            ordersRepository.getOrdersFlow().collect { orders ->
                // Without a known driver id, all orders are shown
                _orders.value = driverId?.let { id -> orders.filter { it.driverId == id } } ?: orders
            }
        }
    }

    /**
     * No result is returned to the caller.
     */
    fun updateStatus(orderId: Int, status: String) {
        viewModelScope.launch {
            ordersRepository.updateOrderStatus(orderId, status)
        }
    }
}
