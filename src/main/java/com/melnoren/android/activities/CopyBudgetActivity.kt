/*
 * Hosts the copy-budget screen. It injects a CopyBudgetViewInitializer, reads a CopyBudgetInfo
 * from the launch intent, and hands the root layout to the initializer with finish as the
 * completion callback.
 */
package com.melnoren.android.activities

import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.models.CopyBudgetInfo
import com.melnoren.android.ui.CopyBudgetViewInitializer

import javax.inject.Inject

class CopyBudgetActivity : BaseActivity() {
    @Inject lateinit var initializer: CopyBudgetViewInitializer

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp).managerComponent.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_copy_budget)
        findViewById<ImageButton>(R.id.cancel).setOnClickListener { onBackPressed() }

        // Launching without this parcelable extra throws, so callers must set
        // EXTRA_COPY_BUDGET_INFO.
        val copyBudgetInfo = intent?.extras?.getParcelable<CopyBudgetInfo>(EXTRA_COPY_BUDGET_INFO) ?: throw IllegalArgumentException()
        initializer.initialize(this, findViewById<LinearLayout>(R.id.root_view), copyBudgetInfo) { finish() }
    }

    /**
     * Back and the cancel button both just finish, with no other handling.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        const val EXTRA_COPY_BUDGET_INFO = "COPY_BUDGET_INFO"
    }
}
