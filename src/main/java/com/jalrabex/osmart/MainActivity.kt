/*
 * The only activity: shows the app's navigation host in a Material theme.
 */
package com.jalrabex.osmart

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import com.jalrabex.osmart.ui.navigation.AppNavHost
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extending Hilt_MainActivity, with ComponentActivity named in the annotation, is what lets Hilt
 * inject into this activity.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt performs its injection inside super.onCreate, so this call must come before
        // setContent.
        super.onCreate(savedInstanceState)
        // The Compose content replaces any view layout, and AppNavHost alone decides which screen
        // shows.
        setContent {
            MaterialTheme {
                AppNavHost()
            }
        }
    }
}
