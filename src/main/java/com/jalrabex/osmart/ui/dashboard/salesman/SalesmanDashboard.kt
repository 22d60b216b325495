/*
 * Shows the salesman's main screen, with five bottom tabs, and turns a tap on a partner into a
 * full-screen partner view. Three saved state values drive it: the tab index, the chosen partner
 * and an action string. When both the partner and the action are set, the tabbed scaffold is
 * skipped and a partner scaffold is drawn instead. The Back button clears both values, which
 * brings the tabs back on the same tab as before.
 */
package com.jalrabex.osmart.ui.dashboard.salesman

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrabex.osmart.data.model.Partner
import com.jalrabex.osmart.ui.components.DashboardContentPlaceholder
import com.jalrabex.osmart.ui.components.DashboardTopBar
import com.jalrabex.osmart.ui.salesman.LedgerScreen
import com.jalrabex.osmart.ui.salesman.LedgerViewModel
import com.jalrabex.osmart.ui.salesman.PaymentScreen
import com.jalrabex.osmart.ui.salesman.PaymentViewModel
import com.jalrabex.osmart.ui.salesman.QuickOrderScreen
import com.jalrabex.osmart.ui.salesman.QuickOrderViewModel
import com.jalrabex.osmart.ui.salesman.RouteMapScreen
import com.jalrabex.osmart.ui.salesman.SalesmanPartnersScreen
import com.jalrabex.osmart.ui.salesman.SalesmanPartnersViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SalesmanDashboard(onLogout: () -> Unit) {
    // This is an index into tabs, from 0 to 4, and it must match the branches of the when block
    // below. rememberSaveable keeps it across configuration changes.
    var selectedTab by rememberSaveable { mutableStateOf(0) }
    // No custom Saver is given, so a Partner must be a type the default saver can store in a
    // Bundle.
    var selectedPartner by rememberSaveable { mutableStateOf<Partner?>(null) }
    // It holds "actions", "ledger", "payment" or "quick_order". Any value other than "ledger",
    // "payment" or "quick_order" shows the action menu.
    var partnerAction by rememberSaveable { mutableStateOf<String?>(null) }

    // The list is rebuilt on every recomposition. Its order fixes each tab's index, so reordering
    // it shifts which content each tab shows.
    val tabs = listOf(
        SalesmanTab("Home", Icons.Default.Home),
        SalesmanTab("Partners", Icons.Default.People),
        SalesmanTab("Orders", Icons.Default.List),
        SalesmanTab("Ledger", Icons.Default.AccountBalanceWallet),
        SalesmanTab("Profile", Icons.Default.Person)
    )

    // A selected partner with a pending action replaces the tabbed dashboard
    if (selectedPartner != null && partnerAction != null) {
        // A delegated var cannot be smart-cast, so the value is copied into a non-null local that
        // the lambdas below use. The check above rules out null here.
        val partner = selectedPartner!!
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(partner.name) },
                    navigationIcon = {
                        IconButton(onClick = { selectedPartner = null; partnerAction = null }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                        }
                    }
                )
            },
            content = { padding ->
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    // The Ledger tab sets "ledger" directly and so opens LedgerScreen without the
                    // menu. The Home and Partners tabs set "actions" and land in the else branch.
                    when (partnerAction) {
                        "ledger" -> {
                            // hiltViewModel returns the instance held by the current
                            // ViewModelStoreOwner, so different partners may share one instance.
                            // The partner id is passed to the screen each time.
                            val ledgerVm: LedgerViewModel = hiltViewModel()
                            LedgerScreen(partner.id, partner.name, ledgerVm)
                        }
                        "payment" -> {
                            val paymentVm: PaymentViewModel = hiltViewModel()
                            PaymentScreen(partner.id, partner.name, paymentVm)
                        }
                        "quick_order" -> {
                            val quickOrderVm: QuickOrderViewModel = hiltViewModel()
                            QuickOrderScreen(partner.id, partner.name, quickOrderVm)
                        }
                        else -> SalesmanPartnerActions(
                            partner = partner,
                            onLedger = { partnerAction = "ledger" },
                            onPayment = { partnerAction = "payment" },
                            onQuickOrder = { partnerAction = "quick_order" }
                        )
                    }
                }
            }
        )
        // Returning here stops the tabbed scaffold from being drawn as well. Once Back clears the
        // state, the next recomposition falls through to the tabs.
        return
    }

    Scaffold(
        topBar = { DashboardTopBar("Salesman", onLogout) },
        bottomBar = {
            NavigationBar {
                // Each item's position in tabs becomes the value written to selectedTab.
                tabs.forEachIndexed { index, tab ->
                    NavigationBarItem(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        icon = { Icon(tab.icon, tab.title) },
                        label = { Text(tab.title) }
                    )
                }
            }
        },
        content = { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // An index outside 0 to 4 matches no branch and leaves the Box empty.
                when (selectedTab) {
                    // All three partner-list tabs ask for the same view model type from the same
                    // owner, so they can share one list state.
                    0 -> SalesmanHomeTab(
                        partnersViewModel = hiltViewModel<SalesmanPartnersViewModel>(),
                        onPartnerClick = { selectedPartner = it; partnerAction = "actions" }
                    )
                    1 -> SalesmanPartnersTab(
                        partnersViewModel = hiltViewModel<SalesmanPartnersViewModel>(),
                        onPartnerClick = { partner -> selectedPartner = partner; partnerAction = "actions" }
                    )
                    2 -> SalesmanOrdersTab()
                    // This branch differs from tabs 0 and 1 only in the action it sets. For
                    // example, tapping a partner here sets partnerAction to "ledger", and the when
                    // block above then picks LedgerScreen.
                    3 -> SalesmanLedgerTab(
                        partnersViewModel = hiltViewModel<SalesmanPartnersViewModel>(),
                        onPartnerClick = { partner -> selectedPartner = partner; partnerAction = "ledger" }
                    )
                    4 -> SalesmanProfileTab()
                }
            }
        }
    )
}

/**
 * This menu changes no state itself. Each button calls back into SalesmanDashboard, which sets
 * partnerAction and so replaces this menu with the chosen screen.
 */
@Composable
fun SalesmanPartnerActions(
    partner: Partner,
    onLedger: () -> Unit,
    onPayment: () -> Unit,
    onQuickOrder: () -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        DashboardContentPlaceholder(partner.name, "Select an action.")
        Button(onClick = onLedger, modifier = Modifier.padding(8.dp)) { Text("View Ledger") }
        Button(onClick = onPayment, modifier = Modifier.padding(8.dp)) { Text("Record Payment") }
        Button(onClick = onQuickOrder, modifier = Modifier.padding(8.dp)) { Text("Quick Order") }
    }
}

/**
 * The Home, Partners and Ledger tabs all draw the same partner list. The only difference between
 * them is the action set by the onPartnerClick handler they are given.
 */
@Composable fun SalesmanHomeTab(partnersViewModel: SalesmanPartnersViewModel, onPartnerClick: (Partner) -> Unit) {
    SalesmanPartnersScreen(partnersViewModel, onPartnerClick)
}

@Composable fun SalesmanPartnersTab(partnersViewModel: SalesmanPartnersViewModel, onPartnerClick: (Partner) -> Unit) {
    SalesmanPartnersScreen(partnersViewModel, onPartnerClick)
}

/**
 * This tab shows fixed placeholder text only.
 */
@Composable fun SalesmanOrdersTab() {
    DashboardContentPlaceholder("Orders", "Place and edit orders, view history.")
}

@Composable fun SalesmanLedgerTab(partnersViewModel: SalesmanPartnersViewModel, onPartnerClick: (Partner) -> Unit) {
    SalesmanPartnersScreen(partnersViewModel, onPartnerClick)
}

/**
 * The Profile tab draws RouteMapScreen.
 */
@Composable fun SalesmanProfileTab() {
    RouteMapScreen()
}
