/*
 * Single shared ActionResult instance that carries no data.
 */
package com.melnoren.android.flux

object Success : ActionResult
