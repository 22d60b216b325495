/*
 * Builds the admin screen as a scaffold with a top bar that forwards logout, a four-item bottom
 * navigation bar, and a body that shows one tab's content. The selected tab is a single saveable
 * index. Tapping a bar item writes that index, and the body reads it through a when over the same
 * positions. Each tab composable gets its view model from Hilt, and the home and products tabs
 * start a load when they enter composition.
 */
package com.jalrabex.osmart.ui.dashboard.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrabex.osmart.ui.admin.AdminDashboardViewModel
import com.jalrabex.osmart.ui.admin.OrdersListScreen
import com.jalrabex.osmart.ui.admin.OrdersViewModel
import com.jalrabex.osmart.ui.admin.PartnersListScreen
import com.jalrabex.osmart.ui.admin.PartnersViewModel
import com.jalrabex.osmart.ui.admin.SalesChart
import com.jalrabex.osmart.ui.catalog.ProductListScreen
import com.jalrabex.osmart.ui.catalog.ProductListViewModel
import com.jalrabex.osmart.ui.components.DashboardContentPlaceholder
import com.jalrabex.osmart.ui.components.DashboardTopBar

@Composable
fun AdminDashboard(onLogout: () -> Unit) {
    // Starts at 0, so the home tab shows first; rememberSaveable keeps the index across
    // configuration changes and process recreation.
    var selectedTab by rememberSaveable { mutableStateOf(0) }
    // List positions must match the when branches below; reordering entries alone would pair a
    // label and icon with another tab's content.
    val tabs = listOf(
        AdminTab("Dashboard", Icons.Filled.Dashboard),
        AdminTab("Orders", Icons.Filled.ShoppingCart),
        AdminTab("Partners", Icons.Filled.People),
        AdminTab("Products", Icons.Filled.List)
    )

    Scaffold(
        topBar = { DashboardTopBar(title = "Admin", onLogout = onLogout) },
        bottomBar = {
            NavigationBar {
                tabs.forEachIndexed { index, tab ->
                    NavigationBarItem(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        icon = { Icon(tab.icon, contentDescription = tab.title) },
                        label = { Text(tab.title) }
                    )
                }
            }
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The when has no else branch, so an index outside 0..3 leaves the box empty.
            when (selectedTab) {
                0 -> AdminDashboardHome()
                1 -> AdminOrdersTab()
                2 -> AdminPartnersTab()
                3 -> AdminProductsTab()
            }
        }
    }
}

@Composable
fun AdminDashboardHome(viewModel: AdminDashboardViewModel = hiltViewModel()) {
    val chartValues by viewModel.chartValues.collectAsState()
    val totalOrders by viewModel.totalOrders.collectAsState()
    // Keyed on Unit, so loadSummary runs once each time this composable enters composition, such
    // as on every return to tab 0, and not on each recomposition.
    LaunchedEffect(Unit) { viewModel.loadSummary() }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Show a flat chart until values are available
        SalesChart(values = chartValues.ifEmpty { listOf(0f, 0f, 0f) })
        // Padding on an empty Spacer gives it 8dp on every side, so it takes a 16dp gap in the
        // column.
        Spacer(modifier = Modifier.padding(8.dp))
        DashboardContentPlaceholder(title = "Total orders: $totalOrders", message = "Partner performance and financial summary.")
    }
}

/**
 * A caller may pass its own view model; otherwise Hilt supplies one scoped to the current owner.
 */
@Composable
fun AdminOrdersTab(ordersViewModel: OrdersViewModel = hiltViewModel()) = OrdersListScreen(viewModel = ordersViewModel)

@Composable
fun AdminPartnersTab(partnersViewModel: PartnersViewModel = hiltViewModel()) = PartnersListScreen(viewModel = partnersViewModel)

@Composable
fun AdminProductsTab(productListViewModel: ProductListViewModel = hiltViewModel()) {
    // Keyed on Unit, so loadProducts runs once each time the tab enters composition; the empty
    // onDispose releases nothing when the user switches away.
    DisposableEffect(Unit) {
        productListViewModel.loadProducts()
        onDispose { }
    }
    ProductListScreen(viewModel = productListViewModel)
}
