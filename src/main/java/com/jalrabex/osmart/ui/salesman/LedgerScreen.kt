/*
 * Shows one partner's ledger: the current balance, the receivables total and every entry with its
 * type, amount, balance after, description and date. The ledger is loaded again whenever the
 * partner id changes.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LedgerScreen(
    partnerId: Int,
    partnerName: String,
    viewModel: LedgerViewModel
) {
    val ledger by viewModel.ledger.collectAsState()
    val error by viewModel.error.collectAsState()

    LaunchedEffect(partnerId) { viewModel.loadLedger(partnerId) }

    val entries = ledger?.entries ?: emptyList()

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Ledger - $partnerName", style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        ledger?.let { summary ->
            Spacer(Modifier.height(8.dp))
            Text("Balance: ₹${summary.currentBalance}", style = MaterialTheme.typography.titleMedium)
            Text("Receivables: ₹${summary.totalReceivables ?: 0.0}")
        }
        Spacer(Modifier.height(8.dp))
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(entries, key = { it.id }) { entry ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        Text(entry.type.name, style = MaterialTheme.typography.labelLarge)
                        Text("₹${entry.amount}", style = MaterialTheme.typography.titleMedium)
                        entry.balanceAfter?.let { Text("Balance after: ₹$it") }
                        entry.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        entry.createdAt?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
