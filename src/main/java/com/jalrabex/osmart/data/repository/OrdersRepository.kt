/*
 * Keeps a local order table in step with the remote API and serves orders from that table. Read
 * methods only query the DAO, either as a Flow or as a one-shot list. The sync, fetch, create and
 * status-update methods call the API and write each returned order back through insertAll.
 * toEntity and toModel convert between the two shapes, storing the status as a lowercase enum name
 * and the items as a JSON string.
 */
package com.jalrabex.osmart.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrabex.osmart.data.local.dao.OrderDao
import com.jalrabex.osmart.data.local.entity.OrderEntity
import com.jalrabex.osmart.data.model.Order
import com.jalrabex.osmart.data.model.OrderItem
import com.jalrabex.osmart.data.model.OrderStatus
import com.jalrabex.osmart.data.remote.OSmartApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OrdersRepository @Inject constructor(
    private val api: OSmartApi,
    private val orderDao: OrderDao,
    private val gson: Gson
) {
    fun getOrdersFlow(partnerId: Int? = null): Flow<List<Order>> {
        // A null partnerId returns every cached order, while any other value filters to that
        // partner's rows. Each emitted list is mapped through toModel.
        return if (partnerId != null) orderDao.getByPartnerFlow(partnerId).map { it.map { e -> toModel(e) } }
        else orderDao.getAllFlow().map { it.map { e -> toModel(e) } }
    }

    /**
     * A non-successful HTTP response or a thrown exception returns failure with nothing written.
     */
    suspend fun syncOrders(partnerId: Int? = null, status: String? = null): Result<Unit> = try {
        val response = api.getOrders(partnerId = partnerId, status = status)
        if (response.isSuccessful) {
            // A missing body or list becomes an empty list, so insertAll is called with no rows.
            val list = response.body()?.list.orEmpty()
            orderDao.insertAll(list.map { toEntity(it) })
            Result.success(Unit)
        } else Result.failure(Exception(response.message() ?: "Sync failed"))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The cached row is used when the response is not successful or the call throws, so callers
     * get stale data rather than an error.
     */
    suspend fun getOrder(id: Int): Order? {
        return try {
            val response = api.getOrder(id)
            if (response.isSuccessful) {
                val order = response.body()
                // A successful response with a null body writes nothing and returns null without
                // falling back to the cache.
                order?.let { orderDao.insertAll(listOf(toEntity(it))) }
                order
            } else {
                orderDao.getById(id)?.let { toModel(it) }
            }
        } catch (e: Exception) {
            orderDao.getById(id)?.let { toModel(it) }
        }
    }

    suspend fun createOrder(
        partnerId: Int,
        items: List<OrderItemRequest>
    ): Result<Order> = try {
        val body = mapOf(
            "partner" to partnerId,
            "items" to items.map { mapOf(
                "product" to it.productId,
                "variant" to it.variantId,
                "quantity" to it.quantity
            ) }
        )
        val response = api.createOrder(body)
        // The order is cached only when the server returns a body, so a successful empty response
        // is reported as failure.
        if (response.isSuccessful && response.body() != null) {
            val order = response.body()!!
            orderDao.insertAll(listOf(toEntity(order)))
            Result.success(order)
        } else {
            Result.failure(Exception(response.message() ?: "Create failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun getOrdersList(partnerId: Int? = null): List<Order> {
        val list = if (partnerId != null) orderDao.getByPartner(partnerId) else orderDao.getAll()
        return list.map { toModel(it) }
    }

    suspend fun updateOrderStatus(orderId: Int, status: String): Result<Order> = try {
        val response = api.updateOrder(orderId, mapOf("status" to status))
        if (response.isSuccessful && response.body() != null) {
            val order = response.body()!!
            orderDao.insertAll(listOf(toEntity(order)))
            Result.success(order)
        } else {
            Result.failure(Exception(response.message() ?: "Update failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    private fun toEntity(o: Order) = OrderEntity(
        id = o.id,
        orderNumber = o.orderNumber,
        partnerId = o.partnerId,
        partnerName = o.partnerName,
        status = o.status.name.lowercase(),
        totalAmount = o.totalAmount,
        createdAt = o.createdAt,
        deliveryAddress = o.deliveryAddress,
        itemsJson = o.items.takeIf { it.isNotEmpty() }?.let { gson.toJson(it) },
        driverId = o.driverId
    )

    private fun toModel(e: OrderEntity): Order {
        val items = e.itemsJson?.let { json ->
            gson.fromJson<List<OrderItem>>(json, object : TypeToken<List<OrderItem>>() {}.type)
        } ?: emptyList()
        // Matching uses lowercased enum names, mirroring toEntity, so any unrecognised stored
        // string yields UNKNOWN instead of throwing.
        val status = OrderStatus.entries.find { it.name.lowercase() == e.status } ?: OrderStatus.UNKNOWN
        return Order(
            id = e.id,
            orderNumber = e.orderNumber,
            partnerId = e.partnerId,
            partnerName = e.partnerName,
            status = status,
            items = items,
            totalAmount = e.totalAmount,
            createdAt = e.createdAt,
            deliveryAddress = e.deliveryAddress,
            driverId = e.driverId
        )
    }
}
