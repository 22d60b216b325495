/*
 * Holds the product catalog for list screens. loadProducts collects every list the repository
 * emits and keeps the loading flag on until that flow completes.
 */
package com.jalrabex.osmart.ui.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.model.Product
import com.jalrabex.osmart.data.repository.ProductsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProductListViewModel @Inject constructor(
    private val productsRepository: ProductsRepository
) : ViewModel() {

    private val _products = MutableStateFlow<List<Product>>(emptyList())
    val products: StateFlow<List<Product>> = _products.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    fun loadProducts() {
        viewModelScope.launch {
            _loading.value = true
            productsRepository.getProducts().collect { _products.value = it }
            _loading.value = false
        }
    }
}
