/*
 * Loads the signed-in plumber's jobs from the repository into a state flow for the UI, and sets a
 * loading flag around each fetch. A status change goes to the repository first and then starts a
 * fresh job load with no filters.
 */
package com.jalrabex.osmart.ui.plumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrabex.osmart.data.local.SessionManager
import com.jalrabex.osmart.data.model.Job
import com.jalrabex.osmart.data.repository.JobsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PlumberJobsViewModel @Inject constructor(
    private val jobsRepository: JobsRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _jobs = MutableStateFlow<List<Job>>(emptyList())
    val jobs = _jobs.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private var loadJob: kotlinx.coroutines.Job? = null

    /**
     * Null status or date values go to the repository unchanged. Only successful results replace
     * the list, so a failure leaves the earlier jobs in place.
     */
    fun loadJobs(status: String? = null, date: String? = null) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val plumberId = sessionManager.getUserId()
            _loading.value = true
            jobsRepository.getJobs(plumberId, status, date).collect { result ->
                result.onSuccess { _jobs.value = it }
            }
            // This runs only after collect returns, so a flow that never completes leaves loading
            // set to true.
            _loading.value = false
        }
    }

    fun updateStatus(jobId: Int, status: String) {
        viewModelScope.launch {
            jobsRepository.updateJobStatus(jobId, status)
            // This reload starts only after updateJobStatus returns, and it drops any status or
            // date filter used earlier.
            loadJobs()
        }
    }
}
