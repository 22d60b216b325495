/*
 * Shows one product with its optional image and category, then a tappable list of variants or,
 * when there are none, a per-unit price, followed by a quantity stepper and an add-to-cart button.
 * The selected variant and the quantity are local remembered state. The button reads both and
 * hands the product, the variant, the quantity and the unit price to onAddToCart, so the caller
 * does the cart work.
 */
package com.jalrabex.osmart.ui.franchise

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalrabex.osmart.data.model.Product
import com.jalrabex.osmart.data.model.ProductVariant
import com.jalrabex.osmart.ui.theme.OSmartColors

@Composable
fun ProductDetailScreen(
    product: Product,
    onAddToCart: (productId: Int?, productName: String?, variantId: Int?, variantName: String?, quantity: Double, price: Double) -> Unit,
    onBack: () -> Unit,
) {
    // Starts on the first variant, or null when the product has none. In that case the price lower
    // down falls back to the product's own per-unit price.
    var selectedVariant by remember { mutableStateOf(product.variants.firstOrNull()) }
    // Quantity is a Double, but the buttons only ever change it in whole steps of 1.
    var quantity by remember { mutableStateOf(1.0) }
    val scrollState = rememberScrollState()

    // Padding comes after verticalScroll, so the 16dp inset scrolls with the content and a long
    // variant list stays reachable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(16.dp),
    ) {
        // The image is drawn only when present, cropped to fill a 200dp-high strip.
        if (product.image != null) {
            AsyncImage(
                model = product.image,
                contentDescription = product.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(product.name, style = MaterialTheme.typography.headlineSmall)
        if (product.category != null) {
            Text(
                product.category,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        if (product.variants.isNotEmpty()) {
            Text("Variant", style = MaterialTheme.typography.titleSmall)
            // Selection is matched by id rather than by object, so a variant counts as selected
            // when its id equals the stored one.
            product.variants.forEach { variant ->
                val isSelected = selectedVariant?.id == variant.id
                // Tapping a card replaces selectedVariant. The recomposition that follows changes
                // the price used by the add-to-cart button and its total.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clickable { selectedVariant = variant },
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column {
                            // A variant with no name is labelled by its id, for example "Variant
                            // 7".
                            Text(variant.name ?: "Variant ${variant.id}")
                            variant.unit?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        }
                        Text(
                            "₹${variant.price}",
                            style = MaterialTheme.typography.titleSmall,
                            color = OSmartColors.primaryGradientStart,
                        )
                    }
                }
            }
        } else {
            // This per-unit line appears only when there are no variant cards. If the unit of
            // measure is missing, "unit" is shown instead.
            if (product.pricePerUnit != null) {
                Text(
                    "₹${product.pricePerUnit} / ${product.uom ?: "unit"}",
                    style = MaterialTheme.typography.titleMedium,
                    color = OSmartColors.primaryGradientStart,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Qty", modifier = Modifier.padding(end = 8.dp))
            // Decrements only while quantity is above 1. From 2.0 it goes to 1.0 and then stays at 1.0.
            OutlinedButton(onClick = { if (quantity > 1) quantity -= 1 }) { Text("-") }
            // The raw Double is printed, so one shows as "1.0".
            Text(" $quantity ", style = MaterialTheme.typography.titleMedium)
            OutlinedButton(onClick = { quantity += 1 }) { Text("+") }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Unit price comes from the selected variant first, then from the product's pricePerUnit,
        // and is 0.0 when neither exists.
        val price = selectedVariant?.price ?: product.pricePerUnit ?: 0.0
        Button(
            onClick = {
                onAddToCart(
                    product.id,
                    product.name,
                    selectedVariant?.id,
                    selectedVariant?.name,
                    quantity,
                    price,
                )
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The label total is quantity times unit price, rounded to two decimals in the default
            // locale; for example 3.0 × 149.5 shows as 448.50.
            Text("Add to cart — ₹${String.format("%.2f", quantity * price)}")
        }
    }
}
