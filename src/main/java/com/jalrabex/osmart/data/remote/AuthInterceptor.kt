/*
 * Adds the stored session token to every outgoing OkHttp request as an Authorization header of the
 * form "Token <value>".
 */
package com.jalrabex.osmart.data.remote

import com.jalrabex.osmart.data.local.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val sessionManager: SessionManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept cannot suspend, so runBlocking holds the OkHttp worker thread until the
        // session read returns.
        val token = runBlocking { sessionManager.getToken() }
        val request = chain.request().newBuilder()
        // A null or blank token leaves the request unchanged.
        if (!token.isNullOrBlank()) {
            request.addHeader("Authorization", "Token $token")
        }
        return chain.proceed(request.build())
    }
}
