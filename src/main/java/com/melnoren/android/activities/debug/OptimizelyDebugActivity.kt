/*
 * Shows a split-test debug screen for a sample experiment. It lists the user id, the device id,
 * the experiment key and the variation keys returned by both activate and getVariation. A button
 * tracks a sample event. Dependencies are injected before super.onCreate. The text is rebuilt in
 * onResume, so activate runs each time the screen comes back to the foreground.
 */
package com.melnoren.android.activities.debug

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.user.UserStore
import com.melnoren.android.splittest.SplitTestClient
import com.melnoren.android.splittest.SplitTestEventKey
import com.melnoren.android.splittest.SplitTestExperimentKey
import com.melnoren.android.splittest.SplitTestUserIdType
import javax.inject.Inject

class OptimizelyDebugActivity: BaseActivity() {
    @Inject lateinit var userStore: UserStore
    @Inject lateinit var splitTestClient: SplitTestClient
    @Inject lateinit var preferences: MelnoRenSharedPreferences

    /**
     * Kept as a lambda so it can be passed straight to setOnClickListener; each press tracks one
     * event under the AXID id type.
     */
    private val triggerEvent: (View) -> Unit = {
        splitTestClient.track(SplitTestEventKey.sample_event, SplitTestUserIdType.AXID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp).managerComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_optimizely_debug)
        findViewById<Button>(R.id.trigger_event).setOnClickListener(triggerEvent)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Runs on every resume, not only the first, so the activation and the text refresh repeat.
     */
    override fun onResume() {
        super.onResume()
        activateExperiment()
    }

    private fun activateExperiment() {
        val experiementKey = SplitTestExperimentKey.sample_experiment
        // Both calls use the same key and id type, so the screen shows the two results side by
        // side for comparison.
        val experimentVariation = splitTestClient.activate(experiementKey, SplitTestUserIdType.AXID)
        // A null variation or key shows as "unknown", as do a missing getVariation result and a
        // missing user below.
        val experimentBucket = experimentVariation?.key?:"unknown"
        val featureVariation = splitTestClient.getVariation(experiementKey, SplitTestUserIdType.AXID)
        val featureBucket = featureVariation?.key?:"unknown"
        val name = userStore.user.orNull()?.userId ?: "unknown"

        // trimMargin strips everything up to and including each leading '|', so the lone "|" lines
        // become blank lines between entries.
        val str = """
            |UserID: $name
            |
            |DeviceID: ${preferences.userAgentId}
            |
            |Experiment Key: $experiementKey
            |
            |'activate' variation (bucket): = $experimentBucket
            |
            |'getVariation' variation (bucket): = $featureBucket
            """.trimMargin()
        val experimentDescription = findViewById<TextView>(R.id.description)
        experimentDescription.text = str
        experimentDescription.invalidate()
    }
}
