/*
 * Shows one budget item's note in a full-screen text field and lets the user save or discard
 * edits. The caller passes only the item id through newIntent, and onCreate reloads the item from
 * the active budget store. Done sends an updated copy to the action creator, and the screen closes
 * once the store reports the note update. Cancel and back close it without saving. Fields must be
 * injected before onCreate reads the store.
 */
package com.melnoren.android.activities.budgetitemdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.ToolbarFactory.ToolbarItem
import com.melnoren.android.utils.getStringExtra
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject

/**
 * Store-change callbacks come from the DefaultRxViewDispatch delegate, except the two methods
 * overridden here.
 */
class BudgetItemNoteActivity: BaseActivity(), RxViewDispatch by DefaultRxViewDispatch() {

    @Inject lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator
    @Inject lateinit var activeBudgetStore: ActiveBudgetStore

    /**
     * Assigned in onCreate before setupToolbar and setupEditText, which both read it; reading it
     * earlier throws.
     */
    private lateinit var budgetItem: BudgetItem

    companion object {
        private val EXTRA_BUDGET_ITEM_ID = "EXTRA_BUDGET_ITEM_ID"

        // Fallback used when the requested item is not in the active budget; remaining fields keep their defaults
        private val DEFAULT_BUDGET_ITEM = BudgetItem(
                "expense",
                "",
                false,
                0L,
                "",
                "",
                ""
        )

        /**
         * JvmStatic lets Java callers use newIntent as a plain static method.
         */
        @JvmStatic
        fun newIntent(context: Context, budgetItem: BudgetItem): Intent =
            Intent(context, BudgetItemNoteActivity::class.java)
                    .putExtra(EXTRA_BUDGET_ITEM_ID, budgetItem.id)
    }

    /**
     * Closing waits for the store's change rather than the click, so the screen stays open until
     * the update is processed; other action types are ignored.
     */
    override fun onRxStoreChanged(change: RxStoreChange) {
        change.rxAction.type.let {
            when (it) {
                "update_budget_item_note" -> finish()
            }
        }
    }

    override fun onRxStoresRegister() {
        activeBudgetStore.register()
    }

    /**
     * Finishes directly, so any typed text is dropped without an update.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because activeBudgetStore is read a few lines later.
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_budget_item_note)

        val budgetId = getStringExtra(EXTRA_BUDGET_ITEM_ID)
        // If no item has this id, the screen edits DEFAULT_BUDGET_ITEM instead of crashing.
        budgetItem = activeBudgetStore.getBudgetItem(budgetId).orNull() ?: DEFAULT_BUDGET_ITEM

        setupToolbar()
        setupEditText()
    }

    private fun getToolBarItems(): Array<ToolbarItem> {
        return arrayOf(
                ToolbarItem(
                        R.layout.toolbar_item_cancel,
                        Gravity.LEFT,
                        ToolbarFactory.Initializer { view -> view.setOnClickListener { finish() } }),
                ToolbarItem(
                        R.layout.toolbar_item_done,
                        Gravity.RIGHT,
                        ToolbarFactory.Initializer { view -> view.setOnClickListener {
                            // The text is read when Done is clicked, so it includes every edit
                            // made up to then.
                            val editText = findViewById(R.id.budget_item_note_edit_text_fullscreen) as EditText
                            // copy keeps every other field of the item and replaces only the note.
                            activeBudgetActionCreator.updateBudgetItemNote(budgetItem.copy(note = editText.text.toString()))
                        } }
                )
        )
    }

    private fun setupToolbar() {
        val toolbarTitle = getString(R.string.notes)
        ToolbarFactory.createWithFlexibleTitle(this, R.id.activity_budget_item_note_toolbar, toolbarTitle, *getToolBarItems())
    }

    private fun setupEditText() {
        val editText = findViewById(R.id.budget_item_note_edit_text_fullscreen) as EditText

        // isBlank is also true for empty text; either way the field gets focus and the keyboard is
        // forced visible.
        if (editText.text.isEmpty() || editText.text.isBlank()) {
            editText.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        // A null note becomes "", and only a non-empty note is written into the field.
        val noteText = budgetItem.note.orEmpty()
        if (noteText != "") editText.setText(noteText)
    }
}
