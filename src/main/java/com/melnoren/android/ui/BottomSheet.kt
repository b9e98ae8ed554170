/*
 * Shows a bottom-sheet dialog of actions for one budget item that is chosen elsewhere and
 * delivered by broadcast. Callers register broadcastReceiver with getIntentFilter(). The receiver
 * stores the item and the rendered-as-favorite flag, adjusts which buttons show, then opens the
 * dialog. Each button's click handler first checks that an item is selected, closes the sheet, and
 * then edits, deletes or toggles that item through the injected creators and stores.
 */
package com.melnoren.android.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.EditBudgetItemActivity
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.utils.visibleIf
import com.google.common.base.Optional

import javax.inject.Inject

class BottomSheet(
        app: MelnoRenApp,
        internal val context: Context,
        internal val container: View) {

    @Inject internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator
    @Inject internal lateinit var allocationStore: AllocationStore
    @Inject internal lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject internal lateinit var budgetItemDeleteDialogFactory: BudgetItemDeleteDialogFactory

    private var renderedAsFavorite: Boolean = false
    /**
     * Inflated without a parent, then attached as the dialog's content in init.
     */
    private val bottomSheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_main_activity, null)
    /**
     * Absent until the first broadcast arrives, and again after a delete. Every handler checks
     * isPresent, so taps with no selection do nothing.
     */
    internal var selectedBudgetItem: Optional<BudgetItem> = Optional.absent<BudgetItem>()
    private val edit = bottomSheetView.findViewById(R.id.bottom_edit) as TextView
    private val delete = bottomSheetView.findViewById(R.id.bottom_delete) as TextView
    private val addToFavorites = bottomSheetView.findViewById(R.id.bottom_add_to_favorites) as TextView
    private val removeFromFavorites = bottomSheetView.findViewById(R.id.bottom_remove_from_favorites) as TextView
    private val reorder = bottomSheetView.findViewById(R.id.bottom_reorder) as TextView
    /**
     * A broadcast without the item extra leaves the selection absent. updateOptions then changes
     * nothing, but the dialog is still shown with the previous button states.
     */
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            selectedBudgetItem = Optional.fromNullable(intent.getParcelableExtra(MODIFY_BUDGET_ITEM))
            renderedAsFavorite = intent.getBooleanExtra(RENDERED_AS_FAVORITE, false)
            updateOptions()
            showBottomSheet()
        }
    }
    /**
     * Declared above init so it exists when init sets its content view, since initializers and
     * init blocks run in source order.
     */
    private val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(context)

    init {
        // Fills the lateinit fields used by the click handlers. Listeners are attached only after
        // this.
        app.managerComponent.inject(this)
        bottomSheetDialog.setContentView(bottomSheetView)

        setupFavoritesButtons()
        setupDeleteButton()
        setupEditButton()
        setupReorderButton()
    }

    fun getIntentFilter(): IntentFilter {
        return IntentFilter(MODIFY_BUDGET_ITEM)
    }

    private fun setupEditButton() {
        edit.setOnClickListener {
            if (selectedBudgetItem.isPresent) {
                hideBottomSheet()

                // Calls get() on the active budget, so an active budget must be present when edit
                // is tapped.
                context.startActivity(EditBudgetItemActivity.newIntent(context,
                        selectedBudgetItem.get(),
                        activeBudgetStore.activeBudget.get()))
                (context as Activity).overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
            }
        }
    }

    private fun setupDeleteButton() {
        delete.setOnClickListener {
            if (selectedBudgetItem.isPresent) {
                // Kept in a local because the selection is cleared below before the user answers.
                // The confirm callback deletes this captured item.
                val budgetItem = selectedBudgetItem.get()
                hideBottomSheet()

                budgetItemDeleteDialogFactory.create(context, budgetItem, {
                    activeBudgetActionCreator.deleteBudgetItem(budgetItem)
                    showBudgetItemDeletedSnackBar(budgetItem.label, container)
                }).show()

                // Runs as soon as the confirmation dialog is shown, not on confirm.
                selectedBudgetItem = Optional.absent<BudgetItem>()
            }
        }
    }

    internal fun showBudgetItemDeletedSnackBar(deletedBudgetItemName: String, snackbarTarget: View) {
        Snackbar.make(snackbarTarget,
                snackbarTarget.context.getString(R.string.x_deleted, deletedBudgetItemName),
                Snackbar.LENGTH_SHORT).show()
    }

    private fun setupFavoritesButtons() {
        addToFavorites.setOnClickListener { v -> setFavorite(true) }
        removeFromFavorites.setOnClickListener { v -> setFavorite(false) }
    }

    /**
     * Sends an update only when the requested state differs. For example, an item that is already
     * a favorite with favorite=true dispatches nothing, though the sheet still closes.
     */
    private fun setFavorite(favorite: Boolean) {
        if (selectedBudgetItem.isPresent) {
            hideBottomSheet()

            val budgetItem = selectedBudgetItem.get()
            val alreadyFavorite = budgetItem.isFavorite
            if (alreadyFavorite != favorite) {
                val favoriteItem = budgetItem.withFavorite(favorite)
                activeBudgetActionCreator.updateBudgetItemFavorite(favoriteItem)
            }
        }
    }

    private fun setupReorderButton() {
        // Reorder is always hidden and gets no listener.
        reorder.visibility = View.GONE
    }

    internal fun hideBottomSheet() {
        bottomSheetDialog.dismiss()
    }

    private fun showBottomSheet() {
        bottomSheetDialog.show()
    }

    /**
     * Only the favorite button matching the current state is visible. When isFavorite is true,
     * remove shows and add is hidden. Delete is enabled by canDelete(context) but hidden entirely
     * when the item was rendered as a favorite.
     */
    private fun updateOptions() {
        if (selectedBudgetItem.isPresent) {
            val budgetItem = selectedBudgetItem.get()

            delete.isEnabled = budgetItem.canDelete(context)

            if (budgetItem.canMarkAsFavorite()) {
                addToFavorites.visibleIf { !budgetItem.isFavorite }
                removeFromFavorites.visibleIf { budgetItem.isFavorite }
            } else {
                addToFavorites.visibility = View.GONE
                removeFromFavorites.visibility = View.GONE
            }

            delete.visibleIf { !renderedAsFavorite }
        }
    }

    companion object {

        /**
         * Serves both as the broadcast action matched by getIntentFilter and as the extra key
         * holding the item.
         */
        val MODIFY_BUDGET_ITEM = "MODIFY_BUDGET_ITEM"
        val RENDERED_AS_FAVORITE = "RENDERED_AS_FAVORITE"
    }
}
