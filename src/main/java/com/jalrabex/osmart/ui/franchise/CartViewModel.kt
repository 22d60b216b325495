/*
 * Keeps an in-memory cart of CartLine entries and turns it into an order for the logged-in user.
 * Screens edit the cart with addToCart, removeAt and clearCart, then call placeOrder, which maps
 * each line to an OrderItemRequest and sends it through OrdersRepository. The result is published
 * through the orderResult, loading and error state flows, and clearOrderResult resets the placed
 * order once it has been shown.
 */
package com.jalrabex.osmart.ui.franchise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.data.model.Order
import com.jalrabex.osmart.data.repository.OrderItemRequest
import com.jalrabex.osmart.data.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _cart = MutableStateFlow<List<CartLine>>(emptyList())
    val cart: StateFlow<List<CartLine>> = _cart.asStateFlow()

    private val _orderResult = MutableStateFlow<Order?>(null)
    val orderResult: StateFlow<Order?> = _orderResult.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    fun addToCart(productId: Int, productName: String, variantId: Int?, variantName: String?, quantity: Double, unitPrice: Double) {
        // Always appends a new line, so adding the same product twice gives two separate lines
        // rather than a larger quantity.
        _cart.value = _cart.value + CartLine(productId, productName, variantId, variantName, quantity, unitPrice)
    }

    fun removeAt(index: Int) {
        // Copies the list so the flow emits a new value; an index outside 0 until size throws
        // IndexOutOfBoundsException.
        _cart.value = _cart.value.toMutableList().apply { removeAt(index) }
    }

    fun clearCart() {
        _cart.value = emptyList()
    }

    fun placeOrder() {
        viewModelScope.launch {
            // With no session user the error is set and nothing is sent, and loading is never
            // turned on.
            val userId = sessionManager.getUserId() ?: run {
                _error.value = "Not logged in"
                return@launch
            }
            _loading.value = true
            _error.value = null
            // Only the ids and quantity are sent; names and unit prices stay on the device.
            val items = _cart.value.map {
                OrderItemRequest(it.productId, it.variantId, it.quantity)
            }
            ordersRepository.createOrder(userId, items)
                .onSuccess {
                    _orderResult.value = it
                    // The cart empties only on success, so a failed order keeps its items for
                    // another try.
                    _cart.value = emptyList()
                }
                .onFailure { _error.value = it.message }
            // Runs after either outcome, so the loading flag ends false.
            _loading.value = false
        }
    }

    fun clearOrderResult() {
        _orderResult.value = null
    }
}
