/*
 * Schedules or cancels a periodic, network-dependent job that checks for untracked transactions.
 * The choice depends on feature flags and a user setting. It does nothing on platforms where the
 * API provider says jobs cannot be scheduled.
 */
package com.melnoren.android.services.untracked

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.utils.AndroidApiProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UntrackedTransactionNotificationJobScheduler @Inject constructor(
    private val context: Context,
    private val apiProvider: AndroidApiProvider,
    private val featureStore: FeatureStore,
    private val preferences: MelnoRenSharedPreferences
) {

    private val canSchedule: Boolean get() = apiProvider.canScheduleJobs

    private val scheduler: JobScheduler
        get() = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    /**
     * Allowed only when the user lacks UPGRADE_TO_PLUS, has the untracked notification feature,
     * and has the setting enabled.
     */
    private fun isAllowed() = !featureStore.has(Feature.UPGRADE_TO_PLUS)
            && featureStore.has(Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS)
            && preferences.isUntrackedTransactionNotificationSettingEnabled

    /**
     * The default interval is one hour, 3,600,000 ms. Scheduling under an existing id replaces the
     * earlier job.
     */
    fun schedule(intervalMillis: Long = TimeUnit.HOURS.toMillis(1)) {
        // When jobs cannot be scheduled, an existing job is neither replaced nor cancelled.
        if (canSchedule) {
            if (isAllowed()) {
                scheduler.schedule(
                    apiProvider.jobInfoBuilder(
                        JOB_ID,
                        ComponentName(context, UntrackedTransactionNotificationJob::class.java)
                    )
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPeriodic(intervalMillis)
                        .build()
                )
            } else {
                scheduler.cancel(JOB_ID)
            }
        }
    }


    companion object {
        /**
         * String.hashCode is deterministic, so the same id is produced on every run, and schedule
         * and cancel always address the same job.
         */
        private val JOB_ID = UntrackedTransactionNotificationJobScheduler::class.java.canonicalName!!.hashCode()
    }

}
