package com.melnoren.android.utils;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melnoren.android.R;

/**
 * Builds support toolbars from an activity layout and places ToolbarItem views in them. Margins
 * are pixels; where a builder sets them, 16dp is converted with the screen density, so at density
 * 2.0 it is 32 pixels.
 */
public class ToolbarFactory {

  /**
   * Constructs the toolbar instance using the given activity and view ID, and applies the
   * ToolbarItem objects given in sequential order.
   *
   * @param activity                      The activity which will be placing the toolbar in it.
   *                                      This activity should already have an inflated layout
   *                                      which will contain some Toolbar with the toolbarViewId,
   *                                      and it will only be turned into the toolbar if the
   *                                      {@link
   *                                      AppCompatActivity::setSupportActionBar(Toolbar)} method
   *                                      is called from the activity.
   * @param toolbarViewId                 The view ID which is the container for the toolbar that
   *                                      is currently located on the screen.
   * @param toolbarItems                  The toolbar items which will be placed inside of the
   *                                      toolbar at the specified gravity, with the specified
   *                                      margins.
   * @return  The constructed and applied toolbar instance.
   * @throws  ClassCastException          Will throw a ClassCastException if the Toolbar with the
   *                                      specified ID is not a Toolbar instance.
   * @throws  NullPointerException        Will throw a NullPointerException if the Toolbar with the
   *                                      specified ID can't be found.
   */
  public static Toolbar create(final AppCompatActivity activity, final int toolbarViewId,
      final ToolbarItem... toolbarItems) {
    final Toolbar toolbar = activity.findViewById(toolbarViewId);
    // Must come first, because getSupportActionBar() below returns the bar built from this
    // toolbar.
    activity.setSupportActionBar(toolbar);

    ActionBar actionBar = activity.getSupportActionBar();
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeButtonEnabled(true);

    // A null array adds nothing. Items go straight into the toolbar with their own layout params,
    // so margins given in the ToolbarItem constructor are kept here.
    if (toolbarItems != null) {
      for (ToolbarItem item : toolbarItems) {
        renderToolbarItem(activity, toolbar, item);
      }
    }

    return toolbar;
  }

  /**
   * Constructs the toolbar instance using the given activity and view ID, and applies the
   * ToolbarItem objects given in sequential order. This is also used for when the home button
   * doesn't exist in the toolbar
   *
   * @param activity                      The activity which will be placing the toolbar in it.
   *                                      This activity should already have an inflated layout
   *                                      which will contain some Toolbar with the toolbarViewId,
   *                                      and it will only be turned into the toolbar if the
   *                                      {@link
   *                                      AppCompatActivity::setSupportActionBar(Toolbar)} method
   *                                      is called from the activity.
   * @param toolbarViewId                 The view ID which is the container for the toolbar that
   *                                      is currently located on the screen.
   * @param toolbarItems                  The toolbar items which will be placed inside of the
   *                                      toolbar at the specified gravity, with the specified
   *                                      margins.
   * @return  The constructed and applied toolbar instance.
   * @throws  ClassCastException          Will throw a ClassCastException if the Toolbar with the
   *                                      specified ID is not a Toolbar instance.
   * @throws  NullPointerException        Will throw a NullPointerException if the Toolbar with the
   *                                      specified ID can't be found.
   */
  public static Toolbar createWithoutHomeButton(final AppCompatActivity activity,
      final int toolbarViewId, final ToolbarItem... toolbarItems) {
    final Toolbar toolbar = activity.findViewById(toolbarViewId);
    activity.setSupportActionBar(toolbar);
    // 16dp converted to pixels; the int cast drops any fraction, so at density 1.5 this is 24.
    final int defaultMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
        activity.getResources().getDisplayMetrics());

    ActionBar actionBar = activity.getSupportActionBar();
    actionBar.setDisplayShowTitleEnabled(false);

    // With fewer than two items, every item gets the default margins. The match is by reference,
    // so one item instance placed twice gets zero margins both times.
    if (toolbarItems != null) {
      for (ToolbarItem item : toolbarItems) {
        // The second item gets no horizontal margins
        int marginValue = toolbarItems.length > 1 && item == toolbarItems[1] ? 0 : defaultMargin;
        // Overwrites margins set in the ToolbarItem constructor, and the change stays on the item
        // if it is reused.
        item.layoutParams.setMargins(marginValue, 0, marginValue, 0);
        renderToolbarItem(activity, toolbar, item);
      }
    }

    return toolbar;
  }

  /**
   * Constructs the toolbar instance using the given activity and view ID (must be a Toolbar
   * instance). The left/right toolbar items will be displayed with default margins.
   *
   * @param activity  The activity which is displaying the toolbar
   * @param toolbarViewId The view ID which is the container for the toolbar on the screen.
   * @param title The title of the toolbar.
   * @param toolbarItems The toolbar items which will be applied to the toolbar. The gravity
   *                     property will determine if the item is placed on the right or left of
   *                     the toolbar.
   * @return  The constructed and applied toolbar instance.
   * @throws  ClassCastException Will throw a ClassCastException if the Toolbar with the
   *                             specified ID is not a Toolbar instance.
   * @throws  NullPointerException Will throw a NullPointerException if the Toolbar with the
   *                               specified ID can't be found.
   */
  public static Toolbar createWithFlexibleTitle(final AppCompatActivity activity,
      final int toolbarViewId, final String title, final ToolbarItem... toolbarItems) {
    Toolbar toolbar = activity.findViewById(toolbarViewId);
    return createWithFlexibleTitle(activity, toolbar, title, toolbarItems);
  }

  /**
   * Constructs the toolbar instance using the given activity and toolbar. The left/right toolbar
   * items will be displayed with default margins.
   *
   * @param activity  The activity which is displaying the toolbar
   * @param toolbar The toolbar view container that is displayed on the screen.
   * @param title The title of the toolbar.
   * @param toolbarItems The toolbar items which will be applied to the toolbar. The gravity
   *                     property will determine if the item is placed on the right or left of
   *                     the toolbar.
   * @return  The constructed and applied toolbar instance.
   * @throws  NullPointerException Will throw a NullPointerException if the given toolbar is null.
   */
  public static Toolbar createWithFlexibleTitle(final AppCompatActivity activity,
      final Toolbar toolbar, final String title, final ToolbarItem... toolbarItems) {

    activity.setSupportActionBar(toolbar);
    final int defaultMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
        activity.getResources().getDisplayMetrics());

    ActionBar actionBar = activity.getSupportActionBar();
    actionBar.setDisplayShowTitleEnabled(false);

    // Given a root, inflate attaches the layout to the toolbar and returns the toolbar itself, so
    // the lookups below search the whole toolbar. The layout must contain toolbar_title, left and
    // right.
    View wrapper = LayoutInflater.from(activity).inflate(R.layout.layout_toolbar, toolbar);

    TextView titleView = wrapper.findViewById(R.id.toolbar_title);
    titleView.setText(title);

    LinearLayout leftLayout = wrapper.findViewById(R.id.left);
    LinearLayout rightLayout = wrapper.findViewById(R.id.right);

    if (toolbarItems != null) {
      for (ToolbarItem item : toolbarItems) {
        item.layoutParams.setMargins(defaultMargin, 0, defaultMargin, 0);
        // Only exactly Gravity.LEFT goes left; START, RIGHT and any other value go to the right
        // layout.
        if (item.getGravity() == Gravity.LEFT) {
          renderToolbarItem(activity, leftLayout, item);
        } else {
          renderToolbarItem(activity, rightLayout, item);
        }
      }
    }

    return toolbar;
  }

  /**
   * Initializes and renders a ToolbarItem to the containing toolbar.
   * @param activity  The activity containing the toolbar in use.
   * @param toolbar The Toolbar container which will display the item.
   * @param toolbarItem The ToolbarItem to be displayed inside the toolbar.
   */
  private static void renderToolbarItem(final AppCompatActivity activity, final Toolbar toolbar,
      final ToolbarItem toolbarItem) {
    // Inflated with no parent, so the root's layout params from XML are dropped and the params
    // passed to addView are the only ones the cell gets. The initializer sees the cell before it
    // is attached.
    View cell = LayoutInflater.from(activity).inflate(toolbarItem.resourceId, null);
    // Initialize the cell with its initialization block
    toolbarItem.initializer.execute(cell);
    toolbar.addView(cell, toolbarItem.layoutParams);
  }

  /**
   * Initializes and renders a ToolbarItem to the containing layout with default margins
   * instead of the item's layout params.
   * @param activity  The activity containing the toolbar in use.
   * @param layout The LinearLayout container which will display the item.
   * @param toolbarItem The ToolbarItem to be displayed inside the layout.
   */
  private static void renderToolbarItem(final AppCompatActivity activity,
      final LinearLayout layout, final ToolbarItem toolbarItem) {
    // The item's own layout params are not used on this path; applyMarginsToToolbarItem gives the
    // cell fresh ones.
    View cell = LayoutInflater.from(activity).inflate(toolbarItem.resourceId, null);
    // Initialize the cell with its initialization block
    toolbarItem.initializer.execute(cell);
    applyMarginsToToolbarItem(activity, cell);
    layout.addView(cell);
  }

  /*
   * Applies default margins to the given view.
   */
  public static void applyMarginsToToolbarItem(final AppCompatActivity activity, View cell) {
    int defaultMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
        activity.getResources().getDisplayMetrics());

    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(defaultMargin, 0, defaultMargin, 0);
    cell.setLayoutParams(layoutParams);
  }

  /**
   * Defines a Toolbar item, which is shown in the Toolbar to the left or right.
   */
  public static class ToolbarItem {
    final int resourceId;
    /**
     * Carries the gravity and margins. The builders that set margins change this object in place.
     */
    final Toolbar.LayoutParams layoutParams;
    final Initializer initializer;
    final int gravity;

    /**
     * Uses a no-op initializer.
     */
    public ToolbarItem(final int resourceId, final int gravity) {
      this(resourceId,
          gravity,
          view -> {
          });
    }

    public ToolbarItem(final int resourceId, final int gravity,
        final Initializer initializer) {
      this.resourceId = resourceId;
      this.layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
          Toolbar.LayoutParams.WRAP_CONTENT, gravity);
      this.initializer = initializer;
      this.gravity = gravity;
    }

    public ToolbarItem(final int resourceId, final int gravity, final int leftMargin,
        final int topMargin, final int rightMargin, final int bottomMargin,
        final Initializer initializer) {
      this(resourceId, gravity, initializer);
      // Margins are in pixels and take effect through create(). createWithoutHomeButton overwrites
      // them, and the LinearLayout path ignores the item's params.
      layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    public int getGravity() {
      return gravity;
    }
  }

  /**
   * Runs once per render on the freshly inflated cell, before it is added to its container.
   */
  @FunctionalInterface
  public interface Initializer {
    void execute(View cell);
  }
}
