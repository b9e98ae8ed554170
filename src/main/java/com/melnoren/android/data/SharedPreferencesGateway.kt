/*
 * Stores and reads app settings in one private preferences file, fetched through MelnoRenApp's
 * context, behind typed save and load overloads. One pair of methods passes strings through
 * SharedPreferencesEncryptionUtil, and the rest store values as given. Encrypted and plain entries
 * share the same file and key space, so reading an encrypted key with loadString returns the
 * stored encrypted text. Every write ends with apply(), which updates the in-memory copy at once
 * and writes to disk in the background.
 */
package com.melnoren.android.data

import android.content.Context
import android.content.SharedPreferences
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.hypermedia.SharedPreferencesEncryptionUtil
import com.melnoren.android.hypermedia.SharedPrefsEncryptionException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SharedPreferencesGateway @Inject constructor() {

    companion object {
        /**
         * loadEncryptedString returns this for a missing key, an empty entry or a failed
         * decryption, so callers cannot tell those cases apart.
         */
        private const val SHARED_PREF_FALLBACK_VALUE = ""
        private const val SHARED_PREF_NAME = "MELNOREN_SHARED_PREFS"
    }

    /**
     * The getter looks the preferences up again on every access instead of keeping an instance, so
     * each call goes through MelnoRenApp.getContext().
     */
    private val sharedPreferences: SharedPreferences
        get() = MelnoRenApp.getContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    open fun has(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    // A null or empty value removes the key instead of storing an encrypted blank.
    open fun saveEncrypted(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        if (value.isNullOrEmpty()) {
            editor.remove(key).apply()
        } else {
            try {
                editor.putString(key, SharedPreferencesEncryptionUtil.encrypt(value)).apply()
            } catch (e: SharedPrefsEncryptionException) {
                e.printStackTrace()
            }
        }
    }

    open fun save(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    open fun save(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * Android treats putString with a null value the same as removing the key.
     */
    open fun save(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    open fun save(key: String, value: Set<String>) {
        sharedPreferences.edit().putStringSet(key, value).apply()
    }

    /**
     * Only non-empty stored text is passed to decrypt.
     */
    open fun loadEncryptedString(key: String): String {
        val encryptedValue = sharedPreferences.getString(key, SHARED_PREF_FALLBACK_VALUE)
        try {
            if (!encryptedValue.isNullOrEmpty()) {
                return SharedPreferencesEncryptionUtil.decrypt(encryptedValue)
            }
        } catch (e: SharedPrefsEncryptionException) {
            e.printStackTrace()
        }
        return SHARED_PREF_FALLBACK_VALUE
    }

    /**
     * As with the Android getters, a key holding a different type throws ClassCastException
     * instead of returning the default.
     */
    open fun loadBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    open fun loadInteger(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    open fun loadString(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    open fun loadStringSet(key: String): Set<String> {
        // Because the default is a non-null empty set, a missing key yields an empty set.
        return sharedPreferences.getStringSet(key, emptySet())!!
    }

    /**
     * All removals share one editor and one apply(), so they land together; keys that are absent
     * are ignored.
     */
    open fun remove(vararg keys: String) {
        val editor = sharedPreferences.edit()
        for (key in keys) {
            editor.remove(key)
        }
        editor.apply()
    }
}
