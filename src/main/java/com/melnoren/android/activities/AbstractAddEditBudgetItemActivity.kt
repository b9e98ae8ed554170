/*
 * Base screen for adding or editing one budget item. Subclasses supply the title, build the item
 * from the launching intent and act when the user confirms. This class wires up the toolbar, the
 * label and amount fields, and a floating note showing how much is left to budget or how far over
 * budget it is. onCreate injects dependencies, reads the item and budget id, then builds the views
 * in a fixed order: the done button must exist before any text watcher fires, because the watcher
 * writes to it. Confirming runs onDoneClicked and then closes the screen with a slide-down
 * transition.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.melnoren.android.R
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.models.budgetdisplay.AmountLeftToBudgetHeader
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.AmountLeftToBudgetFloatingNote
import com.melnoren.android.ui.CurrencyInputEditText
import com.melnoren.android.utils.BudgetUtils
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.getStringExtra
import com.melnoren.android.utils.toCurrency
import com.jalsato.rxflux.dispatcher.RxViewDispatch

import javax.inject.Inject

abstract class AbstractAddEditBudgetItemActivity : BaseActivity(),
    RxViewDispatch by DefaultRxViewDispatch() {

  private lateinit var amountLeftToBudgetFloatingNote: AmountLeftToBudgetFloatingNote
  protected lateinit var budgetId: String
  protected lateinit var budgetItem: BudgetItem
  protected lateinit var toolbar: Toolbar
  private lateinit var doneButton: ImageView

  @Inject internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator
  @Inject internal lateinit var activeBudgetStore: ActiveBudgetStore
  @Inject internal lateinit var featureStore: FeatureStore

  /**
   * One watcher is shared by the label and amount fields, so any edit re-checks validity. Only
   * afterTextChanged acts: it toggles doneButton, which must already be assigned by setupToolbar,
   * or the lateinit access throws.
   */
  private val formValidListener = object : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
      // no-op
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
      // no-op
    }

    override fun afterTextChanged(editable: Editable) {
      doneButton.isEnabled = isFormValid
    }
  }

  /**
   * Recomputed on every read from the label field's current text. The amount field is never
   * consulted, so an empty amount still counts as valid.
   */
  private val isFormValid: Boolean
    get() {
      val text = findViewById<EditText>(R.id.item_label).text
      if (text.toString().isNotEmpty()) {
        return true
      }
      return false
    }

  private val cancelClickListener = View.OnClickListener { onBackPressed() }

  /**
   * Shared by the toolbar check button and the keyboard Done action. An invalid form shakes the
   * label instead of saving; a valid one saves through the subclass and then closes.
   */
  private val doneClickListener = View.OnClickListener {
    if (isFormValid) {
      onDoneClicked()
      onBackPressed()
    } else {
      val shakeAnim = AnimationUtils.loadAnimation(baseContext, R.anim.shake)
      findViewById<EditText>(R.id.item_label).startAnimation(shakeAnim)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the injected stores are already set when the base
    // class's creation code runs.
    getManagerComponent().inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_add_edit_budget_item)
    budgetItem = loadBudgetItem(intent)
    budgetId = getStringExtra(EXTRA_ACTIVE_BUDGET_ID)
    // Toolbar setup must come before label and amount setup, because their shared text watcher
    // writes to doneButton, which the done item's initializer assigns.
    setupToolbar()
    setupItemLabel()
    setupItemAmount()
    setupAmountLeftToBudgetView()
  }

  override fun onRxStoresRegister() {
    activeBudgetStore.register()
  }

  /**
   * Also reached from the done listener after saving, so every close uses the slide-down exit
   * animation.
   */
  override fun onBackPressed() {
    finish()
    overridePendingTransition(R.anim.stay, R.anim.slide_bottom_out)
  }

  private fun setupToolbar() {
    val toolbarItems = arrayOf(
        ToolbarFactory.ToolbarItem(
            R.layout.toolbar_item_cancel,
            Gravity.LEFT,
            ToolbarFactory.Initializer { v -> v.setOnClickListener(cancelClickListener) }),

        ToolbarFactory.ToolbarItem(
            R.layout.toolbar_item_done,
            Gravity.RIGHT,
            ToolbarFactory.Initializer { view ->
              view.setOnClickListener(doneClickListener)
              // The starting enabled state comes from whatever label text the layout holds right
              // now. The view is kept so the watcher can toggle it later.
              view.isEnabled = isFormValid
              doneButton = view as ImageView
            }),

        ToolbarFactory.ToolbarItem(
            R.layout.toolbar_item_delete,
            Gravity.RIGHT,
            ToolbarFactory.Initializer { v -> v.visibility = android.view.View.GONE}))

    toolbar = ToolbarFactory.createWithFlexibleTitle(
        this,
        R.id.toolbar,
        getActivityTitle(),
        *toolbarItems)
  }

  private fun setupItemLabel() {
    val editText = findViewById<EditText>(R.id.item_label)
    editText.addTextChangedListener(formValidListener)

    // Limits the label to 64 characters while it is typed.
    val filter = InputFilter.LengthFilter(LABEL_MAX_LENGTH)
    val filters = arrayOf<InputFilter>(filter)
    editText.filters = filters
  }

  private fun setupItemAmount() {
    val editText = findViewById<CurrencyInputEditText>(R.id.item_amount)
    editText.setOnEditorActionListener { v, actionId, event ->
      if (actionId and EditorInfo.IME_MASK_ACTION == EditorInfo.IME_ACTION_DONE) {
        doneClickListener.onClick(v)
        return@setOnEditorActionListener true
      }
      false
    }
    // Amount edits also re-run the validity check, though the result depends only on the label.
    editText.addTextChangedListener(formValidListener)

  }

  private fun setupAmountLeftToBudgetView() {
    amountLeftToBudgetFloatingNote = AmountLeftToBudgetFloatingNote(
        this,
        findViewById(R.id.root),
        RelativeLayout.ALIGN_PARENT_BOTTOM
    )

    //Get initial values from intent
    val amountLeftToBudget = intent?.extras?.getLong(EXTRA_ACTIVE_BUDGET_REMAINING) ?: 0L
    val amountLeftToBudgetHeader: AmountLeftToBudgetHeader
    // A positive remainder is shown as left to budget. Zero or a negative value takes the
    // over-budget branch, which displays the absolute value but keeps the signed amount: -2500
    // formats 2500 under the over_budget label, and a missing extra (0) also lands here.
    amountLeftToBudgetHeader = if (amountLeftToBudget > 0) {
      AmountLeftToBudgetHeader(
          amountLeftToBudget.toCurrency(),
          amountLeftToBudget,
          getString(R.string.left_to_budget)
      )
    } else {
      //Check to see if we're over budget
      val overBudgetAmount = Math.abs(amountLeftToBudget)
      AmountLeftToBudgetHeader(overBudgetAmount.toCurrency(), amountLeftToBudget,
          getString(R.string.over_budget))
    }
    amountLeftToBudgetFloatingNote.update(amountLeftToBudgetHeader, false, true, true)
  }

  protected abstract fun getActivityTitle(): String

  /**
   * Called once from onCreate with the launching intent, before the budget id is read and before
   * any view is set up.
   */
  protected abstract fun loadBudgetItem(intent: Intent?): BudgetItem

  /**
   * Invoked only when the label is non-empty, just before the screen closes.
   */
  protected abstract fun onDoneClicked()

  companion object {

    private const val LABEL_MAX_LENGTH = 64
    private const val EXTRA_ACTIVE_BUDGET_ID = "EXTRA_ACTIVE_BUDGET_ID"
    private const val EXTRA_ACTIVE_BUDGET_REMAINING = "EXTRA_ACTIVE_BUDGET_REMAINING"

    // Fixed template item whose type string is expense and whose other fields are empty, false or
    // zero.
    val DEFAULT_BUDGET_ITEM = BudgetItem("expense", "",
        false, 0, "", "", "")

    @JvmStatic
    protected fun newIntent(context: Context, cls: Class<*>, activeBudget: Budget): Intent {
      // The remaining amount is computed from the budget at launch time and converted to Long.
      // setupAmountLeftToBudgetView reads it back once and treats a missing value as 0.
      return Intent(context, cls)
          .putExtra(EXTRA_ACTIVE_BUDGET_ID, activeBudget.id)
          .putExtra(EXTRA_ACTIVE_BUDGET_REMAINING,
              BudgetUtils.calculateAmountLeftToBudget(activeBudget).toLong())
    }
  }

}
