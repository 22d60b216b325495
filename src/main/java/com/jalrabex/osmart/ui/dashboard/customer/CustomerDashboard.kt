/*
 * Shows the customer screen as a scaffold with a top bar titled "Customer" and an empty body.
 */
package com.jalrabex.osmart.ui.dashboard.customer

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.jalrabex.osmart.ui.components.DashboardTopBar

@Composable
fun CustomerDashboard(onLogout: () -> Unit) {
    // The logout callback is passed straight to the top bar, and the content lambda ignores its
    // padding and draws nothing.
    Scaffold(
        topBar = { DashboardTopBar("Customer", onLogout) }
    ) { _ ->
    }
}
