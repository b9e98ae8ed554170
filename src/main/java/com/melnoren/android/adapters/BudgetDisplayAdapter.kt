/*
 * Feeds a RecyclerView with a budget screen built from one flat list of display models: a summary
 * header, an amount-left header with a bar chart, budget groups with item rows and footers,
 * favorites, commentary, banner ads and a reset row. Callers push a whole new list through
 * updateCards, which replaces the contents and rebinds every row. getItemViewType maps each model
 * subtype to a ViewType ordinal, onCreateViewHolder turns that ordinal back into the matching
 * inner holder, and onBindViewHolder casts the model to the type that holder expects. The holders
 * read the injected stores and formatters and hand clicks, long clicks and drags to listener
 * objects that receive the holder itself.
 */
package com.melnoren.android.adapters

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.adplacement.BudgetBannerAdExperiment
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationActionCreator
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.budgets.BudgetsStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.models.BudgetDisplayMode
import com.melnoren.android.models.budgetdisplay.AmountLeftToBudgetHeader
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher
import com.melnoren.android.models.budgetdisplay.BudgetCommentary
import com.melnoren.android.models.budgetdisplay.BudgetDisplayAdapterModel
import com.melnoren.android.models.budgetdisplay.BudgetGroupBannerAdAdapter
import com.melnoren.android.models.budgetdisplay.BudgetGroupBudgetItemRow
import com.melnoren.android.models.budgetdisplay.BudgetGroupFooter
import com.melnoren.android.models.budgetdisplay.BudgetGroupHeader
import com.melnoren.android.models.budgetdisplay.FavoritesFooter
import com.melnoren.android.models.budgetdisplay.FavoritesHeader
import com.melnoren.android.models.budgetdisplay.ResetBudget
import com.melnoren.android.models.budgetdisplay.SummaryHeader
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.ui.BarChart
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.utils.CalendarFactory
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.getColor
import com.melnoren.android.utils.getDrawable
import com.melnoren.android.utils.getString
import com.melnoren.android.utils.visibleIf
import com.google.common.base.Optional

import javax.inject.Inject

/**
 * displayMode is fixed for the adapter's life; item rows use it to pick the progress drawable and
 * the progress start point, and the amount-left header passes it to the chart data lookup.
 */
class BudgetDisplayAdapter(internal val context: Context, private val displayMode: BudgetDisplayMode, internal val onDrag: (Float) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject internal lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject internal lateinit var allocationActionCreator: AllocationActionCreator
    @Inject internal lateinit var allocationStore: AllocationStore
    @Inject internal lateinit var barChartDataFetcher: BarChartDataFetcher
    @Inject internal lateinit var budgetActionCreator: ActiveBudgetActionCreator
    @Inject internal lateinit var budgetBannerAdExperiment: BudgetBannerAdExperiment
    @Inject internal lateinit var budgetsStore: BudgetsStore
    @Inject internal lateinit var calendarFactory: CalendarFactory
    @Inject internal lateinit var dateFormatter: DateFormatter
    @Inject internal lateinit var dialogFactory: DialogFactory
    @Inject internal lateinit var featureStore: FeatureStore
    @Inject internal lateinit var loggingActionCreator: LoggingActionCreator
    @Inject internal lateinit var transactionActionCreator: TransactionActionCreator
    @Inject internal lateinit var transactionStore: TransactionStore

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Backing list for every position. getListItems hands out this same mutable list, so changes
     * made through it reach the RecyclerView only after some notify call.
     */
    private val listItems = mutableListOf<BudgetDisplayAdapterModel>()
    internal var cachedStartDragEvent: Optional<DragEvent> = Optional.absent()

    /**
     * Injection runs at construction, so every lateinit field above is set before any holder
     * binds. The application context must be an MelnoRenApp, or this cast throws.
     */
    init {
        (context.applicationContext as MelnoRenApp).managerComponent.inject(this)
    }

    companion object {
        /**
         * Passed as the first argument to fillWithDataThenRefresh each time an amount-left header
         * binds.
         */
        private const val CHART_HEIGHT = 5
    }

    fun getListItems() = listItems

    /**
     * Clears and refills in place rather than diffing, so an empty list empties the screen and
     * every visible row is rebound from the new models.
     */
    fun updateCards(newCards: List<BudgetDisplayAdapterModel>) {
        listItems.clear()
        listItems.addAll(newCards)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until getItemCount.
     */
    fun getItemAtPosition(position: Int): BudgetDisplayAdapterModel {
        return listItems[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        fun inflate(layoutId: Int): View {
            return layoutInflater.inflate(layoutId, parent, false)
        }

        // viewType is always an ordinal produced by getItemViewType, so indexing values() turns it
        // back into the enum; favorites header and footer reuse the group header and footer
        // layouts with their own holders.
        return when (ViewType.values()[viewType]) {
            ViewType.SUMMARY -> SummaryHeaderViewHolder(inflate(R.layout.row_budget_summary))
            ViewType.AMOUNT_LEFT_TO_BUDGET -> AmountLeftToBudgetHeaderViewHolder(inflate(R.layout.row_budget_amount_left_to_budget))
            ViewType.BUDGET_GROUP_HEADER -> BudgetGroupHeaderViewHolder(inflate(R.layout.row_budget_group_header))
            ViewType.BUDGET_ITEM -> BudgetGroupBudgetItemRowViewHolder(inflate(R.layout.row_budget_card_item))
            ViewType.BUDGET_GROUP_FOOTER -> BudgetGroupFooterViewHolder(inflate(R.layout.row_budget_group_footer))
            ViewType.BUDGET_GROUP_BANNER_AD -> BudgetGroupBannerAdViewHolder(inflate(R.layout.row_budget_group_banner_ad))
            ViewType.FAVORITES_HEADER -> FavoritesHeaderViewHolder(inflate(R.layout.row_budget_group_header))
            ViewType.COMMENTARY -> CommentaryViewHolder(inflate(R.layout.row_budget_commentary))
            ViewType.FAVORITES_FOOTER -> FavoritesFooterViewHolder(inflate(R.layout.row_budget_group_footer))
            ViewType.RESET_BUDGET -> ResetBudgetViewHolder(inflate(R.layout.row_budget_reset))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val model = listItems[position]
        // This when is an expression with no else branch, so it compiles only while these cases
        // cover every subtype of the model type; a new subtype needs a case here, in
        // onCreateViewHolder and in onBindViewHolder.
        return when (model) {
            is SummaryHeader -> ViewType.SUMMARY.ordinal
            is AmountLeftToBudgetHeader -> ViewType.AMOUNT_LEFT_TO_BUDGET.ordinal
            is BudgetGroupHeader -> ViewType.BUDGET_GROUP_HEADER.ordinal
            is BudgetGroupBudgetItemRow -> ViewType.BUDGET_ITEM.ordinal
            is BudgetGroupFooter -> ViewType.BUDGET_GROUP_FOOTER.ordinal
            is BudgetGroupBannerAdAdapter -> ViewType.BUDGET_GROUP_BANNER_AD.ordinal
            is FavoritesHeader -> ViewType.FAVORITES_HEADER.ordinal
            is BudgetCommentary -> ViewType.COMMENTARY.ordinal
            is FavoritesFooter -> ViewType.FAVORITES_FOOTER.ordinal
            is ResetBudget -> ViewType.RESET_BUDGET.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = listItems[position]
        // Each cast relies on the holder having been created for this position's own view type; a
        // mismatch throws ClassCastException.
        when (holder) {
            is SummaryHeaderViewHolder -> holder.bind(model as SummaryHeader)
            is AmountLeftToBudgetHeaderViewHolder -> holder.bind(model as AmountLeftToBudgetHeader)
            is BudgetGroupHeaderViewHolder -> holder.bind(model as BudgetGroupHeader)
            is BudgetGroupBudgetItemRowViewHolder -> holder.bind(model as BudgetGroupBudgetItemRow)
            is BudgetGroupFooterViewHolder -> holder.bind(model as BudgetGroupFooter)
            is BudgetGroupBannerAdViewHolder -> holder.bind(model as BudgetGroupBannerAdAdapter)
            is FavoritesHeaderViewHolder -> holder.bind(model as FavoritesHeader)
            is CommentaryViewHolder -> holder.bind(model as BudgetCommentary)
            is FavoritesFooterViewHolder -> holder.bind(model as FavoritesFooter)
            is ResetBudgetViewHolder -> holder.bind(model as ResetBudget)
            else -> throw IllegalArgumentException("Unexpected view holder $holder")
        }
    }

    override fun getItemCount() = listItems.size

    /**
     * Sets the flag on every item row and rebinds all rows; other row types are left untouched.
     */
    fun animateBudgetItemProgressBars() {
        listItems.filterIsInstance<BudgetGroupBudgetItemRow>().forEach {
            it.needsToAnimateProgressBars = true
        }

        notifyDataSetChanged()
    }

    fun checkForCompleteBudgetItem(incompleteBudgetItem: BudgetItem): Optional<BudgetItem> {
        var foundBudgetItemNotNull: Optional<BudgetItem> = Optional.absent()

        // Matching uses equals, and the row's own instance is returned, not the argument; with no
        // matching row, or an empty list, the result stays absent.
        val foundBudgetItem = listItems.asSequence().filterIsInstance<BudgetGroupBudgetItemRow>().find { it.budgetItem == incompleteBudgetItem }
        if (foundBudgetItem != null) foundBudgetItemNotNull = Optional.of(foundBudgetItem.budgetItem)

        return foundBudgetItemNotNull
    }

    inner class SummaryHeaderViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        fun bind(summaryHeader: SummaryHeader) {
            view.findViewById<TextView>(R.id.income_amount).apply {
                setText(formatIncomeAmount(summaryHeader), TextView.BufferType.SPANNABLE)
            }

            view.findViewById<TextView>(R.id.income_description).apply {
                text = summaryHeader.description
            }

            view.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }

        // Shrinks and raises the dollar sign
        private fun formatIncomeAmount(summaryHeader: SummaryHeader): SpannableStringBuilder {
            // Only the first "$" is styled. For "$1,250.00" the index is 0, so characters 0 to 1
            // shrink to 40% and rise; with no "$" the text is returned unchanged.
            val indexOfDollarSign = summaryHeader.amount.indexOf("$")
            val spannable = SpannableStringBuilder(summaryHeader.amount)

            if (indexOfDollarSign > -1) {
                spannable.setSpan(RelativeSizeSpan(0.4f), indexOfDollarSign, indexOfDollarSign + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(SuperscriptSpan(), indexOfDollarSign, indexOfDollarSign + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannable
        }
    }

    inner class AmountLeftToBudgetHeaderViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        private val warning = view.findViewById<LinearLayout>(R.id.nonzero_based_budget_warning)
        private val amount = view.findViewById<TextView>(R.id.floating_amount)
        private val message = view.findViewById<TextView>(R.id.floating_note)
        private val celebration = view.findViewById<LinearLayout>(R.id.zero_based_budget_celebration)
        private val check = view.findViewById<ImageView>(R.id.check)
        private val itsAnMelnoRenBudget = view.findViewById<TextView>(R.id.its_an_melnoren_budget)
        private val barChart = view.findViewById<BarChart>(R.id.floating_bar_chart)

        /**
         * Strings and colours are resolved once when the holder is created and reused on every
         * bind.
         */
        private val itsAn = getString(R.string.its_an__)
        private val melnoRen = getString(R.string.app_name)
        private val budgetBang = getString(R.string._budget_bang)
        private val red = getColor(R.color.ramsey_color_base_red_50)
        private val grayDarkest = getColor(R.color.ramsey_color_base_gray_70)

        fun bind(amountLeftToBudgetHeader: AmountLeftToBudgetHeader) {
            amount.text = amountLeftToBudgetHeader.amount
            amount.setTextColor(getAmountTextColor(amountLeftToBudgetHeader))

            message.text = amountLeftToBudgetHeader.message

            itsAnMelnoRenBudget.setText(formatItsAnMelnoRenBudgetText(), TextView.BufferType.SPANNABLE)

            // The chart is filled only when the fetcher returns data; on null it keeps whatever a
            // recycled holder last drew.
            barChartDataFetcher.checkForPlannedValuesIn(activeBudgetStore, allocationStore, displayMode)?.let {
                barChart.fillWithDataThenRefresh(CHART_HEIGHT, it.maxValueForChart, it.barData)
            }

            // Exactly zero left shows the celebration and hides the warning; any other amount,
            // positive or negative, shows the warning.
            if (amountLeftToBudgetHeader.amountLong == 0L) {
                showCelebration()
            } else {
                resetCelebration()
            }
        }

        private fun showCelebration() {
            celebration.visibility = View.VISIBLE
            warning.visibility = View.GONE

            check.invalidate()
        }

        private fun resetCelebration() {
            warning.visibility = View.VISIBLE
            celebration.visibility = View.GONE
        }

        private fun getAmountTextColor(amountLeftToBudgetHeader: AmountLeftToBudgetHeader): Int {
            // A negative amount such as -500 is red; 0 or 250 stays dark gray.
            return if (amountLeftToBudgetHeader.amountLong < 0) red else grayDarkest
        }

        // Bolds the app name inside the message
        private fun formatItsAnMelnoRenBudgetText(): SpannableStringBuilder {
            val spannable = SpannableStringBuilder(itsAn + melnoRen + budgetBang)
            // The bold span covers only the app name: if itsAn had 6 characters and the name 8,
            // the span runs from 6 to 14, leaving both ends plain.
            spannable.setSpan(StyleSpan(Typeface.BOLD), itsAn.length, itsAn.length + melnoRen.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spannable
        }
    }

    inner class BudgetGroupHeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<TextView>(R.id.title)
        private val displayModeName = view.findViewById<TextView>(R.id.display_mode_name)

        fun bind(budgetGroupHeader: BudgetGroupHeader) {
            title.text = budgetGroupHeader.title
            displayModeName.text = budgetGroupHeader.displayModeName

            setDebugContentDescription(itemView, budgetGroupHeader.displayModeName, budgetGroupHeader.title)
        }
    }

    inner class BudgetGroupBudgetItemRowViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Lets listeners built with this holder reach the outer adapter and its injected members.
         */
        internal val adapter get() = this@BudgetDisplayAdapter
        internal val container = view.findViewById<LinearLayout>(R.id.budget_item_container)
        private val title = view.findViewById<TextView>(R.id.item_title)
        private val amount = view.findViewById<TextView>(R.id.item_amount)
        private val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        private val dueDate = view.findViewById<TextView>(R.id.due_date)
        private val flag = view.findViewById<ImageView>(R.id.item_flag)
        /**
         * Kept so a rebind of a recycled holder can cancel an animation still running from its
         * previous item.
         */
        private var progressAnimator: ObjectAnimator? = null

        private val progressRed = getDrawable(R.drawable.progress_red)
        private val progressGreen = getDrawable(R.drawable.progress_green)
        private val progressBlue = getDrawable(R.drawable.progress_blue)
        private val red = getColor(R.color.ramsey_color_base_red_50)
        private val grayDark = getColor(R.color.ramsey_color_base_gray_60)

        fun bind(budgetItemRow: BudgetGroupBudgetItemRow) {
            // setDebugContentDescription has an empty body, so this call has no effect.
            setDebugContentDescription(container, budgetItemRow.displayMode, budgetItemRow.groupName, budgetItemRow.title, budgetItemRow.itemAmount)

            setUpLongClickOnBudgetItem(container, budgetItemRow.budgetItem, budgetItemRow.asFavorite)

            val budgetItem = budgetItemRow.budgetItem
            val percentage = budgetItemRow.percentage

            title.text = budgetItemRow.title
            amount.text = budgetItemRow.itemAmount

            setAmountTextColor(budgetItem, percentage)
            setProgressBarDrawable(budgetItem, percentage)
            setupProgressBar(budgetItemRow)
            setupContainerClick(budgetItem)
            setupContainerDragListener(budgetItem, budgetItemRow.asFavorite)
            setupDueDate(budgetItem)
            setBudgetItemImage(budgetItem, budgetItemRow.asFavorite)
            setUpFlag(budgetItem)
        }

        private fun setUpFlag(budgetItem: BudgetItem) {
            flag.visibleIf(SnowballFlagPredicate(this, budgetItem))
        }

        private fun setUpLongClickOnBudgetItem(cardItemView: View, budgetItem: BudgetItem, asFavorite: Boolean) {
            cardItemView.setOnLongClickListener(LongClickBudgetItemListener(this, budgetItem, asFavorite))
        }

        private fun getTextColor(budgetItem: BudgetItem, percentage: Float): Int {
            // Income rows always stay dark gray; other rows turn red when the percentage is above
            // 1 or below 0, e.g. 1.2 or -0.1, and stay gray at 0.5.
            return if (budgetItem.type == "income") grayDark
            else if (percentage > 1f || percentage < 0f) red
            else grayDark
        }

        private fun setAmountTextColor(budgetItem: BudgetItem, percentage: Float) {
            val textColor = getTextColor(budgetItem, percentage)
            amount.setTextColor(textColor)
        }

        private fun setProgressBarDrawable(budgetItem: BudgetItem, percentage: Float) {
            // The over-budget check comes first, so an over-budget row is red in every display
            // mode; otherwise REMAINING mode is blue and others green.
            val drawable = if (budgetItem.isOverBudget(percentage)) progressRed
                else if (displayMode == BudgetDisplayMode.REMAINING) progressBlue
                else progressGreen

            progressBar.progressDrawable = drawable
        }

        private fun setupProgressBar(item: BudgetGroupBudgetItemRow) {
            val percentage = item.percentage
            val cappedPercentage = if (percentage > 1f) 1f else percentage
            // Progress runs from 0 to 1000 for finer steps
            val calculatedProgressWithPrecision: Int = (100f * cappedPercentage).toInt() * 10

            progressAnimator?.cancel()
            progressBar.max = 1000
            // In REMAINING mode with positive progress the bar starts full at 1000, so the
            // animation runs down to its target; otherwise it starts at 0 and runs up.
            val animatableProgress = if (displayMode == BudgetDisplayMode.REMAINING && calculatedProgressWithPrecision > 0) progressBar.max else 0
            progressBar.progress = animatableProgress

            // A row animates only on its first bind: the one-value ObjectAnimator starts from the
            // progress just set, runs 1000 ms, and marks the model so later binds jump straight to
            // the target.
            if (item.hasAnimatedProgressBars) {
                progressBar.progress = calculatedProgressWithPrecision
            } else {
                val animation = ObjectAnimator.ofInt(progressBar, "progress", calculatedProgressWithPrecision)
                animation.duration = 1000L
                animation.start()
                progressAnimator = animation

                item.hasAnimatedProgressBars = true
            }
        }

        private fun setupContainerClick(budgetItem: BudgetItem) {
            container.setOnClickListener(BudgetItemContainerClickListener(this, budgetItem))
        }

        private fun setupContainerDragListener(budgetItem: BudgetItem, asFavorite: Boolean) {
            // setOnDragListener replaces any earlier drag listener, while
            // addOnAttachStateChangeListener adds one more listener on each bind.
            container.setOnDragListener(ContainerDragListener(this, asFavorite, budgetItem))

            container.addOnAttachStateChangeListener(ContainerAttachStateListener(this))
        }

        internal fun getTransactionId(event: DragEvent): String? {
            // Reads the text of the first clip item; returns null when there is no clip data, no
            // items, or no text.
            return event.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        }

        private fun setupDueDate(budgetItem: BudgetItem) {
            val dateObj = budgetItem.dueDate

            // Rows without a due date hide the label entirely rather than leaving it blank.
            if (dateObj != null) {
                val date = dateObj.value
                dueDate.text = String.format(getString(R.string.due_x), dateFormatter.formatFullMonthAndSuffixedDay(date))
                dueDate.visibility = View.VISIBLE
            } else {
                dueDate.visibility = View.GONE
            }
        }

        private fun show(imageView: ImageView, imageResId: Int, topMargin: Int) {
            imageView.setImageResource(imageResId)
            // The cast requires the image's parent to be a LinearLayout; only the top margin
            // changes, and reassigning the params makes the view lay out again.
            val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
            imageView.layoutParams = layoutParams
            imageView.visibility = View.VISIBLE
        }

        private fun setBudgetItemImage(budgetItem: BudgetItem, asFavorite: Boolean) {
            val budgetItemImage = itemView.findViewById<ImageView>(R.id.budget_item_image)
            val isSinkingFund = budgetItem.type == "sinking_fund"

            // Favorites win over sinking funds, so a favorite sinking fund shows the star with top
            // margin 0; a plain sinking fund shows the pig with margin 10.
            when {
                asFavorite -> show(budgetItemImage, R.drawable.favorites_star_icon, 0)
                isSinkingFund -> show(budgetItemImage, R.drawable.pig_icon, 10)
                else -> budgetItemImage.visibility = View.GONE
            }
        }
    }

    inner class BudgetGroupFooterViewHolder(view: View): RecyclerView.ViewHolder(view) {
        internal val adapter get() = this@BudgetDisplayAdapter
        private val footerView = view.findViewById<TextView>(R.id.budget_group_footer)

        fun bind(budgetGroupFooter: BudgetGroupFooter) = with(footerView) {

            footerView.text = getString(R.string.add_item)
            footerView.setOnClickListener(BudgetGroupFooterClickListener(this@BudgetGroupFooterViewHolder, budgetGroupFooter))

            // Both the feature flag and the "snowball_debt" subtype are needed; then the default
            // "add item" text and click listener set above are replaced.
            if (featureStore.has(Feature.DEBT_SNOWBALL_SYNC) && budgetGroupFooter.subtype == "snowball_debt") {
                footerView.text = getString(R.string.debt_snowball_budget_group_footer_edit_my_debts)
                footerView.setOnClickListener(DebtSnowballClickListener(this@BudgetGroupFooterViewHolder, budgetGroupFooter))
            }
        }
    }

    inner class BudgetGroupBannerAdViewHolder(view: View): RecyclerView.ViewHolder(view) {
        internal val adapter get() = this@BudgetDisplayAdapter
        private val imageView = view.findViewById<ImageView>(R.id.budget_group_banner_ad_image)

        fun bind(budgetGroupBannerAd: BudgetGroupBannerAdAdapter) {
            val bannerAd = budgetGroupBannerAd.bannerAd

            // bannerAd.image is used as a drawable resource id.
            imageView.setImageResource(bannerAd.image)
            imageView.setOnClickListener(BudgetGroupBannerAdClickListener(this, bannerAd))
        }
    }

    inner class FavoritesHeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
        fun bind(favoritesHeader: FavoritesHeader) {
            itemView.findViewById<TextView>(R.id.title).apply {
                text = favoritesHeader.label
            }

            itemView.findViewById<TextView>(R.id.display_mode_name).apply {
                text = favoritesHeader.mode
            }

            // The star image is shown only as a placeholder when there are no favorites, and
            // hidden once any exist.
            if (favoritesHeader.hasFavorites) {
                itemView.findViewById<ImageView>(R.id.budget_group_image).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.budget_group_image).setImageResource(R.drawable.favorites_star_icon)
                itemView.findViewById<ImageView>(R.id.budget_group_image).visibility = View.VISIBLE
            }

            setDebugContentDescription(itemView, favoritesHeader.mode, favoritesHeader.label)
        }
    }

    inner class CommentaryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        fun bind(commentary: BudgetCommentary) {
            itemView.findViewById<TextView>(R.id.item_commentary).apply {
                text = commentary.text
            }
        }
    }

    inner class FavoritesFooterViewHolder(view: View): RecyclerView.ViewHolder(view) {
        internal val adapter get() = this@BudgetDisplayAdapter
        fun bind(favoritesFooter: FavoritesFooter) {
            itemView.findViewById<TextView>(R.id.budget_group_footer).apply {
                text = favoritesFooter.label
            }

            // The listener goes on the whole row, not just the footer text.
            itemView.setOnClickListener(FavoritesFooterClickListener(this))
        }
    }

    inner class ResetBudgetViewHolder(view: View): RecyclerView.ViewHolder(view) {
        internal val adapter get() = this@BudgetDisplayAdapter
        fun bind(uiModel: ResetBudget) {
            // With no active budget, priorBudget is null and the row offers to create a budget
            // instead of cloning one.
            val budget = activeBudgetStore.activeBudget.orNull()
            val priorBudget = budget?.id?.let { budgetsStore.getNearestPreviousBudgetBefore(it) }

            val createOrCloneMessage = getCreateOrCloneMessage(priorBudget)
            val modalMessage = context.getString(R.string.reset_budget_message_format, createOrCloneMessage)
            val modalTitle = context.getString(R.string.reset_budget_title)
            val modalPositiveButtonText = context.getString(R.string.reset_budget)

            // The dialog texts are built at bind time, so they reflect the stores as they were
            // when the row last bound.
            itemView.setOnClickListener(ResetBudgetClickListener(this, modalMessage, modalTitle, modalPositiveButtonText, priorBudget))
        }

        private fun getCreateOrCloneMessage(priorBudget: Budget?): String {
            // The clone text embeds the prior budget's abbreviated month and year; the create text
            // needs no date.
            val createOrCloneMessage = if (priorBudget == null) {
                context.getString(R.string.reset_budget_create_message)
            } else {
                val formattedPriorBudgetMonthYear = dateFormatter.getAbbreviatedMonthYear(priorBudget.date)
                context.getString(R.string.reset_budget_clone_message_format, formattedPriorBudgetMonthYear)
            }

            return createOrCloneMessage
        }
    }

    /**
     * The body is Unit, so every call passes its arguments and returns without touching the view.
     */
    private fun setDebugContentDescription(view: View?, displayMode: String?, budgetGroup: String?, budgetItem: String? = null, amount: String? = null): Unit = Unit

    /**
     * getItemViewType and onCreateViewHolder both go through these ordinals, so reordering the
     * entries stays consistent within one build; BUDGET_GROUP_BANNER_AD has ordinal 9.
     */
    enum class ViewType {
        SUMMARY,
        AMOUNT_LEFT_TO_BUDGET,
        BUDGET_GROUP_HEADER,
        BUDGET_ITEM,
        BUDGET_GROUP_FOOTER,
        FAVORITES_HEADER,
        COMMENTARY,
        FAVORITES_FOOTER,
        RESET_BUDGET,
        BUDGET_GROUP_BANNER_AD
    }
}
