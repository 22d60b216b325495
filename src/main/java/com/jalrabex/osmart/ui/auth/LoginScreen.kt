/*
 * The sign-in form: email and password bound to LoginViewModel, a Sign in button that calls login,
 * and the last error under the fields. Typing into either field clears the error.
 */
package com.jalrabex.osmart.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.jalrabex.osmart.ui.theme.OSmartColors

@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    // The four view-model flows become Compose state, and any change recomposes the form.
    val email by viewModel.email.collectAsState()
    val password by viewModel.password.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("Sign in to continue", style = MaterialTheme.typography.headlineMedium, color = OSmartColors.primaryGradientStart)
        // Each keystroke stores the new email and then clears the error, so an old failure message
        // vanishes once the user edits.
        OutlinedTextField(
            email, { viewModel.setEmail(it); viewModel.clearError() },
            label = { Text("Email") }, singleLine = true,
            modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)
        )
        // The transformation only masks what is drawn. The password state itself holds the typed
        // characters.
        OutlinedTextField(
            password, { viewModel.setPassword(it); viewModel.clearError() },
            label = { Text("Password") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)
        )
        // The error text sits between the fields and the button, and only while it is non-null.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button is disabled while loading, so another tap cannot start a second login
        // mid-request. It is also disabled when either field is blank or only whitespace. Its
        // label reads "Signing in..." during the request.
        Button(
            onClick = { viewModel.login() },
            enabled = !loading && email.isNotBlank() && password.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) { Text(if (loading) "Signing in..." else "Sign in") }
    }
}
