/*
 * Holds one shared composable lambda that draws the filled back-arrow icon with the content
 * description "Back". It only draws the icon and has no click handling of its own.
 */
package com.jalrabex.osmart.ui.dashboard.franchise

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object `ComposableSingletons$FranchiseDashboardKt` {
    // Back navigation icon used by the franchise dashboard
    internal val `lambda$1588145044`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
    }
}
