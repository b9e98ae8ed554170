/*
 * Gson target for a budget: its self link, its date, and embedded budget groups, each of which
 * holds budget items that hold allocations. getCleanModel walks this tree once. It converts each
 * group into a BudgetGroup and gathers every allocation from every item in every group into one
 * flat list. A budget with no _embedded block or no groups gives empty lists.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.models.clean.BudgetGroup;
import com.melnoren.android.models.clean.BudgetItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RawBudget implements IRawModel<Budget> {
    @SerializedName("_links")
    private Links links;

    @SerializedName("date")
    private Date date;

    @SerializedName("_embedded")
    private Embedded embedded;

    @Override
    public Budget getCleanModel() {
        String urn = links.self.href;

        List<Allocation> allocations = new ArrayList<>();
        List<BudgetGroup> budgetGroups = new ArrayList<>();

        // Handles a missing _embedded object as well as a null or empty group list. The isEmpty
        // test only skips a loop that would run zero times anyway.
        if (embedded != null && embedded.rawBudgetGroups != null
                && !embedded.rawBudgetGroups.isEmpty()) {
            for (Embedded.RawBudgetGroup rawBudgetGroup : embedded.rawBudgetGroups) {
                BudgetGroup budgetGroup = rawBudgetGroup.getCleanModel();

                budgetGroups.add(budgetGroup);
                // Allocations come from the group's raw embedded items, not from the converted
                // BudgetGroup, so they are collected alongside the group conversion. This means
                // each group must have its _embedded block.
                allocations.addAll(rawBudgetGroup.embedded.getAllocations());
            }
        }

        return new Budget(date, urn, budgetGroups, allocations);
    }

    private class Links {
        @SerializedName("self")
        private Self self;

        class Self {
            @SerializedName("href")
            private String href;
        }
    }

    private class Embedded {
        @SerializedName("budget-group")
        List<Embedded.RawBudgetGroup> rawBudgetGroups = new ArrayList<>();

        class RawBudgetGroup implements IRawModel<BudgetGroup> {
            @SerializedName("_links")
            private Links links;

            @SerializedName("label")
            private String label;

            @SerializedName("type")
            private String type;

            @SerializedName("sub_type")
            private String subtype;

            @SerializedName("_embedded")
            private EmbeddedBudgetItems embedded;

            /**
             * Passes the group's subtype into getBudgetItems, so each clean item carries the
             * subtype of its parent group.
             */
            @Override
            public BudgetGroup getCleanModel() {
                String urn = links.self.href;

                return new BudgetGroup(urn,
                        label,
                        type,
                        embedded.getBudgetItems(subtype),
                        subtype);
            }

            class EmbeddedBudgetItems {
                @SerializedName("budget-item")
                private List<RawBudgetItem> rawBudgetItems = new ArrayList<>();

                /**
                 * Sets groupSubtype on each raw item before converting it, because
                 * RawBudgetItem.getCleanModel reads that field. Reversing the two steps would give
                 * items a null subtype. This step also changes the raw items themselves.
                 */
                public List<BudgetItem> getBudgetItems(String groupSubtype) {
                    List<BudgetItem> budgetItems = new ArrayList<>();

                    for (RawBudgetItem rawBudgetItem : rawBudgetItems) {
                        rawBudgetItem.setGroupSubtype(groupSubtype);

                        BudgetItem budgetItem = rawBudgetItem.getCleanModel();
                        budgetItems.add(budgetItem);
                    }

                    return budgetItems;
                }

                /**
                 * Joins the allocations of all items in order. For example, items with 2 and 3
                 * allocations give one list of 5.
                 */
                public List<Allocation> getAllocations() {
                    List<Allocation> allocations = new ArrayList<>();

                    for (RawBudgetItem rawBudgetItem : rawBudgetItems) {
                        allocations.addAll(rawBudgetItem.getAllocations());
                    }

                    return allocations;
                }
            }

            class Links {
                @SerializedName("self")
                private Links.Self self;

                class Self {
                    @SerializedName("href")
                    private String href;
                }
            }
        }
    }
}
