/*
 * Adds a custom drawable state to a currency input field whenever its text parses to zero pennies,
 * so state-based drawables or colors can style a zero amount differently.
 */
package com.melnoren.android.ui

import android.content.Context
import android.util.AttributeSet

import com.melnoren.android.R
import com.melnoren.android.utils.CurrencyUtils

class BudgetItemAmountEditText : CurrencyInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A null text gives null, which is not equal to 0L, so an empty field does not count as zero.
     */
    private val isZero get () = (text?.let { CurrencyUtils.convertFormattedCurrencyToPennies(it.toString()) } == 0L)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room to append the single
        // STATE_IS_ZERO entry.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isZero) mergeDrawableStates(drawableState, STATE_IS_ZERO)
        return drawableState
    }

    companion object {
        private val STATE_IS_ZERO = intArrayOf(R.attr.state_is_zero)
    }

}
