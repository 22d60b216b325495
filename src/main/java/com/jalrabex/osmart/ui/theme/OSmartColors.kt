/*
 * The app's brand colours: the two ends of the gradient behind the top bars and the accent tint.
 */
package com.jalrabex.osmart.ui.theme

import androidx.compose.ui.graphics.Color

object OSmartColors {
    val primaryGradientStart = Color(0xFF1565C0)
    val primaryGradientEnd = Color(0xFF00897B)
}
