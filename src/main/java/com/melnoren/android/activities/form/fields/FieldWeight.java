package com.melnoren.android.activities.form.fields;

/**
 * Layout weight constants for form fields, used as given.
 */
public class FieldWeight{
  public static final float ONE_QUARTER = 3f;
  public static final float FILL = 1f;
}
