/*
 * Pairs a budget item id with a Date. getJsonObject writes both values under the same keys named
 * in the @SerializedName annotations, formatting the date through DateFormatter.formatForApi with
 * a new US-locale formatter on each call.
 */
package com.melnoren.android.models.labs;

import com.melnoren.android.utils.DateFormatter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Locale;

public class DueDate {
    @SerializedName("budget_item_id")
    private String budgetItemId;

    @SerializedName("date")
    private Date date;

    public DueDate(String budgetItemId, Date date) {
        this.budgetItemId = budgetItemId;
        this.date = date;
    }

    public String getBudgetItemId() {
        return budgetItemId;
    }

    public Date getDate() {
        return date;
    }

    public JsonElement getJsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("budget_item_id", budgetItemId);
        // The locale is pinned to US here rather than taken from the device.
        DateFormatter dateFormatter = new DateFormatter(Locale.US);
        jsonObject.addProperty("date", dateFormatter.formatForApi(date));
        return jsonObject;
    }
}
