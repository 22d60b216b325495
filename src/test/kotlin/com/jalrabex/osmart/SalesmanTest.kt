/*
 * The salesman's jobs: own partners and search, a partner's ledger, a payment confirmed by the
 * partner's one-time code, a quick order that then shows in the ledger, and the fixed tabs.
 */
package com.jalrabex.osmart

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test

/**
 * Each test signs in as the salesman and finds screens and controls by their visible text. Some
 * tests change the shared backend during the test to force a late reply, an unreachable server or
 * a known one-time code.
 */
class SalesmanTest : AppTest() {
    @Test
    fun searchNarrowsTheOwnPartners() {
        signIn("salesman@example.com")
        waitForText("Sharma Hardware")
        type("Search partners", "patel")
        click("Search")
        waitForNoText("Sharma Hardware")
        waitForText("Patel Sanitary")
    }

    @Test
    fun aSlowEarlierSearchDoesNotReplaceTheLaterOnesResult() {
        signIn("salesman@example.com")
        waitForText("Sharma Hardware")
        // Only the request that searches "patel" is held back, so its reply arrives after the
        // later "sharma" search has already been answered.
        backend.slowSearch = "patel"
        type("Search partners", "patel")
        click("Search")
        // Replaces the field's text instead of typing into it, so the second search is "sharma"
        // and not "sharma" added to "patel".
        compose.onNodeWithText("Search partners").performTextReplacement("sharma")
        click("Search")
        // Waits for the list to show the "sharma" result, which comes back while the "patel" reply
        // is still held back.
        waitForNoText("Patel Sanitary")
        // 25 rounds of 100 ms wait 2.5 s, which is past the 1.5 s delay on the slow reply. Idling
        // after each sleep lets the app handle that late reply before the checks below.
        repeat(25) { Thread.sleep(100); compose.waitForIdle() }
        waitForText("Sharma Hardware")
        // The late "patel" reply must not have replaced the list that the newer search produced.
        assertNoText("Patel Sanitary")
    }

    @Test
    fun aPartnersLedgerShowsBalanceReceivablesAndEntriesAndAnErrorWhenUnreachable() {
        signIn("salesman@example.com")
        click("Farah Franchise Store")
        click("View Ledger")
        waitForText("Balance: ₹1600.0")
        // The backend gives receivables as the balance floored at zero, so a positive balance of
        // 1600.0 shows the same number twice.
        waitForText("Receivables: ₹1600.0")
        waitForText("SALE")
        waitForText("PAYMENT")
        back()
        // Once the server is stopped, opening a ledger cannot connect, and the screen must show
        // that error instead of entries.
        backend.shutdown()
        click("Ledger")
        click("Sharma Hardware")
        // substring = true because the error shown holds more text around "Failed to connect".
        waitForText("Failed to connect", substring = true)
    }

    @Test
    fun aPaymentNeedsThePartnersOneTimeCode() {
        signIn("salesman@example.com")
        click("Sharma Hardware")
        click("Record Payment")
        type("Amount", "500")
        click("Send OTP")
        waitForText("OTP")
        // A wrong code is refused but leaves the issued code pending, so the right code still
        // works on the next submit.
        type("OTP", "000000")
        click("Submit")
        waitForText("Invalid OTP")
        // Reads the code the backend issued when "Send OTP" was pressed. It stands in for the
        // partner reading the code out. The amount must still be 500 for the code to be accepted.
        compose.onNodeWithText("OTP").performTextReplacement(backend.lastOtp(7)!!)
        click("Submit")
        waitForText("Payment successful: ₹500.0")
    }

    @Test
    fun aQuickOrderKeepsTheCartsTotalThroughRemovalAndShowsInTheLedger() {
        signIn("salesman@example.com")
        click("Sharma Hardware")
        click("Quick Order")
        click("Add ₹85.0")
        click("Add Long body ₹620.0")
        // Each line holds one unit, so 85.0 + 620.0 = 705.0.
        waitForText("Cart total: ₹705.0")
        click("Remove")
        // Only the 85.0 line is removed, which leaves 620.0.
        waitForText("Cart total: ₹620.0")
        click("Place Order")
        // The backend numbers a new order as its highest order id plus one, so this number depends
        // on the orders already seeded.
        waitForText("Order placed: ORD-0003 — ₹620.0")
        back()
        click("Sharma Hardware")
        click("View Ledger")
        // The new sale adds 620.0 to the balance, so the partner's balance before this order was
        // 3900.0.
        waitForText("Balance: ₹4520.0")
        waitForText("Order ORD-0003")
    }

    @Test
    fun ordersAndProfileTabsShowTheirPlaceholders() {
        // These two tabs show fixed text, so nothing from the backend needs to load first.
        signIn("salesman@example.com")
        click("Orders")
        waitForText("Place and edit orders, view history.")
        click("Profile")
        waitForText("Route history map")
    }
}
