/*
 * Shows a full-size placeholder for the salesman route history map: a box tinted with the primary
 * gradient start color holds one centered, fixed text label, and no map or data sits behind it.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalrabex.osmart.ui.theme.OSmartColors

@Composable
fun RouteMapScreen(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so fillMaxSize and the 10% alpha tint are added after any
    // size or padding the caller passes in.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(OSmartColors.primaryGradientStart.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Route history map",
            modifier = Modifier.padding(16.dp),
            color = OSmartColors.primaryGradientStart,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
