/*
 * Base class for JobService subclasses. Its named boolean constants make the values passed to
 * onStartJob results, jobFinished's reschedule flag and onStopJob results readable, and
 * runInBackground moves work off the calling thread.
 */
package com.melnoren.android.services

import android.app.job.JobService

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.components.ManagerComponent

import java.util.concurrent.Executors

abstract class AbstractJob : JobService() {
    object OnStartJobResults {
        const val JOB_IS_ACTIVE = true
        const val JOB_IS_INACTIVE = false
    }

    object JobFinishedArguments {
        const val RESCHEDULE = true
        const val DO_NOT_RESCHEUDLE = false
    }

    object OnStopJobResults {
        const val RETRY_STOPPED_JOB = true
        const val DROP_STOPPED_JOB = false
    }

    /**
     * The cast assumes the running application is a MelnoRenApp.
     */
    val managerComponent: ManagerComponent get() = (application as MelnoRenApp).managerComponent

    fun runInBackground(block: () -> Unit) {
        // Each call makes its own single-thread executor. Calling shutdown right after submit
        // still lets the queued block finish, then frees the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit(block)
        executor.shutdown()
    }
}
