/*
 * The admin's four tabs, against the backend replacement's orders, partners and products.
 */
package com.jalrabex.osmart

import org.junit.Test

/**
 * Each test gets AppTest's fresh backend replacement and cleared session, and signIn relaunches
 * the app, so tests share no partners or sign-in.
 */
class AdminTest : AppTest() {
    @Test
    fun dashboardSumsTheBackendsOrders() {
        signIn("admin@example.com")
        // Count and trend points agree: after a sync, the dashboard view model maps each cached
        // order to one chart value.
        waitForText("Total orders: 2")
        waitForText("Sales trend (2 points)")
        waitForText("Total: ₹6500")
    }

    @Test
    fun ordersTabListsEveryOrderWithItsStatus() {
        signIn("admin@example.com")
        click("Orders")
        waitForText("ORD-0001")
        waitForText("ORD-0002")
        waitForText("ASSIGNED")
        waitForText("CONFIRMED")
    }

    @Test
    fun aPartnerAddedOnThePartnersTabIsListedAndARefusedAddShowsWhy() {
        signIn("admin@example.com")
        click("Partners")
        waitForText("Sharma Hardware")
        type("Name", "Tile World")
        type("Phone", "9000000010")
        click("Add Partner")
        waitForText("Tile World")
        // From here writes fail: the refusal shows as the view model's error, and the list reloads
        // only after a successful add.
        backend.refuseWrites = true
        type("Name", "Never Added")
        click("Add Partner")
        waitForText("Refused")
        assertNoText("Never Added")
    }

    @Test
    fun productsTabShowsTheCatalogWithPrices() {
        signIn("admin@example.com")
        click("Products")
        waitForText("PVC Pipe 1 inch")
        waitForText("₹85.0 / ", substring = true)
        waitForText("Long body ₹620.0", substring = true)
    }
}
