/*
 * Lists products as tappable cards with name, category and price: the per-unit price when the
 * product has no variants, otherwise each variant's name and price. A tap hands the product to
 * onProductClick.
 */
package com.jalrabex.osmart.ui.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrabex.osmart.data.model.Product
import com.jalrabex.osmart.ui.theme.OSmartColors

/**
 * The default handler does nothing, so cards respond to taps but have no effect unless a caller
 * passes onProductClick.
 */
@Composable
fun ProductListScreen(viewModel: ProductListViewModel, onProductClick: (Product) -> Unit = {}) {
    val products by viewModel.products.collectAsState()
    val loading by viewModel.loading.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // The bar sits above the list only while loading. The list stays visible beneath it, so
        // earlier products remain on screen during a reload.
        if (loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Product ids key the items, so they must be unique within the list.
            items(products, key = { it.id }) { product ->
                Card(modifier = Modifier.fillMaxWidth().clickable { onProductClick(product) }) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(product.name, style = MaterialTheme.typography.titleMedium)
                        product.category?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        // With no variants, the text is the per-unit price and uom, each with a
                        // fallback. For example, null price and null uom give "₹0.0 / unit", and
                        // 12.5 with "kg" gives "₹12.5 / kg". With variants, those two fields are
                        // ignored and the variants are joined with ", ". For example, (id 3, no
                        // name, 50.0) and ("1L", 90.0) give "Variant 3 ₹50.0, 1L ₹90.0".
                        Text(
                            if (product.variants.isEmpty()) "₹${product.pricePerUnit ?: 0.0} / ${product.uom ?: "unit"}"
                            else product.variants.joinToString { "${it.name ?: "Variant ${it.id}"} ₹${it.price}" },
                            color = OSmartColors.primaryGradientStart
                        )
                    }
                }
            }
        }
    }
}
