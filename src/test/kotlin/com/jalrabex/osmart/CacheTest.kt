/*
 * The rules the offline cache rests on: the DAO implementations' queries, ordering and replacing
 * inserts on AppDatabase_Impl, ProductsRepository's filters over the cache, the list flows' first
 * value, and OrdersRepository's status and driver round trip through it.
 */
package com.jalrabex.osmart

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalrabex.osmart.data.local.AppDatabase
import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.data.local.entity.OrderEntity
import com.jalrabex.osmart.data.local.entity.ProductEntity
import com.jalrabex.osmart.data.model.OrderStatus
import com.jalrabex.osmart.data.remote.AuthInterceptor
import com.jalrabex.osmart.data.remote.OSmartApi
import com.jalrabex.osmart.data.repository.AuthRepository
import com.jalrabex.osmart.data.repository.OrdersRepository
import com.jalrabex.osmart.data.repository.PartnersRepository
import com.jalrabex.osmart.data.repository.ProductsRepository
import com.jalrabex.osmart.di.AppModule
import com.jalrabex.osmart.stubs.FakeBackend
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric so Room gets an Android context; the repository tests also start their
 * own backend replacement instead of AppTest's.
 */
@RunWith(RobolectricTestRunner::class)
class CacheTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * JUnit builds a new instance per test, so each test gets its own empty in-memory database,
     * closed after it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * The id also fixes the number and the total: order(3, …) is ORD-3 for 30.0; syncedAt, the
     * last field, is what the ordering checks use.
     */
    private fun order(id: Int, partnerId: Int, syncedAt: Long, status: String = "submitted") =
        OrderEntity(id, "ORD-$id", partnerId, null, status, 10.0 * id, null, null, null, null, syncedAt)

    @Test
    fun ordersComeNewestSyncedFirstFilteredByPartnerAndReplacedById() = runBlocking {
        val dao = db.orderDao()
        dao.insertAll(listOf(order(1, 3, 100), order(2, 7, 300), order(3, 3, 200)))
        // Sync times 100, 300 and 200 put id 2 first, then 3, then 1.
        assertEquals(listOf(2, 3, 1), dao.getAll().map { it.id })
        // Partner 3 holds ids 1 and 3, again newest synced first.
        assertEquals(listOf(3, 1), dao.getByPartner(3).map { it.id })
        // Reinserting id 1 with time 400 replaces the row rather than adding one, which moves it
        // ahead of id 3.
        dao.insertAll(listOf(order(1, 3, 400, "delivered")))
        assertEquals(listOf(1, 3), dao.getByPartnerFlow(3).first().map { it.id })
        assertEquals("delivered", dao.getById(1)?.status)
        assertNull(dao.getById(9))
        dao.clearAll()
        assertEquals(emptyList<OrderEntity>(), dao.getAll())
    }

    @Test
    fun theOrdersFlowEmitsAgainAfterAWrite() = runBlocking {
        val dao = db.orderDao()
        val sizes = mutableListOf<Int>()
        val collecting = launch { dao.getAllFlow().take(2).collect { sizes += it.size } }
        // Waiting for the empty first value before the write makes the write yield a second,
        // separate emission; take(2) then ends the collection so join returns.
        withTimeout(5_000) { while (sizes.isEmpty()) delay(10) }
        dao.insertAll(listOf(order(1, 3, 100)))
        withTimeout(5_000) { collecting.join() }
        assertEquals(listOf(0, 1), sizes)
    }

    @Test
    fun productsComeSortedByNameAndReplacedById() = runBlocking {
        val dao = db.productDao()
        fun product(id: Int, name: String, price: Double?) = ProductEntity(id, name, null, null, null, "m", price, null)
        dao.insertAll(listOf(product(1, "tap", 5.0), product(2, "Pipe", null), product(3, "Elbow", 2.0)))
        // Names come back in alphabetical order whatever the insert order.
        assertEquals(listOf("Elbow", "Pipe", "tap"), dao.getAll().map { it.name })
        // Same id, so the null price is replaced by 7.5.
        dao.insertAll(listOf(product(2, "Pipe", 7.5)))
        assertEquals(7.5, dao.getById(2)?.pricePerUnit)
        assertNull(dao.getById(1)?.category)
        dao.clearAll()
        assertEquals(0, dao.getAll().size)
    }

    /** Runs the block against a fresh backend replacement, signed in as this user. */
    private fun signedIn(email: String, block: suspend (OSmartApi, Gson) -> Unit) = runBlocking {
        val backend = FakeBackend()
        System.setProperty("osmart.base.url", backend.start())
        try {
            val session = SessionManager(context)
            // Builds the same chain AppModule gives Hilt, by hand, so no Hilt component is needed.
            val gson = AppModule.provideGson()
            val api = AppModule.provideOSmartApi(
                AppModule.provideRetrofit(AppModule.provideOkHttpClient(AuthInterceptor(session)), gson)
            )
            AuthRepository(api, session).login(email, "password123").getOrThrow()
            block(api, gson)
        } finally {
            backend.shutdown()
            SessionManager(context).clearSession()
        }
    }

    @Test
    fun productsFromTheCacheKeepTheirFiltersAndTheListFlowsStopAtTheFirstValue() = signedIn("franchise@example.com") { api, gson ->
        val products = ProductsRepository(api, db.productDao(), gson)
        // first() takes only the first list emitted, which here already holds all four catalog
        // products.
        assertEquals(4, products.getProducts().first().size)
        assertEquals(listOf("PVC Pipe 1 inch"), products.getProducts(category = "Pipes").first().map { it.name })
        // Lowercase "tap" finds "Brass Tap", so the search ignores case.
        assertEquals(listOf("Brass Tap"), products.getProducts(search = "tap").first().map { it.name })
        val partners = PartnersRepository(api).getPartners(search = "farah").first()
        assertEquals(listOf("Farah Franchise Store"), partners.getOrThrow().map { it.name })
    }

    @Test
    fun anOrderStatusChangeRoundTripsThroughTheCacheWithItsDriver() = signedIn("driver@example.com") { api, gson ->
        val repository = OrdersRepository(api, db.orderDao(), gson)
        // The driver's status change is written into the cache, which then holds just this order,
        // with driver id 4.
        repository.updateOrderStatus(1, "in_transit").getOrThrow()
        val cached = repository.getOrdersList().single()
        assertEquals(OrderStatus.IN_TRANSIT, cached.status)
        assertEquals(4, cached.driverId)
        // A stored status with no matching OrderStatus reads back as UNKNOWN rather than failing.
        db.orderDao().insertAll(listOf(order(5, 3, 1, "on_hold")))
        assertEquals(OrderStatus.UNKNOWN, repository.getOrdersList().first { it.id == 5 }.status)
    }
}
