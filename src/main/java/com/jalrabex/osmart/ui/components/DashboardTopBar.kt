/*
 * Draws a full-width top app bar whose white title sits over a horizontal gradient, with an action
 * button that hands clicks to the caller's logout callback.
 */
package com.jalrabex.osmart.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.jalrabex.osmart.ui.theme.OSmartColors

/**
 * Stateless: the title is shown as given, and every click of the action button is passed straight
 * to onLogout.
 */
@Composable
fun DashboardTopBar(title: String, onLogout: () -> Unit) {
    // The outer Box paints the gradient rather than the bar itself, so it fills the full width
    // behind the bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(
                    colors = listOf(
                        OSmartColors.primaryGradientStart,
                        OSmartColors.primaryGradientEnd
                    )
                )
            )
    ) {
        // The transparent container lets the Box gradient show through, and white title and action
        // colors keep them readable against it.
        TopAppBar(
            title = { Text(title, color = Color.White, fontWeight = FontWeight.SemiBold) },
            actions = {
                TextButton(onClick = onLogout) {
                    Text("Logout", color = Color.White)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                titleContentColor = Color.White,
                actionIconContentColor = Color.White
            )
        )
    }
}
