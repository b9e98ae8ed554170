/*
 * Holds two named float weight constants, THREE_QUARTERS and FILL.
 */
package com.melnoren.android.activities.form.fields;

public class FieldWeight{
  public static final float THREE_QUARTERS = 3f;
  public static final float FILL = 1f;
}
