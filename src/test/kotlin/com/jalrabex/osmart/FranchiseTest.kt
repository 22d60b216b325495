/*
 * The franchise user's jobs: catalog to product detail to cart, placing the order, then finding it
 * under Orders and in the Ledger; an order the backend refuses keeps the cart; the schemes.
 */
package com.jalrabex.osmart

import org.junit.Test

class FranchiseTest : AppTest() {
    @Test
    fun aProductAddedFromItsDetailIsOrderedAndShowsInOrdersAndLedger() {
        signIn("franchise@example.com")
        click("Brass Tap")
        waitForText("Variant")
        back()
        click("Brass Tap")
        click("Long body")
        click("+")
        click("Add to cart — ₹1240.00")
        waitForText("PVC Pipe 1 inch")
        click("Cart")
        waitForText("Cart total: ₹1240.00")
        click("Place Order")
        waitForText("Order placed: ORD-0003 — ₹1240.0")
        waitForText("Cart is empty")
        click("Orders")
        waitForText("ORD-0003")
        click("Ledger")
        waitForText("Balance: ₹2840.0")
        waitForText("Order ORD-0003")
    }

    @Test
    fun anOrderTheBackendRefusesKeepsTheCart() {
        signIn("franchise@example.com")
        click("PVC Pipe 1 inch")
        click("Add to cart — ₹85.00")
        click("Cart")
        backend.refuseWrites = true
        click("Place Order")
        waitForText("Refused")
        waitForText("Cart total: ₹85.00")
    }

    @Test
    fun schemesTabShowsThePartnersActiveSchemes() {
        signIn("franchise@example.com")
        click("Schemes")
        waitForText("Monsoon Bonanza")
        waitForText("Franchise Loyalty Bonus")
        assertNoText("Winter Clearance")
    }
}
