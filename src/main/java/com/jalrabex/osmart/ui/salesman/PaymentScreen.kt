/*
 * Collects a payment from one partner in two steps. First the amount is sent to request an OTP.
 * Once the view model reports that the OTP was sent, an OTP field and a Submit button replace the
 * Send OTP button. Typed fields live in local remembered state, while OTP, loading, error and
 * success status come from the view model's flows, so the view model decides which step shows.
 */
package com.jalrabex.osmart.ui.salesman

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PaymentScreen(
    partnerId: Int,
    partnerName: String,
    viewModel: PaymentViewModel
) {
    var amount by remember { mutableStateOf("") }
    // Free text that defaults to Cash and is passed to submitPayment exactly as typed.
    var method by remember { mutableStateOf("Cash") }
    var otp by remember { mutableStateOf("") }
    val otpSent by viewModel.otpSent.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val success by viewModel.paymentSuccess.collectAsState()

    Column(Modifier.padding(16.dp)) {
        Text("Collect payment - $partnerName")
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(amount, { amount = it }, label = { Text("Amount") }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp))
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(method, { method = it }, label = { Text("Payment method") }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp))
        if (otpSent) {
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(otp, { otp = it }, label = { Text("OTP") }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp))
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Spacer(Modifier.height(16.dp))
        if (!otpSent) {
            Button(
                onClick = { amount.toDoubleOrNull()?.let { viewModel.requestOtp(partnerId, it) } },
                enabled = !loading && amount.toDoubleOrNull() != null
            ) { Text("Send OTP") }
        } else {
            // The amount is parsed again at click time, so the value submitted is whatever the
            // field holds then; if it no longer parses, the click does nothing.
            Button(
                onClick = { amount.toDoubleOrNull()?.let { viewModel.submitPayment(partnerId, it, method, otp) } },
                enabled = !loading && otp.isNotBlank()
            ) { Text("Submit") }
        }
        // Shows the amount from the view model's success value, not the typed text.
        success?.let { Text("Payment successful: ₹${it.amount}") }
    }
}
