/*
 * Lets the admin add a partner and see all partners. The form fields are local state and are
 * cleared after each add; the list and the last error come from the view model, which loads the
 * list when the screen enters composition.
 */
package com.jalrabex.osmart.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PartnersListScreen(viewModel: PartnersViewModel) {
    // Both flows are collected, so a reloaded list or a new error message recomposes the screen.
    val partners by viewModel.partners.collectAsState()
    val error by viewModel.error.collectAsState()
    // The form uses remember rather than rememberSaveable, so typed text does not survive
    // recreation of the activity.
    var name by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var address by remember { mutableStateOf("") }
    // The key never changes, so this load runs once each time the screen enters composition.
    // loadPartners cancels any load still running.
    LaunchedEffect(Unit) { viewModel.loadPartners() }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        OutlinedTextField(name, { name = it }, label = { Text("Name") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(phone, { phone = it }, label = { Text("Phone") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(address, { address = it }, label = { Text("Address") }, modifier = Modifier.fillMaxWidth())
        // The fields are cleared as soon as addPartner is called, without waiting for its result.
        // The button is enabled by a non-blank name only, and blank phone or address become null
        // in addPartner.
        Button(
            onClick = {
                viewModel.addPartner(name, phone, address)
                name = ""; phone = ""; address = ""
            },
            enabled = name.isNotBlank(),
            modifier = Modifier.padding(vertical = 8.dp)
        ) { Text("Add Partner") }
        // The error stays shown until the next loadPartners resets it to null.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Partner ids are the item keys, so each card keeps its identity as the list reloads.
            items(partners, key = { it.id }) { partner ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(partner.name, style = MaterialTheme.typography.titleMedium)
                        // Phone and address lines appear only when the server sent them.
                        partner.phone?.let { Text(it) }
                        partner.address?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
