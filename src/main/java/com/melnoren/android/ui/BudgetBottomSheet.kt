/*
 * Shows a bottom-sheet menu of favorite, edit and delete actions for a single budget item, opened
 * by a broadcast. The broadcast carries the item id and a favorite-rendering flag. The receiver
 * looks the item up in the active budget store, rebuilds the sheet and shows it. Each action first
 * dismisses the sheet, then either dispatches through the action creator, starts the edit screen,
 * or opens a delete confirmation dialog. The receiver and filter are exposed so a caller can
 * register them.
 */
package com.melnoren.android.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.EditBudgetItemActivity
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.clean.BudgetItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class BudgetBottomSheet(app: MelnoRenApp, private val activity: Activity, private val container: View) {
  @Inject
  internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator

  @Inject
  internal lateinit var activeBudgetStore: ActiveBudgetStore

  @Inject
  internal lateinit var allocationStore: AllocationStore
  @Inject
  internal lateinit var dialogFactory: DialogFactory

  init {
    // Injection runs before the first build so the lateinit fields are set before any menu action
    // reads them.
    app.managerComponent.inject(this)
    buildSheet()
  }

  companion object {
    private val ACTION_MODIFY_BUDGET_ITEM = "ACTION_MODIFY_BUDGET_ITEM"
    private val EXTRA_BUDGET_ITEM_ID = "EXTRA_BUDGET_ITEM_ID"
    private val EXTRA_RENDERED_AS_FAVORITE = "EXTRA_RENDERED_AS_FAVORITE"

    /**
     * The receiver reads the id and flag back under these same keys, and intentFilter matches this
     * action.
     */
    fun newIntentToModifyBudgetItem(budgetItem: BudgetItem, asFavorite: Boolean): Intent =
        Intent(ACTION_MODIFY_BUDGET_ITEM).putExtra(EXTRA_BUDGET_ITEM_ID, budgetItem.id).putExtra(EXTRA_RENDERED_AS_FAVORITE, asFavorite)
  }

  private lateinit var bottomSheetDialog: BottomSheetDialog
  private var selectedBudgetItem: BudgetItem? = null
  private var renderedAsFavorite = false

  private fun buildSheet() {
    // The sheet is rebuilt on every broadcast so the menu reflects the current selectedBudgetItem;
    // with a null selection the lambda adds no items.
    bottomSheetDialog = BottomSheetDsl.bottomSheet(activity) {
      selectedBudgetItem?.let { budgetItem ->
        if (budgetItem.canMarkAsFavorite()) {
          if (budgetItem.isFavorite) {
            item(R.drawable.star_outlined_icon_grey, R.string.remove_from_favorites) { setFavorite(false) }
          } else {
            item(R.drawable.star_icon_grey, R.string.add_to_favorites) { setFavorite(true) }
          }
        }

        edit { editBudgetItem(budgetItem) }
        // Delete is left out when the item was rendered as a favorite, even if canDelete allows
        // it.
        if (budgetItem.canDelete(activity) && !renderedAsFavorite) delete { deleteBudgetItem(budgetItem) }
      }
    }
  }

  private fun showBudgetItemDeletedSnackBar(deletedBudgetItemName: String, snackbarTarget: View) {
    Snackbar
      .make(snackbarTarget, snackbarTarget.context.getString(R.string.x_deleted, deletedBudgetItemName), Snackbar.LENGTH_SHORT)
      .show()
  }

  private fun setFavorite(favorite: Boolean) {
    selectedBudgetItem?.let {
      hideBottomSheet()
      // No dispatch happens when the item already has the requested state; for example, choosing
      // add on an item that is already a favorite only closes the sheet.
      if (it.isFavorite != favorite) {
        activeBudgetActionCreator.updateBudgetItemFavorite(it.withFavorite(favorite))
      }
    }
  }

  private fun editBudgetItem(budgetItem: BudgetItem) {
    hideBottomSheet()
    val activeBudget = activeBudgetStore.activeBudget.get()
    activity.startActivity(EditBudgetItemActivity.newIntent(activity, budgetItem, activeBudget))
    activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
  }

  private fun deleteBudgetItem(budgetItem: BudgetItem) {
    hideBottomSheet()
    dialogFactory.deleteBudgetItemDialog(
        activity,
        budgetItem,
        allocationStore.getAllocationsForBudgetItem(budgetItem.id)
    ) {
      activeBudgetActionCreator.deleteBudgetItem(budgetItem)
      showBudgetItemDeletedSnackBar(budgetItem.label, container)
    }.show()
    // The selection is cleared right after the dialog opens; the confirm lambda captured
    // budgetItem directly, so it still deletes the right item.
    selectedBudgetItem = null
  }

  val broadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // A missing id, or an id the store cannot find, yields null; the sheet is still rebuilt and
      // shown, but with no items.
      selectedBudgetItem = intent.getStringExtra(EXTRA_BUDGET_ITEM_ID)
        ?.let { activeBudgetStore.getBudgetItem(it) }
        ?.orNull()
      // Defaults to false when the extra is absent.
      renderedAsFavorite = intent.getBooleanExtra(EXTRA_RENDERED_AS_FAVORITE, false)
      buildSheet()
      showBottomSheet()
    }
  }

  /**
   * Builds a new filter on each read, matching only ACTION_MODIFY_BUDGET_ITEM.
   */
  val intentFilter: IntentFilter
    get() = IntentFilter(ACTION_MODIFY_BUDGET_ITEM)

  private fun hideBottomSheet() = bottomSheetDialog.dismiss()
  private fun showBottomSheet() = bottomSheetDialog.show()
}
