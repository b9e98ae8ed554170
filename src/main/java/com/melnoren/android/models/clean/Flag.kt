package com.melnoren.android.models.clean

/**
 * A labs flag that is on for the user, such as "labs.budgetItemDueDates".
 */
class Flag(val id: String) : ICleanModel
