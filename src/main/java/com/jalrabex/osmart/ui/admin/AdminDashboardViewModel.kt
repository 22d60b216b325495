/*
 * Feeds the admin home with an order count and a sales trend. loadSummary syncs orders, then reads
 * the local cache, which is newest first, and publishes the count and each order's total as a
 * float, oldest first.
 */
package com.jalrabex.osmart.ui.admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AdminDashboardViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository
) : ViewModel() {

    private val _chartValues = MutableStateFlow<List<Float>>(emptyList())
    val chartValues: StateFlow<List<Float>> = _chartValues.asStateFlow()

    private val _totalOrders = MutableStateFlow(0)
    val totalOrders: StateFlow<Int> = _totalOrders.asStateFlow()

    fun loadSummary() {
        viewModelScope.launch {
            ordersRepository.syncOrders()
            val orders = ordersRepository.getOrdersList()
            _totalOrders.value = orders.size
            _chartValues.value = orders.reversed().map { it.totalAmount.toFloat() }
        }
    }
}
