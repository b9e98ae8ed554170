/*
 * Immutable row data for the help list: an integer target passed to the adapter's listener on
 * click, a title, and a subtitle that the two-argument constructor leaves empty so the row hides
 * it.
 */
package com.melnoren.android.adapters;

public class HelpAndSupportItem {

    private final int target;
    private final String title;
    private final String subtitle;

    public HelpAndSupportItem(int target, String title) {
        this(target, title, "");
    }

    public HelpAndSupportItem(int target, String title, String subtitle) {
        this.target = target;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
