package com.melnoren.android.nav;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * An item in the nav drawer that is just a link to some destination in the app.
 *
 */
public class LinkNavItem implements NavItem {
  private final Drawable drawable;
  private final String name;

  /**
   * The drawable is resolved once, at construction; this item does not keep the context.
   */
  public LinkNavItem(Context ctx, int drawableId, String name) {
    drawable = ContextCompat.getDrawable(ctx, drawableId);
    this.name = name;
  }

  public Drawable getDrawable() {
    return drawable;
  }

  public String getName() {
    return name;
  }
}
