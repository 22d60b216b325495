/*
 * Stands in for the app's REST backend in tests and local runs. It is a small in-memory server on
 * OkHttp's MockWebServer: it loads its starting data from backend-data.json, keeps every change in
 * memory, and serves token sign-in, partners, products, orders, payments confirmed by one-time
 * codes, a ledger worked out from orders and payments, schemes and plumber jobs, under the same
 * relative paths the app calls.
 */
package com.jalrabex.osmart.stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStreamReader
import java.net.InetAddress
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class FakeBackend {
    /** Thrown by a handler to answer with an error status and reason phrase. */
    private class Fail(val code: Int, val reason: String) : Exception(reason)

    private val server = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()

    private val users = mutableListOf<JsonObject>()
    private val partners = mutableListOf<JsonObject>()
    private val products = mutableListOf<JsonObject>()
    private val orders = mutableListOf<JsonObject>()
    private val payments = mutableListOf<JsonObject>()
    private val schemes = mutableListOf<JsonObject>()
    private val jobs = mutableListOf<JsonObject>()

    private val tokens = mutableMapOf<String, Int>()                    // token -> user id
    private val pendingOtps = mutableMapOf<Int, Pair<String, Double>>() // partner -> (code, amount)
    private val issuedOtps = mutableMapOf<Int, String>()                // partner -> last code issued
    private var nextItemId = 1

    /** When true, every POST/PUT except the auth calls is answered 400 "Refused". */
    @Volatile
    var refuseWrites: Boolean = false

    /** A request whose search term is this one is answered 1.5 s late. */
    @Volatile
    var slowSearch: String? = null

    init {
        val stream = FakeBackend::class.java.getResourceAsStream("/backend-data.json")
            ?: error("backend-data.json is not on the class path")
        val data = InputStreamReader(stream, Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
        fun section(name: String): List<JsonObject> =
            data.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
        users += section("users")
        partners += section("partners")
        products += section("products")
        payments += section("payments")
        schemes += section("schemes")
        jobs += section("jobs")
        // Seed orders hold only their inputs; names, prices and totals are worked out here.
        for (raw in section("orders")) {
            val order = buildOrder(raw, raw.int("id") ?: nextId(orders), raw.str("created_at") ?: now())
            order.addProperty("status", raw.str("status") ?: "submitted")
            order.add("driver", raw.get("driver") ?: JsonNull.INSTANCE)
            orders += order
        }
    }

    /** Starts on a free loopback port and returns the base URL, ending in "/". */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}/"
    }

    fun shutdown() {
        server.shutdown()
    }

    /** The code most recently issued for the partner, even if it has since been used. */
    @Synchronized
    fun lastOtp(partnerId: Int): String? = issuedOtps[partnerId]

    // ---- dispatch ----

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return errorReply(404, "Not found")
        val method = request.method ?: "GET"
        val path = url.encodedPath.removePrefix("/")
        return try {
            val body = parseBody(request.body.readUtf8())
            val reply: Pair<Int, JsonElement> = when {
                method == "POST" && path == "api/auth/login/" -> login(body)
                method == "POST" && path == "api/auth/logout/" -> {
                    token(request)?.let { tokens.remove(it) }
                    200 to JsonObject()
                }
                else -> {
                    if (refuseWrites && (method == "POST" || method == "PUT")) throw Fail(400, "Refused")
                    val user = token(request)?.let { tokens[it] }
                        ?.let { id -> users.firstOrNull { it.int("id") == id } }
                        ?: throw Fail(401, "Unauthorized")
                    route(method, path, body, user) { name -> url.queryParameter(name)?.takeIf { it.isNotBlank() } }
                }
            }
            respond(reply.first, reply.second).apply {
                if (slowSearch != null && url.queryParameter("search") == slowSearch) setHeadersDelay(1500, TimeUnit.MILLISECONDS)
            }
        } catch (e: Fail) {
            errorReply(e.code, e.reason)
        } catch (e: Exception) {
            errorReply(500, "Server error")
        }
    }

    private fun route(
        method: String,
        path: String,
        body: JsonObject,
        user: JsonObject,
        q: (String) -> String?
    ): Pair<Int, JsonElement> {
        // A numeric path segment becomes {id}, so "api/orders/5/" matches "api/orders/{id}/".
        val idText = Regex("/(\\d+)/").find(path)?.groupValues?.get(1)
        val id = idText?.toIntOrNull() ?: 0
        val pattern = if (idText != null) path.replaceFirst("/$idText/", "/{id}/") else path
        return when ("$method $pattern") {
            "GET api/auth/me/" -> 200 to publicUser(user)
            "GET partners/" -> 200 to page(partners.filter {
                it.fits("salesman", q("salesman")) && it.nameHas(q("search"))
            })
            "POST partners/" -> 201 to createPartner(body, user)
            "GET api/products/" -> 200 to page(products.filter {
                it.fits("category", q("category")) && it.nameHas(q("search"))
            })
            "GET api/products/{id}/" -> 200 to find(products, id)
            "GET api/orders/" -> 200 to listOrders(q)
            "POST api/orders/" -> 201 to buildOrder(body, nextId(orders), now()).also { orders += it }
            "GET api/orders/{id}/" -> 200 to find(orders, id)
            "PUT api/orders/{id}/" -> 200 to setStatus(find(orders, id), body, ORDER_STATUSES)
            "POST api/payments/request-otp/" -> 200 to requestOtp(body)
            "GET api/payments/" -> 200 to page(payments.filter { it.fits("partner", q("partner")) })
            "POST api/payments/" -> 201 to createPayment(body)
            "GET api/ledger/" -> 200 to ledger(q("partner"))
            "GET api/schemes/" -> 200 to page(schemes.filter { s ->
                val partner = q("partner")
                val active = q("active")
                (partner == null || s.value("partner") == null || s.fits("partner", partner)) &&
                    (active == null || s.value("is_active")?.asBoolean == active.equals("true", ignoreCase = true))
            })
            "GET api/jobs/" -> 200 to page(jobs.filter {
                it.fits("plumber", q("plumber")) && it.fits("status", q("status")) &&
                    it.fits("scheduled_date", q("date"))
            })
            "PUT api/jobs/{id}/" -> 200 to setStatus(find(jobs, id), body, JOB_STATUSES)
            "GET api/salesman/{id}/route-history/" -> 200 to JsonObject().apply {
                addProperty("salesman", id)
                addProperty("date", q("date"))
                add("points", JsonArray())
            }
            else -> throw Fail(404, "Not found")
        }
    }

    // ---- handlers ----

    private fun login(body: JsonObject): Pair<Int, JsonElement> {
        val email = body.str("email")?.trim().orEmpty()
        val password = body.str("password")
        val user = users.firstOrNull {
            email.isNotEmpty() && it.str("email").equals(email, ignoreCase = true) && it.str("password") == password
        } ?: throw Fail(400, "Invalid email or password")
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.int("id") ?: 0
        return 200 to JsonObject().apply {
            addProperty("token", token)
            add("user", publicUser(user))
        }
    }

    private fun createPartner(body: JsonObject, user: JsonObject): JsonObject {
        val name = body.str("name")?.trim()
        if (name.isNullOrEmpty()) throw Fail(400, "Name is required")
        val partner = JsonObject().apply {
            addProperty("id", nextId(partners))
            addProperty("name", name)
            addProperty("phone", body.str("phone"))
            addProperty("address", body.str("address"))
            addProperty("salesman", if (user.str("role") == "salesman") user.int("id") else null)
        }
        partners += partner
        return partner
    }

    private fun listOrders(q: (String) -> String?): JsonObject {
        val matched = orders.filter { it.fits("partner", q("partner")) && it.fits("status", q("status")) }
        val offset = q("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = q("limit")?.toIntOrNull()?.coerceAtLeast(0) ?: matched.size
        return page(matched.drop(offset).take(limit), matched.size)
    }

    /** Prices an order request ({partner, items:[{product, variant, quantity}]}) into a full order. */
    private fun buildOrder(input: JsonObject, id: Int, createdAt: String): JsonObject {
        val partner = partners.firstOrNull { it.int("id") == input.int("partner") }
            ?: throw Fail(400, "Unknown partner")
        val lines = input.value("items")?.takeIf { it.isJsonArray }?.asJsonArray
        if (lines == null || lines.size() == 0) throw Fail(400, "Order has no items")
        val items = JsonArray()
        var total = 0.0
        for (element in lines) {
            val line = element.takeIf { it.isJsonObject }?.asJsonObject ?: throw Fail(400, "Invalid item")
            val product = products.firstOrNull { it.int("id") == line.int("product") }
                ?: throw Fail(400, "Unknown product")
            val variantId = line.int("variant")
            val variant = variantId?.let { v ->
                product.getAsJsonArray("variants")?.map { it.asJsonObject }?.firstOrNull { it.int("id") == v }
                    ?: throw Fail(400, "Unknown variant")
            }
            val unitPrice = variant?.num("price") ?: product.num("price_per_unit")
                ?: throw Fail(400, "Variant is required")
            val quantity = line.num("quantity")?.takeIf { it > 0 } ?: throw Fail(400, "Invalid quantity")
            val lineTotal = money(quantity * unitPrice)
            total += lineTotal
            items.add(JsonObject().apply {
                addProperty("id", nextItemId++)
                addProperty("product", product.int("id"))
                addProperty("product_name", product.str("name"))
                addProperty("variant", variantId)
                addProperty("variant_name", variant?.str("name"))
                addProperty("quantity", quantity)
                addProperty("unit_price", unitPrice)
                addProperty("total_price", lineTotal)
            })
        }
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("order_number", String.format(Locale.ROOT, "ORD-%04d", id))
            addProperty("partner", partner.int("id"))
            addProperty("partner_name", partner.str("name"))
            addProperty("status", "submitted")
            add("items", items)
            addProperty("total_amount", money(total))
            addProperty("created_at", createdAt)
            addProperty("delivery_address", partner.str("address"))
            add("driver", JsonNull.INSTANCE)
            addProperty("salesman", partner.int("salesman"))
        }
    }

    private fun setStatus(record: JsonObject, body: JsonObject, allowed: List<String>): JsonObject {
        val status = body.str("status")
        if (status == null || status !in allowed) throw Fail(400, "Invalid status")
        record.addProperty("status", status)
        return record
    }

    private fun requestOtp(body: JsonObject): JsonObject {
        val partnerId = body.int("partner")
        if (partnerId == null || partners.none { it.int("id") == partnerId }) throw Fail(404, "Unknown partner")
        val amount = body.num("amount")?.takeIf { it > 0 } ?: throw Fail(400, "Invalid amount")
        val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
        pendingOtps[partnerId] = code to amount
        issuedOtps[partnerId] = code
        println("OTP for partner $partnerId: $code")
        return JsonObject().apply {
            addProperty("otp_sent", true)
            addProperty("message", "OTP sent")
        }
    }

    /** Accepted only with the code issued for this partner and amount; the code is then used up. */
    private fun createPayment(body: JsonObject): JsonObject {
        val partnerId = body.int("partner") ?: throw Fail(400, "Invalid OTP")
        val amount = body.num("amount") ?: throw Fail(400, "Invalid OTP")
        val pending = pendingOtps[partnerId]
        if (pending == null || pending.first != body.str("otp")?.trim() || abs(pending.second - amount) > 0.005) {
            throw Fail(400, "Invalid OTP")
        }
        pendingOtps.remove(partnerId)
        val payment = JsonObject().apply {
            addProperty("id", nextId(payments))
            addProperty("partner", partnerId)
            addProperty("amount", amount)
            addProperty("method", body.str("method") ?: "cash")
            addProperty("created_at", now())
        }
        payments += payment
        return payment
    }

    /** Sales (orders not cancelled) add to the balance and payments subtract, in time order. */
    private fun ledger(partnerText: String?): JsonObject {
        val partnerId = partnerText?.toIntOrNull() ?: throw Fail(400, "partner is required")
        if (partners.none { it.int("id") == partnerId }) throw Fail(404, "Unknown partner")
        val sales = orders.filter { it.int("partner") == partnerId && it.str("status") != "cancelled" }.map { o ->
            JsonObject().apply {
                addProperty("type", "sale")
                addProperty("amount", o.num("total_amount"))
                addProperty("description", "Order ${o.str("order_number")}")
                addProperty("created_at", o.str("created_at"))
                addProperty("order", o.int("id"))
            }
        }
        val paid = payments.filter { it.int("partner") == partnerId }.map { p ->
            val method = p.str("method").orEmpty()
            JsonObject().apply {
                addProperty("type", "payment")
                addProperty("amount", p.num("amount"))
                addProperty("payment_method", method)
                addProperty("description", "Payment (${method.replaceFirstChar { it.titlecase(Locale.ROOT) }})")
                addProperty("created_at", p.str("created_at"))
            }
        }
        var balance = 0.0
        val entries = JsonArray()
        (sales + paid).sortedBy { Instant.parse(it.str("created_at") ?: "1970-01-01T00:00:00Z") }
            .forEachIndexed { index, entry ->
                val amount = entry.num("amount") ?: 0.0
                balance = money(if (entry.str("type") == "sale") balance + amount else balance - amount)
                entry.addProperty("id", index + 1)
                entry.addProperty("balance_after", balance)
                entries.add(entry)
            }
        return JsonObject().apply {
            addProperty("current_balance", balance)
            addProperty("total_receivables", maxOf(balance, 0.0))
            add("entries", entries)
        }
    }

    // ---- helpers ----

    private fun token(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.trim()
            ?.takeIf { it.startsWith("Token ") }
            ?.removePrefix("Token ")?.trim()

    private fun parseBody(text: String): JsonObject {
        if (text.isBlank()) return JsonObject()
        val element = try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            throw Fail(400, "Invalid JSON")
        }
        return element.takeIf { it.isJsonObject }?.asJsonObject ?: throw Fail(400, "Invalid JSON")
    }

    private fun publicUser(user: JsonObject): JsonObject = user.deepCopy().apply { remove("password") }

    private fun page(items: List<JsonObject>, count: Int = items.size): JsonObject = JsonObject().apply {
        add("results", JsonArray().apply { items.forEach { add(it) } })
        addProperty("count", count)
    }

    private fun find(list: List<JsonObject>, id: Int): JsonObject =
        list.firstOrNull { it.int("id") == id } ?: throw Fail(404, "Not found")

    private fun nextId(list: List<JsonObject>): Int = (list.maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1

    private fun money(x: Double): Double = Math.round(x * 100) / 100.0

    private fun now(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

    private fun respond(code: Int, body: JsonElement): MockResponse = MockResponse()
        .setStatus("HTTP/1.1 $code ${if (code == 201) "Created" else "OK"}")
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    private fun errorReply(code: Int, reason: String): MockResponse = MockResponse()
        .setStatus("HTTP/1.1 $code $reason")
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(JsonObject().apply { addProperty("detail", reason) }))

    private fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

    private fun JsonObject.str(key: String): String? = value(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.num(key: String): Double? = value(key)?.let { runCatching { it.asDouble }.getOrNull() }

    private fun JsonObject.int(key: String): Int? = num(key)?.toInt()

    /** True when no value is wanted or the field equals it as text, ignoring case. */
    private fun JsonObject.fits(key: String, wanted: String?): Boolean =
        wanted == null || str(key)?.equals(wanted, ignoreCase = true) == true

    private fun JsonObject.nameHas(search: String?): Boolean =
        search == null || str("name").orEmpty().contains(search, ignoreCase = true)

    private companion object {
        val ORDER_STATUSES = listOf("submitted", "confirmed", "assigned", "in_transit", "delivered", "cancelled")
        val JOB_STATUSES = listOf("pending", "assigned", "in_progress", "completed", "cancelled")
    }
}
