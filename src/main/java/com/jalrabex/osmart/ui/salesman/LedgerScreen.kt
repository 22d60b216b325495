/*
 * Shows one partner's ledger under its name: the last error, then LedgerSummaryList once the ledger
 * has arrived. The ledger is loaded again whenever the partner id changes.
 */
package com.jalrabex.osmart.ui.salesman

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrabex.osmart.data.model.LedgerSummary

@Composable
fun LedgerScreen(
    partnerId: Int,
    partnerName: String,
    viewModel: LedgerViewModel
) {
    val ledger by viewModel.ledger.collectAsState()
    val error by viewModel.error.collectAsState()

    LaunchedEffect(partnerId) { viewModel.loadLedger(partnerId) }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Ledger - $partnerName", style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        ledger?.let { LedgerSummaryList(it, PaddingValues(top = 8.dp)) }
    }
}

/**
 * A ledger's balance and receivables, then every entry as a card with its type (underscores as
 * spaces), amount, balance after, description and date. The franchise ledger tab shows it too.
 */
@Composable
fun LedgerSummaryList(summary: LedgerSummary, contentPadding: PaddingValues) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            Text("Balance: ₹${summary.currentBalance}", style = MaterialTheme.typography.titleMedium)
            Text("Receivables: ₹${summary.totalReceivables ?: 0.0}")
        }
        items(summary.entries, key = { it.id }) { entry ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(entry.type.name.replace('_', ' '), style = MaterialTheme.typography.labelLarge)
                    Text("₹${entry.amount}", style = MaterialTheme.typography.titleMedium)
                    entry.balanceAfter?.let { Text("Balance after: ₹$it") }
                    entry.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    entry.createdAt?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
