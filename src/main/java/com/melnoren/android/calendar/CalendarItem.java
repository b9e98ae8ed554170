package com.melnoren.android.calendar;

import com.melnoren.android.utils.DateFormatter;

import java.util.Date;

/**
 * One month of the budget month selector: its labels, and whether it has a budget, is the active
 * one, or is loading.
 */
public class CalendarItem {
    private final Date date;
    private final String month;
    private final String year;
    private final boolean isTodaysMonth;
    private boolean hasBudget;
    private boolean isSelected;
    private boolean isLoading;

    /**
     * The labels are formatted once here, e.g. "Mar" and "2024".
     */
    public CalendarItem(Date date, DateFormatter dateFormatter, boolean isTodaysMonth) {
        this.date = date;
        this.month = dateFormatter.getAbbreviatedMonthName(date);
        this.year = dateFormatter.getYear(date);
        this.isTodaysMonth = isTodaysMonth;
    }

    public Date getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public boolean isTodaysMonth() {
        return isTodaysMonth;
    }

    public boolean hasBudget() {
        return hasBudget;
    }

    public void setHasBudget(boolean hasBudget) {
        this.hasBudget = hasBudget;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
