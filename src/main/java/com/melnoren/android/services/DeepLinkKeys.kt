/*
 * Lists the app URIs accepted as deep links; contains tells whether a string equals any entry's
 * value.
 */
package com.melnoren.android.services

enum class DeepLinkKeys(val value: String) {
    HELP_APP("com.melnoren.app://help"),
    UPGRADE_APP("com.melnoren.app://budget/upgrade"),
    ADD_TRANSACTION("com.melnoren.app://budget/transaction/new"),
    BANK_ACCOUNTS("com.melnoren.app://budget/accounts"),
    TRANSACTION_LIST("com.melnoren.app://budget/transaction"),
    SETTINGS("com.melnoren.app://settings");

    companion object {
        /**
         * The match is exact and case-sensitive, so an added query string or trailing slash fails.
         */
        fun contains(target: String) = DeepLinkKeys.values().any { it.value == target }
    }
}
