/*
 * Navigates between the Login screen and the six role homes. The role comes from LoginViewModel:
 * the stored one at start, the user's one after sign-in, and null after sign-out. Whenever it
 * changes, the host moves to that role's home, or back to Login, clearing the back stack.
 */
package com.jalrabex.osmart.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalrabex.osmart.ui.auth.LoginScreen
import com.jalrabex.osmart.ui.auth.LoginViewModel
import com.jalrabex.osmart.ui.components.DashboardTopBar
import com.jalrabex.osmart.ui.dashboard.admin.AdminDashboard
import com.jalrabex.osmart.ui.dashboard.customer.CustomerDashboard
import com.jalrabex.osmart.ui.dashboard.franchise.FranchiseDashboard
import com.jalrabex.osmart.ui.dashboard.salesman.SalesmanDashboard
import com.jalrabex.osmart.ui.driver.DriverOrdersScreen
import com.jalrabex.osmart.ui.plumber.PlumberJobsScreen

/**
 * The home route of a stored role string, or null for none or an unknown role.
 */
fun homeRoute(role: String?): String? = when (role) {
    "admin" -> NavRoutes.AdminHome
    "salesman" -> NavRoutes.SalesmanHome
    "franchise" -> NavRoutes.FranchiseHome
    "driver" -> NavRoutes.DriverHome
    "plumber" -> NavRoutes.PlumberHome
    "customer" -> NavRoutes.CustomerHome
    else -> null
}

@Composable
fun AppNavHost(loginViewModel: LoginViewModel = hiltViewModel()) {
    val navController = rememberNavController()
    val role by loginViewModel.role.collectAsState()
    val logout: () -> Unit = { loginViewModel.logout() }

    LaunchedEffect(role) {
        val target = homeRoute(role) ?: NavRoutes.Login
        if (navController.currentDestination?.route != target) {
            navController.navigate(target) { popUpTo(0) { inclusive = true } }
        }
    }

    NavHost(navController = navController, startDestination = NavRoutes.Login) {
        composable(NavRoutes.Login) { LoginScreen(loginViewModel) }
        composable(NavRoutes.AdminHome) { AdminDashboard(onLogout = logout) }
        composable(NavRoutes.SalesmanHome) { SalesmanDashboard(onLogout = logout) }
        composable(NavRoutes.FranchiseHome) { FranchiseDashboard(onLogout = logout) }
        composable(NavRoutes.DriverHome) {
            Scaffold(topBar = { DashboardTopBar("Driver", logout) }) { padding ->
                Box(Modifier.padding(padding)) { DriverOrdersScreen(hiltViewModel()) }
            }
        }
        composable(NavRoutes.PlumberHome) {
            Scaffold(topBar = { DashboardTopBar("Plumber", logout) }) { padding ->
                Box(Modifier.padding(padding)) { PlumberJobsScreen(hiltViewModel()) }
            }
        }
        composable(NavRoutes.CustomerHome) { CustomerDashboard(onLogout = logout) }
    }
}
