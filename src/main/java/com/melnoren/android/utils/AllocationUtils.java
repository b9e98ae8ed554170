/*
 * Sums and filters allocation lists: allocations belong to a budget item when their budget item
 * URN equals the given id, and totals add the raw signed amounts.
 */
package com.melnoren.android.utils;

import com.melnoren.android.models.clean.Allocation;

import java.util.ArrayList;
import java.util.List;

public class AllocationUtils {
    private interface AllocationMatcher {
        boolean matches(Allocation allocation);
    }

    /**
     * Amounts are added with their signs, so an empty list gives zero.
     */
    public static long getTotalAllocated(List<Allocation> allocations) {
        long total = 0;
        for (Allocation allocation : allocations) {
            total += allocation.getAllocationInformation().getAmount();
        }
        return total;
    }

    /**
     * Subtracts the absolute total, so the sign of the allocations doesn't matter: budgeted 50000
     * with allocations of -30000 and -5000 totals -35000 and yields 50000 - 35000 = 15000.
     */
    public static long getPlannedAllocatedDifference(long amountBudgeted, List<Allocation> allocations) {
        return amountBudgeted - Math.abs(getTotalAllocated(allocations));
    }

    public static List<Allocation> getAllocationsForBudgetItem(
            final String budgetItemId, final List<Allocation> allocationsFromAllMonths) {
        return getMatchingAllocations(
                new AllocationMatcher() {
                    @Override
                    public boolean matches(Allocation allocation) {
                        return allocation.getAllocationUrns().
                                getBudgetItemUrn().equals(budgetItemId);
                    }
                }, allocationsFromAllMonths);
    }

    /**
     * Keeps the input order in a new list; an empty result means no allocation matched.
     */
    private static List<Allocation> getMatchingAllocations(AllocationMatcher matcher, List<Allocation> allAllocations) {
        List<Allocation> matchingAllocations = new ArrayList<>();
        for (Allocation allocation : allAllocations) {
            if (matcher.matches(allocation)) {
                matchingAllocations.add(allocation);
            }
        }
        return matchingAllocations;
    }
}
