/*
 * Builds a cart of product lines locally and turns it into an order for one partner. Each cart
 * edit replaces the list with a new copy so the StateFlow emits it. orderResult and error stay set
 * until their clear methods are called.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.model.Order
import com.jalrabex.osmart.data.model.Product
import com.jalrabex.osmart.data.repository.OrderItemRequest
import com.jalrabex.osmart.data.repository.OrdersRepository
import com.jalrabex.osmart.data.repository.ProductsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QuickOrderViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val productsRepository: ProductsRepository,
) : ViewModel() {

    private val _products = MutableStateFlow<List<Product>>(emptyList())
    val products: StateFlow<List<Product>> = _products.asStateFlow()

    private val _cart = MutableStateFlow<List<CartLine>>(emptyList())
    val cart: StateFlow<List<CartLine>> = _cart.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _orderResult = MutableStateFlow<Order?>(null)
    val orderResult: StateFlow<Order?> = _orderResult.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    fun loadProducts() {
        viewModelScope.launch {
            _loading.value = true
            // collect suspends until the products flow completes, so loading falls back to false
            // only then, and each emission replaces the whole list.
            productsRepository.getProducts(null, null).collect {
                _products.value = it
            }
            _loading.value = false
        }
    }

    fun addToCart(productId: Int, productName: String, variantId: Int?, variantName: String?, quantity: Double, unitPrice: Double) {
        // Lines are appended, never merged, so adding one product twice gives two lines.
        _cart.value = _cart.value + CartLine(productId, productName, variantId, variantName, quantity, unitPrice)
    }

    fun removeFromCart(index: Int) {
        val current = _cart.value.toMutableList()
        // The index must be within 0 until the cart size, or removeAt throws
        // IndexOutOfBoundsException.
        current.removeAt(index)
        _cart.value = current
    }

    fun clearCart() { _cart.value = emptyList() }

    fun placeOrder(partnerId: Int) {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            // Only product, variant and quantity are sent, and names and unitPrice stay local. An
            // empty cart is still sent as an empty list.
            val items = _cart.value.map { OrderItemRequest(it.productId, it.variantId, it.quantity) }
            ordersRepository.createOrder(partnerId, items).onSuccess {
                _orderResult.value = it
                // The cart is emptied only on success, so after a failure it stays intact for
                // another attempt.
                _cart.value = emptyList()
            }.onFailure { _error.value = it.message }
            _loading.value = false
        }
    }

    fun clearOrderResult() { _orderResult.value = null }
    fun clearError() { _error.value = null }

}
