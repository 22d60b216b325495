/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each suspend function into a
 * call resolved against the base URL. Every method returns a Retrofit Response, so HTTP error
 * codes come back as values for callers to check rather than as exceptions. Optional query
 * arguments default to null, and Retrofit leaves null queries out of the URL; getSchemes instead
 * sends active=true unless a caller passes null. List endpoints decode into ApiListResponse, and
 * {id} placeholders, including the one in the route-history path, are filled from @Path arguments.
 */
package com.jalrabex.osmart.data.remote

import com.jalrabex.osmart.data.model.Job
import com.jalrabex.osmart.data.model.LedgerSummary
import com.jalrabex.osmart.data.model.Order
import com.jalrabex.osmart.data.model.Partner
import com.jalrabex.osmart.data.model.Payment
import com.jalrabex.osmart.data.model.PaymentRequest
import com.jalrabex.osmart.data.model.Product
import com.jalrabex.osmart.data.model.RouteHistoryResponse
import com.jalrabex.osmart.data.model.Scheme
import com.jalrabex.osmart.data.model.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Keeps Map<String, Any?> bodies free of Java wildcards, which Retrofit rejects.
@JvmSuppressWildcards
interface OSmartApi {

    // Auth
    @POST(ApiConstants.AUTH_LOGIN)
    suspend fun login(@Body body: Map<String, String>): Response<Any>

    /**
     * Takes no parameters; the user is identified only by whatever authorization header the HTTP
     * client adds.
     */
    @GET(ApiConstants.AUTH_ME)
    suspend fun getCurrentUser(): Response<User>

    /**
     * The Unit type discards any reply body, so success is read from the status code alone.
     */
    @POST(ApiConstants.AUTH_LOGOUT)
    suspend fun logout(): Response<Unit>

    // Salesman
    @GET(ApiConstants.ROUTE_HISTORY)
    suspend fun getRouteHistory(
        @Path("id") salesmanId: Int,
        @Query("date") date: String? = null
    ): Response<RouteHistoryResponse>

    // Partners
    @GET("partners/")
    suspend fun getPartners(
        @Query("salesman") salesmanId: Int? = null,
        @Query("search") search: String? = null
    ): Response<ApiListResponse<Partner>>

    /**
     * This literal path has no api/ prefix, so it resolves to partners/ directly under the base
     * URL.
     */
    @POST("partners/")
    suspend fun createPartner(@Body body: Map<String, Any?>): Response<Partner>

    // Visits
    @GET(ApiConstants.VISITS)
    suspend fun getVisits(
        @Query("salesman") salesmanId: Int? = null,
        @Query("date") date: String? = null
    ): Response<ApiListResponse<Any>>

    // Orders
    @GET(ApiConstants.ORDERS)
    suspend fun getOrders(
        @Query("partner") partnerId: Int? = null,
        @Query("status") status: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null
    ): Response<ApiListResponse<Order>>

    /**
     * The map becomes the JSON body as is, so its keys must match the server's field names;
     * nothing here checks them.
     */
    @POST(ApiConstants.ORDERS)
    suspend fun createOrder(@Body body: Map<String, Any?>): Response<Order>

    /**
     * Concatenates ORDERS with {id}/, so id 42 gives api/orders/42/.
     */
    @GET("${ApiConstants.ORDERS}{id}/")
    suspend fun getOrder(@Path("id") id: Int): Response<Order>

    @PUT("${ApiConstants.ORDERS}{id}/")
    suspend fun updateOrder(@Path("id") id: Int, @Body body: Map<String, Any?>): Response<Order>

    // Products
    @GET(ApiConstants.PRODUCTS)
    suspend fun getProducts(
        @Query("category") category: String? = null,
        @Query("search") search: String? = null
    ): Response<ApiListResponse<Product>>

    /**
     * Same pattern as getOrder: id 7 gives api/products/7/.
     */
    @GET("${ApiConstants.PRODUCTS}{id}/")
    suspend fun getProduct(@Path("id") id: Int): Response<Product>

    // Schemes
    @GET(ApiConstants.SCHEMES)
    suspend fun getSchemes(
        @Query("partner") partnerId: Int? = null,
        @Query("active") active: Boolean? = true
    ): Response<ApiListResponse<Scheme>>

    // Payments
    @GET(ApiConstants.PAYMENTS)
    suspend fun getPayments(
        @Query("partner") partnerId: Int? = null
    ): Response<ApiListResponse<Payment>>

    /**
     * The only write here with a typed body; the others send untyped maps.
     */
    @POST(ApiConstants.PAYMENTS)
    suspend fun createPayment(@Body body: PaymentRequest): Response<Payment>

    /**
     * Resolves to api/payments/request-otp/; the reply stays untyped, so callers must read it
     * themselves.
     */
    @POST("${ApiConstants.PAYMENTS}request-otp/")
    suspend fun requestPaymentOtp(@Body body: Map<String, Any?>): Response<Any>

    // Ledger
    @GET(ApiConstants.LEDGER)
    suspend fun getLedger(@Query("partner") partnerId: Int): Response<LedgerSummary>

    // Jobs
    @GET(ApiConstants.JOBS)
    suspend fun getJobs(
        @Query("plumber") plumberId: Int? = null,
        @Query("status") status: String? = null,
        @Query("date") date: String? = null
    ): Response<ApiListResponse<Job>>

    /**
     * Id 3 gives api/jobs/3/, and as with updateOrder the map is the whole PUT body.
     */
    @PUT("${ApiConstants.JOBS}{id}/")
    suspend fun updateJob(@Path("id") id: Int, @Body body: Map<String, Any?>): Response<Job>
}
