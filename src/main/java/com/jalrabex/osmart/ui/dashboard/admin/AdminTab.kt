/*
 * Data holder pairing a tab's title with the vector icon shown for it.
 */
package com.jalrabex.osmart.ui.dashboard.admin

import androidx.compose.ui.graphics.vector.ImageVector

data class AdminTab(val title: String, val icon: ImageVector)
