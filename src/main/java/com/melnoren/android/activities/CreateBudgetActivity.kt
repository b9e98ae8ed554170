/*
 * Hosts the create-budget screen on the same layout used for copying. It rebuilds a
 * CreateBudgetInfo from three intent extras. It then passes that info, the root layout and a
 * finish callback to an injected CreateBudgetViewInitializer.
 */
package com.melnoren.android.activities

import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.models.CreateBudgetInfo
import com.melnoren.android.ui.CreateBudgetViewInitializer
import com.melnoren.android.utils.getIntExtra
import com.melnoren.android.utils.getLongExtra

import java.util.Date

import javax.inject.Inject

class CreateBudgetActivity : BaseActivity() {

    companion object {
        const val EXTRA_TARGET_DATE = "EXTRA_TARGET_DATE"
        const val EXTRA_TITLE_RES_ID = "EXTRA_TITLE_RES_ID"
        const val EXTRA_SUBTITLE_RES_ID = "EXTRA_SUBTITLE_RES_ID"
    }

    @Inject
    lateinit var initializer: CreateBudgetViewInitializer

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp).managerComponent.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_copy_budget)
        findViewById<ImageButton>(R.id.cancel).setOnClickListener { onBackPressed() }
        // A missing target date falls back to -1. This gives a Date one millisecond before the
        // Unix epoch, not null.
        val targetDate = Date().apply { time = getLongExtra(EXTRA_TARGET_DATE, -1) }
        // The title defaults to lets_plan_your_budget. When the subtitle extra is absent, the
        // subtitle takes the helper's own default.
        val titleResId = getIntExtra(EXTRA_TITLE_RES_ID, R.string.lets_plan_your_budget)
        val subtitleResId = getIntExtra(EXTRA_SUBTITLE_RES_ID)
        val createBudgetInfo = CreateBudgetInfo(targetDate, titleResId, subtitleResId)

        initializer.initialize(this, findViewById<LinearLayout>(R.id.root_view), createBudgetInfo) { finish() }
    }

    override fun onBackPressed() {
        finish()
    }
}
