/*
 * Shows one bank account and a switch that turns transaction harvesting on or off. onCreate reads
 * the Account from the intent extras, titles the toolbar with its name and sets the switch from
 * the account's stored state. Leaving through the back key or the toolbar back button compares the
 * switch with that stored state. A call goes to the registration action creator only when the two
 * differ, and the activity then finishes.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.melnoren.android.R
import com.melnoren.android.flux.registration.RegistrationActionCreator
import com.melnoren.android.models.clean.Account
import com.melnoren.android.utils.ToolbarFactory
import javax.inject.Inject

class BankAccountDetailActivity : BaseActivity() {

    private var account: Account? = null

    /**
     * With no account loaded this reads as false, so the switch starts off.
     */
    private val isHarvesting: Boolean
        get() = account?.isHarvestingTransactions ?: false

    /**
     * Reads the switch live on each access, so it reflects any toggling by the user.
     */
    private val isChecked: Boolean
        get() {
            val toggle = findViewById<SwitchCompat>(R.id.harvest_transaction_switch)
            return toggle.isChecked
        }

    @Inject
    internal lateinit var registrationActionCreator: RegistrationActionCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so registrationActionCreator is set before any
        // base-class setup runs.
        managerComponent.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bank_account_detail)

        // This is null if the extra is missing, which leaves an empty title and harvesting treated
        // as off.
        account = readAccount(intent.extras)

        setupToolbar()

        val toggle = findViewById<SwitchCompat>(R.id.harvest_transaction_switch)
        toggle.isChecked = isHarvesting
    }

    override fun onBackPressed() {
        // For example, if the account was harvesting and the switch is now off, only the disable
        // call is made; an unchanged switch sends nothing.
        if (isHarvesting && !isChecked) {
            // Disable harvesting
            registrationActionCreator.disableHarvestingForAccount(account)
        } else if (!isHarvesting && isChecked) {
            // Enable harvesting
            registrationActionCreator.enableHarvestingForAccount(account)
        }
        // The activity finishes directly, without calling super.onBackPressed.
        finish()
    }

    private fun setupToolbar() {
        val items = arrayOf<ToolbarFactory.ToolbarItem>(
                ToolbarFactory.ToolbarItem(R.layout.toolbar_item_back, Gravity.LEFT,
                        object : ToolbarFactory.Initializer {
                            override fun execute(backButton: View) {
                                // The toolbar button goes through onBackPressed, so the same
                                // change check runs.
                                backButton.setOnClickListener {
                                    onBackPressed()
                                }
                            }
                        })
        )
        ToolbarFactory.createWithFlexibleTitle(this, R.id.toolbar, account?.accountName ?: "", *items)
    }

    companion object {

        private val EXTRA_BANK_ACCOUNT = "extra_bank_account"

        fun newIntent(context: Context, account: Account): Intent {
            return Intent(context, BankAccountDetailActivity::class.java)
                    .putExtra(EXTRA_BANK_ACCOUNT, account)
        }

        private fun readAccount(extras: Bundle?): Account? {
            return extras?.getParcelable(EXTRA_BANK_ACCOUNT)
        }

        /**
         * True when the account has either the disable or the enable harvesting link.
         */
        fun hasContentFor(account: Account): Boolean {
            return account.disableHarvestingFormLink.isPresent || account.enableHarvestingFromLink.isPresent
        }
    }

}
