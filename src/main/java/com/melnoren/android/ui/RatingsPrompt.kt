/*
 * Shows a one-time dialog asking for an app review, but only when several conditions hold. The
 * dialog's action opens the store page for the package.
 */
package com.melnoren.android.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melnoren.android.R
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.budgets.BudgetsStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.transactions.TransactionStore
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Kept as one injected instance, so all callers share the same stores and preferences.
 */
@Singleton
class RatingsPrompt @Inject constructor(
    private val budgetsStore: BudgetsStore,
    private val featureStore: FeatureStore,
    private val preferences: MelnoRenSharedPreferences,
    private val dialogFactory: DialogFactory,
    private val transactionStore: TransactionStore
) {

    /**
     * All four checks must pass: the prompt has not been seen before, no transactions are open, at
     * least three budgets exist, and the feature flag is on.
     */
    fun promptForRatings(inContext: Context) {
        if (!preferences.hasSeenPromptForReview
            && transactionStore.getOpenTransactionCount() == 0
            && budgetsStore.getBudgets().size >= 3
            && featureStore.has(Feature.PROMPT_FOR_APP_REVIEW)) {
            // The flag is stored before the dialog is shown. After this, a later call does not
            // prompt again, even if the dialog is dismissed.
            preferences.hasSeenPromptForReview = true
            dialogFactory.submitReviewDialog(inContext, ::openAppReviewPage).show()
        }
    }

    private fun openAppReviewPage(context: Context) {
        // Fills the string resource's placeholder with the package name.
        val appReviewPage = context.getString(R.string.play_store_link, "com.melnoren.android")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(appReviewPage)
        }

        // The intent starts from whatever context the dialog passes in. Launching throws
        // ActivityNotFoundException if nothing handles ACTION_VIEW for the URI.
        context.startActivity(intent)
    }

}
