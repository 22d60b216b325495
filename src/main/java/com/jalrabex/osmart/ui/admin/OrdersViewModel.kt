/*
 * Exposes every cached order as state for the admin order list. The list follows the local cache
 * flow, and one sync with the server starts when the view model is created.
 */
package com.jalrabex.osmart.ui.admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.model.Order
import com.jalrabex.osmart.data.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository
) : ViewModel() {

    val orders: StateFlow<List<Order>> = ordersRepository.getOrdersFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        viewModelScope.launch { ordersRepository.syncOrders() }
    }
}
