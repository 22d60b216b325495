/*
 * Lists the signed-in salesman's partners with a search box on top. The list loads on entry, the
 * Search button reloads it with the typed term (blank means no filter), and tapping a card hands
 * that partner to the caller.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrabex.osmart.data.model.Partner

/**
 * Tapping a card only calls onPartnerClick. Navigation or selection is left to the caller.
 */
@Composable
fun SalesmanPartnersScreen(
    viewModel: SalesmanPartnersViewModel,
    onPartnerClick: (Partner) -> Unit
) {
    // remember, not rememberSaveable, so the typed term is lost on configuration change while the
    // loaded list stays in the view model.
    var search by remember { mutableStateOf("") }
    val partners by viewModel.partners.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()

    // The first load passes no filter and returns the full list.
    LaunchedEffect(Unit) { viewModel.loadPartners() }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = search,
                onValueChange = { search = it },
                label = { Text("Search partners") },
                singleLine = true,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp)
            )
            Spacer(Modifier.width(8.dp))
            // Typing alone never searches. A blank or whitespace-only term becomes null, which
            // reloads the full list as on entry.
            Button(onClick = { viewModel.loadPartners(search.ifBlank { null }) }) { Text("Search") }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Spacer(Modifier.height(8.dp))
        // Hidden while loading, but shown together with an error message when a load fails with no
        // partners.
        if (partners.isEmpty() && !loading) {
            Text("No partners")
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keyed by partner id. Phone and address lines are left out when null.
            items(partners, key = { it.id }) { partner ->
                Card(modifier = Modifier.fillMaxWidth().clickable { onPartnerClick(partner) }) {
                    Column(Modifier.padding(16.dp)) {
                        Text(partner.name, style = MaterialTheme.typography.titleMedium)
                        partner.phone?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        partner.address?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
