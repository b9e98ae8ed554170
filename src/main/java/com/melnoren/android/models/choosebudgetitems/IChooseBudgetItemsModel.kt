/*
 * Marker type shared by header and row items in choose-items lists.
 */
package com.melnoren.android.models.choosebudgetitems

interface IChooseBudgetItemsModel
