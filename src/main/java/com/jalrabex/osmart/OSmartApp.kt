/*
 * The application class; Hilt builds the app's singleton component from it.
 */
package com.jalrabex.osmart

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class OSmartApp : Hilt_OSmartApp()
