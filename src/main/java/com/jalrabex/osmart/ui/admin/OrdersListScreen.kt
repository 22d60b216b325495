/*
 * Lists orders as cards showing the order number, partner, total and a status badge, or
 * "No orders" while the list is empty. OrderList is shared with the franchise orders tab.
 */
package com.jalrabex.osmart.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrabex.osmart.data.model.Order
import com.jalrabex.osmart.ui.components.OrderStatusBadge

/**
 * The orders StateFlow is collected as Compose state, so every new cache emission recomposes the
 * list.
 */
@Composable
fun OrdersListScreen(viewModel: OrdersViewModel) {
    val orders by viewModel.orders.collectAsState()
    OrderList(orders)
}

@Composable
fun OrderList(orders: List<Order>) {
    // The empty check comes before the LazyColumn, so "No orders" also shows while the flow still
    // holds its initial empty list.
    if (orders.isEmpty()) {
        Text("No orders", modifier = Modifier.padding(16.dp))
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Keys keep each card's state tied to its order across updates. LazyColumn keys must
            // be unique, so two orders sharing an id would throw.
            items(orders, key = { it.id }) { order ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        // A missing order number falls back to the id, for example "#42".
                        Text(order.orderNumber ?: "#${order.id}", style = MaterialTheme.typography.titleMedium)
                        // The partner line is left out entirely when the name is null.
                        order.partnerName?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        Text("Total: ₹${order.totalAmount}")
                        OrderStatusBadge(order.status)
                    }
                }
            }
        }
    }
}
