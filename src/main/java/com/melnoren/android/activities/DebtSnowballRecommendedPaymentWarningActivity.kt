/*
 * Shows a single-screen notice of a recommended debt payment. newIntent stores the amount as a
 * long extra, and onCreate reads it back, formats it as currency and puts it in bold in the
 * header. The continue button closes the screen.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.melnoren.android.R
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.makeTargetTextBold

class DebtSnowballRecommendedPaymentWarningActivity : AppCompatActivity() {

    companion object {
        private const val BUDGET_ITEM_RECOMMENDED_PAYMENT = "BUDGET_ITEM_RECOMMENDED_PAYMENT"

        fun newIntent(context: Context, recommendedPayment: Long): Intent {
            return Intent(context, DebtSnowballRecommendedPaymentWarningActivity::class.java)
                    .putExtra(BUDGET_ITEM_RECOMMENDED_PAYMENT, recommendedPayment)
        }

        private fun recommendedPayment(data: Intent): Long {
            // A missing extra reads as 0, so the header then shows a zero amount.
            return data.getLongExtra(BUDGET_ITEM_RECOMMENDED_PAYMENT, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debt_snowball_recommended_payment_warning)

        // The same formatted string is put into the header and passed as the bold target. That way
        // the bold span matches the inserted text exactly.
        val paymentAmount = CurrencyUtils.formatCurrencyWithNoDecimalIfWhole(recommendedPayment(intent))
        val title = findViewById<TextView>(R.id.header_title)
        title.text = getString(R.string.debt_snowball_recommended_payment_warning_header, paymentAmount)
                .makeTargetTextBold(paymentAmount)

        findViewById<Button>(R.id.continue_button).setOnClickListener {
            finish()
        }
    }
}
