/*
 * Holds the route strings for screen navigation: fixed routes for each role's home screen and its
 * lists, plus detail patterns whose braced segment is an argument placeholder, each paired with a
 * function that fills that placeholder in.
 */
package com.jalrabex.osmart.ui.navigation

object NavRoutes {
    const val Login = "login"
    const val CustomerHome = "customer_home"
    const val SalesmanHome = "salesman_home"
    const val FranchiseHome = "franchise_home"
    const val DriverHome = "driver_home"
    const val PlumberHome = "plumber_home"
    const val AdminHome = "admin_home"

    const val Products = "products"
    /**
     * The pattern and its builder share the same prefix, so productDetail(42) gives "product/42",
     * which matches this pattern with productId = 42.
     */
    const val ProductDetail = "product/{productId}"
    fun productDetail(productId: Int) = "product/$productId"

    const val Orders = "orders"
    const val OrderDetail = "order/{orderId}"
    fun orderDetail(orderId: Int) = "order/$orderId"

    const val Partners = "partners"
    const val PartnerDetail = "partner/{partnerId}"
    fun partnerDetail(partnerId: Int) = "partner/$partnerId"

    const val Jobs = "jobs"
    const val JobDetail = "job/{jobId}"
    fun jobDetail(jobId: Int) = "job/$jobId"

    const val Ledger = "ledger"
    const val Payments = "payments"
    const val Profile = "profile"
    const val Schemes = "schemes"
    const val RouteMap = "route_map"
}
