/*
 * Holds a list of budget item due dates and serializes it as a JSON object with one "due_dates"
 * array. Lookups scan the list from the front and return the first matching id. Setting a date
 * first removes an existing entry for that id and then appends the new one. deepCopy builds fresh
 * DueDate objects in a new list, so edits to the copy's list leave the original alone, although
 * both still point at the same Date objects.
 */
package com.melnoren.android.models.labs;

import com.google.common.base.Optional;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BudgetItemDueDatesDocument implements Document {

    public static final String EXPERIMENT_ID = "budgetItemDueDates";

    @SerializedName("due_dates")
    private List<DueDate> dueDates;

    public BudgetItemDueDatesDocument(List<DueDate> dueDates) {
        // The list is kept as given, not copied, so it must accept add and remove, and the
        // caller's reference sees every change.
        this.dueDates = dueDates;
    }

    public Optional<Date> getDueDateForBudgetItem(String budgetItemId) {
        for (DueDate dueDate : dueDates) {
            if (dueDate.getBudgetItemId().equals(budgetItemId)) {
                return Optional.of(dueDate.getDate());
            }
        }
        return Optional.absent();
    }

    public void setDueDateForBudgetItem(String budgetItemId, Date dueDate) {
        // Removing first keeps one entry per id; for example, [A:Jan] after setting A to Feb
        // becomes [A:Feb], whereas without the removal the lookup would keep returning Jan.
        removeDueDateForBudgetItem(budgetItemId);
        dueDates.add(new DueDate(budgetItemId, dueDate));
    }

    public void removeDueDateForBudgetItem(String budgetItemId) {
        // -1 marks "not found"; only the first match is removed, by index, and an unknown id
        // leaves the list unchanged.
        int existingIndex = -1;
        for (int i = 0; i < dueDates.size(); i++) {
            if (dueDates.get(i).getBudgetItemId().equals(budgetItemId)) {
                existingIndex = i;
                break;
            }
        }
        if (existingIndex > -1) {
            dueDates.remove(existingIndex);
        }
    }

    @Override
    public String toJsonString() {
        JsonArray dueDatesArray = new JsonArray();
        for (DueDate dueDate : dueDates) {
            dueDatesArray.add(dueDate.getJsonObject());
        }

        JsonObject document = new JsonObject();
        // The key matches the @SerializedName on the dueDates field.
        document.add("due_dates", dueDatesArray);

        return document.toString();
    }

    @Override
    public Document deepCopy() {
        List<DueDate> newDueDates = new ArrayList<>();
        for (DueDate dueDate : dueDates) {
            newDueDates.add(new DueDate(dueDate.getBudgetItemId(), dueDate.getDate()));
        }
        return new BudgetItemDueDatesDocument(newDueDates);
    }
}
