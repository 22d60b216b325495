/*
 * Lists the plumber's jobs as cards and lets the user move each job to its next status. On first
 * composition it asks the view model to load jobs, then redraws whenever the view model's jobs
 * state changes. Each card shows the title, optional date, address and points, a status badge, and
 * possibly a button that sends a status string back through updateStatus.
 */
package com.jalrabex.osmart.ui.plumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrabex.osmart.data.model.JobStatus
import com.jalrabex.osmart.ui.components.JobStatusBadge

@Composable
fun PlumberJobsScreen(
    viewModel: PlumberJobsViewModel,
) {
    // collectAsState turns the jobs stream into Compose state, so each new list after loadJobs or
    // updateStatus recomposes the screen.
    val jobs by viewModel.jobs.collectAsState()

    // Keyed on Unit, the load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadJobs()
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Keying by id keeps each card's identity stable as the list changes; ids must be unique
        // or LazyColumn throws.
        items(jobs, key = { it.id }) { job ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = job.title, style = MaterialTheme.typography.titleMedium)
                    // Null fields are skipped entirely rather than shown as empty lines.
                    job.scheduledDate?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                    job.address?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                    JobStatusBadge(status = job.status)
                    job.points?.let { Text(text = "$it points", style = MaterialTheme.typography.labelMedium) }

                    // Offer the next status transition for open and running jobs
                    when (job.status) {
                        // PENDING and ASSIGNED both go straight to "in_progress"; any status not
                        // matched here gets no button.
                        JobStatus.PENDING, JobStatus.ASSIGNED -> Button(
                            onClick = { viewModel.updateStatus(job.id, "in_progress") },
                            modifier = Modifier.padding(top = 8.dp),
                        ) {
                            Text("Accept Job")
                        }
                        JobStatus.IN_PROGRESS -> Button(
                            onClick = { viewModel.updateStatus(job.id, "completed") },
                            modifier = Modifier.padding(top = 8.dp),
                        ) {
                            Text("Mark Complete")
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
