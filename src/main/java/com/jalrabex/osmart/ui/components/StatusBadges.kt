/*
 * Small rounded labels that show an order's or a job's status in words, tinted per status.
 */
package com.jalrabex.osmart.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalrabex.osmart.data.model.JobStatus
import com.jalrabex.osmart.data.model.OrderStatus

/**
 * Each status name is shown as is, and the tint is picked by its value. DELIVERED here and
 * COMPLETED in JobStatusBadge share one tint, as do IN_TRANSIT and IN_PROGRESS, and the two
 * CANCELLED values. UNKNOWN is gray, and any other value falls to the else tint.
 */
@Composable
fun OrderStatusBadge(status: OrderStatus) = StatusBadge(
    status.name,
    when (status) {
        OrderStatus.DELIVERED -> Color(0xFF2E7D32)
        OrderStatus.IN_TRANSIT -> Color(0xFF1565C0)
        OrderStatus.CANCELLED -> Color(0xFFC62828)
        OrderStatus.UNKNOWN -> Color.Gray
        else -> Color(0xFFEF6C00)
    }
)

/**
 * Same tint scheme as OrderStatusBadge. Keep the two in step so equal stages look alike across
 * orders and jobs.
 */
@Composable
fun JobStatusBadge(status: JobStatus) = StatusBadge(
    status.name,
    when (status) {
        JobStatus.COMPLETED -> Color(0xFF2E7D32)
        JobStatus.IN_PROGRESS -> Color(0xFF1565C0)
        JobStatus.CANCELLED -> Color(0xFFC62828)
        JobStatus.UNKNOWN -> Color.Gray
        else -> Color(0xFFEF6C00)
    }
)

/**
 * The enum name is shown with underscores as spaces, so IN_TRANSIT reads "IN TRANSIT".
 */
@Composable
private fun StatusBadge(name: String, color: Color) {
    // The first padding sits outside the background, so it spaces the badge from its neighbours
    // without being tinted. The second sits inside the rounded shape and gives the text room
    // within the colour.
    Text(
        name.replace('_', ' '),
        color = Color.White,
        style = MaterialTheme.typography.labelSmall,
        modifier = Modifier
            .padding(vertical = 4.dp)
            .background(color, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    )
}
