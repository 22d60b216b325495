/*
 * Holds the backend base URL and the relative endpoint paths that the Retrofit API declarations
 * are built from; the {id} placeholder in the route-history path is filled in per call.
 */
package com.jalrabex.osmart.data.remote

object ApiConstants {
    /**
     * Each path below is relative with no leading slash, so Retrofit appends it to this base,
     * which must end in a slash.
     */
    const val BASE_URL = "https://backend.example/"

    // Auth
    const val AUTH_LOGIN = "api/auth/login/"
    const val AUTH_LOGOUT = "api/auth/logout/"
    const val AUTH_ME = "api/auth/me/"

    // Salesman
    const val ROUTE_HISTORY = "api/salesman/{id}/route-history/"

    // CRM
    const val VISITS = "api/visits/"
    const val ORDERS = "api/orders/"
    const val PRODUCTS = "api/products/"
    const val SCHEMES = "api/schemes/"
    const val PAYMENTS = "api/payments/"
    const val LEDGER = "api/ledger/"

    // Warranty
    const val WARRANTIES = "api/warranties/"

    // Jobs (Plumber)
    const val JOBS = "api/jobs/"
}
