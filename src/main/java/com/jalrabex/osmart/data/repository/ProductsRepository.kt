/*
 * Keeps a Room cache of products in step with the remote API and serves products from it.
 * getProducts writes the fetched list through ProductDao and then emits the cached rows that match
 * its category and search, not the response itself. getProduct asks the API and reads the cache
 * only when the call throws. The private converters store variants as a JSON string.
 */
package com.jalrabex.osmart.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrabex.osmart.data.local.dao.ProductDao
import com.jalrabex.osmart.data.local.entity.ProductEntity
import com.jalrabex.osmart.data.model.Product
import com.jalrabex.osmart.data.model.ProductVariant
import com.jalrabex.osmart.data.remote.OSmartApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductsRepository @Inject constructor(
    private val api: OSmartApi,
    private val productDao: ProductDao,
    private val gson: Gson
) {
    /**
     * Offline-first: try network first, on success insert into Room, then emit local. On failure return local.
     */
    fun getProducts(category: String? = null, search: String? = null): Flow<List<Product>> = flow {
        try {
            val response = api.getProducts(category = category, search = search)
            if (response.isSuccessful) {
                // A successful response with no body or no list inserts nothing, and the cached
                // rows are still emitted below.
                val list = response.body()?.list ?: emptyList()
                productDao.insertAll(list.map { it.toEntity() })
            }
        } catch (_: Exception) {
            emit(cached(category, search))
            // Returning here stops the flow from emitting the cached list a second time.
            return@flow
        }
        emit(try {
            cached(category, search)
        } catch (_: Exception) {
            cached(category, search)
        })
    }

    private suspend fun cached(category: String?, search: String?): List<Product> =
        productDao.getAll().map { it.toModel() }.filter {
            (category == null || it.category.equals(category, ignoreCase = true)) &&
                (search == null || it.name.contains(search, ignoreCase = true))
        }

    suspend fun getProduct(id: Int): Product? {
        return try {
            val response = api.getProduct(id)
            // An unsuccessful response yields null without consulting the cache.
            if (response.isSuccessful) response.body() else null
        } catch (_: Exception) {
            productDao.getById(id)?.toModel()
        }
    }

    private fun Product.toEntity(): ProductEntity = ProductEntity(
        id = id,
        name = name,
        category = category,
        description = description,
        image = image,
        uom = uom,
        pricePerUnit = pricePerUnit,
        variantsJson = if (variants.isEmpty()) null else gson.toJson(variants)
    )

    private fun ProductEntity.toModel(): Product = Product(
        id = id,
        name = name,
        category = category,
        description = description,
        image = image,
        variants = variantsJson?.let {
            // The TypeToken keeps the element type that erasure would drop, so Gson builds
            // ProductVariant objects.
            gson.fromJson<List<ProductVariant>>(it, object : TypeToken<List<ProductVariant>>() {}.type)
        } ?: emptyList(),
        uom = uom,
        pricePerUnit = pricePerUnit
    )
}
