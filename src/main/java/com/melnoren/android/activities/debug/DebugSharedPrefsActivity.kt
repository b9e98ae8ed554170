/*
 * Builds a debug screen that shows every delegate-backed preference in MelnoRenSharedPreferences
 * as a button whose subtitle is its current value, plus buttons that reset a few stored keys.
 * onCreate injects the two preference objects, sets up the toolbar and calls refresh, which
 * rebuilds the whole menu. The values are read by reflection: getPreferenceGetters picks the
 * getter methods and toKeyValuePairs calls them on the injected instance. Each reset action writes
 * through the gateway or the preferences object, then calls refresh so the listed values match
 * storage.
 */
package com.melnoren.android.activities.debug

import android.os.Bundle
import android.widget.Toast
import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.activities.debug.DebugMenuDsl.menu
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.data.SharedPreferencesGateway
import com.melnoren.android.utils.ToolbarFactory
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_debug_shared_prefs.*

class DebugSharedPrefsActivity : BaseActivity() {
    companion object {
        private val GETTER_PREFIXES = listOf("get", "is")
        private const val DELEGATE_SUFFIX = "\$delegate"
    }

    @Inject internal lateinit var melnoRenSharedPrefs: MelnoRenSharedPreferences
    @Inject internal lateinit var gateway: SharedPreferencesGateway

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because refresh reads the lateinit fields, which throw if accessed
        // before they are set.
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_debug_shared_prefs)

        ToolbarFactory.createWithFlexibleTitle(
            this,
            R.id.toolbar,
            "Debug Shared Preferences",
            ToolbarFactory.ToolbarItem(R.layout.toolbar_item_cancel, 3) {
                it.setOnClickListener { finish() }
            }
        )

        refresh()
    }

    override fun onBackPressed() {
        finish()
    }

    private fun refresh() {
        // Clearing first keeps each refresh from appending a second copy of every button.
        button_list.removeAllViews()
        button_list.menu {
            group("Clear") {
                button("Plus Upgrade Ad", subtitle = "Clear ad-related preferences")
                    .thatExecutes(this@DebugSharedPrefsActivity::clearAdRelatedPreferences)

                button("MessageHasBeenSeen", subtitle = "Clear message list")
                    .thatExecutes(this@DebugSharedPrefsActivity::clearMessageHasBeenSeenList)

                button("HasSeenPromptForReview", subtitle = "Set this to false")
                    .thatExecutes(this@DebugSharedPrefsActivity::resetHasSeenPromptForReview)
            }
            group("MelnoRen Shared Preferences") {
                for ((key, value) in toKeyValuePairs(getPreferenceGetters(MelnoRenSharedPreferences::class.java))) {
                    button(key, subtitle = value)
                }
            }
        }
    }

    fun resetHasSeenPromptForReview() {
        melnoRenSharedPrefs.hasSeenPromptForReview = false
        Toast.makeText(this, "Done", Toast.LENGTH_SHORT).show()
        // Rebuilding the menu shows the new false value in the list below.
        refresh()
    }

    fun clearAdRelatedPreferences() {
        gateway.remove(
            "AD_HAS_BEEN_SEEN",
            "AD_FOREGROUND_TRACKING_ENABLED",
            "AD_FOREGROUND_EVENT_COUNT")
        Toast.makeText(this, "Done", Toast.LENGTH_SHORT).show()
        refresh()
    }

    fun clearMessageHasBeenSeenList() {
        gateway.remove("CLIENT_MESSAGE_ID")
        Toast.makeText(this, "Done", Toast.LENGTH_SHORT).show()
        refresh()
    }

    // Getters whose names match a property backed by a delegate field
    fun getPreferenceGetters(type: Class<*>): List<Method> {
        // Lowercases before stripping, so getHasSeenPromptForReview becomes
        // hasseenpromptforreview, while an is-prefixed name keeps its is.
        fun Method.getCanonicalizedName() = this.name.toLowerCase().removePrefix("get")

        // Holds the lowercased property names of fields ending in $delegate; the field
        // hasSeenPromptForReview$delegate gives hasseenpromptforreview, which matches the getter
        // above.
        val nonDelegateFieldNames = type.declaredFields
            .map { it.name }
            .filter { it.endsWith(DELEGATE_SUFFIX) }
            .map { it.removeSuffix(DELEGATE_SUFFIX) }
            .map { it.toLowerCase() }

        return type.declaredMethods
            .filter { m -> GETTER_PREFIXES.any { m.name.startsWith(it) } }
            .filter { nonDelegateFieldNames.contains(it.getCanonicalizedName()) }
    }

    fun toKeyValuePairs(methods: List<Method>) : List<Pair<String, String>> {
        return methods.map { method ->
            val key = method.name.removePrefix("get").capitalize()
            // A Set shows only its size; a null result is shown as the text null.
            val value = when (val result = method.invoke(melnoRenSharedPrefs)) {
                is Set<*> -> "(${result.size} values)"
                else -> result.toString()
            }
            key to value
        }
    }
}
