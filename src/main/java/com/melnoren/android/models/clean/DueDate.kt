/*
 * A due date paired with a flag saying whether it recurs.
 */
package com.melnoren.android.models.clean

import java.util.Date

class DueDate(val value: Date, val recurring: Boolean)
