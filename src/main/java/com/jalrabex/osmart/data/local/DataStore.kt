/*
 * The one preferences DataStore of the app, in the file "session", where SessionManager keeps the
 * signed-in user's session.
 */
package com.jalrabex.osmart.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "session")
