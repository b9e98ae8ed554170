/*
 * Implements SplitTestClient on top of the Optimizely Android SDK manager, which initClient starts
 * with the application context. Each other call fetches the current client from the manager,
 * resolves the requested user id type to a string, and passes the enum key's name with that id to
 * the SDK; returned variations are copied into SplitTestVariation. When no id resolves, activate
 * and getVariation return null, isFeatureEnabled returns false and track sends nothing.
 */
package com.melnoren.android.splittest

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.user.UserStore
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener
import javax.inject.Inject

class OptimizelySplitTestClient @Inject constructor(
    private val userStore: UserStore,
    private val preferences: MelnoRenSharedPreferences,
    private val optimizelyManager: OptimizelyManager,
    private val app: MelnoRenApp
) : SplitTestClient {

    override fun initClient() {
        optimizelyManager.initialize(app.applicationContext, null,
            object : OptimizelyStartListener {
                override fun onStart(client: OptimizelyClient) {
                }
            })
    }

    override fun activate(experimentKey: SplitTestExperimentKey, userIdType: SplitTestUserIdType): SplitTestVariation? {
        val client = optimizelyManager.getOptimizely()

        // The return inside let leaves activate itself, so the final null is reached only when no
        // user id is available.
        asString(userIdType)?.let { userId ->
            return client.activate(experimentKey.name, userId)?.let { SplitTestVariation(it.id, it.key) }
        }

        return null
    }

    override fun getVariation(experimentKey: SplitTestExperimentKey, userIdType: SplitTestUserIdType): SplitTestVariation? {
        val client = optimizelyManager.getOptimizely()

        asString(userIdType)?.let { userId ->
            return client.getVariation(experimentKey.name, userId)?.let { SplitTestVariation(it.id, it.key) }
        }

        return null
    }

    override fun isFeatureEnabled(featureKey: OptimizelyFeatureKey, userIdType: SplitTestUserIdType): Boolean {
        val client = optimizelyManager.getOptimizely()

        asString(userIdType)?.let { userId ->
            return client.isFeatureEnabled(featureKey.toString(), userId)
        }

        return false
    }

    override fun track(eventKey: SplitTestEventKey, userIdType: SplitTestUserIdType) {
        val client = optimizelyManager.getOptimizely()
        asString(userIdType)?.let { userId ->
            client.track(eventKey.name, userId)
        }
    }


    /**
     * DEVICE maps to the stored user agent id, and AXID to the id of the user in the store; both
     * can be null, for example when no user is present.
     */
    private fun asString(userIdType: SplitTestUserIdType): String? {
        return when(userIdType) {
            SplitTestUserIdType.DEVICE -> preferences.userAgentId
            SplitTestUserIdType.AXID -> userStore.user.orNull()?.userId
        }
    }
}
