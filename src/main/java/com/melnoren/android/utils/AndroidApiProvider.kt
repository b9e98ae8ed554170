/*
 * Groups Android job-scheduling calls in one injectable singleton.
 */
package com.melnoren.android.utils

import android.app.job.JobInfo
import android.content.ComponentName

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidApiProvider
@Inject
constructor() {

    fun jobInfoBuilder(jobId: Int, jobService: ComponentName): JobInfo.Builder {
        return JobInfo.Builder(jobId, jobService)
    }

    // A constant true; no device check is made here.
    val canScheduleJobs: Boolean
        get() = true
}
