/*
 * Exposes the app's persisted settings as ordinary Kotlin properties whose get and set go straight
 * through to SharedPreferencesGateway under a fixed string key. Each property is delegated to a
 * small field object chosen by value type (Boolean, Int, String, string set, or the gateway's
 * encrypted-string calls), so every read and write reaches the gateway with no local caching.
 * InitializedField wraps another field to create and store a value on the first read of an absent
 * key. The key string, not the property name, decides where data lives, so changing a key leaves
 * previously stored values unread.
 */
package com.melnoren.android.data

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KProperty

@Singleton
class MelnoRenSharedPreferences @Inject constructor(
    private val gateway: SharedPreferencesGateway
) {
    /**
     * Delegate contract for the properties below; the prefs and prop parameters are required by
     * Kotlin's delegate operators but unused, because the inner classes reach the outer instance's
     * gateway directly.
     */
    private interface Field<T> {
        val key: String

        operator fun getValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>): T
        operator fun setValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>, value: T)
    }

    /**
     * Returns defaultValue whenever the gateway reports no stored value for key, so a default of
     * true (as for the setting toggles) applies until the first explicit write.
     */
    private inner class BooleanField(
        override val key: String,
        private val defaultValue: Boolean = false
    ) : Field<Boolean> {
        override operator fun getValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>): Boolean {
            return gateway.loadBoolean(key, defaultValue)
        }

        override operator fun setValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>, value: Boolean) {
            gateway.save(key, value)
        }
    }

    private inner class IntegerField(
        override val key: String,
        private val defaultValue: Int = 0
    ) : Field<Int> {
        override operator fun getValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>): Int {
            return gateway.loadInteger(key, defaultValue)
        }

        override operator fun setValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>, value: Int) {
            gateway.save(key, value)
        }
    }

    /**
     * Has no default of its own; what an absent key yields is decided entirely by the gateway's
     * loadEncryptedString.
     */
    private inner class EncryptedStringField(override val key: String) : Field<String> {
        override operator fun getValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>): String {
            return gateway.loadEncryptedString(key)
        }

        override operator fun setValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>, value: String) {
            gateway.saveEncrypted(key, value)
        }
    }

    /**
     * Reads and writes the whole set at once, so adding one id means reading the set, adding to it
     * and assigning the result back.
     */
    private inner class StringSetField(override val key: String) : Field<Set<String>> {
        override operator fun getValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>): Set<String> {
            return gateway.loadStringSet(key)
        }

        override operator fun setValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>, value: Set<String>) {
            gateway.save(key, value)
        }
    }

    private inner class StringField(
        override val key: String,
        private val defaultValue: String
    ) : Field<String> {
        override operator fun getValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>): String {
            // loadString may return null, so the elvis falls back to defaultValue and keeps the
            // property non-null.
            return gateway.loadString(key, defaultValue) ?: defaultValue
        }

        override operator fun setValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>, value: String) {
            gateway.save(key, value)
        }
    }

    // Stores a generated initial value the first time the key is read while absent.
    private inner class InitializedField<T>(
        private val baseField: Field<T>,
        private val getInitialValue: () -> T
    ) : Field<T> {
        /**
         * Shares the wrapped field's key, so the presence check and the stored value refer to the
         * same preference entry.
         */
        override val key: String
            get() = baseField.key

        override operator fun getValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>): T {
            // Checks presence rather than the loaded value, so a stored empty string still counts
            // as set and is not regenerated.
            if (!gateway.has(key)) {
                // Writes through the base field so the generated value is stored the same way
                // later writes are, then the read below returns what the gateway yields for it.
                baseField.setValue(prefs, prop, getInitialValue())
            }

            return baseField.getValue(prefs, prop)
        }

        /**
         * An explicit write simply replaces the value; the initializer runs only when a read finds
         * the key absent.
         */
        override operator fun setValue(prefs: MelnoRenSharedPreferences, prop: KProperty<*>, value: T) {
            baseField.setValue(prefs, prop, value)
        }
    }

    /**
     * Lets a declaration chain the first-read initializer onto any field, as userAgentId does.
     */
    private fun <T> Field<T>.initializedWith(initializer: () -> T): InitializedField<T> =
        InitializedField(this, initializer)

    // region Public API

    var isUntrackedTransactionNotificationPresent by BooleanField("IS_UNTRACKED_TRANSACTION_NOTIFICATION_PRESENT")
    var isUntrackedTransactionNotificationSettingEnabled by BooleanField("IS_UNTRACKED_TRANSACTION_NOTIFICATION_SETTING_ENABLED", true)
    var untrackedTransactionCount by IntegerField("UNTRACKED_TRANSACTION_COUNT")
    var isAppInForeground by BooleanField("IS_APP_IN_FOREGROUND")
    var hasSeenPromptForReview by BooleanField("HAS_SEEN_PROMPT_FOR_REVIEW")
    var lastUserId by EncryptedStringField("LAST_USER_ID")
    var hasAppEverBeenLaunched by BooleanField("HAS_APP_EVER_BEEN_LAUNCHED", false)
    var hasUserEverSignedIn by BooleanField("HAS_USER_EVER_SIGNED_IN", false)
    var lastBudgetPage by IntegerField("LAST_BUDGET_PAGE", defaultValue = 0)
    var isForegroundPollingEnabled by BooleanField("IS_FOREGROUND_POLLING_ENABLED", true)
    /**
     * First read with no stored key generates a random UUID string, saves it and returns it; every
     * later read returns that same saved string until it is overwritten.
     */
    var userAgentId by EncryptedStringField("USER_AGENT_ID").initializedWith { UUID.randomUUID().toString() }
    var lastIsVerified by BooleanField("LAST_IS_VERIFIED")
    var lastPasswordResetInitiated by BooleanField("LAST_PASSWORD_RESET_INIT")
    var adHasBeenSeen by BooleanField("AD_HAS_BEEN_SEEN")
    var adForegroundTrackingEnabled by BooleanField("AD_FOREGROUND_TRACKING_ENABLED")
    var adForegroundEventCount by IntegerField("AD_FOREGROUND_EVENT_COUNT")
    /**
     * The key differs from the property name, so renaming either one alone keeps or loses the
     * stored set accordingly.
     */
    var messageHasBeenSeen by StringSetField("CLIENT_MESSAGE_ID")
    var lastDebtSnowballSyncDecisionSeenDate by StringField("LAST_DEBT_SNOWBALL_SYNC_DECISION_SEEN_DATE", "2019-05-20")
    var appsFlyerHasBeenDisabled by BooleanField("APPSFLYER_HAS_BEEN_DISABLED", false)

    // endregion
}
