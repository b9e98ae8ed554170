/*
 * Builds the row models for a monthly budget screen in three views, planned, spent and remaining,
 * and computes the totals they show. Each generate list method starts with a summary header and an
 * optional amount-left card, adds a favorites section and a header, item rows and footer per
 * group, and ends with the ResetBudget row; the views differ in which groups appear, where
 * favorites go and which item method fills each row. Totals come from calculateTotalIncome,
 * calculateAmountBudgeted and calculateTotalSpent, keyed on each group's type string, and per-item
 * figures come from filtering the shared allocation list by item id through AllocationUtils.
 */
package com.melnoren.android.utils;

import com.melnoren.android.adplacement.BannerAdBudgetGroup;
import com.melnoren.android.adplacement.BudgetBannerAd;
import com.melnoren.android.adplacement.BudgetBannerAdExperiment;
import com.melnoren.android.models.budgetdisplay.AmountLeftToBudgetHeader;
import com.melnoren.android.models.budgetdisplay.BudgetCommentary;
import com.melnoren.android.models.budgetdisplay.BudgetDisplayAdapterModel;
import com.melnoren.android.models.budgetdisplay.BudgetGroupBannerAdAdapter;
import com.melnoren.android.models.budgetdisplay.BudgetGroupBudgetItemRow;
import com.melnoren.android.models.budgetdisplay.BudgetGroupFooter;
import com.melnoren.android.models.budgetdisplay.BudgetGroupHeader;
import com.melnoren.android.models.budgetdisplay.FavoritesFooter;
import com.melnoren.android.models.budgetdisplay.FavoritesHeader;
import com.melnoren.android.models.budgetdisplay.ResetBudget;
import com.melnoren.android.models.budgetdisplay.SummaryHeader;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.models.clean.BudgetGroup;
import com.melnoren.android.models.clean.BudgetItem;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BudgetUtils {

    /**
     * Lets addFavorites build favorite rows with the same item method the calling view uses for
     * its group rows, planned, spent or remaining; each caller passes an anonymous class that
     * forwards to its own method.
     */
    private interface BudgetGroupBudgetItemRowGenerator {
        BudgetGroupBudgetItemRow generate(BudgetItem item,
                                          List<Allocation> allocations,
                                          String budgetItemRowTitle,
                                          String dividerHeaderTitle,
                                          boolean isFavorite);
    }

    /**
     * Returns the first budget in list order whose date falls in the same calendar month and year
     * as dateFilter; an empty list or no match gives Optional.absent.
     */
    public static Optional<Budget> getBudgetForDate(Date dateFilter, List<Budget> budgets) {
        for (Budget budget : budgets) {
            if (areDatesContainedInSameBudget(dateFilter, budget.getDate())) {
                return Optional.of(budget);
            }
        }
        return Optional.absent();
    }

    /**
     * Only month and year are compared, so the first and last day of one month match, while the
     * same month in two different years doesn't.
     */
    public static boolean areDatesContainedInSameBudget(Date date1, Date date2) {
        // One Calendar from Calendar.getInstance, using the default time zone, is reused for both
        // dates; month and year of the first are read out before setTime is called again.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        int month1 = calendar.get(Calendar.MONTH);
        int year1 = calendar.get(Calendar.YEAR);
        calendar.setTime(date2);
        int month2 = calendar.get(Calendar.MONTH);
        int year2 = calendar.get(Calendar.YEAR);
        return month1 == month2 && year1 == year2;
    }

    /**
     * Builds the planned view: a summary of total income, the amount-left card when it applies,
     * then every group in order as header, item rows showing budgeted amounts, and footer, with
     * the banner ad and favorites section placed right after each income group, and finally the
     * ResetBudget row.
     */
    public static List<BudgetDisplayAdapterModel> generatePlannedList(Budget budget,
                                                                      List<Allocation> allocations,
                                                                      BudgetFormattingStrings strings,
                                                                      BudgetBannerAdExperiment adExperiment) {
        List<BudgetDisplayAdapterModel> models = new ArrayList<>();

        List<BudgetGroup> budgetGroups = budget.getBudgetGroups();

        // The planned summary shows total income from calculateTotalIncome rather than a sum of
        // expense budgets.
        long totalPlanned = BudgetUtils.calculateTotalIncome(budget);
        models.add(new SummaryHeader(CurrencyUtils.formatCurrency(totalPlanned),
                strings.getSummarySubtitle()));

        // The amount-left card sits directly under the summary in all three views.
        addAmountLeftToBudgetCardIfApplicable(budget, models, strings.getAmountRemainingMessage(), strings.getOverBudgetMessage());

        for (BudgetGroup budgetGroup : budgetGroups) {
            models.add(new BudgetGroupHeader(budgetGroup.getLabel(),
                    strings.getTitle()));
            List<BudgetGroupBudgetItemRow> groupRows = new ArrayList<>();
            List<BudgetItem> budgetItems = budgetGroup.getBudgetItems();

            for (BudgetItem item : budgetItems) {
                groupRows.add(generatePlannedItem(item, allocations,
                        strings.getTitle(), budgetGroup.getLabel(), false));
            }
            models.addAll(groupRows);
            models.add(new BudgetGroupFooter(budgetGroup.getId(),
                    budgetGroup.getType(),
                    budgetGroup.getSubtype()));

            // This test is case-sensitive, unlike the one in calculateTotalIncome; each group
            // whose type is exactly income gets its own banner and favorites section, so two such
            // groups would show favorites twice.
            if (budgetGroup.getType().equals("income")) {
                addBannerAd(budgetGroup, models, adExperiment);
                addFavorites(budget,
                        allocations,
                        strings,
                        models,
                        new BudgetGroupBudgetItemRowGenerator() {
                            @Override
                            public BudgetGroupBudgetItemRow generate(BudgetItem item,
                                                                     List<Allocation> allocations,
                                                                     String budgetItemRowTitle,
                                                                     String dividerHeaderTitle,
                                                                     boolean isFavorite) {
                                return generatePlannedItem(item, allocations, budgetItemRowTitle, dividerHeaderTitle, isFavorite);
                            }
                        });
            }
        }

        // ResetBudget.INSTANCE is one shared row object appended last in all three views.
        models.add(ResetBudget.INSTANCE);

        return models;
    }

    /**
     * Appends a favorites section: a header, then either one commentary row when there are no
     * favorites or one row per favorite made by the given generator, then the footer, which is
     * added in both cases.
     */
    private static void addFavorites(Budget budget,
                                     List<Allocation> allocations,
                                     BudgetFormattingStrings strings,
                                     List<BudgetDisplayAdapterModel> models,
                                     BudgetGroupBudgetItemRowGenerator budgetGroupBudgetItemRowGenerator) {
        List<BudgetItem> favorites = budget.getFavorites();
        // With no favorites the header gets an empty title and false as its third argument;
        // otherwise it gets the shared title and true.
        models.add(new FavoritesHeader(strings.getFavoritesHeader(), favorites.isEmpty() ? "" : strings.getTitle(), !favorites.isEmpty()));
        if (favorites.isEmpty()) {
            models.add(new BudgetCommentary(strings.getFavoritesCommentary()));
        } else {
            for (BudgetItem item : favorites) {
                // Favorite rows use the favorites header text as their divider title and are
                // flagged true, where group rows use the group label and false.
                BudgetGroupBudgetItemRow row = budgetGroupBudgetItemRowGenerator.generate(item,
                        allocations,
                        strings.getTitle(),
                        strings.getFavoritesHeader(),
                        true);
                models.add(row);
            }
        }
        models.add(new FavoritesFooter(strings.getFavoritesFooter()));
    }

    /**
     * Adds at most one banner row for a group: the label is upper-cased and looked up as a
     * BannerAdBudgetGroup constant, and the experiment decides which ad fills it; a label such as
     * Income looks up the constant INCOME.
     */
    static void addBannerAd(BudgetGroup budgetGroup,
                            List<BudgetDisplayAdapterModel> models,
                            BudgetBannerAdExperiment adExperiment) {
        try {
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // such as i convert the same way everywhere; valueOf throws IllegalArgumentException
            // for a label with no matching constant, which the catch below turns into no ad.
            BannerAdBudgetGroup budgetGroupLabel = BannerAdBudgetGroup
                    .valueOf(budgetGroup.getLabel().toUpperCase(Locale.ROOT));
            BudgetBannerAd ad = adExperiment.getAd(budgetGroupLabel);
            // A null ad from the experiment also means no row.
            if (ad != null) {
                models.add(new BudgetGroupBannerAdAdapter(ad));
            }
        } catch (IllegalArgumentException e) {
            // Labels without a matching banner group get no banner ad
        }
    }

    /**
     * Builds the spent view: a summary of the absolute total spent, the amount-left card when it
     * applies, the favorites section, then each non-income group as header, rows showing absolute
     * amounts spent, and footer, ending with ResetBudget.
     */
    public static List<BudgetDisplayAdapterModel> generateSpentList(Budget budget,
                                                                    List<Allocation> allocations,
                                                                    BudgetFormattingStrings strings,
                                                                    BudgetBannerAdExperiment adExperiment) {
        List<BudgetDisplayAdapterModel> models = new ArrayList<>();

        List<BudgetGroup> budgetGroups = budget.getBudgetGroups();

        long totalSpent = BudgetUtils.calculateTotalSpent(budget, allocations);
        // Math.abs lets the summary read as a positive amount whatever sign the spent total
        // carries; a total of -150000 is shown formatted as 150000.
        models.add(new SummaryHeader(CurrencyUtils.formatCurrency(
                Math.abs(totalSpent)),
                strings.getSummarySubtitle()));

        addAmountLeftToBudgetCardIfApplicable(budget, models, strings.getAmountRemainingMessage(), strings.getOverBudgetMessage());

        // Favorites come before the groups here, whereas the planned view places them after each
        // income group.
        addFavorites(budget,
                allocations,
                strings,
                models,
                new BudgetGroupBudgetItemRowGenerator() {
                    @Override
                    public BudgetGroupBudgetItemRow generate(BudgetItem item,
                                                             List<Allocation> allocations,
                                                             String budgetItemRowTitle,
                                                             String dividerHeaderTitle,
                                                             boolean isFavorite) {
                        return generateSpentItem(item, allocations, budgetItemRowTitle, dividerHeaderTitle, isFavorite);
                    }
                });

        for (BudgetGroup budgetGroup : budgetGroups) {
            List<BudgetGroupBudgetItemRow> groupRows = new ArrayList<>();
            // Income groups are skipped entirely, with no header, rows or footer, so this view
            // lists only the other group types.
            if (!budgetGroup.getType().equals("income")) {
                models.add(new BudgetGroupHeader(budgetGroup.getLabel(),
                        strings.getTitle()));
                List<BudgetItem> budgetItems = budgetGroup.getBudgetItems();

                for (BudgetItem item : budgetItems) {
                    groupRows.add(generateSpentItem(item, allocations,
                            strings.getTitle(), budgetGroup.getLabel(), false));
                }

                models.addAll(groupRows);
                models.add(new BudgetGroupFooter(budgetGroup.getId(),
                        budgetGroup.getType(),
                        budgetGroup.getSubtype()));
            }
        }

        models.add(ResetBudget.INSTANCE);

        return models;
    }

    /**
     * Builds the remaining view with the same layout as the spent view, but each row shows what is
     * left of its item's budget.
     */
    public static List<BudgetDisplayAdapterModel> generateRemainingList(Budget budget,
                                                                        List<Allocation> allocations,
                                                                        BudgetFormattingStrings strings,
                                                                        BudgetBannerAdExperiment adExperiment) {
        List<BudgetDisplayAdapterModel> models = new ArrayList<>();

        List<BudgetGroup> budgetGroups = budget.getBudgetGroups();

        long totalPlanned = BudgetUtils.calculateTotalIncome(budget);
        long totalSpent = BudgetUtils.calculateTotalSpent(budget, allocations);
        // Both totals are made positive before subtracting: income 400000 with spent -150000 gives
        // 400000 - 150000 = 250000, and spending above income gives a negative remaining amount.
        long totalRemaining = Math.abs(totalPlanned) - Math.abs(totalSpent);
        models.add(new SummaryHeader(CurrencyUtils.formatCurrency(totalRemaining),
                strings.getSummarySubtitle()));

        addAmountLeftToBudgetCardIfApplicable(budget, models, strings.getAmountRemainingMessage(), strings.getOverBudgetMessage());

        addFavorites(budget,
                allocations,
                strings,
                models,
                new BudgetGroupBudgetItemRowGenerator() {
                    @Override
                    public BudgetGroupBudgetItemRow generate(BudgetItem item,
                                                             List<Allocation> allocations,
                                                             String budgetItemRowTitle,
                                                             String dividerHeaderTitle,
                                                             boolean isFavorite) {
                        return generateRemainingItem(item, allocations, budgetItemRowTitle, dividerHeaderTitle, isFavorite);
                    }
                });

        for (BudgetGroup budgetGroup : budgetGroups) {
            List<BudgetGroupBudgetItemRow> groupRows = new ArrayList<>();
            if (!budgetGroup.getType().equals("income")) {
                models.add(new BudgetGroupHeader(budgetGroup.getLabel(),
                        strings.getTitle()));
                List<BudgetItem> budgetItems = budgetGroup.getBudgetItems();

                for (BudgetItem item : budgetItems) {
                    groupRows.add(generateRemainingItem(item, allocations,
                            strings.getTitle(), budgetGroup.getLabel(), false));
                }

                models.addAll(groupRows);
                models.add(new BudgetGroupFooter(budgetGroup.getId(),
                        budgetGroup.getType(),
                        budgetGroup.getSubtype()));
            }
        }

        models.add(ResetBudget.INSTANCE);

        return models;
    }

    /**
     * The planned row shows the item's budgeted amount, while its percentage is computed by the
     * item from only those allocations whose budget item URN equals the item's id.
     */
    private static BudgetGroupBudgetItemRow generatePlannedItem(BudgetItem item,
                                                                List<Allocation> allocationsFromAllMonths,
                                                                String budgetItemRowTitle, String dividerHeaderTitle, boolean isFavorite) {
        List<Allocation> matchingAllocations = AllocationUtils.getAllocationsForBudgetItem
                (item.getId(),
                        allocationsFromAllMonths);
        float percentage = item.calculatePercentageSpent(matchingAllocations);
        return new BudgetGroupBudgetItemRow(item.getLabel(),
                CurrencyUtils.formatCurrency(item.getAmountBudgeted()), percentage, item, budgetItemRowTitle, dividerHeaderTitle, isFavorite);
    }

    /**
     * The spent amount is the absolute value of the item's spent-or-received total;
     * calculateAllocationTotal filters the allocations itself, so the list is filtered a second
     * time here for the percentage.
     */
    private static BudgetGroupBudgetItemRow generateSpentItem(BudgetItem item,
                                                              List<Allocation> allocationsFromAllMonths,
                                                              String budgetItemRowTitle,
                                                              String dividerHeaderTitle, boolean isFavorite) {
        long amountSpent = Math.abs(calculateAllocationTotal(
                allocationsFromAllMonths, item));
        List<Allocation> matchingAllocations = AllocationUtils.getAllocationsForBudgetItem
                (item.getId(),
                        allocationsFromAllMonths);
        float percentage = item.calculatePercentageSpent(matchingAllocations);
        return new BudgetGroupBudgetItemRow(item.getLabel(),
                CurrencyUtils.formatCurrency(amountSpent), percentage, item, budgetItemRowTitle, dividerHeaderTitle, isFavorite);
    }

    /**
     * Both the amount and the percentage come from the item's remaining calculations over the same
     * filtered allocations, so the two values on the row refer to one subset.
     */
    private static BudgetGroupBudgetItemRow generateRemainingItem(BudgetItem item,
                                                                  List<Allocation> allocationsFromAllMonths,
                                                                  String budgetItemRowTitle, String dividerHeaderTitle,
                                                                  boolean isFavorite) {
        List<Allocation> matchingAllocations = AllocationUtils.getAllocationsForBudgetItem
                (item.getId(),
                        allocationsFromAllMonths);
        long amountRemaining = item.calculateAmountRemaining(
                matchingAllocations);
        float percentage = item.calculatePercentageRemaining(matchingAllocations);
        return new BudgetGroupBudgetItemRow(item.getLabel(),
                CurrencyUtils.formatCurrency(amountRemaining), percentage, item, budgetItemRowTitle, dividerHeaderTitle, isFavorite);
    }

    /**
     * Income minus the budgets of expense and debt groups: income 500000 with expense 300000 and
     * debt 50000 leaves 150000; a negative result means more was budgeted than the planned income.
     */
    public static int calculateAmountLeftToBudget(Budget budget) {
        int totalPlanned = calculateTotalIncome(budget);
        int totalAmountBudgeted = calculateAmountBudgeted(budget);
        return totalPlanned - totalAmountBudgeted;
    }

    /**
     * Sums budgeted amounts of items in groups whose type equals income ignoring case; other group
     * types add nothing, and a budget with no income group gives zero.
     */
    public static int calculateTotalIncome(Budget budget) {
        int amountIncome = 0;
        List<BudgetGroup> budgetGroups = budget.getBudgetGroups();
        for (BudgetGroup budgetGroup : budgetGroups) {
            if (budgetGroup.getType().equalsIgnoreCase("income")) {
                List<BudgetItem> budgetItems = budgetGroup.getBudgetItems();
                for (BudgetItem budgetItem : budgetItems) {
                    amountIncome += budgetItem.getAmountBudgeted();
                }
            }
        }
        return amountIncome;
    }

    /**
     * The card is added only when some expense or debt amount is budgeted and income is positive,
     * so a budget with no income or no spending budgets shows no card.
     */
    private static void addAmountLeftToBudgetCardIfApplicable(Budget budget,
                                                              List<BudgetDisplayAdapterModel> models,
                                                              String amountRemainingMessage,
                                                              String overBudgetMessage) {
        int amountBudgeted = calculateAmountBudgeted(budget);
        int totalIncome = calculateTotalIncome(budget);
        if (amountBudgeted != 0 && totalIncome > 0) {
            models.add(createAmountRemainingCard(
                    budget,
                    amountRemainingMessage,
                    overBudgetMessage));
        }
    }

    /**
     * Recomputes income and the expense-plus-debt budget from the budget and passes them to the
     * int overload.
     */
    public static AmountLeftToBudgetHeader createAmountRemainingCard(Budget budget,
                                                                     String amountRemainingMessage,
                                                                     String overBudgetMessage) {
        int totalPlanned = BudgetUtils.calculateTotalIncome(budget);
        int totalAmountBudgeted = BudgetUtils.calculateAmountBudgeted(budget);
        return createAmountRemainingCard(totalPlanned,
                totalAmountBudgeted,
                amountRemainingMessage,
                overBudgetMessage);
    }

    /**
     * The shown text is always the absolute amount and the sign picks the message: planned 100000
     * against budgeted 120000 gives -20000, shown as 20000 with the over-budget message; zero or
     * above uses the amount-remaining message. The signed value is kept in the header too.
     */
    public static AmountLeftToBudgetHeader createAmountRemainingCard(int totalPlanned,
                                                                     int totalAmountBudgeted,
                                                                     String amountRemainingMessage,
                                                                     String overBudgetMessage) {
        int amountLeft = totalPlanned - totalAmountBudgeted;
        String adjustedAmountLeft = CurrencyUtils.formatCurrency(Math.abs(amountLeft));
        return amountLeft < 0 ? new AmountLeftToBudgetHeader(adjustedAmountLeft, amountLeft, overBudgetMessage) :
                new AmountLeftToBudgetHeader(adjustedAmountLeft, amountLeft, amountRemainingMessage);
    }

    /**
     * Only expense and debt groups, matched ignoring case, count as budgeted; income and any other
     * type are left out.
     */
    public static int calculateAmountBudgeted(Budget budget) {
        int amountBudgeted = 0;
        List<BudgetGroup> budgetGroups = budget.getBudgetGroups();
        for (BudgetGroup budgetGroup : budgetGroups) {
            String budgetGroupType = budgetGroup.getType();
            if(budgetGroupType.equalsIgnoreCase("expense") ||
                    budgetGroupType.equalsIgnoreCase("debt")) {
                List<BudgetItem> budgetItems = budgetGroup.getBudgetItems();
                for (BudgetItem budgetItem : budgetItems) {
                    amountBudgeted += budgetItem.getAmountBudgeted();
                }
            }
        }
        return amountBudgeted;
    }


    /**
     * Adds each expense or debt item's spent-or-received total with its sign as returned; callers
     * apply Math.abs where a positive figure is shown.
     */
    public static int calculateTotalSpent(Budget budget,
                                          List<Allocation> allocationsFromAllMonths) {
        int totalSpent = 0;
        List<BudgetGroup> budgetGroups = budget.getBudgetGroups();
        for (BudgetGroup budgetGroup : budgetGroups) {
            String budgetGroupType = budgetGroup.getType();
            if(budgetGroupType.equalsIgnoreCase("expense") ||
                    budgetGroupType.equalsIgnoreCase("debt")) {
                List<BudgetItem> budgetItems = budgetGroup.getBudgetItems();
                for (BudgetItem budgetItem : budgetItems) {
                    totalSpent += calculateAllocationTotal(
                            allocationsFromAllMonths,
                            budgetItem);
                }
            }
        }
        return totalSpent;
    }

    /**
     * Filters the allocations down to those for this item's id and lets the item compute its total
     * from them.
     */
    private static long calculateAllocationTotal(List<Allocation>
                                                         allocationsFromAllMonths, BudgetItem budgetItem) {
        return budgetItem.calculateAmountSpentOrReceived(
                AllocationUtils
                        .getAllocationsForBudgetItem(
                                budgetItem.getId(),
                                allocationsFromAllMonths));
    }

    /**
     * The same difference as calculateAmountLeftToBudget but returned as long; the cast makes the
     * subtraction happen in long arithmetic.
     */
    public static long calculateLeftToBudget(Budget budget) {
        return calculateTotalIncome(budget) - (long) calculateAmountBudgeted(budget);
    }
}
