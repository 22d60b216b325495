/*
 * Renders a fixed-height, tinted, centered box that summarizes a list of sales values as two text
 * lines instead of plotting them. The caller's modifier is extended rather than replaced.
 */
package com.jalrabex.osmart.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalrabex.osmart.ui.theme.OSmartColors

/**
 * Simple sales trend "chart" for admin dashboard.
 * Shows the number of points and their total.
 */
@Composable
fun SalesChart(
    values: List<Float>,
    modifier: Modifier = Modifier
) {
    // Padding comes before background, so the tint fills only the area inside the 16dp inset, and
    // the 200dp height includes that padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(16.dp)
            .background(OSmartColors.primaryGradientStart.copy(alpha = 0.1f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Sales trend (${values.size} points)",
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary
        )
        // The float sum is truncated toward zero, so [10.6, 20.7] sums to 31.3 and shows "₹31". An
        // empty list shows "₹0".
        Text(
            "Total: ₹${values.sum().toInt()}",
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
