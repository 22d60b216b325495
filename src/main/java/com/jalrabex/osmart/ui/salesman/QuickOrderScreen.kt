/*
 * Builds an order for one partner in a single scrolling list: the products with an Add button per
 * variant (or one at the per-unit price), then the cart lines with Remove buttons, the cart total
 * and a Place Order button, followed by the error or the placed order.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * partnerId is used only when placing the order. Products are not filtered by partner.
 */
@Composable
fun QuickOrderScreen(
    partnerId: Int,
    partnerName: String,
    viewModel: QuickOrderViewModel
) {
    val products by viewModel.products.collectAsState()
    val cart by viewModel.cart.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val orderResult by viewModel.orderResult.collectAsState()

    // Products load once each time the screen enters composition, not when partnerId changes.
    LaunchedEffect(Unit) { viewModel.loadProducts() }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item { Text("Quick order - $partnerName", style = MaterialTheme.typography.titleLarge) }

        // Each tap adds a fresh quantity of 1.0.
        items(products, key = { it.id }) { product ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(product.name, style = MaterialTheme.typography.titleMedium)
                    val variants = product.variants
                    if (variants.isEmpty()) {
                        // A missing per-unit price becomes 0.0, so the button reads "Add ₹0.0" and
                        // adds the item at zero.
                        val price = product.pricePerUnit ?: 0.0
                        TextButton(onClick = {
                            viewModel.addToCart(product.id, product.name, null, null, 1.0, price)
                        }) { Text("Add ₹$price") }
                    } else {
                        // One button per variant. A variant named Box at 50.0 reads "Add Box
                        // ₹50.0", and a null name is dropped, giving "Add ₹50.0".
                        variants.forEach { variant ->
                            TextButton(onClick = {
                                viewModel.addToCart(product.id, product.name, variant.id, variant.name, 1.0, variant.price)
                            }) { Text(listOfNotNull("Add", variant.name, "₹${variant.price}").joinToString(" ")) }
                        }
                    }
                }
            }
        }

        item { Text("Cart", style = MaterialTheme.typography.titleMedium) }

        // Lines are addressed by position, so removeFromCart gets the index at the time of the
        // tap.
        itemsIndexed(cart) { index, line ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Joins product and variant names, dropping a null variant name.
                val name = listOfNotNull(line.productName, line.variantName).joinToString(" ")
                Text(
                    "$name  ${line.quantity} x ₹${line.unitPrice} = ₹${line.total}",
                    modifier = Modifier.weight(1f)
                )
                TextButton(onClick = { viewModel.removeFromCart(index) }) { Text("Remove") }
            }
        }

        item {
            // Printed unformatted, so the total may show many decimals.
            Text("Cart total: ₹${cart.sumOf { it.total }}", style = MaterialTheme.typography.titleMedium)
        }

        item {
            // Disabled for an empty cart and while loading is true.
            Button(
                onClick = { viewModel.placeOrder(partnerId) },
                enabled = cart.isNotEmpty() && !loading
            ) { Text("Place Order") }
        }

        // Error and result are appended after the button at the end of the list, so they may need
        // scrolling to be seen.
        error?.let { message ->
            item { Text(message, color = MaterialTheme.colorScheme.error) }
        }

        orderResult?.let { order ->
            item { Text("Order placed: ${order.orderNumber ?: "#${order.id}"} — ₹${order.totalAmount}") }
        }
    }
}
