/*
 * Runs the untracked-transaction check as a job on a background thread and reports completion to
 * JobScheduler without asking for a retry.
 */
package com.melnoren.android.services.untracked

import android.app.job.JobParameters
import com.melnoren.android.services.AbstractJob
import javax.inject.Inject

class UntrackedTransactionNotificationJob : AbstractJob() {

    @Inject
    internal lateinit var service: UntrackedTransactionNotificationService

    override fun onCreate() {
        managerComponent.inject(this)
        super.onCreate()
    }

    /**
     * Returning true tells JobScheduler that work continues after this method returns; jobFinished
     * then ends it.
     */
    override fun onStartJob(params: JobParameters?) = true
            .also {
                runInBackground {
                    service.checkForUntrackedTransactions()
                    jobFinished(params, false)
                }
            }


    /**
     * Returning false asks the system not to reschedule a stopped job.
     */
    override fun onStopJob(params: JobParameters?) = false

}
