package com.melnoren.android.commons;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.melnoren.android.R;

/**
 * Status bar and navigation bar colors, and the icon shade that stays readable on them. "Light"
 * buttons are white icons for dark bars; "dark" buttons are gray icons for light bars.
 */
public class WindowUtils {

    public static void makeStatusBarDarkGreen(Activity activity) {
        setStatusBarColor(activity, R.color.ramsey_color_base_green_60);
    }

    public static void makeStatusBarDarkOrange(Activity activity) {
        setStatusBarColor(activity, R.color.ramsey_color_base_orange_60);
    }

    public static void makeStatusBarButtonsLight(Activity activity) {
        setSystemUiFlag(activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false);
    }

    public static void makeStatusBarButtonsDark(Activity activity) {
        setSystemUiFlag(activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, true);
    }

    /**
     * A status bar in the given color, with dark icons on it.
     */
    public static void setLightCustomStatusBar(Activity activity, int colorResId) {
        setStatusBarColor(activity, colorResId);
        makeStatusBarButtonsDark(activity);
    }

    public static void setLightNavigationBarColor(Activity activity) {
        setNavigationBarColor(activity, R.color.ramsey_color_base_white, true);
    }

    public static void setDarkNavigationBarColor(Activity activity) {
        setNavigationBarColor(activity, R.color.ramsey_color_base_gray_90, false);
    }

    /**
     * The window's background runs from blue at the top to green at the bottom; the status bar
     * takes the blue so the two meet without a seam.
     */
    public static void drawBlueGreenGradientBackground(Activity activity, Window window) {
        int blue = ContextCompat.getColor(activity, R.color.ramsey_color_base_blue_60);
        int green = ContextCompat.getColor(activity, R.color.ramsey_color_base_green_50);
        window.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{blue, green}));
        window.setStatusBarColor(blue);
        setSystemUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false);
    }

    private static void setStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    /**
     * Dark navigation buttons on a light bar exist from API 26 on; before that only the color is
     * set.
     */
    private static void setNavigationBarColor(Activity activity, int colorResId, boolean darkButtons) {
        Window window = activity.getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(activity, colorResId));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setSystemUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, darkButtons);
        }
    }

    private static void setSystemUiFlag(Window window, int flag, boolean on) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
