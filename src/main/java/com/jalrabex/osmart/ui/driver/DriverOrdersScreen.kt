/*
 * Shows a driver's orders as a scrolling list of cards and lets the driver move each order forward
 * one step. The list follows the view model's orders state, and a button tap sends `updateStatus`
 * an order id and a status string. The card only shows its new status after the view model
 * publishes an updated list.
 */
package com.jalrabex.osmart.ui.driver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrabex.osmart.data.model.OrderStatus
import com.jalrabex.osmart.ui.components.OrderStatusBadge

@Composable
fun DriverOrdersScreen(viewModel: DriverOrdersViewModel) {
    // Each new orders list from the view model causes this screen to be redrawn.
    val orders by viewModel.orders.collectAsState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keying by id keeps each card's identity when orders change or reorder, so ids must be
        // unique within the list.
        items(orders, key = { it.id }) { order ->
            Card {
                Column(modifier = Modifier.padding(16.dp)) {
                    // When `orderNumber` is null the title falls back to the id, so id 42 shows
                    // "#42".
                    Text(order.orderNumber ?: "#${order.id}", style = MaterialTheme.typography.titleMedium)

                    // When there is no address the line is left out.
                    order.deliveryAddress?.let { address ->
                        Text(address, style = MaterialTheme.typography.bodySmall)
                    }

                    OrderStatusBadge(order.status)

                    // Action buttons based on status
                    when (order.status) {
                        // Assigned and confirmed orders both move to "in_transit".
                        OrderStatus.ASSIGNED, OrderStatus.CONFIRMED -> {
                            Button(
                                onClick = { viewModel.updateStatus(order.id, "in_transit") },
                                modifier = Modifier.padding(top = 8.dp)
                            ) { Text("Start Delivery") }
                        }
                        // In-transit orders can only be marked delivered. Every other status gets
                        // no button, so the driver cannot change those orders here.
                        OrderStatus.IN_TRANSIT -> {
                            Button(
                                onClick = { viewModel.updateStatus(order.id, "delivered") },
                                modifier = Modifier.padding(top = 8.dp)
                            ) { Text("Mark Delivered") }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
