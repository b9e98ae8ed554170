/*
 * Holds an on/off state per Feature as an Optional<Boolean>, where absent means not yet resolved,
 * and keeps it in step with flux actions and the analytics and messaging clients. Construction and
 * clearing reset every entry to its resolution default. "refresh_feature" actions overwrite one
 * entry through update, and "refresh_all_flags" re-sends messaging properties from the current
 * map. Each handled action ends with a change posted under ID.
 */
package com.melnoren.android.flux.features

import com.melnoren.android.commons.Constants
import com.melnoren.android.firebase.IFirebaseClient
import com.melnoren.android.flux.document.DocumentActionCreator
import com.melnoren.android.flux.document.DocumentLoadedState
import com.melnoren.android.flux.document.DocumentStore
import com.melnoren.android.messaging.AccessType
import com.melnoren.android.messaging.MessagingClient
import com.melnoren.android.models.clean.Flag
import com.melnoren.android.models.labs.Document
import com.melnoren.android.utils.containsKeys
import com.google.common.annotations.VisibleForTesting
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import java.util.Collections
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.UninitializedPropertyAccessException

@Singleton
class FeatureStore @Inject constructor(private val documentActionCreator: DocumentActionCreator,
                                       private val documentStore: DocumentStore,
                                       private val messagingClient: MessagingClient,
                                       dispatcher: Dispatcher,
                                       private var firebaseClient: IFirebaseClient
): RxStore(dispatcher) {

    companion object {
        const val ID = "FeatureStore"
    }

    /**
     * Keyed by enum so every Feature has a slot; the synchronized wrapper serializes single reads
     * and writes from different threads.
     */
    private val features = Collections.synchronizedMap(
        EnumMap<Feature, Optional<Boolean>>(Feature::class.java))

    /**
     * Overwrites every slot, including values set by update, with its default.
     */
    private fun initialize(): Unit {
        for (feature in Feature.values()) {
            features[feature] = defaultValueFor(feature)
        }
    }

    @VisibleForTesting
    fun isCleared(): Boolean {
        return Feature.values().all {
            feature -> features[feature] == defaultValueFor(feature)
        }
    }

    /**
     * Only a HardCodedResolutionInfo yields a known value; every other resolution starts absent
     * until an update arrives.
     */
    private fun defaultValueFor(feature: Feature): Optional<Boolean> {
        val resolutionInfo = feature.resolution

        return when {
            resolutionInfo is HardCodedResolutionInfo -> Optional.of(resolutionInfo.enabled)
            else -> Optional.absent()
        }
    }

    init {
        initialize()
    }

    /**
     * Throws instead of returning null when an entry is missing, which initialize prevents by
     * filling every Feature.
     */
    fun hasOptional(feature: Feature): Optional<Boolean> {
        return features[feature] ?: throw UninitializedPropertyAccessException(
            "Feature map is missing feature $feature")
    }

    fun has(feature: Feature): Boolean {
        return hasOptional(feature).or(false)
    }

    /**
     * An absent UPGRADE_TO_PLUS counts as true, so BANK_ACCOUNTS true with UPGRADE_TO_PLUS absent
     * gives !true, false, and the items stay hidden.
     */
    fun showBankConnectionMenuItems(): Boolean {
        // show when has bank accounts and upgrade to plus is known to be off.
        return has(Feature.BANK_ACCOUNTS) && !hasOptional(Feature.UPGRADE_TO_PLUS).or(true)
    }

    fun update(feature: Feature, exists: Optional<Boolean>) {
        features[feature] = exists

        setUpSmartDollarUserProperty(feature, exists)
        setUpAccessTypeProperty(feature, exists)

        val resolve = feature.resolution

        // Only flag-id features with a present true value load a document; false or absent loads
        // nothing.
        if (resolve is FlagIdResolutionInfo) {
            if (exists.or(false)) {
                val experimentName = resolve.experimentId

                // The document is requested only if the document store has it configured;
                // experimentName is the flag id without its leading "labs.", and
                // documentStore.config supplies the class to load into.
                if (documentStore.loadedStateForDocument(experimentName)
                        != DocumentLoadedState.UNCONFIGURED) {
                    documentActionCreator.loadDocument(
                        experimentName, documentStore.config[experimentName] as Class<out Document>)
                }
            }
        }
    }

    /**
     * Sends smart dollar user properties to firebase and messaging client
     * @param feature - Feature that is verified to be smart dollar
     * @param hasFeature - True if user has smart dollar
     */
    private fun setUpSmartDollarUserProperty(feature: Feature, hasFeature: Optional<Boolean>) {
        // Absent values are skipped so an unresolved feature leaves the properties untouched;
        // false clears the firebase property by passing null.
        if (feature == Feature.SMARTDOLLAR_HELP_CENTER && hasFeature.isPresent) {
            val isSmartDollar = hasFeature.or(false)

            firebaseClient.setUserProperty(Constants.FirebaseAnalyticsUserProperties.SMART_DOLLAR.first,
                if (isSmartDollar) Constants.FirebaseAnalyticsUserProperties.SMART_DOLLAR.second else null)

            messagingClient.setIsSmartDollar(isSmartDollar)
        }
    }

    /**
     * Updates Messaging client with UPGRADE_TO_PLUS feature value.
     * UPGRADE_TO_PLUS feature is enabled for free users and disabled for plus users.
     */
    private fun setUpAccessTypeProperty(feature: Feature, hasFeature: Optional<Boolean>) {
        if (feature == Feature.UPGRADE_TO_PLUS && hasFeature.isPresent) {
            val isUserPlus = hasFeature.or(false)
            // Present true maps to FREE, false to PLUS.
            messagingClient.setUserAccessType(if (isUserPlus) AccessType.FREE else AccessType.PLUS)
        }
    }

    fun clearStore() {
        initialize()
    }

    override fun onRxAction(action: RxAction) {
        when {
            // A null type falls through without posting a change.
            action.type != null -> {
                when (action.type) {
                    "refresh_feature" -> {
                        if (action.data.containsKeys("feature", "has_feature")) {
                            update(action.data["feature"] as Feature,
                                action.data["has_feature"] as Optional<Boolean>)
                        }
                    }

                    "refresh_all_flags" -> {
                        if (action.data.containsKey("flags")) {
                            val results = action.data["flags"] as List<Flag>
                            onAllFlagsRefreshed(results)
                        }
                    }

                    "sign_out", "clear_features" -> clearStore()

                    // No event to post to subscribers
                    else -> return
                }

                // Reached for every handled type even when the data lacked the expected keys.
                postChange(RxStoreChange(ID, action))
            }
        }
    }

    /**
     * Reads the map as it stands: absent SMARTDOLLAR_HELP_CENTER sends false and absent
     * UPGRADE_TO_PLUS sends PLUS, whereas update skips absent values.
     */
    private fun onAllFlagsRefreshed(flags: List<Flag>) {
        val flagIds = flags.map { flag -> flag.id }
        // Only ids starting with "labs." reach the messaging client; an empty list is still sent.
        flagIds.filter { it.startsWith("labs.") }.run { messagingClient.setUserLabsFlags(this) }

        messagingClient.setIsSmartDollar(has(Feature.SMARTDOLLAR_HELP_CENTER))
        messagingClient.setUserAccessType(if (has(Feature.UPGRADE_TO_PLUS)) AccessType.FREE else
            AccessType.PLUS)
    }
}
