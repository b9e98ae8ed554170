/*
 * Computes budget amounts and percentages from lists of signed allocation amounts, where negative
 * entries act as outflows and the net sum is what was allocated. The private CoreMath holds the
 * shared sums and ratio rules, and the public Income, Expense, Fund and Debt groups mostly
 * delegate to it, with Expense and Debt leaving the starting balance at zero. Percentages are
 * fractions, so 0.25 is a quarter.
 */
package com.melnoren.android.utils

import kotlin.math.absoluteValue
import kotlin.math.max

object BudgetItemMath {

    /**
     * Returned instead of a ratio when the divisor is zero but money has moved.
     */
    const val overOneHundredPercent = 1.01
    const val underZeroPercent = -1 * 0.01

    /**
     * Converting the divisor to Double avoids integer division, so 1 and 4 give 0.25, not 0.
     */
    private fun fraction(first: Long, second: Long): Double = first / second.toDouble()

    private object CoreMath {

        object Amount {

            fun allocated(allocationAmounts: List<Long>): Long = allocationAmounts.sum()

            /**
             * The net sum is clamped to zero or below, so a list whose inflows outweigh its
             * outflows counts as nothing spent, while [-300, 100] gives -200.
             */
            fun spentAsNegative(allocationAmounts: List<Long>): Long =
                allocated(allocationAmounts).coerceAtMost(0)

            fun spent(allocationAmounts: List<Long>): Long =
                spentAsNegative(allocationAmounts) * -1

            /**
             * Allocations are added rather than subtracted because outflows are already negative:
             * starting 100, planned 500 and [-200] leave 400.
             */
            fun remaining(
                startingBalance: Long = 0,
                planned: Long,
                allocationAmounts: List<Long>
            ): Long = startingBalance + planned + allocated(allocationAmounts)

        }

        object Percent {

            fun spent(
                startingBalance: Long = 0,
                planned: Long,
                allocationAmounts: List<Long>
            ): Double {
                val available = startingBalance + planned
                val spentAsNegative = Amount.spentAsNegative(allocationAmounts)
                // Case order matters, since zero over zero must give 0.0 before the zero-available
                // case reports overOneHundredPercent; with available 1000 and allocations [-250,
                // 50], the net -200 gives 200 / 1000 = 0.2.
                return when {
                    available == 0L && spentAsNegative == 0L -> 0.0
                    spentAsNegative > 0 -> 0.0
                    available == 0L -> overOneHundredPercent
                    else -> fraction(spentAsNegative.absoluteValue, available)
                }
            }

            fun remaining(startingBalance: Long = 0, planned: Long, allocationAmounts: List<Long>): Double {
                val available = startingBalance + planned
                val remaining = Amount.remaining(startingBalance, planned, allocationAmounts)
                // Net inflows that push remaining above available cap the result at 1.0, which
                // also covers zero available with a positive remainder; overspending gives a
                // negative ratio, e.g. available 100 and [-150] give -0.5.
                return when {
                    available == 0L && remaining == 0L -> 0.0
                    available == 0L && remaining < 0 -> underZeroPercent
                    remaining > available -> 1.0
                    else -> fraction(remaining, available)
                }
            }

        }

    }

    object Income {

        object Amount {

            fun received(allocationAmounts: List<Long>): Long = CoreMath.Amount.allocated(allocationAmounts)

        }

        object Percent {

            fun received(planned: Long, allocationAmounts: List<Long>): Double {
                // Negative net receipts count as zero, so the ratio never drops below 0.0 but can
                // pass 1.0, e.g. planned 500 and [400, 200] give 1.2.
                val received = max(Amount.received(allocationAmounts), 0L)
                return when {
                    planned == 0L && received == 0L -> 0.0
                    planned == 0L -> overOneHundredPercent
                    else -> fraction(received, planned)
                }
            }

        }

    }

    object Expense {

        object Amount {

            fun spent(allocationAmounts: List<Long>): Long = CoreMath.Amount.spent(allocationAmounts)

            fun remaining(planned: Long, allocationAmounts: List<Long>): Long =
                CoreMath.Amount.remaining(planned = planned, allocationAmounts = allocationAmounts)

        }

        object Percent {

            fun spent(
                planned: Long,
                allocationAmounts: List<Long>
            ): Double = CoreMath.Percent.spent(planned = planned, allocationAmounts = allocationAmounts)

            fun remaining(
                planned: Long,
                allocationAmounts: List<Long>
            ): Double =
                CoreMath.Percent.remaining(planned = planned, allocationAmounts = allocationAmounts)

        }

    }

    object Fund {

        object Amount {

            fun spent(allocationAmounts: List<Long>): Long = CoreMath.Amount.spent(allocationAmounts)

            fun remaining(startingBalance: Long, planned: Long, allocationAmounts: List<Long>): Long =
                CoreMath.Amount.remaining(startingBalance, planned, allocationAmounts)

        }

        object Percent {

            fun spent(startingBalance: Long, planned: Long, allocationAmounts: List<Long>): Double =
                CoreMath.Percent.spent(startingBalance, planned, allocationAmounts)

            fun remaining(startingBalance: Long, planned: Long, allocationAmounts: List<Long>): Double =
                CoreMath.Percent.remaining(startingBalance, planned, allocationAmounts)

        }

    }

    object Debt {

        object Amount {

            /**
             * Payments recorded as negative amounts, such as [-300, -200], count as 500 paid off.
             */
            fun paidOff(allocationAmounts: List<Long>): Long =
                CoreMath.Amount.allocated(allocationAmounts).absoluteValue

            fun spent(allocationAmounts: List<Long>): Long = CoreMath.Amount.spent(allocationAmounts)

            fun remaining(planned: Long, allocationAmounts: List<Long>): Long =
                CoreMath.Amount.remaining(planned = planned, allocationAmounts = allocationAmounts)

        }

        object Percent {

            fun paidOff(planned: Long, allocationAmounts: List<Long>): Double {
                // A zero plan returns 0.0 instead of dividing; planned 1000 with [-300] gives 0.3.
                return when (planned) {
                    0L -> 0.0
                    else -> fraction(Amount.paidOff(allocationAmounts), planned).coerceAtMost(100.0)
                }
            }

        }

    }

}
