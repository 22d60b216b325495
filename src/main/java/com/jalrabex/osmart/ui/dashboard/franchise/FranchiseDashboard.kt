/*
 * Builds the franchise screen: a scaffold with a top bar that forwards logout, five bottom tabs
 * (catalog, cart, orders, ledger, schemes) and the selected tab's content. The cart view model is
 * taken once here so the cart survives tab switches. Tapping a product in the catalog swaps the
 * list for its detail screen under a back bar; adding to the cart returns to the list. Every
 * composable lambda in this file captures a value, so the compiler makes no singletons class of
 * its own that would clash with the committed one holding the back icon.
 */
package com.jalrabex.osmart.ui.dashboard.franchise

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrabex.osmart.ui.admin.OrderList
import com.jalrabex.osmart.ui.catalog.ProductListScreen
import com.jalrabex.osmart.ui.catalog.ProductListViewModel
import com.jalrabex.osmart.ui.components.DashboardTopBar
import com.jalrabex.osmart.ui.dashboard.admin.AdminTab
import com.jalrabex.osmart.ui.franchise.CartViewModel
import com.jalrabex.osmart.ui.franchise.FranchiseLedgerViewModel
import com.jalrabex.osmart.ui.franchise.FranchiseOrdersViewModel
import com.jalrabex.osmart.ui.franchise.ProductDetailScreen
import com.jalrabex.osmart.ui.franchise.SchemesViewModel
import com.jalrabex.osmart.ui.salesman.LedgerSummaryList

/**
 * Tab 0 is selected on first entry. Only the chosen tab's composable is in composition, so the
 * others leave composition and their effects stop when the user switches away.
 */
@Composable
fun FranchiseDashboard(onLogout: () -> Unit) {
    // rememberSaveable keeps the chosen tab across configuration changes, where plain remember
    // would reset to Catalog.
    var selectedTab by rememberSaveable { mutableStateOf(0) }
    // hiltViewModel resolves against the current ViewModelStoreOwner, so the same CartViewModel
    // instance comes back on each recomposition. Passing it down is what lets the catalog's add
    // action and the cart tab work on one cart.
    val cartViewModel: CartViewModel = hiltViewModel()
    // Positions must match the when branches below.
    val tabs = listOf(
        AdminTab("Catalog", Icons.Default.Store),
        AdminTab("Cart", Icons.Default.ShoppingCart),
        AdminTab("Orders", Icons.Default.List),
        AdminTab("Ledger", Icons.Default.AccountBalanceWallet),
        AdminTab("Schemes", Icons.Default.LocalOffer)
    )

    Scaffold(
        topBar = { DashboardTopBar("Franchise", onLogout) },
        bottomBar = {
            NavigationBar {
                // index is both the tab's position and the value compared with selectedTab, so
                // reordering the list changes which content each item opens.
                tabs.forEachIndexed { index, tab ->
                    NavigationBarItem(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        icon = { Icon(tab.icon, tab.title) },
                        label = { Text(tab.title) }
                    )
                }
            }
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // An index with no branch shows an empty box.
            when (selectedTab) {
                0 -> FranchiseCatalogTab(cartViewModel)
                1 -> FranchiseCartTab(cartViewModel)
                2 -> FranchiseOrdersTab()
                3 -> FranchiseLedgerTab()
                4 -> FranchiseSchemesTab()
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FranchiseCatalogTab(cartViewModel: CartViewModel, viewModel: ProductListViewModel = hiltViewModel()) {
    // The list starts empty until the repository emits, so the detail branch cannot open before
    // products arrive.
    val products by viewModel.products.collectAsState()
    // Only the id is saved, not the product. The product is looked up again from the current list
    // on each composition.
    var selectedId by rememberSaveable { mutableStateOf<Int?>(null) }
    // With selectedId 5 and no product 5 in the current list, product is null and the list is
    // shown, although selectedId stays 5.
    val product = products.find { it.id == selectedId }
    // One lambda clears the selection for the back icon, the detail screen's onBack and the
    // add-to-cart path alike.
    val back = { selectedId = null }
    // Keyed on Unit, this runs each time the tab enters composition, so every return to Catalog
    // calls loadProducts again.
    LaunchedEffect(Unit) { viewModel.loadProducts() }

    if (product == null) {
        ProductListScreen(viewModel, onProductClick = { selectedId = it.id })
    } else {
        Column(modifier = Modifier.fillMaxSize()) {
            // The product's name is the title, and the back icon runs back.
            TopAppBar(
                title = { Text(product.name) },
                navigationIcon = { IconButton(onClick = back, content = `ComposableSingletons$FranchiseDashboardKt`.`lambda$1588145044`) },
                // The outer scaffold already pads for the system bars.
                windowInsets = WindowInsets(0.dp)
            )
            // A null id or name from the detail screen falls back to the shown product's. After
            // adding, back() returns to the list.
            ProductDetailScreen(
                product,
                onAddToCart = { id, name, variantId, variantName, quantity, price ->
                    cartViewModel.addToCart(id ?: product.id, name ?: product.name, variantId, variantName, quantity, price)
                    back()
                },
                onBack = back
            )
        }
    }
}

@Composable
private fun FranchiseCartTab(viewModel: CartViewModel) {
    val cart by viewModel.cart.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // orderResult is non-null after a successful order and stays so until clearOrderResult is
    // called.
    val orderResult by viewModel.orderResult.collectAsState()

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The confirmation shows the order number, or "#" plus the id when the number is null, and
        // stays above the cart until OK is tapped.
        orderResult?.let { order ->
            Text("Order placed: ${order.orderNumber ?: "#${order.id}"} — ₹${order.totalAmount}", style = MaterialTheme.typography.titleMedium)
            TextAction("OK", viewModel::clearOrderResult)
        }
        // The empty message is added above the list, which is still composed with no items.
        if (cart.isEmpty()) Text("Cart is empty")
        // weight(1f) lets the list take the height left over, keeping the total, error and button
        // below it.
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Lines have no key and are identified by position, so Remove passes the current index
            // to removeAt.
            itemsIndexed(cart) { index, line ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(line.productName, style = MaterialTheme.typography.titleMedium)
                        line.variantName?.let { Text(it) }
                        // Quantity and unit price print as raw numbers, while the total is
                        // formatted to two decimals. A total of 37.5 prints as 37.50.
                        Text("${line.quantity} x ₹${line.unitPrice} = ₹${"%.2f".format(line.total)}")
                        TextAction("Remove") { viewModel.removeAt(index) }
                    }
                }
            }
        }
        // Sums the line totals and formats to two decimals. An empty cart shows 0.00.
        Text("Cart total: ₹${"%.2f".format(cart.sumOf { it.total })}", style = MaterialTheme.typography.titleMedium)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Disabled for an empty cart and while loading is true, so it cannot be tapped again while
        // an order is being placed.
        Button(
            onClick = viewModel::placeOrder,
            enabled = cart.isNotEmpty() && !loading,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        ) { Text(if (loading) "Placing order…" else "Place Order") }
    }
}

@Composable
private fun FranchiseOrdersTab(viewModel: FranchiseOrdersViewModel = hiltViewModel()) {
    val orders by viewModel.orders.collectAsState()
    // Runs on each entry to the tab. Orders are only published for a session user.
    LaunchedEffect(Unit) { viewModel.loadOrders() }
    OrderList(orders)
}

@Composable
private fun FranchiseLedgerTab(viewModel: FranchiseLedgerViewModel = hiltViewModel()) {
    val ledger by viewModel.ledger.collectAsState()
    val loading by viewModel.loading.collectAsState()
    LaunchedEffect(Unit) { viewModel.loadLedger() }

    // ledger is a delegated property, so it is copied to a local value for the null check to
    // smart-cast.
    val summary = ledger
    if (summary == null) {
        // loading decides between "still fetching" and "nothing came back" while there is no
        // summary.
        Text(if (loading) "Loading ledger…" else "No ledger data", modifier = Modifier.padding(16.dp))
        return
    }
    LedgerSummaryList(summary, PaddingValues(16.dp))
}

@Composable
private fun FranchiseSchemesTab(viewModel: SchemesViewModel = hiltViewModel()) {
    val schemes by viewModel.schemes.collectAsState()
    val error by viewModel.error.collectAsState()
    LaunchedEffect(Unit) { viewModel.loadSchemes() }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // With an error, only the error line shows. The empty message appears only when there is
        // no error.
        if (schemes.isEmpty() && error == null) Text("No active schemes")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Keyed by id so rows keep their identity when the list is replaced.
            items(schemes, key = { it.id }) { scheme ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(scheme.name, style = MaterialTheme.typography.titleMedium)
                        scheme.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        Text("Valid ${scheme.startDate ?: "-"} to ${scheme.endDate ?: "-"}", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

// The label is passed in rather than written inside the lambda, so the lambda captures it.
@Composable
private fun TextAction(label: String, onClick: () -> Unit) = TextButton(onClick = onClick) { Text(label) }
